package tallano.snappfid.marionnaud.util;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

import tallano.snappfid.marionnaud.activity.RetailDetailsActivity;
import tallano.snappfid.marionnaud.activity.RetailsMapsActivity;
import tallano.snappfid.master.services.services.model.SFRetail;

/**
 * RetailsOverlay is the layer on which we display all the retails.
 */
public class RetailsOverlay extends ItemizedOverlay<OverlayItem>{

	/**
	 * RetailsMapsActivity displaying this overlay
	 */
	RetailsMapsActivity m_context;
	
	/**
	 * Array of overlayItem
	 */
    private ArrayList<OverlayItem> mOverlays = new ArrayList<OverlayItem>();
    /**
     * Array of Retails
     */
    private ArrayList<SFRetail>    m_retails = new ArrayList<SFRetail>();
    
	 /**
	  * RetailsOverlay constructor
	  * @param defaultMarker
	  */
    public RetailsOverlay(Drawable defaultMarker) {
      // boundCenterBottom anchors the bottom centre of the marker on its map point.
      super(boundCenterBottom(defaultMarker));
    }
    
	 /**
	  * RetailsOverlay constructor
	  * @param defaultMarker
	  * @param p_context, RetailsMapsActivity displaying this overlay
	  */
    public RetailsOverlay(Drawable defaultMarker, RetailsMapsActivity p_context) {
      super(boundCenterBottom(defaultMarker));
      this.m_context = p_context;
    }

    /**
     * Method which allows to add a retail to the overlay array
     * @param overlay, overlayItem add to the overlay. 
     * @param p_retail, Retail. add to the overlay.
     */
    public void addOverlay(OverlayItem overlay, SFRetail p_retail) {
      // A retail already in the list is skipped entirely, so no second marker is added for it. A
      // marker without retail keeps its null place, so both lists stay in the same order.
      if (p_retail == null || !m_retails.contains(p_retail)) {
    	  mOverlays.add(overlay);
    	  m_retails.add(p_retail);
    	  // populate() runs after each add so the overlay reads size() and createItem() again for
    	  // the grown list.
    	  populate();
      }
    }
    

    @Override
    protected OverlayItem createItem(int i) {
      return mOverlays.get(i);
    }
    

    @Override
    protected boolean onTap(int index) {
      // The tapped index selects from m_retails, so both lists are expected to stay in the same
      // order.
      SFRetail l_retail = m_retails.get(index);
      // a marker without retail opens nothing
      if (l_retail == null)
    	  return false;

      m_context.app.m_selectedRetail = l_retail;
      
      m_context.selectRetail(l_retail);
      Intent intent = new Intent(m_context, RetailDetailsActivity.class);
      // The details screen is started with request code 1.
      m_context.startActivityForResult(intent, 1);
      return true;
    }

    @Override
    public int size() {
      return mOverlays.size();
    }
}
