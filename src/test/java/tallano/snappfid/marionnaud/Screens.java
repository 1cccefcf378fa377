/*
 * Models the task's back stack with two parallel lists: each activity controller and, at the same
 * index, the intent that started it. A finished screen's result can then be delivered against its
 * own start intent. launch pushes a screen and follow loops until the top is settled. On each pass
 * it stops, pops a finished screen, records an external intent, or opens the next screen. push and
 * destroy are the only places that change the lists, and they keep both the same length.
 */
package tallano.snappfid.marionnaud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tallano.snappfid.marionnaud.activity.SplashActivity;

/**
 * The task's back stack as the system would keep it: opens each screen a screen starts (CLEAR_TOP
 * and SINGLE_TOP bring an open one back through onNewIntent, as does a start of the top screen's
 * own class when the manifest makes it singleTop), drops finished screens and hands their result
 * to the screen below. Intents for other apps are kept in {@link #external}.
 */
public class Screens {

	/**
	 * Bottom screen first, so the last entry is always the top.
	 */
	private final List<ActivityController<? extends Activity>> m_stack = new ArrayList<>();
	private final List<Intent> m_starts = new ArrayList<>();
	/**
	 * Intents with no component, meant for other apps, kept in start order and never opened.
	 */
	public final List<Intent> external = new ArrayList<>();

	public Activity launch(Class<? extends Activity> p_class, Intent p_intent) {
		push(p_class, p_intent);
		return follow();
	}

	/** Splash with no stored account, then Welcome's "already a client" with that account. */
	public Activity retrieve(String p_reference, String p_postcode) {
		// Each step follows, so the next findViewById runs on the screen that actually came up.
		Activity l_welcome = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
		l_welcome.findViewById(R.id.ButtonDejaClient).performClick();
		Activity l_retrieve = follow();
		Device.type(l_retrieve, R.id.EditTextReference, p_reference);
		Device.type(l_retrieve, R.id.EditTextPostCode, p_postcode);
		l_retrieve.findViewById(R.id.ButtonRecupererMonCompte).performClick();
		return follow();
	}

	/** The user leaves the top screen for a while (home key, a call) and comes back to it. */
	public void leaveAndComeBack() {
		// Runs the full pause-to-resume round trip on the top controller and throws if the stack
		// is empty.
		m_stack.get(m_stack.size() - 1).pause().stop().restart().start().resume();
	}

	public int size() {
		return m_stack.size();
	}

	public Activity top() {
		return m_stack.get(m_stack.size() - 1).get();
	}

	/** Follows what the top screen does until the app is quiet on one screen. */
	public Activity follow() {
		while (!m_stack.isEmpty()) {
			Activity l_top = top();
			// The clock is read per pass, so quiet means nothing happened since this pass began.
			// peek leaves the started intent in place for getNextStartedActivity to take.
			long l_since = SystemClock.uptimeMillis();
			Device.until(() -> shadowOf(l_top).peekNextStartedActivity() != null || l_top.isFinishing() || Device.quiet(l_since));
			Intent l_next = shadowOf(l_top).getNextStartedActivity();
			// Nothing started and not finishing means the app is settled. Finishing alone pops. A
			// component-less intent is external, and its starter is popped if it was finishing.
			// Anything else opens the target.
			if (l_next == null && !l_top.isFinishing()) {
				break;
			} else if (l_next == null) {
				pop();
			} else if (l_next.getComponent() == null) {
				external.add(l_next);
				if (l_top.isFinishing()) pop();
			} else {
				open(l_next, l_top.isFinishing());
			}
		}
		// Null only once every screen has finished.
		return m_stack.isEmpty() ? null : top();
	}

	private void open(Intent p_intent, boolean p_starterFinishing) {
		// The finishing starter is removed first, so the singleTop check below compares against
		// the screen under it.
		if (p_starterFinishing) {
			destroy(m_stack.size() - 1);
		}
		String l_class = p_intent.getComponent().getClassName();
		// Same class on top and a manifest launch mode of singleTop means the top instance gets
		// onNewIntent and no new screen is made.
		if (!m_stack.isEmpty() && top().getClass().getName().equals(l_class) && launchMode(p_intent) == ActivityInfo.LAUNCH_SINGLE_TOP) {
			m_stack.get(m_stack.size() - 1).pause().newIntent(p_intent).resume();
			return;
		}
		// Either flag searches from the top for an open instance of the class, destroys everything
		// above it and hands it the intent. For a stack A, B, C, a CLEAR_TOP start of A destroys
		// C, then B, and resumes A.
		if ((p_intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0) {
			for (int i = m_stack.size() - 1; i >= 0; i--) {
				if (m_stack.get(i).get().getClass().getName().equals(l_class)) {
					while (m_stack.size() - 1 > i) destroy(m_stack.size() - 1);
					m_stack.get(i).newIntent(p_intent).resume();
					return;
				}
			}
		}
		try {
			// No open instance fits, so a new controller is built from the intent's class and
			// pushed.
			push(Class.forName(l_class).asSubclass(Activity.class), p_intent);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static int launchMode(Intent p_intent) {
		try {
			// The launch mode comes from the manifest through the package manager, and an unknown
			// component is treated as a setup error.
			return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(p_intent.getComponent(), 0).launchMode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private void push(Class<? extends Activity> p_class, Intent p_intent) {
		// setup takes the new screen through create, start and resume and makes it visible, so it
		// is the running top when pushed.
		m_stack.add(Robolectric.buildActivity(p_class, p_intent).setup());
		m_starts.add(p_intent);
	}

	/** The finished top screen goes; its result reaches the screen below, which comes back. */
	private void pop() {
		// The finished screen and its start intent are read before destroy removes them. The
		// screen below then receives the result code and data against that start intent and
		// resumes.
		Activity l_finished = top();
		Intent l_start = m_starts.get(m_starts.size() - 1);
		destroy(m_stack.size() - 1);
		if (!m_stack.isEmpty()) {
			shadowOf(top()).receiveResult(l_start, shadowOf(l_finished).getResultCode(), shadowOf(l_finished).getResultIntent());
			m_stack.get(m_stack.size() - 1).resume();
		}
	}

	private void destroy(int p_index) {
		// Both lists lose the same index, keeping them aligned, before the controller runs pause,
		// stop and destroy.
		ActivityController<? extends Activity> l_controller = m_stack.remove(p_index);
		m_starts.remove(p_index);
		l_controller.pause().stop().destroy();
	}
}
