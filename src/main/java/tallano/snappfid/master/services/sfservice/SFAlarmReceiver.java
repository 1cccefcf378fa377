/*
 * Handles the alarm broadcast: when SFService is not running, it reads the saved app list and, if
 * any app has geo push enabled, starts the service again through its START action.
 */
package tallano.snappfid.master.services.sfservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import tallano.snappfid.master.sfutil.SFUtil;

public class SFAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context p_context, Intent p_intent) {
		if (!SFUtil.serviceAlreadyLaunched(p_context, SFService.class.getName())) {
			SFListApp l_listApp = SFService.loadStateOfSFService(p_context);

			if (l_listApp != null) {
				boolean l_push = false;
				boolean l_geoPush = false;

				// The flag turns true at the first app with geo push; the loop still runs over
				// every app.
				for (int i = 0; i < l_listApp.getListApp().size(); i++) {
					if (!l_geoPush && l_listApp.getListApp().elementAt(i).isGeoPush()) {
						l_geoPush = true;
					}
				}

				if (l_push || l_geoPush) {
					// Restart service
					Intent l_intent = new Intent("tallano.snappfid.master.services.sfservice.START");
					// Limiting the intent to this package keeps another app's service from
					// answering the START action.
					l_intent.setPackage(p_context.getPackageName());
					p_context.startService(l_intent);
				}
			}
		}
	}

}
