/*
 * Holds a single TextView field, set and read directly by callers.
 */
package tallano.snappfid.marionnaud.activity;

import android.widget.TextView;

class InfosNewItemCache {
	public TextView texte;
}
