/*
 * Fetches the current notification information with a remote call that takes no arguments. It
 * copies every non-null entry of the Hashtable reply into a new SFNotificationInfos, and a null
 * reply yields null.
 */
package tallano.snappfid.master.services.services;

import java.util.Hashtable;
import java.util.Iterator;

import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFFault;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.services.services.model.SFNotificationInfos;

public class SFNotificationServices extends SFBaseServices
{	
	/** service name */
	private static final String K_S_NOTIFICATION_FIND_ALL = "notification.find_all";

	/**
	 * Return current notification infos.
	 * Exceptions :
	 *     <li>- SFServiceNotFound
	 *     <li>- SFNoNetwork
	 *     <li>- SFAppUpdateRequired
	 *     
	 * @return null on error or notification infos on success.
	 * @throws SFAppUpdateRequired
	 * @throws SFNoNetwork
	 * @throws SFServiceNotFound
	 * @throws SFNotLoggedIn
	 */
	public static SFNotificationInfos findAll() throws SFAppUpdateRequired, SFNoNetwork, SFServiceNotFound, SFNotLoggedIn, SFInternalError 
	{
		SFNotificationInfos l_sessionInfos = null;
		
		try
		{
			// An empty argument array is passed because no parameters are sent. A reply that is
			// not a Hashtable ends in an uncaught ClassCastException.
			Hashtable l_return = (Hashtable) remoteCall(SFConstants.K_I_NOTIFICATION_FIND_ALL, K_S_NOTIFICATION_FIND_ALL, new Object[0]);
			
			if (l_return != null)
			{
				l_sessionInfos = new SFNotificationInfos();

				Iterator<String> l_keyIterator = l_return.keySet().iterator();
				while (l_keyIterator.hasNext())
				{
				    String l_key = l_keyIterator.next();
				    // Null values are skipped, so the model only holds keys the server actually
				    // filled.
				    if (l_return.get(l_key) != null)
				    {
				    	l_sessionInfos.put(l_key, l_return.get(l_key));
				    }
				}
			}
		}
		catch (SFFault e)
		{
			// There is no invalid-argument case here, unlike the other services. That code, like
			// any unlisted code, reaches the default branch, is printed, and the method returns
			// null.
			switch (e.getCode())
			{
				case SFConstants.K_I_CODE_NO_NETWORK:
					throw new SFNoNetwork(e.getCode());
				case SFConstants.K_I_CODE_INTERNAL_ERROR:
					throw new SFInternalError(e.getCode());
				case SFConstants.K_I_CODE_NOT_LOGGED_IN:
					throw new SFNotLoggedIn(e.getCode());
				case SFConstants.K_I_CODE_SERVICE_NOT_FOUND:
					throw new SFServiceNotFound(e.getCode());
				case SFConstants.K_I_CODE_APP_UPDATE_REQUIRED:
					throw new SFAppUpdateRequired(e.getCode());
				default:
					e.printStackTrace();
			}
		}
		
		return l_sessionInfos;
	}
}
