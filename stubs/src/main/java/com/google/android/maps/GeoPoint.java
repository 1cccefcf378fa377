// Stand-in for Google Maps v1 (its jars are compile-only and a map is a renderer): a point in
// microdegrees.
package com.google.android.maps;

/**
 * Has no getLatitudeE6 or getLongitudeE6 getters, which the real class has.
 */
public class GeoPoint {
	private final int m_latitudeE6;
	private final int m_longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		m_latitudeE6 = latitudeE6;
		m_longitudeE6 = longitudeE6;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof GeoPoint && ((GeoPoint) o).m_latitudeE6 == m_latitudeE6 && ((GeoPoint) o).m_longitudeE6 == m_longitudeE6;
	}

	@Override
	public int hashCode() {
		return 31 * m_latitudeE6 + m_longitudeE6;
	}
}
