/*
 * Two static helpers: one hands a link to the platform's viewer, the other masks a bitmap with
 * rounded corners.
 */
package tallano.snappfid.marionnaud.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

public class Tools {

	/**
	 * Opens the page in whatever app views web links.
	 */
	public static void openUrlWeb(Activity p_activity, String p_url) {
		// With no app to handle the link, startActivity throws ActivityNotFoundException.
		p_activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(p_url)));
	}

	/**
	 * A copy of the bitmap with its corners rounded to a tenth of its smaller side.
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap p_bitmap) {
		Bitmap l_output = Bitmap.createBitmap(p_bitmap.getWidth(), p_bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas l_canvas = new Canvas(l_output);
		Paint l_paint = new Paint();
		Rect l_rect = new Rect(0, 0, p_bitmap.getWidth(), p_bitmap.getHeight());
		// For a 200 × 100 bitmap the radius is 100 / 10 = 10 pixels.
		float l_radius = Math.min(p_bitmap.getWidth(), p_bitmap.getHeight()) / 10f;
		l_paint.setAntiAlias(true);
		l_canvas.drawRoundRect(new RectF(l_rect), l_radius, l_radius, l_paint);
		// The opaque rounded rectangle is drawn first. SRC_IN then keeps the bitmap's pixels only
		// where that rectangle lies, so the corners stay transparent.
		l_paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		l_canvas.drawBitmap(p_bitmap, l_rect, l_rect, l_paint);
		return l_output;
	}
}
