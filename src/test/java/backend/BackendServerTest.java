/*
 * Each test starts the back end from its seed and opens a session, then calls the client's static
 * SF*Services. It checks either the decoded answers or the fault class and code that each call
 * throws. The server is stopped after every test, so each test gets a freshly seeded one.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tallano.snappfid.marionnaud.Device;
import tallano.snappfid.master.services.services.SFAccountServices;
import tallano.snappfid.master.services.services.SFNewsServices;
import tallano.snappfid.master.services.services.SFSessionServices;
import tallano.snappfid.master.services.services.SFVoucherServices;
import tallano.snappfid.master.services.services.exception.SFAccountNotFound;
import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFDuplicatedAccount;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNewsNotFound;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFVoucherNotFound;
import tallano.snappfid.master.services.services.model.SFAccount;
import tallano.snappfid.master.services.services.model.SFSession;
import tallano.snappfid.master.services.services.model.SFVoucher;

/**
 * The back end's stand-in through the client's own SF*Services calls: answers and each fault
 * code the client maps.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {

	private BackendServer m_server;

	@Before
	public void start() throws Throwable {
		m_server = Device.startBackend();
		// The session is opened once the server is up, since the calls below fail with
		// SFNotLoggedIn without one.
		SFSessionServices.start(new SFSession());
	}

	@After
	public void stop() {
		m_server.stop();
	}

	/**
	 * A minimal account whose birthday is sent as text. The first test checks that it comes back
	 * as a Date. Removing lastname makes create fail with SFInvalidArgument.
	 */
	private static SFAccount newAccount(String email) {
		SFAccount l_account = new SFAccount();
		l_account.put("lastname", "Durand");
		l_account.put("firstname", "Léa");
		l_account.put("email", email);
		l_account.put("birthday", "05/03/1990");
		l_account.put("postcode", "69002");
		return l_account;
	}

	@Test
	public void createdAccountComesBackByReferenceWithBarcodeAndDateBirthday() throws Throwable {
		SFAccount l_created = SFAccountServices.create(newAccount("lea@mail.example"), 300, 90);
		String l_reference = (String) l_created.get("reference");
		assertNotNull(l_reference);
		// Looking the new reference up again checks that the server stored the account, converted
		// the birthday and made a non-empty barcode image.
		SFAccount l_found = SFAccountServices.findByRef(l_reference, 300, 90);
		assertEquals("Léa", l_found.get("firstname"));
		assertTrue(l_found.get("birthday") instanceof java.util.Date);
		assertTrue(((byte[]) l_found.get("barcode")).length > 0);
	}

	@Test
	public void faultsReachTheClientAsTheirTypedExceptions() throws Throwable {
		try {
			SFAccountServices.findByRef("999", 300, 90);
			fail();
		} catch (SFAccountNotFound e) {
			assertEquals(203, e.getCode());
		}
		try {
			// This email already belongs to an account of the seed, hence code 204.
			SFAccountServices.create(newAccount("claire.martin@mail.example"), 300, 90);
			fail();
		} catch (SFDuplicatedAccount e) {
			assertEquals(204, e.getCode());
		}
		SFAccount l_noName = newAccount("x@mail.example");
		l_noName.remove("lastname");
		try {
			SFAccountServices.create(l_noName, 300, 90);
			fail();
		} catch (SFInvalidArgument e) {
			assertEquals(300, e.getCode());
		}
		try {
			SFVoucherServices.getPicture("nope", 80, 80);
			fail();
		} catch (SFVoucherNotFound e) {
			assertEquals(205, e.getCode());
		}
		try {
			SFNewsServices.findById(999);
			fail();
		} catch (SFNewsNotFound e) {
			assertEquals(206, e.getCode());
		}
	}

	@Test
	public void lostSessionGivesNotLoggedInAndOldVersionGivesUpdateRequired() throws Throwable {
		// The server forgets every session, so the next call is refused with code 100. Then a
		// minimum version above the app's makes even opening a session fail with 400.
		m_server.dropSessions();
		try {
			SFVoucherServices.findAll(300, 90);
			fail();
		} catch (SFNotLoggedIn e) {
			assertEquals(100, e.getCode());
		}
		m_server.setMinVersion("9.0");
		try {
			SFSessionServices.start(new SFSession());
			fail();
		} catch (SFAppUpdateRequired e) {
			assertEquals(400, e.getCode());
		}
	}

	@Test
	public void accountVouchersComeWithBarcodesAndPictures() throws Throwable {
		// findByRef makes the seeded account the session's current one. findAll, which takes no
		// reference, then returns that account's three vouchers.
		SFAccountServices.findByRef("1000000", 300, 90);
		Vector<SFVoucher> l_vouchers = SFVoucherServices.findAll(300, 90);
		assertEquals(3, l_vouchers.size());
		assertNotNull(l_vouchers.get(0).get("barcode"));
		assertTrue(SFVoucherServices.getPicture("V11", 80, 80).length > 0);
		// The server's copy of the account has no token after these calls.
		assertNull(m_server.account("1000000").get("token"));
	}
}
