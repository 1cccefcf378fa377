/*
 * Shows the details of the retail held in app.m_selectedRetail, which must be set before this
 * activity starts because onCreate reads it directly. onCreate logs the visit, places a single pin
 * on the map when both coordinates are set and non-zero, and then calls updateAll to fill name,
 * address, phone and an HTML description. While resumed, the activity listens to both GPS and
 * network providers and keeps the latest fix, which itineraire uses to open a route to the retail.
 * Leaving by the header button or the back key sets R_C_CLOSE_DETAIL_MAP as the result, and finish
 * clears the shared selection.
 */
package tallano.snappfid.marionnaud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.util.List;

import tallano.snappfid.marionnaud.Configuration;
import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.util.ConnectionLogRunner;
import tallano.snappfid.marionnaud.util.RetailsOverlay;
import tallano.snappfid.master.services.services.SFConstants;

public class RetailDetailsActivity extends MarionnaudMapActivity implements View.OnClickListener, LocationListener {

	/**
	 * Latest fix from either provider. It stays null until one arrives, and in that case the route
	 * button shows an alert instead of opening a route.
	 */
	private Location				m_myLocation;

	private RetailsOverlay			m_itemizedOverlay;
	private MapView					m_mapView;
	private List<Overlay> m_mapOverlays;

