/*
 * Groups the views that show one retail row's name, type picture and address.
 */
package tallano.snappfid.marionnaud.activity;

import android.widget.ImageView;
import android.widget.TextView;

class RetailsNewItemCache 
{
    public TextView name;
    public ImageView pictoType;
    public TextView street;
    public TextView postCodeCity;
}
