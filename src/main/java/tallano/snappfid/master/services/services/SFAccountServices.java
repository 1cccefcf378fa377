/*
 * Wraps the account remote calls behind static methods. Each method that calls the server first
 * rejects null or empty arguments with SFInvalidArgument, then calls SFBaseServices.remoteCall
 * with a numeric id and a method name, and turns the SFFault codes it gets back into the matching
 * exception subclass. After a successful call, create, find, findByRef and update merge the
 * returned Struct into an SFAccount, store that account in the account cache file through
 * SFUtil.store, and then set the account reference. getLevel and saveSoldeInCache share the image
 * file at K_U_URL_IMAGE_PAY: saveSoldeInCache writes a bitmap there, and getLevel returns that
 * file when offline with caching on.
 */
package tallano.snappfid.master.services.services;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Iterator;

import tallano.snappfid.master.services.services.exception.SFAccountNotFound;
import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFFault;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.services.services.model.SFAccount;
import tallano.snappfid.master.sfutil.SFUtil;

import briveren.Struct;

public class SFAccountServices extends SFBaseServices
{
	//Constant for Remote Function Calls
	private static final String K_S_ACCOUNT_CREATE = "account.create";
	/**
	 * Remote method names, each passed to remoteCall together with the SFConstants id of the same
	 * name.
	 */
	private static final String K_S_ACCOUNT_FIND = "account.find";
	private static final String K_S_ACCOUNT_FIND_BY_REF = "account.find_by_ref";
	private static final String K_S_ACCOUNT_UPDATE = "account.update";
	private static final String K_S_ACCOUNT_GET_LEVEL = "account.get_level";
	private static final String K_S_ACCOUNT_CHANGE_PASSWORD = "account.change_password";
	private static final String K_S_ACCOUNT_SET_TOKEN_ID = "account.set_token_id";
	
	
	/**
	 * Only the fields listed in K_A_FIELDS_ACCOUNT_TO_SEND that are present in p_account are sent.
	 * The reply is merged with putAll, so its keys overwrite local ones, and p_account itself is
	 * returned, changed in place.
	 */
	public static SFAccount create(SFAccount p_account, Integer p_barcode_width, Integer p_barcode_height)
			throws SFInvalidArgument, SFAppUpdateRequired, SFNoNetwork, SFServiceNotFound, SFInternalError, SFFault
	{
		
		if (p_account == null || p_barcode_width == null || p_barcode_height == null)
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		try
		{
			Struct l_struct = new Struct();
			// Fields the account lacks are left out of the request rather than sent as null.
			for (int i = 0; i < K_A_FIELDS_ACCOUNT_TO_SEND.length; i++)
			{
				if (p_account.containsKey(K_A_FIELDS_ACCOUNT_TO_SEND[i]))
						l_struct.put(K_A_FIELDS_ACCOUNT_TO_SEND[i], p_account.get(K_A_FIELDS_ACCOUNT_TO_SEND[i]));
			}
			Object value = SFBaseServices.remoteCall(SFConstants.K_I_ACCOUNT_CREATE, K_S_ACCOUNT_CREATE, new Object[] {l_struct, p_barcode_width, p_barcode_height});
			if (value == null)
				throw new SFNoNetwork(SFConstants.K_I_CODE_NO_NETWORK);
			Struct l_return = (Struct)value;
			p_account.putAll(l_return);

			// The cache file is written before the reference is set. The reference is read back
			// from the merged account, so it keeps the local reference when the reply has none.
			SFUtil.store(SFBaseServices.getContext(), SFBaseServices.getFiles(SFBaseServices.K_S_FILE_ACCOUNT), p_account, 0);
			SFBaseServices.setAccountReference((String)p_account.get("reference"));
		}
		catch (SFFault se)
		{
			Log.e("Error", se.getCode() + se.getMessage());
			// Known fault codes become typed exceptions carrying the same code. create has no case
			// for the account-not-found code, so that code and any other unlisted code rethrow the
			// original SFFault.
			switch (se.getCode())
			{
				case SFConstants.K_I_CODE_NO_NETWORK:
					throw new SFNoNetwork(se.getCode());
				case SFConstants.K_I_CODE_INTERNAL_ERROR:
					throw new SFInternalError(se.getCode());
				case SFConstants.K_I_CODE_SERVICE_NOT_FOUND:
					throw new SFServiceNotFound(se.getCode());
				case SFConstants.K_I_CODE_INVALID_ARGUMENT:
					throw new SFInvalidArgument(se.getCode());
				case SFConstants.K_I_CODE_APP_UPDATE_REQUIRED:
					throw new SFAppUpdateRequired(se.getCode());
				default :
					throw se;
			}
		}
		return p_account;
	}

