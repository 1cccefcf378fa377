/*
 * Exercises the points and offers tabs of the account screen retrieved before each test. It covers
 * the balance web view or its empty text, the offers list with its pictures and dates, and the
 * offline cache. It also covers the confirmation before a single-use offer is used, the popup of
 * an expired one, and the scanner fed a generated camera frame. tab clicks a tab image and follows
 * to the screen it opens, and offers creates the list rows so they can be read and clicked.
 */
package tallano.snappfid.marionnaud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import tallano.snappfid.marionnaud.activity.CaptureActivity;
import tallano.snappfid.marionnaud.activity.MyPayActivity;
import tallano.snappfid.marionnaud.activity.MyVoucherDetailsActivity;
import tallano.snappfid.marionnaud.activity.MyVouchersActivity;
import tallano.snappfid.master.services.services.SFBaseServices;
import tallano.snappfid.master.services.services.SFVoucherServices;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.model.SFVoucher;
import tallano.snappfid.master.sfutil.SFUtil;

/**
 * Tabs B and C from My card: balance, offers, an offer's details and use, the scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersTest extends WithBackend {

	private Activity m_card;

	@Before
	public void start() throws Exception {
		m_card = m_screens.retrieve("1000000", "75001");
	}

	private Activity tab(int p_tab) {
		m_card.findViewById(p_tab).performClick();
		return m_screens.follow();
	}

	@Test
	public void myPointsShowsTheBalanceHtmlOrTheNoBalanceText() {
		Activity l_pay = tab(R.id.imageViewTabB);
		assertTrue(l_pay instanceof MyPayActivity);
		assertEquals(View.VISIBLE, l_pay.findViewById(R.id.WebViewPay).getVisibility());
		// The balance is loaded as HTML with a base URL, so the points value 350 is searched for
		// in that data.
		assertTrue(shadowOf((android.webkit.WebView) l_pay.findViewById(R.id.WebViewPay)).getLastLoadDataWithBaseURL().data.contains("350"));

		// Both the server's points and the balance kept in the application's account map are
		// cleared, so the reopened tab has no balance to show.
		m_server.account("1000000").put("points", 0);
		((MarionnaudApplication) l_pay.getApplication()).m_account.remove("solde");
		l_pay = tab(R.id.imageViewTabB);
		assertEquals(View.VISIBLE, l_pay.findViewById(R.id.TextViewAucunSolde).getVisibility());
	}

	private ListView offers(Activity p_offers) {
		ListView l_list = (ListView) p_offers.findViewById(R.id.ListVouchers);
		shadowOf(l_list).populateItems();
		return l_list;
	}

	@Test
	public void myOffersListsValidOffersFirstWithTheirPicturesAndDates() {
		Activity l_offers = tab(R.id.imageViewTabC);
		assertTrue(l_offers instanceof MyVouchersActivity);
		ListView l_list = offers(l_offers);
		// There are three offers, valid ones first. The -10% offer at index 2 is the expired one,
		// and its frame takes the expired background.
		assertEquals(3, l_list.getAdapter().getCount());
		assertEquals("-20% sur les parfums", ((SFVoucher) l_list.getAdapter().getItem(0)).get("baseline"));
		assertEquals("-10% sur le maquillage", ((SFVoucher) l_list.getAdapter().getItem(2)).get("baseline"));
		// Validity dates are shown as day/month/year.
		assertEquals("Du 01/01/2012 au 31/12/2099", ((TextView) l_list.getChildAt(0).findViewById(R.id.TextViewValidTo)).getText().toString());
		// Pictures are filled in after the list appears, so the test waits on the first offer's
		// picture field.
		Device.until(() -> ((SFVoucher) l_list.getAdapter().getItem(0)).get("picture") != null);
		assertEquals(R.drawable.offre_expiree, shadowOf(l_list.getChildAt(2).findViewById(R.id.FrameLayoutVoucher).getBackground()).getCreatedFromResId());

		// an offer built from a map of its fields loads its picture the same way
		HashMap<String, Object> l_fields = new HashMap<>();
		l_fields.put(SFVoucher.K_S_FIELD_VOUCHER_REFERENCE, "V12");
		SFVoucher l_voucher = new SFVoucher(l_fields);
		// buildPicture returns null at once and sets the picture field later, so the test waits on
		// that field.
		assertNull(l_voucher.buildPicture(new Handler(Looper.getMainLooper()), l_offers, 300, 90));
		Device.until(() -> l_voucher.get(SFVoucher.K_S_FIELD_VOUCHER_PICTURE) != null);
	}

	@Test
	public void withoutNetworkTheLastOffersComeBackFromTheCache() throws Throwable {
		tab(R.id.imageViewTabC);
		// Offline, findAll answers from what the tab's earlier load stored. The finally block
		// switches back online for later tests.
		SFBaseServices.setOffline(true);
		try {
			Vector<SFVoucher> l_cached = SFVoucherServices.findAll(300, 90);
			assertEquals(3, l_cached.size());
			// a text once answered for a picture is no picture
			SFUtil.store(SFBaseServices.getContext(), SFBaseServices.getFiles(SFBaseServices.K_S_FILE_VOUCHERS) + "V11", "texte", 0);
			try {
				SFVoucherServices.getPicture("V11", 300, 90);
				fail();
			} catch (SFNoNetwork e) {
				// nothing usable is stored
			}
		} finally {
			SFBaseServices.setOffline(false);
		}
	}

	@Test
	public void usingASingleUseOfferAsksThenExpiresIt() {
		Activity l_offers = tab(R.id.imageViewTabC);
		ListView l_list = offers(l_offers);
		// Row 0 is the single-use -20% offer.
		l_list.performItemClick(l_list.getChildAt(0), 0, 0);
		Activity l_details = m_screens.follow();
		assertTrue(l_details instanceof MyVoucherDetailsActivity);
		assertEquals("-20% sur les parfums", ((TextView) l_details.findViewById(R.id.TextViewBaseline)).getText().toString());
		assertEquals(l_details.getString(R.string.TextViewUsage1), ((TextView) l_details.findViewById(R.id.TextViewWarning)).getText().toString());
		assertTrue(shadowOf((android.webkit.WebView) l_details.findViewById(R.id.webViewVoucher)).getLastLoadData().data.contains("Valable"));

		// Tapping the barcode asks for confirmation first. ButtonKO accepts, which starts the red
		// animation and removes the barcode's click listener so a second tap does nothing.
		l_details.findViewById(R.id.ImageViewBarcode).performClick();
		Dialog l_confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(l_details.getString(R.string.PopupVoucherUnique), ((TextView) l_confirm.findViewById(R.id.TextViewText)).getText().toString());
		((Button) l_confirm.findViewById(R.id.ButtonKO)).performClick();
		assertEquals(View.VISIBLE, l_details.findViewById(R.id.ImageViewOriginalAnimationRed).getVisibility());
		assertFalse(l_details.findViewById(R.id.ImageViewBarcode).hasOnClickListeners());

		// Going back through the left button, the reopened list shows the used offer as expired.
		l_details.findViewById(R.id.ButtonLeft).performClick();
		l_offers = m_screens.follow();
		assertTrue(((SFVoucher) offers(l_offers).getAdapter().getItem(0)).isExpired());
	}

	@Test
	public void anExpiredOfferShowsItsPopup() {
		ListView l_list = offers(tab(R.id.imageViewTabC));
		// Row 2 is the expired offer, so tapping its barcode shows the expired popup instead of
		// the confirmation.
		l_list.performItemClick(l_list.getChildAt(2), 2, 2);
		Activity l_details = m_screens.follow();
		l_details.findViewById(R.id.ImageViewBarcode).performClick();
		Dialog l_popup = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(l_details.getString(R.string.PopupVoucherExpired), ((TextView) l_popup.findViewById(R.id.TextViewText)).getText().toString());
	}

	@Test
	public void aScannedCodeIsOpenedAsAUrl() throws Exception {
		Activity l_offers = tab(R.id.imageViewTabC);
		l_offers.findViewById(R.id.buttonScan).performClick();
		Activity l_capture = m_screens.follow();
		assertTrue(l_capture instanceof CaptureActivity);

		// The frame must match the camera's own preview size, so the private m_camera field is
		// read through reflection.
		java.lang.reflect.Field l_field = CaptureActivity.class.getDeclaredField("m_camera");
		l_field.setAccessible(true);
		Camera l_camera = (Camera) l_field.get(l_capture);
		Camera.Size l_size = l_camera.getParameters().getPreviewSize();
		// The QR code is encoded at the exact preview size, so each pixel maps to one luminance
		// byte.
		BitMatrix l_code = new QRCodeWriter().encode("http://shop.example/offre", BarcodeFormat.QR_CODE, l_size.width, l_size.height);
		// The frame uses the NV21 layout. It holds width×height luminance bytes, 0 where a QR
		// module is set and 255 elsewhere, then half as many chroma bytes. For a 640×480 preview
		// that is 307200 plus 153600, 460800 bytes in all.
		byte[] l_frame = new byte[l_size.width * l_size.height * 3 / 2];
		for (int y = 0; y < l_size.height; y++) {
			for (int x = 0; x < l_size.width; x++) {
				l_frame[y * l_size.width + x] = (byte) (l_code.get(x, y) ? 0 : 255);
			}
		}
		// Chroma bytes set to 128 carry no colour, so only the luminance pattern matters to the
		// decoder.
		java.util.Arrays.fill(l_frame, l_size.width * l_size.height, l_frame.length, (byte) 128);
		// The frame is handed to the preview callback the activity registered, as if the camera
		// had produced it.
		shadowOf(l_camera).invokePreviewCallback(l_frame);

		// Decoding closes the scanner back to the offers screen. The URL goes out as a
		// component-less intent, which Screens keeps in external.
		assertEquals(l_offers, m_screens.follow());
		assertEquals("http://shop.example/offre", m_screens.external.get(0).getDataString());
	}
}
