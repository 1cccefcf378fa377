package tallano.snappfid.marionnaud.util;

import tallano.snappfid.marionnaud.R;
import tallano.snappfid.master.services.services.SFBaseServices;

public class Util {
	/**
	 * Return the civility of a client from the account civility 
	 * @param p_civility is an Integer when the civility in account has been saved
	 * @return String : civility of the client
	 */
	public static String getCivility(Integer p_civility){
		String l_civility = "";

		// Null gives an empty string. 0 gives TextViewM, 1 gives TextViewMme, and any other value
		// gives TextViewMlle.
		if (p_civility != null) {
			if (p_civility.intValue() == 0)
				l_civility = SFBaseServices.getContext().getResources().getString(R.string.TextViewM);
			else {
				if (p_civility.intValue() == 1)
					l_civility = SFBaseServices.getContext().getResources().getString(R.string.TextViewMme);
				else
					l_civility = SFBaseServices.getContext().getResources().getString(R.string.TextViewMlle);
			}
		}
		
		return l_civility;
	}
	
	/**
	 * Always returns an empty string
	 * @return String, empty
	 */
	public String activityLaunched() {
		String activity = "";
		
		return activity;
	}
}
