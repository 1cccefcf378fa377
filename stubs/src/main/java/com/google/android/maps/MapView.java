// Stand-in for Google Maps v1 (see GeoPoint): a plain view that draws no map and keeps what the
// code sets (overlays, centre, zoom) so that a run can read it back.
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
	static final int MAX_ZOOM = 21;

	GeoPoint m_center = new GeoPoint(0, 0);
	int m_zoom = 1;
	private final List<Overlay> m_overlays = new ArrayList<Overlay>();
	private final MapController m_controller = new MapController(this);

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapController getController() {
		return m_controller;
	}

	public List<Overlay> getOverlays() {
		return m_overlays;
	}

	public GeoPoint getMapCenter() {
		return m_center;
	}

	public int getZoomLevel() {
		return m_zoom;
	}

	/**
	 * Does nothing here, while the real view shows its zoom buttons.
	 */
	public void setBuiltInZoomControls(boolean on) {
	}

	/**
	 * What a touch at point p does: each overlay, topmost first, is offered the tap.
	 */
	public boolean tap(GeoPoint p) {
		for (int i = m_overlays.size() - 1; i >= 0; i--) {
			if (m_overlays.get(i).onTap(p, this)) {
				return true;
			}
		}
		return false;
	}
}
