/*
 * Schedules or cancels a repeating, inexact, wall-clock wakeup alarm that broadcasts the given
 * intent. Both methods build the PendingIntent with request code 0 and no flags, so an intent that
 * compares equal yields the same PendingIntent, which lets stopAlarm cancel what startAlarm set.
 */
package tallano.snappfid.master.services.sfservice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class SFAlarmManager {
	@SuppressWarnings("unused")
	private static final String TAG = SFAlarmManager.class.getSimpleName();

	public static void startAlarm(Context p_context, Intent p_intent, long p_timer, long p_interval) {
		AlarmManager l_alarmManager;

		l_alarmManager = (AlarmManager) p_context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent l_pendingIntentAlarm = PendingIntent.getBroadcast(p_context, 0, p_intent, 0);

		// Remove old alarm
		l_alarmManager.cancel(l_pendingIntentAlarm);

		// p_timer is the first trigger time in wall-clock milliseconds and p_interval the repeat
		// period in milliseconds; the cancel above leaves only this alarm for the intent.
		l_alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, p_timer, p_interval, l_pendingIntentAlarm);

	}

	public static void stopAlarm(Context p_context, Intent p_intent) {
		AlarmManager l_alarmManager;

		l_alarmManager = (AlarmManager) p_context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent l_pendingIntentAlarm = PendingIntent.getBroadcast(p_context, 0, p_intent, 0);

		// Remove old alarm
		l_alarmManager.cancel(l_pendingIntentAlarm);
	}
}
