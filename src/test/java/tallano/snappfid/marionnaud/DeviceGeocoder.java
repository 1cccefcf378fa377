/*
 * Robolectric shadow for the platform Geocoder. A test fills the shared static answers list, and
 * every name look-up returns a copy of its first entries, capped at the requested count. address
 * builds such entries in the French locale, with only locality and coordinates set.
 */
package tallano.snappfid.marionnaud;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder: a run or a test gives the addresses it answers to the next look-ups.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

	/**
	 * Static, so it is shared by every test in the JVM and nothing here clears it. A test that
	 * fills it must empty it again, or later look-ups still see its addresses.
	 */
	public static final List<Address> answers = new ArrayList<>();

	@Implementation
	protected List<Address> getFromLocationName(String locationName, int maxResults) {
		// The sublist is copied, so callers cannot change answers through the result. With
		// maxResults 1 and three answers only the first comes back; with no answers the result is
		// empty.
		return new ArrayList<>(answers.subList(0, Math.min(maxResults, answers.size())));
	}

	public static Address address(String p_locality, double p_latitude, double p_longitude) {
		Address l_address = new Address(java.util.Locale.FRANCE);
		l_address.setLocality(p_locality);
		l_address.setLatitude(p_latitude);
		l_address.setLongitude(p_longitude);
		return l_address;
	}
}
