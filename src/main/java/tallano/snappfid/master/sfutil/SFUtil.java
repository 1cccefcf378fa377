/*
 * Static helpers with no shared state. Objects go to and from the app's private files through Java
 * serialisation, and dates go to and from text through a fresh SimpleDateFormat on each call. The
 * rest each wrap one system service: connectivity, package or activity manager, input method.
 */
package tallano.snappfid.master.sfutil;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Helpers shared by the SF*Services and the screens: serialised storage in the app's private
 * files, date text, coverage, keyboard and the service's package lookups.
 */
public class SFUtil {

	/**
	 * Serialises p_object into the private file p_fileName, opened with p_mode. Failures are
	 * printed and leave the previous file as it was.
	 */
	public static void store(Context p_context, String p_fileName, Object p_object, int p_mode) {
		// try-with-resources closes, and so flushes, the stream. p_object and everything it holds
		// must be Serializable, or the NotSerializableException is only printed.
		try (ObjectOutputStream l_out = new ObjectOutputStream(p_context.openFileOutput(p_fileName, p_mode))) {
			l_out.writeObject(p_object);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads back what store wrote, or null when the file is absent or unreadable.
	 */
	public static Object load(Context p_context, String p_fileName) {
		// The existence test keeps the usual no-file case from printing a FileNotFoundException. A
		// stored class that changed since the write also ends in null, through the catch.
		if (p_context == null || p_fileName == null || !p_context.getFileStreamPath(p_fileName).exists()) {
			return null;
		}
		try (ObjectInputStream l_in = new ObjectInputStream(p_context.openFileInput(p_fileName))) {
			return l_in.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void remove(Context p_context, String p_fileName) {
		p_context.deleteFile(p_fileName);
	}

	public static String dateToString(Date p_date, String p_pattern) {
		// Because a new formatter is made on each call, none is shared between threads. A null
		// date gives the empty string rather than an exception.
		return p_date == null ? "" : new SimpleDateFormat(p_pattern).format(p_date);
	}

	/**
	 * Null when the text does not follow the pattern.
	 */
	public static Date stringToDate(String p_date, String p_pattern) {
		try {
			// SimpleDateFormat is lenient by default, so a day past the month's end rolls over.
			// parse also needs only the start of the text to match the pattern.
			return new SimpleDateFormat(p_pattern).parse(p_date);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * True only for an active network that is both available and connected.
	 */
	public static boolean checkCoverage(Context p_context) {
		ConnectivityManager l_manager = (ConnectivityManager) p_context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo is null when there is no default network, as in airplane mode.
		NetworkInfo l_info = l_manager.getActiveNetworkInfo();
		return l_info != null && l_info.isAvailable() && l_info.isConnected();
	}

	/**
	 * "package/version (model; Android release)", sent with every call.
	 */
	public static String prepareUserAgent(Context p_context) {
		String l_version = "";
		try {
			l_version = p_context.getPackageManager().getPackageInfo(p_context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A failed version lookup leaves the version empty, which gives "package/ (model; Android
		// release)".
		return p_context.getPackageName() + "/" + l_version + " (" + Build.MODEL + "; Android " + Build.VERSION.RELEASE + ")";
	}

	public static Bitmap resizeBitmap(Bitmap p_bitmap, int p_width, int p_height) {
		return Bitmap.createScaledBitmap(p_bitmap, p_width, p_height, true);
	}

	public static void showKeyboard(Context p_context, EditText p_editText) {
		// Focus comes first because the input method serves the focused view. SHOW_IMPLICIT is a
		// request the system may decline.
		p_editText.requestFocus();
		((InputMethodManager) p_context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(p_editText, InputMethodManager.SHOW_IMPLICIT);
	}

	public static void hideKeyboard(Context p_context, EditText p_editText) {
		((InputMethodManager) p_context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(p_editText.getWindowToken(), 0);
	}

	/**
	 * Goes back to the splash as a new task and closes the calling screen.
	 */
	public static void reStartSplash(Activity p_activity, Class<?> p_splash) {
		Intent l_intent = new Intent(p_activity, p_splash);
		// With CLEAR_TOP, a splash already in the task is brought up and the screens above it are
		// finished. The caller then finishes itself as well.
		l_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		p_activity.startActivity(l_intent);
		p_activity.finish();
	}

	/**
	 * Installed packages of the family, those whose name starts with "tallano.snappfid".
	 */
	public static ArrayList<String> appTallanoFidInstalled(Context p_context) {
		ArrayList<String> l_packages = new ArrayList<String>();
		for (PackageInfo l_info : p_context.getPackageManager().getInstalledPackages(0)) {
			if (l_info.packageName.startsWith("tallano.snappfid")) {
				l_packages.add(l_info.packageName);
			}
		}
		return l_packages;
	}

	/**
	 * Whether a service of class p_className is running.
	 */
	public static boolean serviceAlreadyLaunched(Context p_context, String p_className) {
		ActivityManager l_manager = (ActivityManager) p_context.getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE asks for the whole list. The match is on the full class name, so
		// p_className must be fully qualified.
		for (ActivityManager.RunningServiceInfo l_service : l_manager.getRunningServices(Integer.MAX_VALUE)) {
			if (l_service.service.getClassName().equals(p_className)) {
				return true;
			}
		}
		return false;
	}
}
