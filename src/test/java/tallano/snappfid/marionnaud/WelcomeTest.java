/*
 * Tests the entry screens without a server: the splash's timed hand-off to Welcome, its no-network
 * alert, and the release of the progress timeout receiver when Welcome is destroyed. The main
 * looper is advanced by hand, so the splash's delayed step runs only when idleFor moves the clock
 * on.
 */
package tallano.snappfid.marionnaud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import tallano.snappfid.marionnaud.activity.CreateAccountActivity;
import tallano.snappfid.marionnaud.activity.RetrieveAccountActivity;
import tallano.snappfid.marionnaud.activity.SplashActivity;
import tallano.snappfid.marionnaud.activity.WelcomeActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

	@Test
	public void splashWithoutAccountOpensWelcomeWhoseButtonsOpenRetrieveAndCreate() {
		SplashActivity l_splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Three seconds covers the splash delay; before that, no next activity would have been
		// started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent l_next = shadowOf(l_splash).getNextStartedActivity();
		assertEquals(WelcomeActivity.class.getName(), l_next.getComponent().getClassName());

		WelcomeActivity l_welcome = Robolectric.buildActivity(WelcomeActivity.class, l_next).setup().get();
		l_welcome.findViewById(R.id.ButtonDejaClient).performClick();
		// getNextStartedActivity removes the intent it returns, so each click is checked right
		// after it and the second check sees only the second intent.
		assertEquals(RetrieveAccountActivity.class.getName(), shadowOf(l_welcome).getNextStartedActivity().getComponent().getClassName());
		l_welcome.findViewById(R.id.ButtonPasEncoreClient).performClick();
		assertEquals(CreateAccountActivity.class.getName(), shadowOf(l_welcome).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void splashWithoutNetworkAlertsThenGoesOn() {
		ConnectivityManager l_connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the splash see no connection.
		shadowOf(l_connectivity).setActiveNetworkInfo(null);
		SplashActivity l_splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(l_splash.getString(R.string.PopupErroeConnection), Device.alert());
		ShadowDialog.getLatestDialog().findViewById(R.id.buttonOkAlert).performClick();
		// The OK click only posts the next step; idling the looper runs it, and that starts
		// Welcome.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(WelcomeActivity.class.getName(), shadowOf(l_splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aScreenDestroyedWhileItsProgressShowsLetsGoOfItsTimeout() {
		ActivityController<WelcomeActivity> l_welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
		l_welcome.get().showProgress();
		// destroyed without finish, as on a configuration change
		l_welcome.pause().stop().destroy();
		for (ShadowApplication.Wrapper l_receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			assertFalse(l_receiver.getIntentFilter().hasAction("timeOut"));
		}
	}
}
