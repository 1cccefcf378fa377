/*
 * Looks up place names with the platform Geocoder using the device locale and wraps the hits in an
 * SFPaginatedList of SFLocation maps holding label, latitude and longitude. It reads only the
 * shared m_context from SFBaseServices, so init must have run first. No server call is made.
 */
package tallano.snappfid.master.services.services;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.model.SFLocation;
import tallano.snappfid.master.services.services.model.SFPaginatedList;

public class SFGeocoderServices extends SFBaseServices {
	
	private static final String TAG = SFGeocoderServices.class.getSimpleName();

	public static SFPaginatedList geocode(String pQuery, Integer pPage, Integer pPerPage) throws IOException, SFInvalidArgument {
		// All three arguments are required; the null check runs before the context is touched.
		if(pQuery == null || pPage == null || pPerPage == null){
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		}else{
			Geocoder l_geocoder = new Geocoder(m_context, m_context.getResources().getConfiguration().locale);
			List<Address> l_listAdress = null; 
			try {
				// pPerPage is passed as the geocoder's maximum result count; pPage is only copied
				// into the returned list and does not change the query.
				l_listAdress = l_geocoder.getFromLocationName(pQuery, pPerPage);
				SFPaginatedList l_list = null;
				if(l_listAdress!=null ){
					String l_label;
					Double l_latitude;
					Double l_longitude; 
					SFLocation l_location;
					Vector<SFLocation> l_items = new Vector<SFLocation>();
					Integer l_total = null;
					Integer l_perPage = null;
					Integer l_page = null;
					
					for(int i = 0; i < l_listAdress.size(); i++){
						// An address is kept only if it has a non-empty locality plus both
						// latitude and longitude, and the locality becomes the label.
						if(l_listAdress.get(i).getLocality() != null && !l_listAdress.get(i).getLocality().equals("")){
							l_label = l_listAdress.get(i).getLocality();
							if(l_listAdress.get(i).hasLatitude()){
								l_latitude = l_listAdress.get(i).getLatitude();
								if(l_listAdress.get(i).hasLongitude()){
									l_longitude = l_listAdress.get(i).getLongitude();
									l_location = new SFLocation();
									l_location.put("label", l_label);
									l_location.put("latitude", l_latitude);
									l_location.put("longitude", l_longitude);
									l_items.add(l_location);
								}
							}
						}
					}
					
					// The total counts every address returned, not just the kept ones. For
					// example, 3 addresses where one lacks a locality give 2 items with total 3;
					// an empty result leaves total null.
					if(l_listAdress.size() > 0){
						l_total = l_listAdress.size();
					}
					
					if(pPerPage != null){
						l_perPage = pPerPage;
					}
					
					if(pPage != null){
						l_page = pPage;
					}
					
					l_list = new SFPaginatedList(l_items, l_total, l_page, l_perPage);
				}
				
				// Null when the geocoder returned no list at all.
				return l_list;
						
			} catch (IOException e) {
				// The rethrown IOException is new and carries neither the original message nor its
				// cause.
				throw new IOException();
			}
		}
		
	}	

}
