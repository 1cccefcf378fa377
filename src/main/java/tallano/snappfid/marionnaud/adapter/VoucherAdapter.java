/*
 * Builds list rows for SFVoucher maps, showing a baseline, a validity period, a background that
 * depends on expiry, and a picture. Formatted dates are written back into the voucher so later
 * redraws reuse them. The picture comes from the voucher's cached "picture_bitmap" or, if that is
 * absent, from buildPicture, which receives the owning activity's handler. When neither yields a
 * bitmap, the row shows the "missing" drawable.
 */
package tallano.snappfid.marionnaud.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.activity.MyVouchersActivity;
import tallano.snappfid.master.services.services.model.SFVoucher;
import tallano.snappfid.master.sfutil.SFUtil;

/**
 * The adapter of the voucher list
 */
public class VoucherAdapter extends ArrayAdapter<SFVoucher> {

  /**
   * Kept for its handler, which buildPicture receives.
   */
  MyVouchersActivity myVouchersActivity;

  public VoucherAdapter(MyVouchersActivity context, int resource, List<SFVoucher> objects) {
    super(context, resource, objects);
    myVouchersActivity = context;


  }

  /**
   * The voucher holder (used to cache the voucher when get from the list)
   */
  class VouchersNewItemCache {
    public RelativeLayout voucher;
    public ImageView picture;

    public TextView baseline;
    public TextView validTo;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    VouchersNewItemCache l_vouchersHolder;
    // The holder is built once per inflated row and stored as its tag, so recycled rows skip the
    // findViewById calls.
    if (convertView == null) {
      LayoutInflater l_inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      // Get the resource
      convertView = l_inflater.inflate(R.layout.voucher, null);

      // Builds the holder with the resource information
      l_vouchersHolder = new VouchersNewItemCache();
      l_vouchersHolder.voucher =
        (RelativeLayout) convertView.findViewById(R.id.FrameLayoutVoucher);
      l_vouchersHolder.baseline = (TextView) convertView.findViewById(R.id.TextViewBaseline);
      l_vouchersHolder.validTo = (TextView) convertView.findViewById(R.id.TextViewValidTo);
      l_vouchersHolder.picture = (ImageView) convertView.findViewById(R.id.ImagePicture);

      // Set the tag
      convertView.setTag(l_vouchersHolder);
    } else {
      l_vouchersHolder = (VouchersNewItemCache) convertView.getTag();
    }

    SFVoucher l_voucher = getItem(position);

    if (l_voucher != null) {
      // An empty baseline is treated like a missing one and clears the text.
      if (l_voucher.get("baseline") != null && !l_voucher.get("baseline").equals("")) {
        l_vouchersHolder.baseline.setText((CharSequence) l_voucher.get("baseline"));
      } else {
        l_vouchersHolder.baseline.setText("");
      }

      // Cached strings are used only when both are non-empty; the text reads TextViewDu, the start
      // date, TextViewAu, the end date, separated by single spaces.
      if (l_voucher.get("valid_to_to_string") != null
        && !l_voucher.get("valid_to_to_string").toString().equals("")
        && (l_voucher.get("valid_from_to_string") != null && !l_voucher.get("valid_from_to_string")
          .toString().equals(""))) {
        l_vouchersHolder.validTo.setText(getContext().getResources().getString(R.string.TextViewDu)
          + " " + l_voucher.get("valid_from_to_string") + " "
          + getContext().getResources().getString(R.string.TextViewAu) + " "
          + l_voucher.get("valid_to_to_string"));
      } else if (l_voucher.get("valid_from") != null && l_voucher.get("valid_to") != null) {
        // Reached when both Date fields are present. They are formatted as dd/MM/yyyy and stored,
        // so the branch above handles later calls; with either date missing the text is cleared
        // instead.
        Date l_dateFrom = (Date) l_voucher.get("valid_from");
        Date l_dateTo = (Date) l_voucher.get("valid_to");

        String l_dateFromToString = SFUtil.dateToString(l_dateFrom, "dd/MM/yyyy");
        String l_dateToToString = SFUtil.dateToString(l_dateTo, "dd/MM/yyyy");

        l_voucher.put("valid_from_to_string", l_dateFromToString);
        l_voucher.put("valid_to_to_string", l_dateToToString);

        l_vouchersHolder.validTo.setText(getContext().getResources().getString(R.string.TextViewDu)
          + " " + l_voucher.get("valid_from_to_string") + " "
          + getContext().getResources().getString(R.string.TextViewAu) + " "
          + l_voucher.get("valid_to_to_string"));
      } else {
        l_vouchersHolder.validTo.setText("");
      }

      // Color if expire
      if (l_voucher.isExpired()) {
        // Both branches set a background, so a recycled row never keeps the previous voucher's
        // one.
        l_vouchersHolder.voucher.setBackgroundResource(R.drawable.offre_expiree);
      } else {
        l_vouchersHolder.voucher.setBackgroundResource(R.drawable.liste_coupon_v1_off);
      }

      // Get picture before with the resized factor
      Bitmap l_bitBitmap = (Bitmap) l_voucher.getUnserializable("picture_bitmap");

      // If picture is unknow
      if (l_bitBitmap == null) {
        // Then has to make it
        l_bitBitmap = l_voucher.buildPicture(myVouchersActivity.handler, (Activity) getContext(),
          getContext().getResources().getDimensionPixelSize(R.dimen.preferred_image_width),
          getContext().getResources().getDimensionPixelSize(R.dimen.preferred_image_height));
      }

      // The bitmap is resized to the preferred image size on every call, and the voucher is kept
      // as the picture view's tag.
      if (l_bitBitmap != null) {
        l_vouchersHolder.picture.setTag(l_voucher);
        l_vouchersHolder.picture.setImageBitmap(SFUtil.resizeBitmap(l_bitBitmap,
          getContext().getResources().getDimensionPixelSize(R.dimen.preferred_image_width),
          getContext().getResources().getDimensionPixelSize(R.dimen.preferred_image_height)));
      } else {
        // Shown when neither the cache nor buildPicture returns a bitmap.
        l_vouchersHolder.picture.setImageDrawable(getContext().getResources().getDrawable(
          R.drawable.missing));
      }

      // Asks for a redraw of the row after its content has changed.
      convertView.invalidate();
    }

    return convertView;
  }
}