	/**
	 * Follows the same flow as create, but sends the fields in a plain Hashtable instead of a
	 * Struct, and also maps the account-not-found code to SFAccountNotFound.
	 */
	public static SFAccount find(SFAccount p_account, Integer p_barcode_width, Integer p_barcode_height)
			throws SFAccountNotFound, SFAppUpdateRequired, SFNoNetwork, SFServiceNotFound, SFInternalError, SFInvalidArgument, SFFault
	{
		if (p_account == null || p_barcode_width == null || p_barcode_height == null)
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		try
		{
			Hashtable l_hash = new Hashtable();					// Fields of the account to send
			for (int i = 0; i < K_A_FIELDS_ACCOUNT_TO_SEND.length; i++)
			{
				if (p_account.containsKey(K_A_FIELDS_ACCOUNT_TO_SEND[i]))
					l_hash.put(K_A_FIELDS_ACCOUNT_TO_SEND[i], p_account.get(K_A_FIELDS_ACCOUNT_TO_SEND[i]));
			}
			Object value = SFBaseServices.remoteCall(SFConstants.K_I_ACCOUNT_FIND, K_S_ACCOUNT_FIND, new Object[] { l_hash, p_barcode_width, p_barcode_height });
			if (value == null)
				throw new SFNoNetwork(SFConstants.K_I_CODE_NO_NETWORK);
			Struct l_return = (Struct) value;
			p_account.putAll(l_return);

			SFUtil.store(SFBaseServices.getContext(), SFBaseServices.getFiles(SFBaseServices.K_S_FILE_ACCOUNT), p_account, 0);
			SFBaseServices.setAccountReference((String)p_account.get("reference"));
		}
		catch (SFFault se)
		{
			
			switch (se.getCode())
			{
				case SFConstants.K_I_CODE_NO_NETWORK:
					throw new SFNoNetwork(se.getCode());
				case SFConstants.K_I_CODE_INTERNAL_ERROR:
					throw new SFInternalError(se.getCode());
				case SFConstants.K_I_CODE_SERVICE_NOT_FOUND:
					throw new SFServiceNotFound(se.getCode());
				case SFConstants.K_I_CODE_INVALID_ARGUMENT:
					throw new SFInvalidArgument(se.getCode());
				case SFConstants.K_I_CODE_APP_UPDATE_REQUIRED:
					throw new SFAppUpdateRequired(se.getCode());
				case SFConstants.K_I_CODE_ACCOUNT_NOT_FOUND:
					throw new SFAccountNotFound(se.getCode());
				default :
					throw se;
			}
		}
		return p_account;
	}

	/**
	 * Starts from a fresh SFAccount instead of a caller's object, so the result holds only what
	 * the server returned. An empty reference is rejected just like null.
	 */
	public static SFAccount findByRef(String p_reference, Integer p_barcode_width, Integer p_barcode_height)
			throws SFAccountNotFound, SFAppUpdateRequired, SFNoNetwork, SFServiceNotFound, SFInternalError, SFInvalidArgument, SFFault
	{

		if (p_reference == null || p_reference.equals("") || p_barcode_width == null || p_barcode_height == null)
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		SFAccount l_account = new SFAccount();					// Account object created from the Struct
		try
		{
			// Only the reference and the barcode sizes are sent; no local account fields go with
			// this call.
			Object value = SFBaseServices.remoteCall(SFConstants.K_I_ACCOUNT_FIND_BY_REF, K_S_ACCOUNT_FIND_BY_REF, new Object[] { p_reference, p_barcode_width, p_barcode_height });
			if (value == null)
				throw new SFNoNetwork(SFConstants.K_I_CODE_NO_NETWORK);
			Struct l_return = (Struct) value;
			Iterator<String> l_keyIterator = l_return.keySet().iterator();
			String l_key;
			
			// For each key of the Return Struct, we put it in the SFAccount object created. 
			while (l_keyIterator.hasNext())
			{
				l_key = l_keyIterator.next();
				// Keys whose value is null are skipped, so they are absent from the account rather
				// than mapped to null.
				if (l_return.get(l_key) != null)
					l_account.put(l_key, l_return.get(l_key));
			}
			// Store the information of the account in the cache file
			SFUtil.store(SFBaseServices.getContext(), SFBaseServices.getFiles(SFBaseServices.K_S_FILE_ACCOUNT), l_account, 0);
			// Set the reference into the Services value
			SFBaseServices.setAccountReference((String)l_account.get("reference"));
		}
		catch (SFFault se)
		{
			
			switch (se.getCode())
			{
				case SFConstants.K_I_CODE_NO_NETWORK:
					throw new SFNoNetwork(se.getCode());
				case SFConstants.K_I_CODE_INTERNAL_ERROR:
					throw new SFInternalError(se.getCode());
				case SFConstants.K_I_CODE_SERVICE_NOT_FOUND:
					throw new SFServiceNotFound(se.getCode());
				case SFConstants.K_I_CODE_INVALID_ARGUMENT:
					throw new SFInvalidArgument(se.getCode());
				case SFConstants.K_I_CODE_APP_UPDATE_REQUIRED:
					throw new SFAppUpdateRequired(se.getCode());
				case SFConstants.K_I_CODE_ACCOUNT_NOT_FOUND:
					throw new SFAccountNotFound(se.getCode());
				default :
					throw se;
			}
		}
		return l_account;

	}


