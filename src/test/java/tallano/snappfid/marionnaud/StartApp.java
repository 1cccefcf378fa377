/*
 * start() starts the server, then either launches SplashActivity with a launcher intent or
 * retrieves the account named by start.retrieve, and hands the screen reached to show(). show()
 * prints that screen's texts through texts(), adds the latest dialog if it is still showing, and
 * writes a PNG only under native graphics. The server is stopped in finally, even when launching
 * throws.
 */
package tallano.snappfid.marionnaud;


import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import tallano.snappfid.marionnaud.activity.SplashActivity;

/**
 * The start command (see README): runs the app in its host, Robolectric, against the back end's
 * stand-in. It launches SplashActivity as the launcher would, follows the screens the app opens,
 * and prints where the app went. With -Dstart.retrieve=REFERENCE,POSTCODE it retrieves that
 * account from Welcome instead. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		BackendServer l_server = Device.startBackend();
		try {
			String l_retrieve = System.getProperty("start.retrieve", "");
			Screens l_screens = new Screens();
			// The property value is split on a comma into reference and postcode; a value with no
			// comma has no element 1 and throws before any screen is shown.
			Activity l_screen = l_retrieve.isEmpty() ? l_screens.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
					: l_screens.retrieve(l_retrieve.split(",")[0], l_retrieve.split(",")[1]);
			show(l_screen);
		} finally {
			l_server.stop();
		}
	}

	private static void show(Activity p_screen) throws Exception {
		System.out.println("== screen: " + p_screen.getClass().getSimpleName());
		texts(p_screen.getWindow().getDecorView(), "  ");
		// The latest dialog may already be dismissed, so each use checks isShowing.
		Dialog l_dialog = ShadowDialog.getLatestDialog();
		if (l_dialog != null && l_dialog.isShowing()) {
			System.out.println("== dialog:");
			texts(l_dialog.getWindow().getDecorView(), "  ");
		}
		if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
			View l_root = p_screen.getWindow().getDecorView();
			Bitmap l_bitmap = Bitmap.createBitmap(l_root.getWidth(), l_root.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas l_canvas = new Canvas(l_bitmap);
			l_root.draw(l_canvas);
			if (l_dialog != null && l_dialog.isShowing()) {
				View l_window = l_dialog.getWindow().getDecorView();
				// Dims the screen with black at alpha 120 of 255, then centres the dialog: for
				// example, a root 480 wide and a dialog 400 wide give a shift of 40.
				l_canvas.drawARGB(120, 0, 0, 0);
				l_canvas.translate((l_root.getWidth() - l_window.getWidth()) / 2f, (l_root.getHeight() - l_window.getHeight()) / 2f);
				l_window.draw(l_canvas);
			}
			// Relative to the working directory, and overwritten on each run.
			try (FileOutputStream l_out = new FileOutputStream("target/screen.png")) {
				l_bitmap.compress(Bitmap.CompressFormat.PNG, 100, l_out);
			}
			System.out.println("screenshot: target/screen.png");
		} else {
			System.out.println("(no screenshot: Robolectric's native graphics are not available on this machine)");
		}
	}

	private static void texts(View p_view, String p_indent) {
		// A view that is invisible or gone is skipped together with its whole subtree.
		if (p_view.getVisibility() != View.VISIBLE) return;
		if (p_view instanceof TextView && ((TextView) p_view).getText().length() > 0) {
			System.out.println(p_indent + p_view.getClass().getSimpleName() + ": " + ((TextView) p_view).getText());
		}
		if (p_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				// The indent is passed on unchanged, so nested views print flat at one level.
				texts(((ViewGroup) p_view).getChildAt(i), p_indent);
			}
		}
	}
}
