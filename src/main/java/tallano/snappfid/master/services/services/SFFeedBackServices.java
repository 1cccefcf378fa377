/*
 * Sends a user's feedback text to the server through the shared remoteCall and its session URL. A
 * null text is rejected locally with SFInvalidArgument before any network work. Server faults with
 * known codes are rethrown as their typed exceptions, and all others are printed and dropped.
 */
package tallano.snappfid.master.services.services;

import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFFault;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;

public class SFFeedBackServices extends SFBaseServices {
	
	private static final String K_S_FEEDBACK_SUBMIT = "feedback.submit";

	public static void submit(String pFeedback) throws SFNotLoggedIn, SFAppUpdateRequired, SFNoNetwork, SFServiceNotFound, SFInternalError, SFInvalidArgument {
		// Validation happens first, so a null text never reaches the offline or coverage checks in
		// remoteCall.
		if(pFeedback == null){
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		}else{
			try {
				remoteCall(SFConstants.K_I_FEEDBACK_SUBMIT, K_S_FEEDBACK_SUBMIT, new Object[] { pFeedback });
			} catch (SFFault e) {
				// Remaps by code rather than by class, rebuilding each exception from its code.
				// Codes not listed, such as 200 or 201, fall to the default case: the trace is
				// printed and submit returns normally, as if the feedback went through.
				switch (e.getCode()) {
				case SFConstants.K_I_CODE_NO_NETWORK:
					throw new SFNoNetwork(e.getCode());
				case SFConstants.K_I_CODE_NOT_LOGGED_IN:
					throw new SFNotLoggedIn(e.getCode());
				case SFConstants.K_I_CODE_APP_UPDATE_REQUIRED:
					throw new SFAppUpdateRequired(e.getCode());
				case SFConstants.K_I_CODE_SERVICE_NOT_FOUND:
					throw new SFServiceNotFound(e.getCode());
				case SFConstants.K_I_CODE_INTERNAL_ERROR:
					throw new SFInternalError(e.getCode());
				case SFConstants.K_I_CODE_INVALID_ARGUMENT:
					throw new SFInvalidArgument(e.getCode());
				default:
					e.printStackTrace();
					break;
				}			
			}
		}
	}

}
