// Stand-in for the Crashlytics crash-reporting SDK, which cannot be had here: starting it does
// nothing, so no report leaves the device.
package com.crashlytics.android;

import android.content.Context;

public class Crashlytics {
	public static void start(Context p_context) {
	}
}
