/*
 * Posts and removes status-bar notifications by id. notify first cancels any notification with the
 * same id, then builds a new one with icon, ticker, time, title and text. It optionally attaches a
 * one-shot activity PendingIntent and a vibration pattern, then posts it under that id.
 * removeNotify cancels by the same id.
 */
package tallano.snappfid.master.sfutil;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class SFNotificationManager 
{
	public static void notify(Context p_context, int p_id, String p_title, String p_text, int p_iconResource, String p_defilText, long p_when, Long[] p_vibrations, Intent p_intent)
	{
		NotificationManager l_notificationManager = (NotificationManager) p_context.getSystemService(Context.NOTIFICATION_SERVICE);
    	l_notificationManager.cancel(p_id);
    	
    	// This legacy object only holds the icon, ticker and time, which are copied into the
    	// builder below.
    	Notification l_notification = new Notification(p_iconResource, p_defilText, p_when);
    	
    	PendingIntent l_pendingIntent = null;
    	if (p_intent != null)
    	{
    		// Using the id as the request code keeps the pending intents of different
    		// notifications apart. FLAG_ONE_SHOT lets each one fire only once.
    		l_pendingIntent = PendingIntent.getActivity(p_context, p_id, p_intent, PendingIntent.FLAG_ONE_SHOT);
    	}  
    	
    	l_notification = new Notification.Builder(p_context).setSmallIcon(l_notification.icon).setTicker(l_notification.tickerText).setWhen(l_notification.when).setContentTitle(p_title).setContentText(p_text).setContentIntent(l_pendingIntent).build();
    	
    	if (p_vibrations != null && p_vibrations.length > 0)
    	{
    		// The vibrate field takes a long[] pattern, so the boxed values are unboxed here. The
    		// pattern is set on the already-built notification.
    		long[] l_long = new long[p_vibrations.length];
    		for (int i = 0 ; i < p_vibrations.length ; i++)
    		{
    			l_long[i] = p_vibrations[i].longValue();
    		}
    		l_notification.vibrate = l_long;
    	}  
    	
    	l_notificationManager.notify(p_id, l_notification);
	}
    
	public static void removeNotify(Context context, int p_id) 
	{
    	NotificationManager l_notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    	l_notificationManager.cancel(p_id);  
    }

}
