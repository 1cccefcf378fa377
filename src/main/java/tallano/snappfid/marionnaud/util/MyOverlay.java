/*
 * Holds at most one map item. populate must follow each change so the overlay reads size and
 * createItem again.
 */
package tallano.snappfid.marionnaud.util;

import android.graphics.drawable.Drawable;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;

/**
 * The layer of the user's own position: one item, replaced by each addOverlay.
 */
public class MyOverlay extends ItemizedOverlay<OverlayItem> {

	private OverlayItem m_item;

	public MyOverlay(Drawable defaultMarker) {
		// boundCenterBottom puts the marker's bottom centre on the item's point.
		super(boundCenterBottom(defaultMarker));
	}

	public void addOverlay(OverlayItem p_item) {
		m_item = p_item;
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return m_item;
	}

	@Override
	public int size() {
		return m_item == null ? 0 : 1;
	}
}
