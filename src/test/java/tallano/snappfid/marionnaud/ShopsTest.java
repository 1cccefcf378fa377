/*
 * Drives the shop tab end to end: each test calls shops() to start the server on a chosen seed
 * file, retrieve an account and tap tab E, then searches by typed address or by a simulated
 * position and asserts on the map, the list and the details screens. DeviceGeocoder is registered
 * as a shadow, and its static answers queue supplies the addresses a search gets. start() empties
 * that queue before each test, so answers never carry over. m_server and m_screens are set only
 * inside shops(), so every test must call it before stop() runs.
 */
package tallano.snappfid.marionnaud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;
import tallano.snappfid.marionnaud.activity.RetailDetailsActivity;
import tallano.snappfid.marionnaud.activity.RetailsActivity;
import tallano.snappfid.marionnaud.activity.RetailsMapsActivity;

/**
 * Tab E: address search through the device's geocoder or "around me" through a location fix,
 * then the map with its pins, list and pages, then a shop's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class ShopsTest {

	private BackendServer m_server;
	private Screens m_screens;

	@Before
	public void start() throws Exception {
		// The queue is static and outlives a test; without this, answers left over from one test
		// would be used by the next one's search.
		DeviceGeocoder.answers.clear();
	}

	@After
	public void stop() {
		// Null until shops() has run, so a test that never calls shops() fails here with a
		// NullPointerException.
		m_server.stop();
	}

	private Activity shops(String p_seed) throws Exception {
		m_server = Device.startBackend(p_seed);
		m_screens = new Screens();
		// Retrieves an account by reference and postcode, which gives the card screen from which
		// tab E is touched.
		Activity l_card = m_screens.retrieve("1000000", "75001");
		Device.touch(l_card, R.id.imageViewTabE);
		Activity l_shops = m_screens.follow();
		assertTrue(l_shops instanceof RetailsActivity);
		return l_shops;
	}

	private Activity search(Activity p_shops, String p_address) {
		Device.type(p_shops, R.id.EditTextAddress, p_address);
		// Pressing Enter in the address field starts the search; follow() then returns the screen
		// it opened, which callers ignore when an alert is expected instead.
		p_shops.findViewById(R.id.EditTextAddress).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		return m_screens.follow();
	}

	private static int pins(MapView p_map, int p_overlay) {
		// Casts the overlay at that index, so the tests' sums over overlays 0 and 1 need both of
		// them to be ItemizedOverlays.
		return ((ItemizedOverlay<?>) p_map.getOverlays().get(p_overlay)).size();
	}

	private static Location fix(double p_latitude, double p_longitude) {
		// Network provider by default; the GPS test changes the provider after building the
		// position.
		Location l_location = new Location(LocationManager.NETWORK_PROVIDER);
		l_location.setLatitude(p_latitude);
		l_location.setLongitude(p_longitude);
		l_location.setTime(System.currentTimeMillis());
		return l_location;
	}

	@Test
	public void oneAddressOpensTheMapOfTheNearestShopsWithTheirList() throws Exception {
		// A single answer opens the map directly, with no choice dialog.
		DeviceGeocoder.answers.add(DeviceGeocoder.address("Paris", 48.8600, 2.3470));
		Activity l_map = search(shops("stubs/server/seed.txt"), "rue de Rivoli Paris");
		assertTrue(l_map instanceof RetailsMapsActivity);
		MapView l_mapView = (MapView) l_map.findViewById(R.id.MapViewRetail);
		assertEquals(10, pins(l_mapView, 0) + pins(l_mapView, 1));
		// GeoPoint takes microdegrees: 48.8602 × 1e6 = 48860200 and 2.347 × 1e6 = 2347000. The map
		// is centred on the first shop, not on the geocoded 48.8600.
		assertEquals(new GeoPoint(48860200, 2347000), l_mapView.getMapCenter());
		assertEquals("Parfumerie Rivoli", ((TextView) l_map.findViewById(R.id.TextViewName)).getText().toString());
		assertEquals("10 résultats", ((TextView) l_map.findViewById(R.id.TextViewResult)).getText().toString());

		Device.touch(l_map, R.id.ImageViewSubTitleRight);
		assertEquals("Institut Opéra", ((TextView) l_map.findViewById(R.id.TextViewName)).getText().toString());
		l_map.findViewById(R.id.ImageViewSubTitleLeft).performClick();
		l_map.findViewById(R.id.ImageViewSubTitleLeft).performClick();
		assertEquals(13, l_mapView.getZoomLevel());
		((ZoomControls) l_map.findViewById(R.id.ZoomControlsRetails)).getChildAt(1).performClick();
		// Child 1 of the ZoomControls is the zoom-in button, taking 13 to 14; child 0 then zooms
		// back out to 13.
		assertEquals(14, l_mapView.getZoomLevel());
		((ZoomControls) l_map.findViewById(R.id.ZoomControlsRetails)).getChildAt(0).performClick();
		assertEquals(13, l_mapView.getZoomLevel());

		ListView l_list = (ListView) l_map.findViewById(R.id.ListViewContent);
		// Makes the ListView build its rows, so that the footer and the item counts can be read.
		shadowOf(l_list).populateItems();
		// While more pages remain, the list ends in one footer row, and tapping it asks for the
		// next page.
		assertEquals(1, l_list.getFooterViewsCount());
		// a page that fails is asked again on the next tap
		m_server.setMinVersion("9.0");
		// The last position is the footer. With a minimum of 9.0, the server rejects the app's
		// version with fault 400, and the failure's screen is followed before the minimum is
		// lowered again.
		l_list.performItemClick(null, l_list.getCount() - 1, 0);
		m_screens.follow();
		m_server.setMinVersion("1.0.0");
		l_list.performItemClick(null, l_list.getCount() - 1, 0);
		// The page is loaded off the main thread, so the adapter count is read only after that
		// work settles.
		Device.settleOffTheMainThread();
		assertEquals(11, l_list.getAdapter().getCount());
		m_screens.follow();
		assertEquals(14, pins(l_mapView, 0) + pins(l_mapView, 1));
		// No footer is left once the last page has arrived.
		assertEquals(0, l_list.getFooterViewsCount());
		// the map is back on the first shop, and the arrows go on from there
		assertEquals("Parfumerie Rivoli", ((TextView) l_map.findViewById(R.id.TextViewName)).getText().toString());
		l_map.findViewById(R.id.ImageViewSubTitleRight).performClick();
		assertEquals("Institut Opéra", ((TextView) l_map.findViewById(R.id.TextViewName)).getText().toString());
	}

	@Test
	public void severalAddressesOfferAChoiceAndNoneSaysNotFound() throws Exception {
		Activity l_shops = shops("stubs/server/seed.txt");
		// No answer is queued, so the search finds nothing and the not-found alert is expected.
		search(l_shops, "xyz");
		assertEquals(l_shops.getString(R.string.PopupLocationNotFound), Device.alert());

		DeviceGeocoder.answers.add(DeviceGeocoder.address("Lyon", 45.7578, 4.8320));
		DeviceGeocoder.answers.add(DeviceGeocoder.address("Marseille", 43.2840, 5.3830));
		search(l_shops, "place");
		AlertDialog l_choice = ShadowAlertDialog.getLatestAlertDialog();
		// Two queued answers give a choice dialog with one row each; clickOnItem(1) picks the
		// second row, Marseille, and the map opens on the shop nearest to it.
		assertEquals(2, l_choice.getListView().getAdapter().getCount());
		shadowOf(l_choice).clickOnItem(1);
		Activity l_map = m_screens.follow();
		assertEquals("Parfumerie Marseille Prado", ((TextView) l_map.findViewById(R.id.TextViewName)).getText().toString());
	}

	@Test
	public void aroundMeSearchesFromTheFirstFixAndNoShopSaysSo() throws Exception {
		Activity l_shops = shops("src/test/resources/seed-noshops.txt");
		LocationManager l_locations = (LocationManager) l_shops.getSystemService(Context.LOCATION_SERVICE);
		Device.touch(l_shops, R.id.ButtonArroundMe);
		// In around-me mode the address field is hidden.
		assertEquals(View.GONE, l_shops.findViewById(R.id.EditTextAddress).getVisibility());
		// the user leaves the screen before the first fix and comes back
		m_screens.leaveAndComeBack();
		shadowOf(l_locations).simulateLocation(fix(48.86, 2.34));
		m_screens.follow();
		// With a seed file that has no shops, the search ends in the no-retail alert rather than a
		// map.
		assertEquals(l_shops.getString(R.string.PopupNoRetails), Device.alert());
	}

	@Test
	public void aPinOpensTheShopDetailsWithCallAndRoute() throws Exception {
		Activity l_shops = shops("stubs/server/seed.txt");
		l_shops.findViewById(R.id.ButtonArroundMe).performClick();
		LocationManager l_locations = (LocationManager) l_shops.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(l_locations).simulateLocation(fix(45.76, 4.83));
		Activity l_map = m_screens.follow();
		MapView l_mapView = (MapView) l_map.findViewById(R.id.MapViewRetail);
		// the user leaves the map before its first fix and comes back
		m_screens.leaveAndComeBack();
		shadowOf(l_locations).simulateLocation(fix(45.76, 4.83));
		// Waits until the map has three overlays before tapping, so the tap reaches the overlays
		// the test expects.
		Device.until(() -> l_mapView.getOverlays().size() == 3);

		// 45.7578 and 4.832 in microdegrees: tapping this point hits that shop's pin, and tap()
		// returns true.
		assertTrue(l_mapView.tap(new GeoPoint(45757800, 4832000)));
		Activity l_details = m_screens.follow();
		assertTrue(l_details instanceof RetailDetailsActivity);
		assertEquals("Institut Lyon Bellecour", ((TextView) l_details.findViewById(R.id.textViewNomMagasin)).getText().toString());
		assertEquals("69002 Lyon", ((TextView) l_details.findViewById(R.id.TextViewPostCodeCity)).getText().toString());
		assertTrue(((TextView) l_details.findViewById(R.id.TextViewDescription)).getText().toString().contains("Lun-Sam 10h-19h"));
		assertEquals(new GeoPoint(45757800, 4832000), ((MapView) l_details.findViewById(R.id.MapViewRetailDetails)).getMapCenter());
		// On the details map the same pin does not handle a tap.
		assertFalse(((MapView) l_details.findViewById(R.id.MapViewRetailDetails)).tap(new GeoPoint(45757800, 4832000)));

		l_details.findViewById(R.id.ButtonItineraire).performClick();
		// Route without a usable position gives the localisation-failed alert.
		assertEquals(l_details.getString(R.string.PopupLocalisationFailed), Device.alert());
		// a fix of the GPS alone, the network provider knowing none
		shadowOf(l_locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
		Location l_gps = fix(45.76, 4.83);
		l_gps.setProvider(LocationManager.GPS_PROVIDER);
		shadowOf(l_locations).simulateLocation(l_gps);
		// Running the main looper delivers the GPS position before Route is tapped again.
		shadowOf(Looper.getMainLooper()).idle();
		l_details.findViewById(R.id.ButtonItineraire).performClick();
		m_screens.follow();
		l_details.findViewById(R.id.ButtonCall).performClick();
		m_screens.follow();
		// Intents are recorded in the order they were started. Route comes first: saddr is the GPS
		// position 45.76,4.83 and daddr is the shop's 45.7578,4.832.
		assertEquals("http://maps.google.com/maps?saddr=45.76,4.83&daddr=45.7578,4.832", m_screens.external.get(0).getDataString());
		assertEquals(Intent.ACTION_CALL, m_screens.external.get(1).getAction());
		assertEquals("tel:0470000005", m_screens.external.get(1).getDataString());
	}
}
