// Stand-in for Google Maps v1 (see GeoPoint): one marked point.
package com.google.android.maps;

public class OverlayItem {
	private final GeoPoint m_point;

	/**
	 * Title and snippet are dropped here, while the real item keeps them.
	 */
	public OverlayItem(GeoPoint point, String title, String snippet) {
		m_point = point;
	}

	public GeoPoint getPoint() {
		return m_point;
	}
}
