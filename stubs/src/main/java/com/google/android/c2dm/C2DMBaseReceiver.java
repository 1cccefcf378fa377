// Stand-in for the C2DM push library's receiver base (see C2DMessaging): a REGISTRATION
// broadcast stores the id and calls onRegistered, or onError; a RECEIVE broadcast calls
// onMessage. Only REGISTRATION answers for this receiver's sender are taken.
package com.google.android.c2dm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;

/**
 * Unlike the library's receiver base, which is an IntentService working on a background thread,
 * this is a BroadcastReceiver, so the callbacks run on the main thread.
 */
public abstract class C2DMBaseReceiver extends BroadcastReceiver {
	private final String m_senderId;

	public C2DMBaseReceiver(String senderId) {
		m_senderId = senderId;
	}

	public abstract void onError(Context context, String errorId);

	protected abstract void onMessage(Context context, Intent intent);

	public void onRegistered(Context context, String registrationId) throws IOException {
		C2DMessaging.setRegistrationId(context, registrationId);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (C2DMessaging.REGISTRATION.equals(intent.getAction())) {
			String l_id = intent.getStringExtra("registration_id");
			if (l_id == null || !m_senderId.equals(intent.getStringExtra("sender"))) {
				onError(context, intent.getStringExtra("error") != null ? intent.getStringExtra("error") : "SENDER_MISMATCH");
				return;
			}
			try {
				onRegistered(context, l_id);
			} catch (IOException e) {
				onError(context, e.getMessage());
			}
		} else if (C2DMessaging.RECEIVE.equals(intent.getAction())) {
			onMessage(context, intent);
		}
	}
}
