package tallano.snappfid.marionnaud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tallano.snappfid.marionnaud.activity.CreateAccountActivity;
import tallano.snappfid.marionnaud.activity.RetrieveAccountActivity;
import tallano.snappfid.marionnaud.activity.SplashActivity;
import tallano.snappfid.marionnaud.activity.WelcomeActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

	@Test
	public void splashWithoutAccountOpensWelcomeWhoseButtonsOpenRetrieveAndCreate() {
		SplashActivity l_splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent l_next = shadowOf(l_splash).getNextStartedActivity();
		assertEquals(WelcomeActivity.class.getName(), l_next.getComponent().getClassName());

		WelcomeActivity l_welcome = Robolectric.buildActivity(WelcomeActivity.class, l_next).setup().get();
		l_welcome.findViewById(R.id.ButtonDejaClient).performClick();
		assertEquals(RetrieveAccountActivity.class.getName(), shadowOf(l_welcome).getNextStartedActivity().getComponent().getClassName());
		l_welcome.findViewById(R.id.ButtonPasEncoreClient).performClick();
		assertEquals(CreateAccountActivity.class.getName(), shadowOf(l_welcome).getNextStartedActivity().getComponent().getClassName());
	}
}
