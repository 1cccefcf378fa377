/*
 * Shows retail stores as pins on a map and as a paged list in a sliding drawer, both read from the
 * shared app.m_retails list. onCreate builds the screen, and startMap wires the views, plots the
 * pins, fills the list and asks for location fixes. Tapping the list footer loads the next page on
 * a ConnectionRunner thread. That thread hands the new items to the main thread through the
 * handler and then posts the activity itself, whose run() redraws the pins and the list. The first
 * location fix adds a marker for the user's own position, and the arrows step the selected retail
 * round the list.
 */
package tallano.snappfid.marionnaud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.ZoomButton;
import android.widget.ZoomControls;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.util.List;

import tallano.snappfid.marionnaud.Configuration;
import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.layout.SFFrameLayout;
import tallano.snappfid.marionnaud.util.MyOverlay;
import tallano.snappfid.marionnaud.util.RetailsOverlay;
import tallano.snappfid.master.services.services.SFConstants;
import tallano.snappfid.master.services.services.SFRetailServices;
import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.services.services.model.SFPaginatedList;
import tallano.snappfid.master.services.services.model.SFRetail;

public class RetailsMapsActivity extends MarionnaudMapActivity implements LocationListener, Runnable, View.OnClickListener, AdapterView.OnItemClickListener, SlidingDrawer.OnDrawerOpenListener, SlidingDrawer.OnDrawerCloseListener, View.OnKeyListener, SFFrameLayout.onFrameSizeListener
{

	/**
	 * Created on the main thread in onCreate, so runnables that the worker thread posts through it
	 * run on the UI thread.
	 */
	private Handler handler;

	
	private MapView m_mapView;

	private ListView m_listViewContent;
	private TextView m_textViewResult;
	
	private SlidingDrawer m_slidingDrawer;

	private ZoomControls m_zoomControls;
	private ZoomButton m_zoomButtonPlus;
	private ZoomButton m_zoomButtonMoins;

	/**
	 * Pins for retails whose "type" is "0", drawn with pin_0.
	 */
	private RetailsOverlay m_itemizedOverlay1;
	/**
	 * Pins for every other retail, including one with no "type", drawn with pin_1.
	 */
	private RetailsOverlay m_itemizedOverlay2;

	private MyOverlay m_itemizedMyOverlay;

	/**
	 * Stays null until the first location fix, so it marks whether the own-position pin exists
	 * yet.
	 */
	private OverlayItem m_myOverlay;
	
	private RetailAdapter m_retailsAdapter;

	private LocationManager m_locationManager;

	/**
	 * The map's own overlay list, so anything added to it is drawn on the map.
	 */
	private List<Overlay> m_mapOverlays;

	private ImageView m_imageViewArrow;

	/**
	 * Next-page footer view, null until updateFooter first adds it.
	 */
	private View m_nextRetails;
	
	/**
	 * Index of the retail centred on the map, within the items of app.m_retails.
	 */
	private int m_selectedRetail;

	int mapHeight = 0;
	int mapWidth = 0;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		handler = new Handler();

		setContentView(R.layout.retailmaps);

		showHeaderText(getString(R.string.TextViewNosMagasins));

		
		activeTabBar(4);
		
		startMap();
		