	private LocationManager			m_locationManager;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.retaildetails);

		activeTabBar(4);
		setButtonHeader(findViewById(R.id.ButtonLeft), R.drawable.btn_haut_retour);

		showHeaderText(getString(R.string.TextViewNosMagasins));

		// on log
		if (app.m_selectedRetail.get("id") != null && (Integer) app.m_selectedRetail.get("id") != -1) {
			// The visit is logged only for an id that is present and not -1. The logger is started
			// here and not waited on.
			ConnectionLogRunner l_threadConnection = new ConnectionLogRunner(SFConstants.K_I_LOG_RECORD, SFConstants.K_I_LOG_DETAIL_RETAIL, "" + app.m_selectedRetail.get("id"));
			l_threadConnection.start();
		}

		/*
		 * carte
		 */
		if (app.m_selectedRetail.get("latitude") != null && app.m_selectedRetail.get("longitude") != null && (Float) app.m_selectedRetail.get("latitude") != 0.0
				&& (Float) app.m_selectedRetail.get("longitude") != 0.0) {
			// Map setup runs only when both coordinates exist and neither is 0.0. Otherwise
			// ButtonItineraire never gets a listener, so pressing it does nothing.
			m_mapView = (MapView) findViewById(R.id.MapViewRetailDetails);
			m_mapOverlays = m_mapView.getOverlays();
			m_mapView.getController().setZoom(18);

			// pin_1 is the default, and pin_0 is used only when the type reads "0", matching the
			// choice made for list rows.
			Drawable drawable = getResources().getDrawable(R.drawable.pin_1);			
			if(app.m_selectedRetail.get("type") != null && app.m_selectedRetail.get("type").toString().equals("0")){
				drawable = getResources().getDrawable(R.drawable.pin_0);			
			}
			m_itemizedOverlay = new RetailsOverlay(drawable);
		
			// GeoPoint takes microdegrees, so 45.5f * K_I_1E6 gives 45500000.
			GeoPoint l_geopoint = new GeoPoint((int) ((Float) app.m_selectedRetail.get("latitude") * Configuration.K_I_1E6), (int) ((Float) app.m_selectedRetail.get("longitude") * Configuration.K_I_1E6));
			m_mapView.getController().setCenter(l_geopoint);
			OverlayItem l_retailItem = new OverlayItem(l_geopoint, "", "");

			m_itemizedOverlay.addOverlay(l_retailItem, null);

			m_mapOverlays.add(m_itemizedOverlay);

			((Button) findViewById(R.id.ButtonItineraire)).setOnClickListener(this);
		}

		updateAll();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Both providers are registered with zero minimum time and distance, so every fix they
		// deliver reaches onLocationChanged. onPause removes them, so fixes arrive only between
		// onResume and onPause.
		m_locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		m_locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
		m_locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
	}

	@Override
	protected void onPause() {
		if (m_locationManager != null) {
			m_locationManager.removeUpdates(this);
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	

	/**
	 * Each field is either filled or, when missing or empty, hidden with GONE. The name is also
	 * copied into textViewNomMagasin.
	 */
	private void updateAll() {
		if (app.m_selectedRetail.get("name") != null && !"".equals(app.m_selectedRetail.get("name"))) {
			TextView l_textViewName = (TextView) findViewById(R.id.TextViewName);
			l_textViewName.setText((CharSequence) app.m_selectedRetail.get("name"));

			((TextView) findViewById(R.id.textViewNomMagasin)).setText(l_textViewName.getText());
		} else {
			((TextView) findViewById(R.id.TextViewName)).setVisibility(View.GONE);
		}

		if (app.m_selectedRetail.get("street") != null && !"".equals(app.m_selectedRetail.get("street"))) {
			TextView l_textViewStreet = (TextView) findViewById(R.id.TextViewStreet);
			l_textViewStreet.setText((CharSequence) app.m_selectedRetail.get("street"));
		} else {
			((TextView) findViewById(R.id.TextViewStreet)).setVisibility(View.GONE);
		}

		if (app.m_selectedRetail.get("postcode") != null && !app.m_selectedRetail.get("postcode").equals("") && app.m_selectedRetail.get("city") != null
				&& !app.m_selectedRetail.get("city").equals("")) {
			TextView l_textViewPostCodeCity = (TextView) findViewById(R.id.TextViewPostCodeCity);
			l_textViewPostCodeCity.setText(app.m_selectedRetail.get("postcode").toString() + " " + app.m_selectedRetail.get("city").toString());
		} else {
			((TextView) findViewById(R.id.TextViewPostCodeCity)).setVisibility(View.GONE);
		}

		// Without a phone number, the call button is disabled and never gets a listener, so call
		// only runs when a phone value exists.
		if (app.m_selectedRetail.get("phone") != null && !"".equals(app.m_selectedRetail.get("phone"))) {
			TextView l_textViewPhone = (TextView) findViewById(R.id.TextViewPhone);
			
			l_textViewPhone.setText(app.m_selectedRetail.get("phone").toString());
		
			((Button) findViewById(R.id.ButtonCall)).setOnClickListener(this);
		} else {
			((TextView) findViewById(R.id.TextViewPhone)).setText("Pas de numero de telephone");
			((Button) findViewById(R.id.ButtonCall)).setEnabled(false);
			((Button) findViewById(R.id.ButtonCall)).setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_appeler_enable));
		}
		
		Log.e("",app.m_selectedRetail.toString());
		
		// The description text is followed directly by the opening hours, with no separator, and
		// the Horaires label is coloured only when opening is present. For example, "Shop." and
		// "Horaires : 9h" become "Shop.<font color='#F20060'>Horaires : </font> 9h".
		String strDesc = "";
		
		if (app.m_selectedRetail.get("description") != null && !"".equals((app.m_selectedRetail.get("description").toString()).trim())) {
			strDesc = strDesc + app.m_selectedRetail.get("description").toString();		
		}	
		
		if (app.m_selectedRetail.get("opening") != null && !"".equals((app.m_selectedRetail.get("opening").toString()).trim())) {
			strDesc = strDesc +  app.m_selectedRetail.get("opening").toString();
			strDesc = strDesc.replace("Horaires :","<font color='#F20060'>Horaires : </font>");
		}
		
		TextView l_textViewDescription = (TextView) findViewById(R.id.TextViewDescription);

		// Html.fromHtml renders the font tag, so any markup inside the description or opening text
		// is interpreted as well.
		l_textViewDescription.setText(Html.fromHtml(strDesc));
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// This only sets the result. super still handles the key, so the usual back behaviour
			// proceeds with this result already set.
			setResult(Configuration.R_C_CLOSE_DETAIL_MAP);
		}
		return super.onKeyDown(keyCode, event);
	}

	public void onClick(View v) {
		super.onClick(v);

		switch (v.getId()) {
		case R.id.ButtonLeft:
			// Gives the same result as the back key, so the caller sees one code for either way of
			// closing.
			setResult(Configuration.R_C_CLOSE_DETAIL_MAP);
			finish();
			break;
		case R.id.ButtonItineraire:
			itineraire();
			break;
		case R.id.ButtonCall:
			call();
			break;
		}
	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	public void onLocationChanged(Location location) {

		// Keeps the delivered fix, from either provider. itineraire needs this to be non-null.
		m_myLocation = location;

		return;
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	private void call() {
		// The raw phone value is appended after "tel:". ACTION_CALL places the call directly
		// rather than opening the dialer, which needs the CALL_PHONE permission.
		Uri l_uri = Uri.parse("tel:" + app.m_selectedRetail.get("phone"));

		Intent l_intent = new Intent(Intent.ACTION_CALL, l_uri);
		startActivity(l_intent);
	}

	private void itineraire() {
		if (m_myLocation != null) {
			// Builds a Google Maps directions URL from the current fix (saddr) to the retail's
			// stored coordinates (daddr). For example, a fix at 48.85,2.35 and a retail at
			// 45.5,4.8 give "saddr=48.85,2.35&daddr=45.5,4.8".
			Uri l_uri = Uri.parse("http://maps.google.com/maps?saddr=" + m_myLocation.getLatitude() + "," + m_myLocation.getLongitude() + "&daddr="
					+ app.m_selectedRetail.get("latitude").toString() + "," + app.m_selectedRetail.get("longitude").toString());
			Intent l_intent = new Intent(Intent.ACTION_VIEW, l_uri);
			startActivity(l_intent);
		} else {
			alertDisplay(getResources().getString(R.string.PopupLocalisationFailed), "");
		}
	}
	@Override
	public void finish() {
		// Every close path goes through here, so the shared selection is always cleared once the
		// screen closes.
		app.m_selectedRetail = null;
		super.finish();
	}
}
