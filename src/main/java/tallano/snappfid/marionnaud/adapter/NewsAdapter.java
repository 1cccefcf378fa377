/*
 * Turns SFNews maps into list rows showing a headline, a publication date and a picture. Each news
 * map also serves as a cache: getView writes the formatted date, a download flag and the
 * downloaded image bytes back into it. When a picture has not been fetched yet, getView starts a
 * DownloadImage thread. That thread stores the bytes on the UI thread and calls
 * notifyDataSetChanged, so the next getView decodes them instead of showing the placeholder.
 */
package tallano.snappfid.marionnaud.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.Date;
import java.util.List;

import tallano.snappfid.marionnaud.MarionnaudApplication;
import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.activity.MarionnaudActivity;
import tallano.snappfid.marionnaud.util.Tools;
import tallano.snappfid.master.services.services.model.SFNews;
import tallano.snappfid.master.sfutil.SFUtil;

/**
 * The adapter of the news list
 */
public class NewsAdapter extends ArrayAdapter<SFNews> {

  public static byte[] sBuffer = new byte[512];
  /**
   * Used for resources and to post the downloaded bytes back to the UI thread.
   */
  MarionnaudActivity activity;

  public NewsAdapter(MarionnaudActivity context, int resource, List<SFNews> objects) {
    super(context, resource, objects);
    activity = context;

  }

  /**
   * News item cache
   */
  class NewsNewItemCache {
    public ImageView picto;
    public TextView headline;
    public TextView date;
  }

  @Override
  @SuppressLint("UseValueOf")
  public View getView(final int position, View convertView, ViewGroup parent) {
    NewsNewItemCache l_menu;
    // Rows are recycled: the holder is built once per inflated view and read back from its tag
    // afterwards.
    if (convertView == null) {
      LayoutInflater lInflater = (LayoutInflater) getContext().getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
      convertView = lInflater.inflate(R.layout.news, null);

      l_menu = new NewsNewItemCache();
      l_menu.headline = (TextView) convertView.findViewById(R.id.TextViewHeadline);
      l_menu.date = (TextView) convertView.findViewById(R.id.TextViewDate);

      convertView.setTag(l_menu);
    } else {
      l_menu = (NewsNewItemCache) convertView.getTag();
    }

    // The picture view is looked up on every call, because the holder built above leaves it unset.
    l_menu.picto = (ImageView) convertView.findViewById(R.id.imageViewPicto);
    SFNews l_news = getItem(position);

    if (l_news != null) {
      if (l_news.get("headline")!= null) {
        l_menu.headline.setText((CharSequence) l_news.get("headline"));
      } else {
        l_menu.headline.setText("");
      }

      // The formatted date is written back into the item on first display, so later calls skip
      // formatting; the label is the TextViewLe string, a space, then the date in dd/MM/yyyy form.
      if (l_news.get("published_at_to_string") != null) {
        l_menu.date.setText(activity.getResources().getString(R.string.TextViewLe) + " "
          + l_news.get("published_at_to_string"));
      } else if (l_news.get("published_at") != null) {
        Date l_date = (Date) l_news.get("published_at");
        String l_dateToString = SFUtil.dateToString(l_date, "dd/MM/yyyy");

        l_news.put("published_at_to_string", l_dateToString);
        l_menu.date.setText(activity.getResources().getString(R.string.TextViewLe) + " "
          + l_dateToString);

      } else {
        l_menu.date.setText("");
      }

      boolean flagImg = false;
      // "flagLoadImg" marks a download already started; it is parsed from its string form, so only
      // a value printing as "true" (any case) counts as set.
      if (!l_news.containsKey("flagLoadImg")) {
        l_news.put("flagLoadImg", flagImg);
      } else {
        flagImg = new Boolean(l_news.get("flagLoadImg").toString());
      }

      // Download the image only if it is not loaded yet
      if (l_news.get("picture") != null && !l_news.get("picture").equals("")) {
        // Bytes saved by DownloadImage are decoded again on every call, rounded, and shown as a
        // square using image_height_marionnaud for both sides.
        if (l_news.get("newsImg") != null) {

          byte[] aryByte = (byte[]) l_news.get("newsImg");
          Bitmap bmp = BitmapFactory.decodeByteArray(aryByte, 0, aryByte.length);
          bmp = Tools.getRoundedCornerBitmap(bmp);

          l_menu.picto.setImageBitmap(bmp);
          l_menu.picto.getLayoutParams().height =
            activity.getResources().getDimensionPixelSize(R.dimen.image_height_marionnaud);
          l_menu.picto.getLayoutParams().width =
            activity.getResources().getDimensionPixelSize(R.dimen.image_height_marionnaud);

        } else {
          // The flag is set before the thread starts, so rows redrawn while it runs do not start a
          // second download; the placeholder shows meanwhile.
          if (!flagImg) {

            DownloadImage download = new DownloadImage(l_news, this);
            l_news.put("flagLoadImg", true);
            download.start();
          }

          l_menu.picto.setImageDrawable(activity.getResources().getDrawable(
            R.drawable.missing_carre));
        }
      } else {
        l_menu.picto.setImageDrawable(activity.getResources().getDrawable(R.drawable.missing_carre));
      }
    }

    return convertView;
  }

  /**
   * Download an image from the Net
   */
  class DownloadImage extends Thread {
    int repeter = 0;
    int maxRepeter = 0;

    SFNews news;
    NewsAdapter adapter;

    DownloadImage(SFNews news, NewsAdapter adapter) {
      this.news = news;
      this.adapter = adapter;
    }

    public void run() {

      super.run();
      try {
        // The picture URL is trimmed of surrounding whitespace before it is opened.
        URL imageUrl = new URL(news.get("picture").toString().trim());
        Log.e("URL", news.get("picture").toString());

        InputStream is = imageUrl.openConnection().getInputStream();

        final byte[] aryByte = MarionnaudApplication.InputStreamToByteArray(is);

        // When the bytes are null or an exception is thrown, the item keeps flagLoadImg true, so
        // getView does not start another download for it.
        if (aryByte != null) {
          adapter.activity.runOnUiThread(new Runnable() {

            public void run() {
              try {
                // The item is written and the adapter notified on the UI thread, the same thread
                // on which getView reads the map.
                news.put("newsImg", aryByte);
                adapter.notifyDataSetChanged();

              } catch (Exception e) {
                // Clearing the flag lets the next getView start a new download.
                news.put("flagLoadImg", false);
                e.printStackTrace();
              }
            }
          });
        }

      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }
  }
}
