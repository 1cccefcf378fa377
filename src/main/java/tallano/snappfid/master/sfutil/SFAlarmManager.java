/*
 * Schedules and cancels a repeating wake-up broadcast for an Intent through the system
 * AlarmManager. Both methods build the PendingIntent with request code 0 and no flags, so
 * stopAlarm cancels the alarm only when it is given an Intent matching the one passed to
 * startAlarm.
 */
package tallano.snappfid.master.sfutil;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class SFAlarmManager 
{
	private static final String TAG = SFAlarmManager.class.getSimpleName();
	
	public static void startAlarm(final Context context, Intent intent, long timer, long interval)
	{
		AlarmManager l_alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent l_pendingIntentAlarm = PendingIntent.getBroadcast(context, 0, intent, 0);
		// Cancelling first replaces any existing schedule for the same intent instead of adding a
		// second one.
		l_alarmManager.cancel(l_pendingIntentAlarm);
		// RTC_WAKEUP treats timer as wall-clock milliseconds and wakes the device. Inexact
		// repeating lets the system batch the alarm with others.
		l_alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, timer, interval, l_pendingIntentAlarm);
	}
	public static void stopAlarm(final Context context, Intent intent)
	{
		AlarmManager l_alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent l_pendingIntentAlarm = PendingIntent.getBroadcast(context, 0, intent, 0);
		l_alarmManager.cancel(l_pendingIntentAlarm);
	}
}
