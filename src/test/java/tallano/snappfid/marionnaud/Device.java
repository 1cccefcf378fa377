/*
 * Starts the local back end for each run and keeps the tests in step with the app. The app's
 * worker threads count as busy, and Robolectric's main looper clock is advanced until a condition
 * holds, under a wall-clock deadline. alert and popup read the dialog on screen after idling the
 * looper, and touch sends a real tap.
 */
package tallano.snappfid.marionnaud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * What a run needs around the app: the back end's stand-in on 127.0.0.1:80 (the hosts file of
 * the pom maps m.shop.example there), and a way to let the app's worker threads finish while the
 * main looper runs.
 */
public class Device {

	public static BackendServer startBackend() throws IOException {
		// The system property backend.seed can set the seed path; the default is relative to the
		// working directory.
		return startBackend(System.getProperty("backend.seed", "stubs/server/seed.txt"));
	}

	public static BackendServer startBackend(String p_seed) throws IOException {
		BackendServer l_server = new BackendServer("127.0.0.1", 80, "http://m.shop.example", Paths.get(p_seed));
		l_server.start();
		return l_server;
	}

	/** The message of the alert dialog on screen (MarionnaudActivity.alertDisplay), or null. */
	public static String alert() {
		// Idling first runs posted work, such as a dialog's show, before the latest dialog is
		// read. A dialog without textViewAlert gives null.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog l_dialog = ShadowDialog.getLatestDialog();
		return l_dialog != null && l_dialog.isShowing() && l_dialog.findViewById(R.id.textViewAlert) != null
				? ((TextView) l_dialog.findViewById(R.id.textViewAlert)).getText().toString() : null;
	}

	/** The latest popup on screen built from the popupnew layout, or null. */
	public static Dialog popup() {
		shadowOf(Looper.getMainLooper()).idle();
		Dialog l_found = null;
		// Every matching dialog overwrites l_found, so the last one shown wins.
		for (Dialog l_dialog : ShadowDialog.getShownDialogs()) {
			if (l_dialog.isShowing() && l_dialog.findViewById(R.id.TextViewText) != null) l_found = l_dialog;
		}
		return l_found;
	}

	/** A finger's tap at the middle of the view p_id, where its word lies. */
	public static void touch(Activity p_screen, int p_id) {
		View l_view = p_screen.findViewById(p_id);
		int[] l_at = new int[2];
		l_view.getLocationInWindow(l_at);
		// These are window coordinates, matching the decor view that receives the events: a view
		// at x 40 and 200 wide is tapped at x 140.
		float l_x = l_at[0] + l_view.getWidth() / 2f, l_y = l_at[1] + l_view.getHeight() / 2f;
		long l_time = SystemClock.uptimeMillis();
		p_screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(l_time, l_time, MotionEvent.ACTION_DOWN, l_x, l_y, 0));
		p_screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(l_time, l_time, MotionEvent.ACTION_UP, l_x, l_y, 0));
		// Idling runs the click handlers the tap posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void type(Activity p_screen, int p_id, String p_text) {
		((EditText) p_screen.findViewById(p_id)).setText(p_text);
	}

	/** One of the app's threads (its calls to the back end, its downloads) is running. */
	static boolean busy() {
		for (Thread l_thread : Thread.getAllStackTraces().keySet()) {
			// An app thread is recognised by its class name, so only Thread subclasses declared
			// under the app's package prefix count. A plain Thread running an app Runnable does
			// not.
			if (l_thread.isAlive() && l_thread.getClass().getName().startsWith("tallano.")) return true;
		}
		return false;
	}

	/**
	 * Lets the app's threads end while the main looper stands still, as when its thread is busy:
	 * what they hand to the main thread waits there.
	 */
	public static void settleOffTheMainThread() {
		// Waits at most 750 × 20 ms = 15 s, then returns even if a thread still runs.
		for (int i = 0; i < 750 && busy(); i++) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * Nothing of the app is under way: none of its threads runs, the main looper has nothing to
	 * do now, and 2.5 s have passed on its clock since p_since (the splash waits 2 s).
	 */
	public static boolean quiet(long p_since) {
		// uptimeMillis here is the looper's clock, which until moves forward, not real time.
		return !busy() && shadowOf(Looper.getMainLooper()).isIdle() && SystemClock.uptimeMillis() - p_since >= 2500;
	}

	/** Runs the main looper until the condition holds; fails after 15 s. */
	public static void until(BooleanSupplier condition) {
		until(condition, 15);
	}

	/**
	 * While the app's threads run, the main looper's clock goes as fast as real time; otherwise
	 * it jumps ahead.
	 */
	public static void until(BooleanSupplier condition, int seconds) {
		// The deadline is on the wall clock, so 15 s means real seconds however far the looper
		// clock jumps. With no thread running, a 2 s delay passes after 20 steps of 100 ms.
		long l_end = System.currentTimeMillis() + seconds * 1000L;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > l_end) {
				throw new AssertionError("condition not reached in " + seconds + " s");
			}
			if (busy()) {
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			} else {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			}
		}
		// A last idle runs what is due at the time reached.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
