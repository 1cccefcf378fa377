/*
 * Fetches vouchers and voucher pictures from the server, with offline fallbacks. The voucher list
 * is built from an array of Hashtables and passed through SFVoucherStack's updateWithCache and
 * updateCache. When a no-network fault occurs and m_useCache is set, the list is read from the
 * vouchers file instead. A picture reply is stored under the vouchers file name plus the
 * reference, and that same entry is loaded when offline.
 */
package tallano.snappfid.master.services.services;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFFault;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.services.services.exception.SFVoucherNotFound;
import tallano.snappfid.master.services.services.model.SFVoucher;
import tallano.snappfid.master.services.services.model.SFVoucherStack;
import tallano.snappfid.master.sfutil.SFUtil;

public class SFVoucherServices extends SFBaseServices
{
	/** service name */
	protected static final String K_S_VOUCHER_FIND_ALL = "voucher.find_all";
	protected static final String K_S_VOUCHER_GET_PICTURE = "voucher.get_picture";

	/**
	 * Get all vouchers from server
	 * Exceptions :
	 *     <li>- SFServiceNotFound
	 *     <li>- SFNoNetwork
	 *     <li>- SFAppUpdateRequired
	 *     
	 * @return vouchers vector or null on error.
	 * @throws SFAppUpdateRequired
	 * @throws SFNoNetwork
	 * @throws SFServiceNotFound
	 * @throws SFNotLoggedIn
	 */
	@SuppressWarnings("unchecked")
	public static Vector<SFVoucher> findAll(Integer barcodeWidth,Integer barcodeHeight) throws SFAppUpdateRequired, SFNoNetwork, SFServiceNotFound, SFNotLoggedIn, SFInternalError,
			SFInvalidArgument
	{
		// Starts as an empty vector, so an empty reply array yields an empty vector while a null
		// reply yields null.
		Vector<SFVoucher> vouchers = new Vector<SFVoucher>();
		
		if(barcodeHeight==null||barcodeWidth==null){
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		}

		try
		{
			// Sent as width then height; the reply must be an array of Hashtables.
			Object[] l_return = (Object[]) remoteCall(SFConstants.K_I_VOUCHER_FIND_ALL, K_S_VOUCHER_FIND_ALL,new Object[]{barcodeWidth,barcodeHeight});
			
			if (l_return != null)
			{
				for (int i = 0; i < l_return.length; i++)
				{
					Hashtable l_voucherHash = (Hashtable) l_return[i];
					SFVoucher l_voucher = new SFVoucher();

					// Each voucher keeps only the non-null entries of its Hashtable.
					Iterator<String> l_keyIterator = l_voucherHash.keySet().iterator();
					while (l_keyIterator.hasNext())
					{
						String l_key = l_keyIterator.next();
						if (l_voucherHash.get(l_key) != null)
						{
							l_voucher.put(l_key, l_voucherHash.get(l_key));
						}
					}

					vouchers.add(l_voucher);
				}

				// Two stacks are given the same vouchers vector: the first calls updateWithCache
				// and the second updateCache. The result is the first stack's getVouchers value,
				// not the raw list.
				SFVoucherStack l_voucherStack = new SFVoucherStack();
				l_voucherStack.setVouchers(vouchers);
				l_voucherStack.updateWithCache();


				SFVoucherStack l_voucherStackCache = new SFVoucherStack();
				l_voucherStackCache.setVouchers(vouchers);
				l_voucherStackCache.updateCache();

				vouchers = l_voucherStack.getVouchers();
			}
			else
				vouchers = null;
		}
		catch (SFFault e)
		{
			switch (e.getCode())
			{
				case SFConstants.K_I_CODE_NO_NETWORK:
					// Offline with caching on, the stack stored in the vouchers file supplies the
					// result. A missing file, or a stack without vouchers, still raises
					// SFNoNetwork.
					if(m_useCache)
					{
						SFVoucherStack l_voucherStack = (SFVoucherStack) SFUtil.load(getContext(), getFiles(K_S_FILE_VOUCHERS));

						if(l_voucherStack == null || l_voucherStack.getVouchers() == null)
						{
							throw new SFNoNetwork(e.getCode());
						}

						vouchers = l_voucherStack.getVouchers();
					}
					else
					{
						throw new SFNoNetwork(e.getCode());
					}
				break;
				case SFConstants.K_I_CODE_INTERNAL_ERROR:
					throw new SFInternalError(e.getCode());
				case SFConstants.K_I_CODE_INVALID_ARGUMENT:
					throw new  SFInvalidArgument(e.getCode());
				case SFConstants.K_I_CODE_NOT_LOGGED_IN:
					throw new SFNotLoggedIn(e.getCode());
				case SFConstants.K_I_CODE_SERVICE_NOT_FOUND:
					throw new SFServiceNotFound(e.getCode());
				case SFConstants.K_I_CODE_APP_UPDATE_REQUIRED:
					throw new SFAppUpdateRequired(e.getCode());
				// Other codes are printed and null is returned, replacing the empty vector set up
				// at the start.
				default:
					e.printStackTrace();
					vouchers = null;
			}
		}

		return vouchers;
	}