		setButtonHeader(findViewById(R.id.ButtonLeft), R.drawable.btn_haut_retour);
	}

	private void startMap()
	{
		dialog = null;
		m_listViewContent = (ListView) findViewById(R.id.ListViewContent);
		m_imageViewArrow = (ImageView) findViewById(R.id.ImageViewArrow);
		m_textViewResult =  (TextView) findViewById(R.id.TextViewResult);
		
		m_slidingDrawer = (SlidingDrawer) findViewById(R.id.SlidingDrawer);
		
		((ImageView) findViewById(R.id.ImageViewSubTitleLeft)).setOnClickListener(this);
		((ImageView) findViewById(R.id.ImageViewSubTitleRight)).setOnClickListener(this);

		m_slidingDrawer.setOnDrawerOpenListener(this);
		m_slidingDrawer.setOnDrawerCloseListener(this);

		m_mapView = (MapView) findViewById(R.id.MapViewRetail);
		// Overlays are cleared before the two retail overlays are added, so pins from an earlier
		// build of the screen don't stay on the map.
		m_mapView.getOverlays().clear();
		m_mapView.setOnKeyListener(this);

		{
			{
				// The map's own zoom controls are turned off because the ZoomControls from the
				// layout drive zooming through onClick.
				m_mapView.setBuiltInZoomControls(false); 
			}
		}

		m_mapOverlays = m_mapView.getOverlays();
		Drawable drawable = getResources().getDrawable(R.drawable.pin_0);
		m_itemizedOverlay1 = new RetailsOverlay(drawable, this);

		drawable = getResources().getDrawable(R.drawable.pin_1);
		m_itemizedOverlay2 = new RetailsOverlay(drawable, this);

		m_mapOverlays.add(m_itemizedOverlay1);
		m_mapOverlays.add(m_itemizedOverlay2);

		m_zoomControls = (ZoomControls) findViewById(R.id.ZoomControlsRetails);
		m_zoomControls.setIsZoomInEnabled(true);
		m_zoomControls.setIsZoomOutEnabled(true);
		m_zoomControls.setOnZoomInClickListener(this);
		m_zoomControls.setOnZoomOutClickListener(this);

		// The buttons are taken by child index: child 0 is kept as zoom out and child 1 as zoom
		// in, and onClick tells them apart by view id.
		m_zoomButtonPlus = ((ZoomButton) m_zoomControls.getChildAt(1));
		m_zoomButtonMoins = ((ZoomButton) m_zoomControls.getChildAt(0));
		
		SFFrameLayout l_frameLayoutHandle = (SFFrameLayout) findViewById(R.id.FrameLayoutHandle);
		// The handle reports its size through onSizeChanged, which sets the drawer's height.
		l_frameLayoutHandle.setListener(this);
		
		m_selectedRetail = 0;
		
		// The overlays must exist before this call, since updateMaps adds its pins to them.
		updateMaps();

		updateList();

		m_locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// Both providers are asked with no minimum time or distance. Only the first fix is used,
		// and updates are removed in onPause and asked again in onResume while no fix came.
		m_locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
		m_locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// onPause removed the updates; until the first fix places the marker they are asked again.
		if (m_locationManager != null && m_myOverlay == null)
		{
			m_locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
			m_locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
		}
	}

	@Override
	protected void onPause()
	{
		if (m_locationManager != null)
		{
			m_locationManager.removeUpdates(this);
		}
		
		// Both providers' updates are removed before the activity leaves the foreground.
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// When the detail screen returns this code, views added on the map are removed and the
		// zoom goes back to 13, the level selectRetail uses.
		if (resultCode==Configuration.R_C_CLOSE_DETAIL_MAP)
		{
			m_mapView.removeAllViews();
			m_mapView.getController().setZoom(13);
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Adds the "next page" footer once, when the total exceeds one page, and keeps its count up to
	 * date. Removes it once every item is loaded.
	 */
	private void updateFooter()
	{
		// Example with 45 retails at 20 per page: the first call adds the footer showing "20", the
		// TextViewSur text and "45". After the second page the third branch shows 40. After the
		// third page 45 >= 45, so the footer is removed.
		if (m_nextRetails == null && app.m_retails.getTotal().intValue()  > app.m_retails.getPerPage().intValue())
		{
			LayoutInflater l_inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    m_nextRetails = l_inflater.inflate(R.layout.next, null);
		    ((TextView) m_nextRetails.findViewById(R.id.TextViewNumero)).setText(app.m_retails.getItems().size()+" "+getResources().getString(R.string.TextViewSur)+" "+app.m_retails.getTotal());
		    m_listViewContent.addFooterView(m_nextRetails);
		}
		else if (app.m_retails.getItems().size()  >= app.m_retails.getTotal().intValue())
		{
			m_listViewContent.removeFooterView(m_nextRetails);
		}
		else if (m_nextRetails != null)
		{
			((TextView) m_nextRetails.findViewById(R.id.TextViewNumero)).setText(app.m_retails.getItems().size()+" "+getResources().getString(R.string.TextViewSur)+" "+app.m_retails.getTotal());
		}
	    
	}
	
	private void updateList()
	{
		// Nothing is shown or bound while the list is empty or not yet loaded.
		if (app.m_retails != null && app.m_retails.getItems() != null && app.m_retails.getItems().size() > 0)
		{
			updateFooter();
			
			m_textViewResult.setText(app.m_retails.getItems().size()+" "+getResources().getString(R.string.TextViewResultats));
			
			if (m_retailsAdapter == null)
			{
				// The adapter is built once around the items collection, so later pages only need
				// notifyDataSetChanged to show.
				m_retailsAdapter = new RetailAdapter(this, R.layout.cellretail, app.m_retails.getItems());
				m_listViewContent.setAdapter(m_retailsAdapter);
				m_listViewContent.setOnItemClickListener(this);
			}
			else
			{
				m_retailsAdapter.notifyDataSetChanged();
			}
		}
	}

	private void updateMaps()
	{
		try
		{
			// Each pass adds a pin for every loaded item. Coordinates are stored as Float degrees
			// and scaled by Configuration.K_I_1E6 into GeoPoint's integer units.
			if (app.m_retails != null && app.m_retails.getItems() != null && app.m_retails.getItems().size() > 0)
			{
				for (int i=0;i<app.m_retails.getItems().size();i++)
				{
					SFRetail l_retail = (SFRetail) app.m_retails.getItems().elementAt(i);
					GeoPoint l_geopoint = new GeoPoint((int) ((Float)l_retail.get("latitude") * Configuration.K_I_1E6), (int) ((Float)l_retail.get("longitude") * Configuration.K_I_1E6));
					OverlayItem l_retailItem = new OverlayItem(l_geopoint, "", "");
					if (l_retail.get("type")!=null && l_retail.get("type").toString().equals("0"))
					{
						m_itemizedOverlay1.addOverlay(l_retailItem, l_retail);
					}
					else
					{
						m_itemizedOverlay2.addOverlay(l_retailItem, l_retail);
					}
					
					// The first item is selected and centred on each pass, and the arrows restart
					// from index 0.
					if (i==0)
					{
						m_selectedRetail = 0;
						selectRetail(l_retail);
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void selectRetail(SFRetail l_retail)
	{		
		// Uses the same scaling as updateMaps, then sets zoom 13. The name label is only set when
		// the layout has it and the retail has a name.
		m_mapView.getController().setCenter(new GeoPoint((int) ((Float)l_retail.get("latitude") * Configuration.K_I_1E6), (int) ((Float)l_retail.get("longitude") * Configuration.K_I_1E6)));

		m_mapView.getController().setZoom(13);

		TextView l_textViewName = (TextView) findViewById(R.id.TextViewName);
		
		if (l_textViewName != null && l_retail.get("name") != null)
		{
			l_textViewName.setText((CharSequence) l_retail.get("name"));
		}
	}

	@Override
		protected boolean isRouteDisplayed()
		{
			// No route is drawn on this map.
			return false;
		}

	/**
	 * Posted to the main thread by ConnectionRunner after each page request, whether or not the
	 * request succeeded, so the pins and list are redrawn there.
	 */
	public void run()
	{
		updateMaps();
		updateList();
	}

	private void previousRetail() 
	{
		// Wraps round: with 5 retails, stepping back from 0 selects index 4.
		if (m_selectedRetail == 0)
		{
			m_selectedRetail = app.m_retails.getItems().size()-1;
		}
		else
		{
			m_selectedRetail--;
		}
		
		selectRetail((SFRetail) app.m_retails.getItems().elementAt(m_selectedRetail));
	}

	private void nextRetail()
	{
		// Wraps round: with 5 retails, stepping on from index 4 selects index 0.
		if (m_selectedRetail == app.m_retails.getItems().size()-1)
		{
			m_selectedRetail = 0;
		}
		else
		{
			m_selectedRetail++;
		}
		
		selectRetail((SFRetail) app.m_retails.getItems().elementAt(m_selectedRetail));
	}

	public void onClick(View v)
	{
		if (v.getId()==R.id.ButtonLeft)
		{
			finish();
		}
		else if (v.getId()==R.id.ImageViewSubTitleLeft)
		{
			previousRetail();
		}
		else if (v.getId()==R.id.ImageViewSubTitleRight)
		{
			nextRetail();
		}
		else if (v.getId()==m_zoomButtonMoins.getId())
		{
			m_mapView.getController().zoomOut();
		}
		else if (v.getId()==m_zoomButtonPlus.getId())
		{
			m_mapView.getController().zoomIn();
		}
		else
		{
			super.onClick(v);
		}
	}

	public void onItemClick(AdapterView<?> p_list, View p_view, int p_position, long id)
	{
		// ListView counts the footer as its last position. So when a footer exists, position
		// getCount()-1 loads the next page and every other position is a retail.
		if (((ListView)p_list).getFooterViewsCount()!=0)
		{
			if (((ListView)p_list).getCount()-1 == p_position)
			{
				nextRetails();
			}
			else
			{
				displayRetail(m_retailsAdapter.getItem(p_position));
			}
		}
		else
		{
			displayRetail(m_retailsAdapter.getItem(p_position));
		}
	}

	private void nextRetails() 
	{
		// ConnectionRunner requests the page after getPage(); the page advances once it came, so a
		// failed page is asked again on the next tap.
		showProgress("", "");
		ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_RETAIL_FIND_ALL_BY_LOCATION);
		l_threadConnection.start();
	}

	private void displayRetail(SFRetail p_retail) 
	{
		// The chosen retail is kept in the shared app state before the detail screen opens.
		// Request code 1 brings the result back to onActivityResult.
		app.m_selectedRetail = p_retail;
		
		selectRetail(p_retail);
		
		Intent intent = new Intent(this, RetailDetailsActivity.class);
		startActivityForResult(intent, 1);
	}

	public void onLocationChanged(Location location)
	{
		// Only the first fix places the own-position pin; later fixes change nothing.
		if (m_myOverlay == null)
		{
			GeoPoint l_myLocation = new GeoPoint((int) (location.getLatitude() * Configuration.K_I_1E6), (int) (location.getLongitude() * Configuration.K_I_1E6));

			m_myOverlay = new OverlayItem(l_myLocation, "", "");

			m_itemizedMyOverlay = new MyOverlay(getResources().getDrawable(R.drawable.pin2));

			m_itemizedMyOverlay.addOverlay(m_myOverlay);

			m_mapOverlays.add(m_itemizedMyOverlay);
		}
	}

	public void onProviderDisabled(String p_provider)
	{
	}

	public void onProviderEnabled(String p_provider)
	{
	}

	public void onStatusChanged(String p_provider, int p_status, Bundle p_extras)
	{
	}

	public void onDrawerOpened()
	{
		m_imageViewArrow.setImageResource(R.drawable.arrow_up_white);
		Animation l_rotateAnimcation = AnimationUtils.loadAnimation(this, R.anim.rotate);
		// fillAfter keeps the arrow at the end of its rotation once the animation stops.
		l_rotateAnimcation.setFillAfter(true);
		m_imageViewArrow.startAnimation(l_rotateAnimcation);
	}

	public void onDrawerClosed()
	{
		m_imageViewArrow.setImageResource(R.drawable.arrow_down_white);
		Animation l_rotateAnimcation = AnimationUtils.loadAnimation(this, R.anim.rotate);
		l_rotateAnimcation.setFillAfter(true);
		m_imageViewArrow.startAnimation(l_rotateAnimcation);
	}

	class ConnectionRunner extends Thread
	{
		private int m_action;

		public ConnectionRunner(int p_action)
		{
			m_action = p_action;
		}

		public void run()
		{
			if (m_action == SFConstants.K_I_RETAIL_FIND_ALL_BY_LOCATION)
			{
				try
				{		
					// Asks for the page after the current one, around app.m_latitude and
					// app.m_longitude within Configuration.K_I_RANGE, with the current page size.
					final SFPaginatedList value = SFRetailServices.findAllByLocation((float) app.m_latitude, (float) app.m_longitude, Configuration.K_I_RANGE, app.m_retails.getPage() + 1, app.m_retails.getPerPage());

					if(value != null)
					{
						// The list shows these items, so they change on the main thread, before the
						// refresh posted below.
						handler.post(new Runnable()
						{
							public void run()
							{
								app.m_retails.nextPage();
								app.m_retails.addPaginatedList(value);
							}
						});
					}
					else
					{
						// A null page closes the whole screen.
						finish();
					}
				}
				catch (SFAppUpdateRequired e) 
				{
					e.printStackTrace();
					alertUpdateRequired(getResources().getString(R.string.MSG_APP_UPDATE_REQUIRED), getResources().getString(R.string.ButtonTelecharger), getResources().getString(R.string.ButtonFermer));
				}
				catch (SFNotLoggedIn e) 
				{
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.MSG_NOT_LOGGED_IN),"");
				}
				catch (SFNoNetwork e) 
				{
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.MSG_NO_NETWORK),"");
				}
				catch (SFServiceNotFound e) 
				{
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.MSG_SERVICE_NOT_FOUND),"");
				}
				catch (SFInternalError e) 
				{
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.MSG_INTERNAL_ERROR),"");
				}
				catch (SFInvalidArgument e)
				{
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.MSG_INVALID_ARGUMENT),"");
				}
				finally 
				{
					// The progress is hidden and the refresh is posted on success and on failure
					// alike. On success this post follows the merge posted above, so the refresh
					// sees the new items.
					hideProgress();

					handler.post(RetailsMapsActivity.this);
				}
			}
		}
	}
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Returning false leaves every key event to the map's default handling.
		return false;
	}
	public void onSizeChanged(int width, int height) {
		
		// Sets the drawer's height to the handle's height plus the heights of up to three visible
		// rows. With a 40 px handle and 60 px rows: 5 rows give 40 + 180 = 220, and 2 rows give 40
		// + 120 = 160. Nothing changes while the list has no rows.
		if(m_listViewContent.getChildCount() != 0)
		{
			FrameLayout.LayoutParams l_layoutParams = (android.widget.FrameLayout.LayoutParams)m_slidingDrawer.getLayoutParams();
			if(m_listViewContent.getChildCount() >= 3)
			{
				l_layoutParams.height = height;
				for(int i = 0; i < 3; i++)
				{
					l_layoutParams.height += m_listViewContent.getChildAt(i).getHeight();
				}
			}
			else
			{
				l_layoutParams.height = height;
				for(int i = 0; i < m_listViewContent.getChildCount(); i++)
				{
					l_layoutParams.height += m_listViewContent.getChildAt(i).getHeight();
				}
			}
			
			m_slidingDrawer.setLayoutParams(l_layoutParams);
		}
	}
}
