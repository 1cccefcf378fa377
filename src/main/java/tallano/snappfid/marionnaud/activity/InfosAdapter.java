/*
 * Builds each list row from the layout given to the constructor and sets the row's one text view
 * to the string at that position, reusing recycled rows.
 */
package tallano.snappfid.marionnaud.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import tallano.snappfid.marionnaud.R;

/**
 * Rows of the Infos menu, one label each. Each row view carries its InfosNewItemCache as a tag.
 */
class InfosAdapter extends ArrayAdapter<String> {
	private int m_resource;

	public InfosAdapter(Context context, int resource, List<String> objects) {
		super(context, resource, objects);
		m_resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InfosNewItemCache cache;
		// A null convertView means a new row to inflate. A recycled one already carries its cache,
		// so findViewById runs once per row view.
		if (convertView == null) {
			convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(m_resource, null);
			cache = new InfosNewItemCache();
			cache.texte = (TextView) convertView.findViewById(R.id.TextViewInfos);
			convertView.setTag(cache);
		} else {
			cache = (InfosNewItemCache) convertView.getTag();
		}
		cache.texte.setText(getItem(position));
		return convertView;
	}
}
