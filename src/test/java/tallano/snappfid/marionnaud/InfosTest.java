/*
 * Walks the Infos menu, which the right header button of the retrieved account screen opens, and
 * its rows for sharing, feedback and the legal page. It also checks the exit dialog that the back
 * key raises and the typeface of buttons and fields. Every test drives the inherited m_screens
 * back stack and calls follow after each click, so the activity it reads is the one that settled
 * on top. infos opens the menu and row clicks one of the menu's rows from there.
 */
package tallano.snappfid.marionnaud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;

import tallano.snappfid.marionnaud.activity.AvisActivity;
import tallano.snappfid.marionnaud.activity.CopyrightActivity;
import tallano.snappfid.marionnaud.activity.InfosActivity;
import tallano.snappfid.marionnaud.activity.SplashActivity;
import tallano.snappfid.marionnaud.activity.WelcomeActivity;

/**
 * The Infos menu from My card (send to a friend, feedback, legal notice), the exit dialog, and
 * the custom font of the buttons and fields.
 */
@RunWith(RobolectricTestRunner.class)
public class InfosTest extends WithBackend {


	/**
	 * Retrieves account 1000000 with postcode 75001. The right header button of the resulting
	 * screen must then settle on InfosActivity.
	 */
	private Activity infos() {
		m_screens.retrieve("1000000", "75001").findViewById(R.id.ButtonRight).performClick();
		Activity l_infos = m_screens.follow();
		assertTrue(l_infos instanceof InfosActivity);
		return l_infos;
	}

	/**
	 * Robolectric does not lay out list rows by itself, so populateItems creates the child views
	 * before getChildAt can hand one to performItemClick. The menu must hold exactly four rows,
	 * and p_row serves as both position and id.
	 */
	private Activity row(Activity p_infos, int p_row) {
		ListView l_list = (ListView) p_infos.findViewById(R.id.ListViewInfos);
		shadowOf(l_list).populateItems();
		assertEquals(4, l_list.getCount());
		l_list.performItemClick(l_list.getChildAt(p_row), p_row, p_row);
		return m_screens.follow();
	}

	@Test
	public void sendToAFriendHandsTheTextToAnotherApp() {
		// Row 1 starts an intent with no component, so Screens keeps it in external instead of
		// opening a screen.
		row(infos(), 1);
		Intent l_send = m_screens.external.get(0);
		assertEquals(Intent.ACTION_SEND, l_send.getAction());
		assertEquals("text/plain", l_send.getType());
		assertEquals("Une application à découvrir", l_send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void feedbackIsSentOnlyWithTextAndThanksBackOnInfos() {
		Activity l_infos = infos();
		Activity l_avis = row(l_infos, 2);
		assertTrue(l_avis instanceof AvisActivity);
		// With the field still empty, the right button must leave the feedback screen on top and
		// send nothing to the server.
		l_avis.findViewById(R.id.ButtonRight).performClick();
		assertEquals(l_avis, m_screens.follow());
		assertTrue(m_server.feedbacks.isEmpty());

		// Once text is typed, the same button sends it, returns to the Infos screen and shows the
		// thanks alert there.
		Device.type(l_avis, R.id.EditTextAvis, "Très bon accueil");
		l_avis.findViewById(R.id.ButtonRight).performClick();
		assertEquals(l_infos, m_screens.follow());
		assertEquals("Très bon accueil", m_server.feedbacks.get(0));
		assertEquals(l_infos.getString(R.string.PopupAvisOK), Device.alert());
	}

	@Test
	public void legalNoticeShowsTheShippedPage() throws Exception {
		Activity l_copyright = row(infos(), 3);
		assertTrue(l_copyright instanceof CopyrightActivity);
		// The legal screen loads its page from the app's assets, and that asset must contain the
		// legal heading.
		assertEquals("file:///android_asset/cgu.html", shadowOf((WebView) l_copyright.findViewById(R.id.webViewCGU)).getLastLoadedUrl());
		assertTrue(new String(l_copyright.getAssets().open("cgu.html").readAllBytes(), "UTF-8").contains("Mentions légales"));
	}

	private static Dialog exitDialog(Activity p_screen) {
		// Only the key-down of back is sent; the newest dialog is taken as the one it raised and
		// must carry the exit text.
		p_screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog l_dialog = ShadowDialog.getLatestDialog();
		assertEquals(p_screen.getString(R.string.PopupExit), ((TextView) l_dialog.findViewById(R.id.textViewPopup)).getText().toString());
		return l_dialog;
	}

	@Test
	public void backOnWelcomeAsksBeforeLeaving() {
		// Launching the splash screen with MAIN must settle on Welcome here.
		Activity l_welcome = m_screens.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
		assertTrue(l_welcome instanceof WelcomeActivity);
		Dialog l_dialog = exitDialog(l_welcome);
		// No closes the dialog and leaves the screen running. Yes is then tried on a second,
		// freshly raised dialog and must finish the screen.
		l_dialog.findViewById(R.id.buttonNon).performClick();
		assertFalse(l_dialog.isShowing());
		assertFalse(l_welcome.isFinishing());
		exitDialog(l_welcome).findViewById(R.id.buttonOui).performClick();
		assertTrue(l_welcome.isFinishing());
	}

	@SuppressWarnings("removal")
	@Test
	public void yesOnATabScreenEndsTheAppThroughMyCard() {
		Activity l_card = m_screens.retrieve("1000000", "75001");
		l_card.findViewById(R.id.imageViewTabD).performClick();
		Activity l_news = m_screens.follow();
		Button l_yes = (Button) exitDialog(l_news).findViewById(R.id.buttonOui);
		// The current manager is kept so the finally block can put it back, even when an assertion
		// fails, and later tests are not affected.
		SecurityManager l_before = System.getSecurityManager();
		// This manager refuses exit, so the app's System.exit becomes a SecurityException carrying
		// the status and the test JVM keeps running. All other permission checks pass so the rest
		// of the click still runs. SecurityManager is deprecated for removal, hence the suppressed
		// warning.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			l_yes.performClick();
			// follow lets work posted by the click run, so an exit that happens after the click
			// itself is caught too.
			m_screens.follow();
			fail("the app did not exit");
		} catch (SecurityException exit) {
			assertEquals("exit 0", exit.getMessage());
		} finally {
			System.setSecurityManager(l_before);
		}
		// After the exit, the account screen below the news tab must be finishing as well.
		assertTrue(l_card.isFinishing());
	}

	@Test
	public void buttonsAndFieldsTakeTheFontTheirLayoutNames() {
		Activity l_welcome = m_screens.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
		TextView l_button = (TextView) l_welcome.findViewById(R.id.ButtonDejaClient);
		// Robolectric's legacy typeface shadow keeps the asset path the typeface was created from
		// as its family name, so the path is compared directly.
		assertEquals("fonts/Futura.ttf", ((ShadowLegacyTypeface) shadowOf(l_button.getTypeface())).getFontDescription().getFamilyName());
		l_welcome.findViewById(R.id.ButtonPasEncoreClient).performClick();
		TextView l_field = (TextView) m_screens.follow().findViewById(R.id.EditTextLastname);
		assertEquals("fonts/Futura.ttf", ((ShadowLegacyTypeface) shadowOf(l_field.getTypeface())).getFontDescription().getFamilyName());
	}
}
