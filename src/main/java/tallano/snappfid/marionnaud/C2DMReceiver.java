/*
 * Handles C2DM push events. On registration it stores the registration ID on the application as
 * the account token. On each message it posts a notification that opens SplashActivity, built from
 * optional title and message extras.
 */
package tallano.snappfid.marionnaud;

import android.content.Context;
import android.content.Intent;

import com.google.android.c2dm.C2DMBaseReceiver;

import java.io.IOException;

import tallano.snappfid.marionnaud.activity.SplashActivity;
import tallano.snappfid.master.services.sfservice.SFNotificationManager;

public class C2DMReceiver extends C2DMBaseReceiver {
	
	public C2DMReceiver()
	{
		// The base receiver is bound to the sender ID from Configuration.
		super(Configuration.K_S_SENDER_ID);
	}
	
	/**
	 * Registration errors are ignored.
	 */
	@Override
	public void onError(Context context, @SuppressWarnings("unused") String errorId) {
	}
	
	@Override
	public void onRegistered(Context context, String registrationId) throws IOException 
	{
		super.onRegistered(context, registrationId);
		// This cast requires the app's application class to be MarionnaudApplication.
		MarionnaudApplication l_application = (MarionnaudApplication) context.getApplicationContext();		
		l_application.accountSetTokenId(registrationId);
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		// These defaults apply when extras are missing. A push with only a message shows the title
		// "Marionnaud".
		String l_message = "";
		String l_title = "Marionnaud";
		int l_icon = R.drawable.icon;
		if( intent.getExtras().get("title") != null )
			l_title = (String) intent.getExtras().get("title");
		if( intent.getExtras().get("message") != null )
			l_message = intent.getExtras().getString("message");
		
		Intent l_intent = new Intent( context, SplashActivity.class );
		
		// The title is passed twice. Every push reuses the fixed notification ID from
		// Configuration and is stamped with the current time.
		SFNotificationManager.notify(
				context, Configuration.K_I_ID_NOTIFICATION, l_title, l_message, l_icon,
				l_title, System.currentTimeMillis(), null, l_intent);	
	}

}