	/**
	 * Get voucher picture or null if not found.
	 * 
	 * @param p_reference a voucher reference.
	 * @param p_imageWidth target picture width.
	 * @param p_imageHeight target picture height.
	 * @return a byte array that represent a picture.
	 * @throws SFNotLoggedIn 
	 * @throws SFAppUpdateRequired 
	 * @throws SFNoNetwork 
	 * @throws SFServiceNotFound 
	 * @throws SFInternalError 
	 * @throws SFVoucherNotFound
	 * @throws SFInvalidArgument
	 */
	public static byte[] getPicture(String p_reference, Integer p_imageWidth, Integer p_imageHeight) throws SFNotLoggedIn, SFAppUpdateRequired, SFNoNetwork, SFServiceNotFound, SFInternalError, SFVoucherNotFound, SFInvalidArgument
	{
		byte[] l_picture = null;
		
		if (p_reference == null || p_imageWidth == null || p_imageHeight == null)
		{
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		}
		
		try
		{
			Object l_object = remoteCall(SFConstants.K_I_VOUCHER_GET_PICTURE, K_S_VOUCHER_GET_PICTURE, new Object[]{p_reference, p_imageWidth, p_imageHeight});

			// The reply is stored before its type is checked, so a String answer is stored too;
			// the offline branch below skips such text entries.
			SFUtil.store(getContext(), getFiles(K_S_FILE_VOUCHERS) + p_reference, l_object, 0);

			// A String reply is not treated as a picture and leaves the result null. Any other
			// non-null type must be a byte array or the cast throws.
			if(l_object != null && l_object.getClass() != String.class)
			{
				l_picture = (byte[]) l_object;
			}
		}
		catch (SFFault e)
		{
			switch (e.getCode())
			{
				case SFConstants.K_I_CODE_NO_NETWORK:
					// Offline with caching on, the picture stored for this reference is returned. If
					// nothing, or a text answer, is stored, the caller gets SFNoNetwork.
					if(m_useCache)
					{
						Object l_stored = SFUtil.load(getContext(), getFiles(K_S_FILE_VOUCHERS) + p_reference);
						l_picture = l_stored instanceof byte[] ? (byte[]) l_stored : null;

						if(l_picture == null)
						{
							throw new SFNoNetwork(e.getCode());
						}
					}
					else
					{
						throw new SFNoNetwork(e.getCode());
					}
				break;
				case SFConstants.K_I_CODE_INTERNAL_ERROR:
					throw new SFInternalError(e.getCode());
				case SFConstants.K_I_CODE_NOT_LOGGED_IN:
					throw new SFNotLoggedIn(e.getCode());
				case SFConstants.K_I_CODE_SERVICE_NOT_FOUND:
					throw new SFServiceNotFound(e.getCode());
				// Only getPicture maps the voucher-not-found code; findAll has no such case.
				case SFConstants.K_I_CODE_VOUCHER_NOT_FOUND:
					throw new SFVoucherNotFound(e.getCode());
				case SFConstants.K_I_CODE_INVALID_ARGUMENT:// invalid argument
					throw new SFInvalidArgument(e.getCode());
				case SFConstants.K_I_CODE_APP_UPDATE_REQUIRED:
					throw new SFAppUpdateRequired(e.getCode());
				default:
					e.printStackTrace();
			}
		}
		
		return l_picture;
	}
}
