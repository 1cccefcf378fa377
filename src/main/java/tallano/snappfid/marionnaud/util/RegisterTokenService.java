/*
 * Sends a token id to the server through the account.set_token_id remote call; a failure thrown as
 * SFFault or any other Exception is printed and not passed on to the caller.
 */
package tallano.snappfid.marionnaud.util;

import tallano.snappfid.master.services.services.SFBaseServices;
import tallano.snappfid.master.services.services.exception.SFFault;

public class RegisterTokenService extends SFBaseServices{

	/**
	 * Register the token id on the server
	 * @param tokenID
	 */
	public static void start(String tokenID)
	{
		try {
			SFBaseServices.remoteCall(10101, "account.set_token_id", new Object[]{tokenID});
		} catch (SFFault e) {
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
