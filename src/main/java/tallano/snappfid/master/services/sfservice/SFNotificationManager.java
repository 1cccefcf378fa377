/*
 * Posts or removes a status-bar notification identified by an int id. Posting first cancels any
 * notification with that id. It then builds the new one with Notification.Builder, taking icon,
 * ticker text and time from a temporary Notification. When an intent is given, the notification
 * opens an activity through a PendingIntent, and a non-empty vibration array sets its vibration
 * pattern.
 */
package tallano.snappfid.master.services.sfservice;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class SFNotificationManager {
	public static void notify(Context p_context, int p_idNotification, String p_title, String p_text, int p_resourceIcon, String p_textDefil, long p_when,
			Long[] p_vibration, Intent p_intent) {
		NotificationManager l_notificationManager = (NotificationManager) p_context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Remove old notification
		l_notificationManager.cancel(p_idNotification);

		// Built only to carry the icon, ticker and time into the builder below; it is then
		// replaced.
		Notification l_notification = new Notification(p_resourceIcon, p_textDefil, p_when);

		PendingIntent l_pendingIntent = null;

		if (p_intent != null) {

			// The notification id doubles as request code, and FLAG_UPDATE_CURRENT makes a later
			// intent with the same id overwrite the extras of the earlier one.
			l_pendingIntent = PendingIntent.getActivity(p_context, p_idNotification, p_intent, PendingIntent.FLAG_UPDATE_CURRENT);
		}

		// With a null intent, setContentIntent receives null and tapping the notification opens
		// nothing.
		l_notification = new Notification.Builder(p_context).setSmallIcon(l_notification.icon).setTicker(l_notification.tickerText).setWhen(l_notification.when).setContentTitle(p_title).setContentText(p_text).setContentIntent(l_pendingIntent).build();

		if ((p_vibration != null) && (p_vibration.length > 0)) {
			// Unboxes Long[] into long[]; a null element throws NullPointerException during
			// unboxing.
			long[] l_long = new long[p_vibration.length];
			for (int i = 0; i < p_vibration.length; i++) {
				l_long[i] = p_vibration[i];
			}
			l_notification.vibrate = l_long;
		}

		l_notificationManager.notify(p_idNotification, l_notification);
	}

	public static void removeNotify(Context p_context, int p_idNotification) {
		NotificationManager l_notificationManager = (NotificationManager) p_context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Remove old notification
		l_notificationManager.cancel(p_idNotification);
	}
}
