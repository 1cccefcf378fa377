/*
 * Finds retail shops either near a typed address or near the device's current position, and opens
 * RetailsMapsActivity with the results. For the address path, Enter in the address field starts a
 * ConnectionRunner that geocodes the text. One match is searched at once; several matches fill an
 * adapter, and this activity is posted as a Runnable to the main-thread handler to show a chooser
 * dialog; a pick in that dialog starts a location search through onItemClick. For the "around me"
 * path, the button registers GPS and network updates, and the first fix in onLocationChanged
 * starts the same search. Before the map activity starts, the worker thread stores the results and
 * the search point in the shared app fields; each search also starts a ConnectionLogRunner.
 */
package tallano.snappfid.marionnaud.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;

import java.io.IOException;
import java.util.List;

import tallano.snappfid.marionnaud.Configuration;
import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.dialg.DialogExit;
import tallano.snappfid.marionnaud.util.ConnectionLogRunner;
import tallano.snappfid.master.services.services.SFConstants;
import tallano.snappfid.master.services.services.SFGeocoderServices;
import tallano.snappfid.master.services.services.SFRetailServices;
import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.services.services.model.SFLocation;
import tallano.snappfid.master.services.services.model.SFPaginatedList;
import tallano.snappfid.master.sfutil.SFUtil;

/**
 * One instance serves as click, key, location, list-item and dialog listener, and as the Runnable
 * posted to the handler, so each callback reaches the same fields.
 */
public class RetailsActivity extends MarionnaudMapActivity implements View.OnClickListener, LocationListener, Runnable, View.OnKeyListener, AdapterView.OnItemClickListener, DialogInterface.OnClickListener {
	
	
	private ImageView mImageViewAddress;
	private ImageView mImageViewArroundMe;
	private LocationManager m_locationManager;
	/**
	 * Null means no search point yet; once set, onLocationChanged ignores further fixes. It is
	 * cleared when "around me" is tapped and set from a single geocoder match on the worker
	 * thread.
	 */
	private GeoPoint m_myLocation;
	/**
	 * Holds a geocoder result with several matches; its items back m_locationsAdapter.
	 */
	private SFPaginatedList m_retailsPaginated;
	/**
	 * Built in createListOfLocations but not added to the layout here; it is only passed to
	 * onItemClick as the list argument.
	 */
	private ListView m_listViewLocations;
	/**
	 * Shared by the chooser dialog and onItemClick, which resolves the picked position through it.
	 */
	private LocationAdapter m_locationsAdapter;
	
	
	/**
	 * Created in onCreate on the main thread, so a Runnable posted from ConnectionRunner runs on
	 * the main thread.
	 */
	private Handler handler;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        setContentView(R.layout.retails);   
        this.showHeaderText( this.getString(R.string.TextViewNosMagasins));
        this.activeTabBar(4);

        //Initialisation du bouton Adresse 
    	mImageViewAddress = (ImageView)findViewById(R.id.ButtonAddress);
    	mImageViewArroundMe = (ImageView)findViewById(R.id.ButtonArroundMe);
    	
    	mImageViewAddress.setOnClickListener(this);
    	mImageViewArroundMe.setOnClickListener(this);  

