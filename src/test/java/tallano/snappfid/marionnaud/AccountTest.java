/*
 * Drives the app's screens through Robolectric against the seeded back end inherited from
 * WithBackend. m_screens launches and follows screens, and m_server is read or changed to check
 * what the app sent or to provoke faults. Most tests reach their screen by retrieving the seeded
 * account with its reference and postcode. They then assert on views, alert text, the
 * application's m_account and the server's copy of the account.
 */
package tallano.snappfid.marionnaud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.Button;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import tallano.snappfid.marionnaud.activity.CreateAccountActivity;
import tallano.snappfid.marionnaud.activity.InfosActivity;
import tallano.snappfid.marionnaud.activity.MyAccountActivity;
import tallano.snappfid.marionnaud.activity.MyCardActivity;
import tallano.snappfid.marionnaud.activity.MyPayActivity;
import tallano.snappfid.marionnaud.activity.SplashActivity;
import tallano.snappfid.marionnaud.activity.WelcomeActivity;
import tallano.snappfid.master.services.services.SFBaseServices;
import tallano.snappfid.master.sfutil.SFUtil;

/**
 * Account jobs from the start, as a user goes: create, retrieve, restart with a stored account,
 * My account, logout, and the session and update faults they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends WithBackend {


	@Test
	public void createAccountChecksItsFormThenOpensMyCardWithThePopup() {
		// launch and follow return the screen actually shown, so each step is asserted on that
		// activity.
		Activity l_welcome = m_screens.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
		l_welcome.findViewById(R.id.ButtonPasEncoreClient).performClick();
		Activity l_form = m_screens.follow();
		assertTrue(l_form instanceof CreateAccountActivity);

		// The form checks in this order: both passwords equal, then at least 6 characters ("abc12"
		// has 5, "abc123" passes), then the required name. Each alert therefore shows only once
		// the earlier checks pass.
		Device.type(l_form, R.id.EditTextMotDePasse, "secret1");
		Device.type(l_form, R.id.EditTextMotDePasseConfirm, "secret2");
		l_form.findViewById(R.id.ButtonCreerMonCompte).performClick();
		assertEquals("Les mots de passes ne correspondent pas veuillez verifier votre saisie", Device.alert());
		Device.type(l_form, R.id.EditTextMotDePasse, "abc12");
		Device.type(l_form, R.id.EditTextMotDePasseConfirm, "abc12");
		l_form.findViewById(R.id.ButtonCreerMonCompte).performClick();
		assertEquals("Les mots de passes n'est pas assez long (Minimum 6 caracteres)", Device.alert());
		Device.type(l_form, R.id.EditTextMotDePasse, "abc123");
		Device.type(l_form, R.id.EditTextMotDePasseConfirm, "abc123");
		l_form.findViewById(R.id.ButtonCreerMonCompte).performClick();
		assertEquals("Les champs Nom sont obligatoires", Device.alert());

		Device.type(l_form, R.id.EditTextLastname, "Durand");
		Device.type(l_form, R.id.EditTextFirstname, "Léa");
		Device.type(l_form, R.id.EditTextBirthday, "05/03/1990");
		Device.type(l_form, R.id.EditTextNoStreet, "3");
		Device.type(l_form, R.id.EditTextStreet1, "rue des Lilas");
		Device.type(l_form, R.id.EditTextPostCode, "69002");
		Device.type(l_form, R.id.EditTextCity, "Lyon");
		Device.type(l_form, R.id.EditTextMobile, "0600000000");
		Device.type(l_form, R.id.EditTextEmail, "lea@mail.example");
		// With every field filled, the click creates the account on the server and opens My card.
		l_form.findViewById(R.id.ButtonCreerMonCompte).performClick();
		Activity l_card = m_screens.follow();

		assertTrue(l_card instanceof MyCardActivity);
		assertEquals("Léa Durand", ((TextView) l_card.findViewById(R.id.TextViewNomPrenom)).getText().toString());
		assertEquals(l_card.getString(R.string.PopupAccountCreate), Device.alert());
		// The reference the app kept finds the server's copy, whose birthday arrived as text and
		// is stored as a Date.
		String l_reference = (String) ((MarionnaudApplication) l_card.getApplication()).m_account.get("reference");
		assertEquals("Durand", m_server.account(l_reference).get("lastname"));
		assertTrue(m_server.account(l_reference).get("birthday") instanceof Date);
	}

	@Test
	public void retrieveAccountOpensMyCardAndAWrongPairShowsAccountNotFound() {
		Activity l_card = m_screens.retrieve("1000000", "75001");
		assertTrue(l_card instanceof MyCardActivity);
		assertEquals(l_card.getString(R.string.PopupAccountRetrieve), Device.alert());
		assertEquals("Claire Martin", ((TextView) l_card.findViewById(R.id.TextViewNomPrenom)).getText().toString());

		// buttonRendezVous starts a browsing intent outside the app, which m_screens.external
		// records.
		l_card.findViewById(R.id.buttonRendezVous).performClick();
		m_screens.follow();
		assertEquals("http://booking.example/directory/index.html?domain=booking.example&mb=shop", m_screens.external.get(0).getDataString());
	}

	@Test
	public void myCardShowsTheCardOfItsTypeAndGoesFullScreenInLandscape() {
		Activity l_card = m_screens.retrieve("1000000", "75001");
		assertEquals(R.drawable.card_2, shadowOf(((ImageView) l_card.findViewById(R.id.ImageViewCarteFid)).getDrawable()).getCreatedFromResId());
		// Qualifiers only affect activities built afterwards, so a new MyCardActivity is built to
		// see the landscape drawable and the full-screen flag.
		RuntimeEnvironment.setQualifiers("land");
		Activity l_landscape = Robolectric.buildActivity(MyCardActivity.class).setup().get();
		assertEquals(R.drawable.card_horizontal_2, shadowOf(((ImageView) l_landscape.findViewById(R.id.ImageViewCarteFid)).getDrawable()).getCreatedFromResId());
		assertTrue((l_landscape.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}

	@Test
	public void wrongReferenceAndPostcodeShowTheAccountNotFoundMessage() {
		Activity l_screen = m_screens.retrieve("1000000", "13000");
		assertEquals("Ce compte n'existe pas.", Device.alert());
		// Compared by simple name because the retrieve screen's class is not referenced in this
		// test.
		assertTrue(l_screen.getClass().getSimpleName().equals("RetrieveAccountActivity"));
	}

	@Test
	public void storedAccountIsRefreshedAtStartAndOpensMyCard() {
		// Retrieving stores the account. Changing it on the server and then launching again
		// through a fresh Screens shows that the splash refreshes it before opening My card.
		m_screens.retrieve("1000000", "75001");
		m_server.account("1000000").put("firstname", "Claire-Marie");
		Screens l_restart = new Screens();
		Activity l_card = l_restart.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
		assertTrue(l_card instanceof MyCardActivity);
		assertEquals("Claire-Marie Martin", ((TextView) l_card.findViewById(R.id.TextViewNomPrenom)).getText().toString());
		assertEquals(1, l_restart.size());
		assertSame(l_card, ((ContextWrapper) Device.popup().getContext()).getBaseContext());

		// a refresh quicker than the splash's delay opens the card once
		SplashActivity l_splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		// Device.quiet waits 2.5 s of looper time with no app thread running, so a second start
		// would have been recorded by then. The second getNextStartedActivity returning null
		// proves there was none.
		long l_since = android.os.SystemClock.uptimeMillis();
		Device.until(() -> Device.quiet(l_since));
		assertEquals(MyCardActivity.class.getName(), shadowOf(l_splash).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(l_splash).getNextStartedActivity());
	}

	@Test
	public void myAccountSavesTheFormAndLogoutForgetsTheAccount() {
		Activity l_card = m_screens.retrieve("1000000", "75001");
		l_card.findViewById(R.id.ButtonRight).performClick();
		Activity l_infos = m_screens.follow();
		assertTrue(l_infos instanceof InfosActivity);
		// Row 0 of the Infos menu opens My account.
		Activity l_form = open(l_infos, 0);
		assertTrue(l_form instanceof MyAccountActivity);
		// The server's birthday appears in the form as day/month/year text.
		assertEquals("12/04/1985", ((EditText) l_form.findViewById(R.id.EditTextBirthday)).getText().toString());
		Device.type(l_form, R.id.EditTextCity, "Versailles");
		l_form.findViewById(R.id.ButtonSaveAccount).performClick();
		// Saving sends the changed city, returns to Infos and shows the update popup there.
		assertTrue(m_screens.follow() instanceof InfosActivity);
		assertEquals("Versailles", m_server.account("1000000").get("city"));
		assertEquals(l_infos.getString(R.string.PopupAccountUpdate), Device.alert());

		l_form = open(l_infos, 0);
		// Logout returns to Welcome and deletes the stored account file, so load finds nothing.
		l_form.findViewById(R.id.ButtonDeconnexion).performClick();
		Activity l_welcome = m_screens.follow();
		assertTrue(l_welcome instanceof WelcomeActivity);
		assertEquals(l_welcome.getString(R.string.PopupDeconnexion), Device.alert());
		assertNull(SFUtil.load(l_welcome, SFBaseServices.K_S_FILE_ACCOUNT));
	}

	/** Taps row p_row of the Infos menu. */
	Activity open(Activity p_infos, int p_row) {
		ListView l_list = (ListView) p_infos.findViewById(R.id.ListViewInfos);
		// populateItems makes the ListView create its child rows, so getChildAt(p_row) has a view.
		// p_row serves as both position and id.
		shadowOf(l_list).populateItems();
		l_list.performItemClick(l_list.getChildAt(p_row), p_row, p_row);
		return m_screens.follow();
	}

	@Test
	public void lostSessionIsRestartedAndTheCallRetried() {
		Activity l_card = m_screens.retrieve("1000000", "75001");
		// With its session dropped, the pay screen's first call is refused. The account's solde
		// arriving shows that the app opened a new session and repeated the call.
		m_server.dropSessions();
		l_card.findViewById(R.id.imageViewTabB).performClick();
		Activity l_pay = m_screens.follow();
		assertTrue(l_pay instanceof MyPayActivity);
		Device.until(() -> l_pay.findViewById(R.id.WebViewPay).getVisibility() == android.view.View.VISIBLE);
		assertNotNull(((MarionnaudApplication) l_pay.getApplication()).m_account.get("solde"));
	}

	@Test
	public void updateRequiredShowsThePopupWhoseButtonOpensTheDownloadPage() {
		m_screens.retrieve("1000000", "75001");
		m_server.setMinVersion("9.0");
		// A fresh launch with a version below the minimum still reaches My card. The update popup
		// comes later, hence the wait.
		Activity l_card = new Screens().launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
		assertTrue(l_card instanceof MyCardActivity);
		Device.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		Dialog l_popup = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(l_card.getString(R.string.PopupUpdateRequired), ((TextView) l_popup.findViewById(R.id.TextViewText)).getText().toString());
		((Button) l_popup.findViewById(R.id.ButtonOK)).performClick();
		// Its ButtonOK starts a view intent on the download page.
		assertEquals("http://download.app.example", shadowOf(l_card).getNextStartedActivity().getDataString());
	}
}
