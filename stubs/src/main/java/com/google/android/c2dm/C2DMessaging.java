// Stand-in for the C2DM push client and the push service behind it (a sign-in bound Google
// service that cannot be had here). register() plays the service: it hands the app a new
// registration id through the REGISTRATION broadcast that C2DMBaseReceiver receives.
package com.google.android.c2dm;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class C2DMessaging {
	public static final String REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	public static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
	static final String PREFERENCES = "com.google.android.c2dm";
	static final String KEY_REGISTRATION_ID = "dm_registration";

	public static void register(Context context, String senderId) {
		Intent l_intent = new Intent(REGISTRATION);
		l_intent.setPackage(context.getPackageName());
		l_intent.putExtra("sender", senderId);
		// Each call makes a new random id, so every register() replaces the stored one. The real
		// service issues its own id.
		l_intent.putExtra("registration_id", senderId + ":" + UUID.randomUUID());
		context.sendBroadcast(l_intent);
	}

	public static String getRegistrationId(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_REGISTRATION_ID, "");
	}

	static void setRegistrationId(Context context, String registrationId) {
		context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_REGISTRATION_ID, registrationId).commit();
	}
}
