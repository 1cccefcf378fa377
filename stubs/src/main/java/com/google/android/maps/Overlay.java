// Stand-in for Google Maps v1 (see GeoPoint): a layer kept by a MapView.
package com.google.android.maps;

public abstract class Overlay {
	public boolean onTap(GeoPoint p, MapView mapView) {
		return false;
	}
}