	/**
	 * Returns Object because the result varies: the image String from the server; null when the
	 * reply is null or the fault code is unlisted; or a File when offline with caching enabled.
	 * Callers must test the type before using it.
	 */
	public static Object getLevel(Integer dstSize)
			throws SFAppUpdateRequired, SFNoNetwork, SFServiceNotFound,
					SFNotLoggedIn, SFInternalError, SFInvalidArgument {
		
		String l_image;
		
		if (dstSize == null)
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		try {
		
			Object value =  SFBaseServices.remoteCall(SFConstants.K_I_ACCOUNT_GET_LEVEL, K_S_ACCOUNT_GET_LEVEL, new Object[] {dstSize});
			// Unlike the account methods, a null reply here returns null instead of throwing
			// SFNoNetwork.
			if (value == null)
				return null;
			l_image = (String)value;
		}
		catch (SFFault se) {
			switch (se.getCode()) {
				case SFConstants.K_I_CODE_NO_NETWORK:
					// With m_useCache set, a no-network fault falls back to the image file written
					// by saveSoldeInCache. It still throws SFNoNetwork when that file does not
					// exist yet.
					if (!m_useCache)
						throw new SFNoNetwork(se.getCode());
					else
					{
						File pictureFile = new File(K_U_URL_IMAGE_PAY);
			
						if (!pictureFile.exists())
							throw new SFNoNetwork(se.getCode());
						else
							return pictureFile;
					}
				case SFConstants.K_I_CODE_INTERNAL_ERROR:
					throw new SFInternalError(se.getCode());
				case SFConstants.K_I_CODE_SERVICE_NOT_FOUND:
					throw new SFServiceNotFound(se.getCode());
				case SFConstants.K_I_CODE_INVALID_ARGUMENT:
					throw new SFInvalidArgument(se.getCode());
				case SFConstants.K_I_CODE_APP_UPDATE_REQUIRED:
					throw new SFAppUpdateRequired(se.getCode());
				case SFConstants.K_I_CODE_NOT_LOGGED_IN:
					throw new SFNotLoggedIn(se.getCode());
				// Unlisted codes are printed and turned into a null result instead of being
				// rethrown.
				default :
					se.printStackTrace();
					return null;
			}
		}
		return l_image;
	}


