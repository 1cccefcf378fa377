/*
 * Starts a server session. It builds a Struct from the caller's session and from the static fields
 * m_serviceId, m_accountReference and m_deviceId, then sends it to session.start. The reply is
 * merged back into the given session, and that session is written to the session cache file. The
 * reply's id entry is kept in sessionId rather than in the session. Fault codes are mapped to
 * checked exceptions, with account-not-found specific to this call.
 */
package tallano.snappfid.master.services.services;

import java.util.Hashtable;
import java.util.Iterator;

import tallano.snappfid.master.services.services.exception.SFAccountNotFound;
import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFFault;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.services.services.model.SFSession;
import tallano.snappfid.master.sfutil.SFUtil;

import briveren.Struct;

public class SFSessionServices extends SFBaseServices
{	
	/** log tag **/
	private static final String TAG = SFSessionServices.class.getSimpleName();

	/** service name */
	private static final String K_S_SESSION_START = "session.start";

	/**
	 * Start session with given session.
	 * Exceptions :
	 *     <li>- SFServiceNotFound
	 *     <li>- SFAccountNotFound
	 *     <li>- SFNoNetwork
	 *     <li>- SFAppUpdateRequired
	 *     
	 * @param p_session to return.
	 * @return null on error or the given session on success.
	 * @throws SFAppUpdateRequired
	 * @throws SFNoNetwork
	 * @throws SFServiceNotFound
	 * @throws SFAccountNotFound
	 * @throws SFInvalidArgument
	 */
	public static SFSession start(SFSession p_session) throws SFAppUpdateRequired, SFNoNetwork, SFServiceNotFound, SFAccountNotFound, SFInvalidArgument, SFInternalError
	{
		SFSession l_session = null;
		Struct l_struct = null;

		if (p_session == null)
		{
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		}
		
		l_struct = new Struct();
		
		// A session without a customer id is sent with -1, so the key is always present.
		if (p_session.get("ba_customer_id") != null)
		{
			l_struct.put("ba_customer_id", p_session.get("ba_customer_id"));
		}
		else
		{
			l_struct.put("ba_customer_id", new Integer(-1));
		}

		// service_id is left out when unset, and account_ref and udid are also left out when they
		// are empty strings.
		if (m_serviceId != null)
		{
			l_struct.put("service_id", m_serviceId);
		}

		if (m_accountReference != null && !m_accountReference.equals(""))
		{
			l_struct.put("account_ref", m_accountReference);
		}

		if (m_deviceId != null && !m_deviceId.equals(""))
		{
			l_struct.put("udid", m_deviceId);
		}

		// platform_id is always sent as K_I_PLATFORM_ID.
		l_struct.put("platform_id", Integer.valueOf(SFConstants.K_I_PLATFORM_ID));
		
		// store_id is copied only when the session has that key.
		if (p_session.containsKey("store_id"))
			l_struct.put("store_id", p_session.get("store_id"));

		try
		{
			Hashtable l_return = (Hashtable) remoteCall(SFConstants.K_I_SESSION_START, K_S_SESSION_START, new Object[]{l_struct});
			
			// A null reply is not taken as an empty success; it is raised as SFNoNetwork with the
			// no-network code.
			if (l_return == null)
			{
				throw new SFNoNetwork(SFConstants.K_I_CODE_NO_NETWORK);
			}
			else
			{
				Iterator<String> l_keyIterator = l_return.keySet().iterator();
				while (l_keyIterator.hasNext())
				{
					String l_key = l_keyIterator.next();

					if (l_return.get(l_key) != null)
					{
						// The id entry goes into the static sessionId, so each later successful
						// start replaces it. Every other non-null entry is put into p_session,
						// overwriting any entry with the same key.
						if (l_key.equals("id"))
						{
							sessionId = (String) l_return.get(l_key);
						}
						else
						{
							p_session.put(l_key, l_return.get(l_key));
						}
					}
				}

				// store in cache
				SFUtil.store(getContext(), getFiles(K_S_FILE_SESSION), p_session, 0);
				
				// The caller's own object is returned, now holding the reply's fields.
				l_session = p_session;
			}
		}
		catch (SFFault e)
		{
			switch (e.getCode())
			{
				case SFConstants.K_I_CODE_NO_NETWORK:
					throw new SFNoNetwork(e.getCode());
				case SFConstants.K_I_CODE_INTERNAL_ERROR:
					throw new SFInternalError(e.getCode());
				case SFConstants.K_I_CODE_SERVICE_NOT_FOUND:
					throw new SFServiceNotFound(e.getCode());
				case SFConstants.K_I_CODE_ACCOUNT_NOT_FOUND:
					throw new SFAccountNotFound(e.getCode());
				case SFConstants.K_I_CODE_INVALID_ARGUMENT:
					throw new SFInvalidArgument(e.getCode());	// invalid argument
				case SFConstants.K_I_CODE_APP_UPDATE_REQUIRED:
					throw new SFAppUpdateRequired(e.getCode());
				// Any other code, including not-logged-in, which has no case here, is printed and
				// null is returned.
				default:
					e.printStackTrace();
			}
		}
		return l_session;
	}
}
