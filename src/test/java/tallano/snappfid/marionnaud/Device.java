package tallano.snappfid.marionnaud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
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
		return startBackend(System.getProperty("backend.seed", "stubs/server/seed.txt"));
	}

	public static BackendServer startBackend(String p_seed) throws IOException {
		BackendServer l_server = new BackendServer("127.0.0.1", 80, "http://m.shop.example", Paths.get(p_seed));
		l_server.start();
		return l_server;
	}

	/** The message of the alert dialog on screen (MarionnaudActivity.alertDisplay), or null. */
	public static String alert() {
		shadowOf(Looper.getMainLooper()).idle();
		Dialog l_dialog = ShadowDialog.getLatestDialog();
		return l_dialog != null && l_dialog.isShowing() && l_dialog.findViewById(R.id.textViewAlert) != null
				? ((TextView) l_dialog.findViewById(R.id.textViewAlert)).getText().toString() : null;
	}

	/** The latest popup on screen built from the popupnew layout, or null. */
	public static Dialog popup() {
		shadowOf(Looper.getMainLooper()).idle();
		Dialog l_found = null;
		for (Dialog l_dialog : ShadowDialog.getShownDialogs()) {
			if (l_dialog.isShowing() && l_dialog.findViewById(R.id.TextViewText) != null) l_found = l_dialog;
		}
		return l_found;
	}

	public static void type(Activity p_screen, int p_id, String p_text) {
		((EditText) p_screen.findViewById(p_id)).setText(p_text);
	}

	/**
	 * Nothing of the app is under way: none of its threads runs and the main looper has nothing
	 * left to do, now or later.
	 */
	public static boolean quiet() {
		for (Thread l_thread : Thread.getAllStackTraces().keySet()) {
			if (l_thread.isAlive() && l_thread.getClass().getName().startsWith("tallano.")) return false;
		}
		return shadowOf(Looper.getMainLooper()).isIdle() && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().equals(Duration.ZERO);
	}

	/** Runs the main looper, its clock going as fast as real time, until the condition holds; fails after 15 s. */
	public static void until(BooleanSupplier condition) {
		until(condition, 15);
	}

	public static void until(BooleanSupplier condition, int seconds) {
		long l_end = System.currentTimeMillis() + seconds * 1000L;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > l_end) {
				StringBuilder l_busy = new StringBuilder();
				for (Thread l_thread : Thread.getAllStackTraces().keySet()) {
					if (l_thread.isAlive() && l_thread.getClass().getName().startsWith("tallano.")) l_busy.append(l_thread.getClass().getName()).append(' ');
				}
				throw new AssertionError("condition not reached in " + seconds + " s; app threads: " + l_busy + "; next main looper task in "
						+ shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