	/**
	 * Sends only the allowed fields, without barcode sizes, and copies each non-null value of the
	 * reply back into p_account. Keys the reply omits or sets to null keep their local values.
	 */
	public static SFAccount update(SFAccount p_account)
			throws SFNotLoggedIn, SFAppUpdateRequired, SFNoNetwork, SFServiceNotFound, SFInternalError, SFInvalidArgument
	{
		if (p_account == null)
		{
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		}
		try
		{
			Struct l_struct = new Struct();
			for (int i = 0; i < K_A_FIELDS_ACCOUNT_TO_SEND.length; i++)
				if (p_account.containsKey(K_A_FIELDS_ACCOUNT_TO_SEND[i]))
					l_struct.put(K_A_FIELDS_ACCOUNT_TO_SEND[i], p_account.get(K_A_FIELDS_ACCOUNT_TO_SEND[i]));
			Object value = SFBaseServices.remoteCall(SFConstants.K_I_ACCOUNT_UPDATE, K_S_ACCOUNT_UPDATE, new Object[] { l_struct });
			if (value == null)
				throw new SFNoNetwork(SFConstants.K_I_CODE_NO_NETWORK);
			Struct l_return = (Struct) value;
			Iterator<String> l_keyIterator = l_return.keySet().iterator();
			String l_key;
			while (l_keyIterator.hasNext())
			{
				l_key = l_keyIterator.next();
				if (l_return.get(l_key) != null)
					p_account.put(l_key, l_return.get(l_key));
			}
			
			SFUtil.store(SFBaseServices.getContext(), SFBaseServices.getFiles(SFBaseServices.K_S_FILE_ACCOUNT), p_account, 0);
			SFBaseServices.setAccountReference((String)p_account.get("reference"));
		}
		catch (SFFault se)
		{
			switch (se.getCode())
			{
				case SFConstants.K_I_CODE_NO_NETWORK:
					throw new SFNoNetwork(se.getCode());
				case SFConstants.K_I_CODE_INTERNAL_ERROR:
					throw new SFInternalError(se.getCode());
				case SFConstants.K_I_CODE_SERVICE_NOT_FOUND:
					throw new SFServiceNotFound(se.getCode());
				case SFConstants.K_I_CODE_INVALID_ARGUMENT:
					throw new SFInvalidArgument(se.getCode());
				case SFConstants.K_I_CODE_APP_UPDATE_REQUIRED:
					throw new SFAppUpdateRequired(se.getCode());
				case SFConstants.K_I_CODE_NOT_LOGGED_IN:
					throw new SFNotLoggedIn(se.getCode());
				// An unlisted fault code makes the method return null rather than throw, so
				// callers must check the result for null.
				default :
					se.printStackTrace();
					p_account  = null;
			}
		}
		return p_account;
	}
	
	
	/**
	 * Writes the bitmap as a PNG at quality 100 to K_U_URL_IMAGE_PAY, replacing any earlier copy.
	 * Any exception, such as a missing directory or a null bitmap, is printed and not passed on,
	 * so the caller gets no sign of failure.
	 */
	public static void saveSoldeInCache(Bitmap p_solde)
	{
		try
		{
			File pictureFileDir = new File(K_U_URL_IMAGE_PAY);
			
			FileOutputStream l_out = new FileOutputStream(pictureFileDir);
			p_solde.compress(Bitmap.CompressFormat.PNG, 100, l_out);
			l_out.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}



	/**
	 * Change the password of an account that match the email specified
	 * @param p_email
	 * @return Boolean value, the success or not of the password requesting
	 * @throws Exception 
	 * @throws SFFault 
	 */
	public static Boolean changePassword(String p_email) throws Exception, SFFault
	{
		if (p_email == null || p_email.equals(""))
		{
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		}
		try
		{
			// A null reply passes through the cast as null, so callers must not unbox the result
			// without a check.
			return (Boolean)SFBaseServices.remoteCall(SFConstants.K_I_ACCOUNT_CHANGE_PASSWORD, K_S_ACCOUNT_CHANGE_PASSWORD, new Object[] { p_email });
		}
		catch (SFFault se)
		{

			switch (se.getCode())
			{
				case SFConstants.K_I_CODE_NO_NETWORK:
					throw new SFNoNetwork(se.getCode());
				case SFConstants.K_I_CODE_INTERNAL_ERROR:
					throw new SFInternalError(se.getCode());
				case SFConstants.K_I_CODE_SERVICE_NOT_FOUND:
					throw new SFServiceNotFound(se.getCode());
				case SFConstants.K_I_CODE_INVALID_ARGUMENT:
					throw new SFInvalidArgument(se.getCode());
				case SFConstants.K_I_CODE_APP_UPDATE_REQUIRED:
					throw new SFAppUpdateRequired(se.getCode());
				// Unlisted codes are wrapped in a new SFFault with the same code, so the original
				// fault object is not passed on.
				default :
					throw new SFFault(se.getCode());
			}
		}
	}



	/**
	 * Register the token id on the server
	 * @param p_tokenId
	 * @return Boolean value, the success or not of the set_tokenID
	 * @throws Exception 
	 * @throws SFFault 
	 */
	public static Boolean setTokenId(String p_tokenId) throws Exception, SFFault
	{
		
		// Applies the same checks and fault mapping as changePassword to the token id. Unlike
		// RegisterTokenService.start, failures reach the caller as exceptions.
		if (p_tokenId == null || p_tokenId.equals(""))
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		try
		{
			return (Boolean)SFBaseServices.remoteCall(SFConstants.K_I_ACCOUNT_SET_TOKEN_ID, K_S_ACCOUNT_SET_TOKEN_ID, new Object[]{p_tokenId});
		}
		catch (SFFault se)
		{
			switch (se.getCode())
			{
				case SFConstants.K_I_CODE_NO_NETWORK:
					throw new SFNoNetwork(se.getCode());
				case SFConstants.K_I_CODE_INTERNAL_ERROR:
					throw new SFInternalError(se.getCode());
				case SFConstants.K_I_CODE_SERVICE_NOT_FOUND:
					throw new SFServiceNotFound(se.getCode());
				case SFConstants.K_I_CODE_INVALID_ARGUMENT:
					throw new SFInvalidArgument(se.getCode());
				case SFConstants.K_I_CODE_APP_UPDATE_REQUIRED:
					throw new SFAppUpdateRequired(se.getCode());
				default :
					throw new SFFault(se.getCode());
			}
		}
	}
	

}
