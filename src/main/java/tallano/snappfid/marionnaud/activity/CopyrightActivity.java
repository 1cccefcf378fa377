/*
 * Shows the bundled cgu.html asset in a WebView under the ButtonCopyright text in upper case, and
 * finishes when the left header button is pressed. The static instance points to the live screen
 * from onCreate until finish clears it.
 */
package tallano.snappfid.marionnaud.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import tallano.snappfid.marionnaud.R;

public class CopyrightActivity
	extends MarionnaudActivity
	implements View.OnClickListener
	{
	/**
	 * Set in onCreate and reset to null in finish.
	 */
	public static CopyrightActivity instance;
	
	@SuppressLint("DefaultLocale")
	@Override
	public void onCreate(Bundle savedInstanceState)
		{
		super.onCreate(savedInstanceState);
		instance = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.copyright);
		showHeaderText(getResources().getString(R.string.ButtonCopyright).toUpperCase());
		setButtonHeader(findViewById(R.id.ButtonLeft), R.drawable.btn_haut_retour);
		
		((WebView) findViewById(R.id.webViewCGU)).loadUrl("file:///android_asset/cgu.html");
		
		((WebView) findViewById(R.id.webViewCGU)).setBackgroundColor(getResources().getColor(R.color.colorTransparent));
		}
	
	@Override
	public void onClick(View v)
		{
		if ( v.getId() == R.id.ButtonLeft )
			{ // Fin de l'activite
			finish();
			}
		}
	
	@Override
	public void finish()
		{
		instance = null;
		super.finish();
		}
	}