    	((EditText)findViewById(R.id.EditTextAddress)).setVisibility(View.VISIBLE);
    	findViewById(R.id.EditTextAddress).setOnKeyListener(this);
    	mImageViewAddress.setImageDrawable(getResources().getDrawable(R.drawable.segment_adresse_on));
        mImageViewArroundMe.setImageDrawable(getResources().getDrawable(R.drawable.segment_autour_off));
    }
	    

	
	@Override
	protected void onResume() {
		super.onResume();
		// After "around me", the updates onPause removed are asked again while no fix came.
		if(m_locationManager != null && m_myLocation == null) {
			m_locationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER,0, 0, this);
			m_locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
		}
	}

	@Override
	protected void onPause() {
		// m_locationManager stays null until "around me" is tapped. Removing updates here stops
		// fixes from arriving while the activity is paused; onResume asks them again.
		if(m_locationManager != null) {
			m_locationManager.removeUpdates(this);
		}
		super.onPause();
	}
    
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean l_result = false;
    	// Intercept the back button
        if(keyCode == KeyEvent.KEYCODE_BACK) {
			DialogExit  l_dialogExit = new DialogExit(this);
            l_dialogExit.show();
            l_result = true;
        } else {
        	l_result = super.onKeyDown(keyCode, event); 
        }
        
        return l_result;
    }

	@Override
	public void onClick(View p_v) {
		// The coverage check gates both buttons; without coverage only the network alert is shown
		// and the mode does not change.
		super.onClick(p_v);
		if(SFUtil.checkCoverage(RetailsActivity.this)){
			switch (p_v.getId()) {
			// Address mode clears and focuses the field and shows the keyboard, ready for a new
			// query.
			case R.id.ButtonAddress:
				mImageViewAddress.setImageDrawable(getResources().getDrawable(R.drawable.segment_adresse_on));
				mImageViewArroundMe.setImageDrawable(getResources().getDrawable(R.drawable.segment_autour_off));
				((EditText)findViewById(R.id.EditTextAddress)).setVisibility(View.VISIBLE);
				((EditText)findViewById(R.id.EditTextAddress)).setText("");
				findViewById(R.id.EditTextAddress).requestFocus();
				SFUtil.showKeyboard(this, (EditText)findViewById(R.id.EditTextAddress));
				break;
			case R.id.ButtonArroundMe:
				((EditText)findViewById(R.id.EditTextAddress)).setVisibility(View.GONE);
				SFUtil.hideKeyboard(this, (EditText)findViewById(R.id.EditTextAddress));
				mImageViewAddress.setImageDrawable(getResources().getDrawable(R.drawable.segment_adresse_off));
				mImageViewArroundMe.setImageDrawable(getResources().getDrawable(R.drawable.segment_autour_on));
				//Get location
				showProgress();
				// Clearing the point first lets the next fix start a fresh search even if an
				// earlier fix already set it.
				m_myLocation = null;
				m_locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
				m_locationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER,0, 0, this);
				m_locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
				// Updates are still registered when both providers are off; the alert only reports
				// that no position can be obtained.
				if(!m_locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !m_locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
					this.alertDisplay(this.getResources().getString(R.string.PopupLocalisationFailed), "");
				}
				break;
			default:
				break;
			}
		}else{
			this.alertDisplay(this.getResources().getString(R.string.PopupNetworkKO), "");
		}
	}

	/*
	 * LocationListener
	 */
	@Override
	public void onLocationChanged(Location p_location) {
		// Only the first fix from either provider starts a search; updates stay registered until
		// onPause removes them.
		if(m_myLocation == null) {
			// GeoPoint takes microdegrees, and the cast truncates toward zero. For example,
			// 48.8566 * K_I_1E6 gives 48856600.
			m_myLocation = new GeoPoint((int)(p_location.getLatitude()*Configuration.K_I_1E6), (int)(p_location.getLongitude()*Configuration.K_I_1E6));
			showProgress("", "");
			// The network search runs on a worker thread so the main thread stays free.
			ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_RETAIL_FIND_ALL_BY_LOCATION, p_location);
			l_threadConnection.start();	
			
			// Logs the coordinates as "latitude|longitude", e.g. "48.8566|2.3522".
			ConnectionLogRunner l_threadConnection2 = new ConnectionLogRunner(SFConstants.K_I_LOG_RECORD, SFConstants.K_I_LOG_RETAIL_FIND_ARROUND_ME,String.valueOf(p_location.getLatitude())+"|"+String.valueOf(p_location.getLongitude()));
			l_threadConnection2.start();	
		}
	}
	
	@Override
	public void onProviderDisabled(String p_provider) {
		
	}
	
	@Override
	public void onProviderEnabled(String p_provider) {
		
	}
	
	@Override
	public void onStatusChanged(String p_provider, int p_status,
			Bundle p_extras) {
		
	}
	
	
	/*
     * Create list of locations
     */
	private void createListOfLocations() {
		// With no result or a null item list nothing is built, and the adapter keeps whatever it
		// held before.
		if(m_retailsPaginated != null && m_retailsPaginated.getItems()!= null) {
			m_listViewLocations = new ListView(this);
			m_locationsAdapter = new LocationAdapter(this, R.layout.location, m_retailsPaginated.getItems());
			m_listViewLocations.setAdapter(m_locationsAdapter);
			m_listViewLocations.setOnItemClickListener(this);
		}
	}
    
	 /*
     * Formater le resultat
     */
    public void displayList(String p_title){
		// Building dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true);

		// A tap on a dialog row calls onClick(DialogInterface, int) with the row index as p_which.
		builder.setAdapter(m_locationsAdapter, this);
		
		
		// With a null title the dialog gets no custom title view.
		if(p_title != null) {
			LayoutInflater l_layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			TextView l_textViewTitle = (TextView)l_layoutInflater.inflate(R.layout.textviewtitlepopupretail, null);
			l_textViewTitle.setText(p_title);
			builder.setCustomTitle(l_textViewTitle);
		}
		
		AlertDialog alert = builder.create();
        alert.show();
	}
    
	/**
	 * Runs one network action off the main thread; m_action selects the branch, and m_location is
	 * null for the geocode action.
	 */
	class ConnectionRunner extends Thread {
		private int m_action;
		private Location m_location;
		
		public ConnectionRunner(int p_action, Location p_location) {
			m_action = p_action;
			m_location = p_location;
		}
		
		@Override
		public void run() 
		{
			if(m_action == SFConstants.K_I_RETAIL_FIND_ALL_BY_LOCATION){
				try {
					// app.m_retails is reset before the query, so when the query returns null or
					// throws, earlier results are not left in place.
					app.m_retails = new SFPaginatedList(Configuration.K_I_PER_PAGE);
					
					SFPaginatedList l_retails = SFRetailServices.findAllByPageSize(new Float(m_location.getLatitude()),new Float(m_location.getLongitude()), Configuration.K_I_SHOP_COUNT);
					
					if(l_retails != null){
						app.m_retails = l_retails;
						// The map opens only when the total is set and at least one shop came
						// back; otherwise the "no retails" alert is shown.
						if(app.m_retails != null && app.m_retails.getTotal() != null && app.m_retails.getItems().size() > 0) {
							Intent l_intent = new Intent(getApplicationContext(), RetailsMapsActivity.class);
							// The coordinates are narrowed from double to float for the app
							// fields.
							app.m_longitude=(float) m_location.getLongitude();
							app.m_latitude=(float) m_location.getLatitude();
							startActivity(l_intent);

						} else {
							alertDisplay(getResources().getString(R.string.PopupNoRetails), "");
						}
					}
				} catch (SFAppUpdateRequired e) {
					e.printStackTrace();
					alertUpdateRequired(getResources().getString(R.string.PopupUpdateRequired), getResources().getString(R.string.ButtonTelecharger), getResources().getString(R.string.ButtonFermer));
				} catch (SFNotLoggedIn e) {
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.MSG_NOT_LOGGED_IN), getResources().getString(R.string.TextTitreError));
				} catch (SFNoNetwork e) {
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.MSG_NO_NETWORK), getResources().getString(R.string.TextTitreError));
				}catch (SFServiceNotFound e) {
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.MSG_SERVICE_NOT_FOUND), getResources().getString(R.string.TextTitreError));
				} catch (SFInternalError e) {
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.MSG_INTERNAL_ERROR), getResources().getString(R.string.TextTitreError));
				} catch (SFInvalidArgument e){
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.MSG_INVALID_ARGUMENT), getResources().getString(R.string.TextTitreError));
				} finally {
					// The progress indicator is hidden after every outcome, including exceptions
					// not caught above.
					hideProgress();
				}
			} else if(m_action == SFConstants.K_I_GEOCODER_GEOCODE){
				try {
					// The typed text is sent with " France" appended.
					SFPaginatedList l_geocodeResult = SFGeocoderServices.geocode(((EditText)findViewById(R.id.EditTextAddress)).getText().toString() + " France", new Integer(1), new Integer(10));
					
					if(l_geocodeResult != null){
						// The match count picks the path: one match is searched directly, none
						// shows "not found", and more opens a chooser.
						if(l_geocodeResult.getItems().size() == 1){
							// Single match: search retails around it directly
							SFLocation l_first = (SFLocation) l_geocodeResult.getItems().firstElement();
							// Same microdegree scaling as in onLocationChanged.
							m_myLocation = new GeoPoint((int)(((Double)l_first.get("latitude"))*Configuration.K_I_1E6), (int)(((Double)l_first.get("longitude"))*Configuration.K_I_1E6));
							// Same reset as in the location branch, so a failed query leaves no
							// stale shops.
							app.m_retails = new SFPaginatedList(Configuration.K_I_PER_PAGE);
							
							SFPaginatedList l_retails = SFRetailServices.findAllByPageSize(((Double)l_first.get("latitude")).floatValue(), ((Double)l_first.get("longitude")).floatValue(), Configuration.K_I_SHOP_COUNT);
							
							if(l_retails != null){
								app.m_retails = l_retails;
								if(app.m_retails != null && app.m_retails.getTotal() != null && app.m_retails.getItems().size() > 0) {
									Intent l_intent = new Intent(getApplicationContext(), RetailsMapsActivity.class);
									app.m_longitude=(Double)l_first.get("longitude");
									app.m_latitude=(Double)l_first.get("latitude");
									startActivity(l_intent);
								} else {
									alertDisplay(getResources().getString(R.string.PopupNoRetails), "");
								}
							}
						} else if(l_geocodeResult.getItems().size() == 0){
							alertDisplay(getResources().getString(R.string.PopupLocationNotFound), "");
						} else if(l_geocodeResult != null){
							// Several matches: let the user choose one
							m_retailsPaginated = l_geocodeResult;
							createListOfLocations();
							// Runs run() on the main thread through the handler, which opens the
							// chooser dialog.
							handler.post(RetailsActivity.this);
						}
					} else {
						alertDisplay(getResources().getString(R.string.PopupNetworkKO), "");
					}
				} catch (SFAppUpdateRequired e) {
					e.printStackTrace();
					// This branch shows the exception's own message, whereas the location branch
					// uses the string resource.
					alertUpdateRequired(e.getMessage(), getResources().getString(R.string.ButtonTelecharger), getResources().getString(R.string.ButtonFermer));
				} catch (SFNotLoggedIn e) {
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.MSG_NOT_LOGGED_IN), "");
				} catch (SFNoNetwork e) {
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.MSG_NO_NETWORK), "");
				} catch (SFServiceNotFound e) {
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.MSG_SERVICE_NOT_FOUND), "");
				} catch (IOException e) {
					e.printStackTrace();
					alertDisplay(e.getMessage(), "");
				} catch (SFInternalError e) {
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.MSG_INTERNAL_ERROR), "");
				} catch (SFInvalidArgument e){
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.MSG_INVALID_ARGUMENT), "");
				} finally {
					hideProgress();
				}
			}
		}		
	}
	
	@Override
	public void run() {
		// Shows the chooser over m_locationsAdapter with the "several results" title.
		displayList(getResources().getString(R.string.PopupPlusieursResultats));
	}
	

	/*
     * (non-Javadoc)
     * @see android.view.View.OnKeyListener#onKey(android.view.View, int, android.view.KeyEvent)
     */
    public boolean onKey(View v, int keyCode, KeyEvent event){
    	// A repeat count of 0 keeps a held Enter key from starting repeated searches.
    	if (v.getId() == R.id.EditTextAddress && keyCode == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0){
			// Only the key-down event starts a search, so the matching key-up does not start a
			// second one.
			if(event.getAction() == KeyEvent.ACTION_DOWN){
				// An empty field starts nothing.
				if(((EditText) findViewById(R.id.EditTextAddress)).getText().toString() != null && !((EditText) findViewById(R.id.EditTextAddress)).getText().toString().equals("")){
					SFUtil.hideKeyboard(RetailsActivity.this, (EditText)findViewById(R.id.EditTextAddress));
					showProgress("", "");
					ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_GEOCODER_GEOCODE, null);
					l_threadConnection.start();	
					
					ConnectionLogRunner l_threadConnection2 = new ConnectionLogRunner(SFConstants.K_I_LOG_RECORD, SFConstants.K_I_LOG_RETAIL_FIND_BY_ADRESS,""+((EditText) findViewById(R.id.EditTextAddress)).getText());
					l_threadConnection2.start();	
				}
    		}
    	}	
    	// Returning false leaves the key event to the default handling even after a search starts.
    	return false;
    }

	/*
	 * AdapterView.OnItemClickListener
	 */
	@Override
	public void onItemClick(AdapterView<?> p_list, View p_view, int p_position, long p_id) {
		// p_list and p_view are not used, so the dialog path can pass a null view; only the
		// position matters.
		if(m_locationsAdapter.getItem(p_position) != null) {
			SFLocation l_sfLocation = (SFLocation)m_locationsAdapter.getItem(p_position);
			// The Location only carries coordinates to ConnectionRunner; its provider name is
			// empty.
			Location l_location = new Location("");
			// floatValue narrows the coordinate to float before setLatitude widens it back to
			// double.
			l_location.setLatitude(((Double)l_sfLocation.get("latitude")).floatValue());
			l_location.setLongitude(((Double)l_sfLocation.get("longitude")).floatValue());
			showProgress("", "");
			ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_RETAIL_FIND_ALL_BY_LOCATION, l_location);
			l_threadConnection.start();	
		}
	}
	
	/*
	 * DialogInterface.OnClickListener
	 */
	@Override
	public void onClick(DialogInterface p_dialog, int p_which) {
		// The dialog is cancelled before the search starts, and the row index is then reused as
		// the adapter position.
		p_dialog.cancel();
		Log.e("", "################################################################");
		Log.e("", m_listViewLocations.toString());
		this.onItemClick(m_listViewLocations, null, p_which, 0);
	}
	
	/**
	 * Rows are inflated from the given layout and keep a LocationsNewItemCache so their label view
	 * is looked up only once.
	 */
	class LocationAdapter extends ArrayAdapter<SFLocation> {
		private int m_resource;
		public LocationAdapter(Context p_context, int p_textViewResourceId,List<SFLocation> p_locations) {
			super(p_context, p_textViewResourceId, p_locations);
			m_resource = p_textViewResourceId;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			View v = convertView;
			LocationsNewItemCache cache;
			
			// Si pour diverses raisons, la vue n'existe pas
			if (v == null) 
			{
				// On inflate le layout
				LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Inflating with a null parent returns the row root as the view.
				v = li.inflate(m_resource, null);
				
				// On créé le cache
				cache = new LocationsNewItemCache();
				cache.label = (TextView)v.findViewById(R.id.TextViewName);
				v.setTag(cache);
			} 
			else 
			{
				// A recycled row reuses the label view stored in its tag.
				cache = (LocationsNewItemCache) v.getTag();
			}
		
			// On remplit le texte
			SFLocation l_location = (SFLocation) getItem(position);
			if (l_location != null) 
			{
				/*Label*/
				if(l_location.get("label")!=null&&!l_location.get("label").equals("")){
					cache.label.setText((CharSequence) l_location.get("label"));
				}else{
					cache.label.setText("");
				}
				v.invalidate();
			}
			return v;
		}
	}
	
	/**
	 * View holder stored as the row tag; label points at the row's TextViewName.
	 */
	class LocationsNewItemCache 
	{
		public TextView label;
	}
}
