// Stand-in for Google Maps v1 (see GeoPoint): moves its MapView's centre and zoom.
package com.google.android.maps;

public class MapController {
	private final MapView m_mapView;

	MapController(MapView mapView) {
		m_mapView = mapView;
	}

	public void setCenter(GeoPoint point) {
		m_mapView.m_center = point;
	}

	public int setZoom(int zoomLevel) {
		// Clamps to a fixed top level of 21, while the real map's top level varies with place and
		// mode.
		m_mapView.m_zoom = Math.max(1, Math.min(MapView.MAX_ZOOM, zoomLevel));
		return m_mapView.m_zoom;
	}

	public boolean zoomIn() {
		int l_before = m_mapView.m_zoom;
		return setZoom(l_before + 1) != l_before;
	}

	public boolean zoomOut() {
		int l_before = m_mapView.m_zoom;
		return setZoom(l_before - 1) != l_before;
	}
}
