/*
 * Fills each row of a list of SFRetail entries. getView inflates the row layout passed to the
 * constructor only when no recycled view is given, stores the four child views in a
 * RetailsNewItemCache set as the view tag, then writes the entry's name, street, postcode with
 * city, and type pin into them.
 */
package tallano.snappfid.marionnaud.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import tallano.snappfid.marionnaud.R;
import tallano.snappfid.master.services.services.model.SFRetail;

class RetailAdapter extends ArrayAdapter<SFRetail> {
	private int				m_resource; // ID de la ressource à afficher

	public RetailAdapter(Context context, int resource, List<SFRetail> objects) {
		super(context, resource, objects);
		m_resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RetailsNewItemCache cache = null;

		// récupération des ids de la ressource, et mise dans un cache
		if (convertView == null) {
			LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = li.inflate(m_resource, null);

			cache = new RetailsNewItemCache();
			cache.name = (TextView) convertView.findViewById(R.id.TextViewName);
			cache.street = (TextView) convertView.findViewById(R.id.TextViewStreet);
			cache.postCodeCity = (TextView) convertView.findViewById(R.id.TextViewPostCodeCity);
			cache.pictoType = (ImageView) convertView.findViewById(R.id.imageViewPictoType);
			
			// The tag lets a later call that receives this view as convertView skip the
			// findViewById lookups and reuse the cached children.
			convertView.setTag(cache);
		} else {
			cache = (RetailsNewItemCache) convertView.getTag();
		}

		SFRetail l_retail = getItem(position);
		if (l_retail != null) {
			// A missing or empty value sets an empty string instead of skipping the view, because
			// a recycled row would otherwise keep the previous entry's text.
			if (l_retail.get("name") != null && !l_retail.get("name").equals(""))
				cache.name.setText((CharSequence) l_retail.get("name"));
			else
				cache.name.setText("");

			if (l_retail.get("street") != null && !l_retail.get("street").equals(""))
				cache.street.setText((CharSequence) l_retail.get("street"));
			else
				cache.street.setText("");

			// Postcode and city are shown together only when both are present. For example,
			// "75001" and "Paris" give "75001 Paris", while a missing city blanks the whole line.
			if (l_retail.get("postcode") != null && !l_retail.get("postcode").equals("") && l_retail.get("city") != null && !l_retail.get("city").equals(""))
				cache.postCodeCity.setText(l_retail.get("postcode").toString() + " " + l_retail.get("city").toString());
			else
				cache.postCodeCity.setText("");
			
			
			
			if(l_retail.get("type") != null){
				// The type is compared as text, so both an Integer 0 and the string "0" pick
				// pin_0, and any other value picks pin_1.
				if(l_retail.get("type").toString().equals("0")){
					cache.pictoType.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pin_0));
				}else{
					cache.pictoType.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pin_1));
				}
			}else{
				// A missing type gets pin_1 too, as on the map, over the recycled row's pin.
				cache.pictoType.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pin_1));
			}

			convertView.invalidate();
		}

		return convertView;
	}
}
