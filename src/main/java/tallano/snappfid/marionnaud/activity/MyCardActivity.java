/*
 * Home screen showing the user's loyalty card. onCreate picks a mode by comparing display width
 * and height. Landscape goes fullscreen and shows only the card. Portrait adds the header, tab
 * bar, appointment and info buttons, and one-time alerts driven by intent extras. updateAll sets
 * the card image, name and reference from app.m_account, and onResume repeats it and shows a
 * pending news popup flagged in app.m_notificationsInfos. onNewIntent reacts to "state" extras
 * sent by other screens through CLEAR_TOP|SINGLE_TOP, such as logout and tab switches. The back
 * key opens an exit dialog instead of closing the screen.
 */
package tallano.snappfid.marionnaud.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tallano.snappfid.marionnaud.Configuration;
import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.dialg.DialogExit;
import tallano.snappfid.marionnaud.util.Tools;
import tallano.snappfid.master.services.sfservice.SFConstantsService;

@SuppressLint("InflateParams") 
public class MyCardActivity extends MarionnaudActivity{
	/**
	 * Request code shared by the startActivityForResult calls to the welcome, info and news
	 * screens.
	 */
	public static final int K_I_WHAT_UPDATE_POPUP = 1;
	/**
	 * Set in onCreate; selects the card drawables and whether an options menu is offered.
	 */
	private boolean isPortrait; 
	@Override
	public void onCreate(Bundle p_savedInstanceState)
	{
		super.onCreate(p_savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mycard);
		WindowManager l_winManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		int l_width = l_winManager.getDefaultDisplay().getWidth();
		int l_height = l_winManager.getDefaultDisplay().getHeight();
		isPortrait = false;
		// A display wider than tall counts as landscape; for example, 1280x720 goes fullscreen,
		// while 720x1280 takes the portrait branch.
		if (l_width > l_height){
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			updateAll();
		}else{
			isPortrait = true;
			showHeaderText("MON ESPACE");
			activeTabBar(0);
			findViewById(R.id.imageViewTabA).setVisibility(View.VISIBLE);
			findViewById(R.id.buttonRendezVous).setOnClickListener(this);
			// The layout may lack ButtonRight, hence the null check.
			if(findViewById(R.id.ButtonRight) != null){
				setButtonHeader(findViewById(R.id.ButtonRight), R.drawable.btn_haut_infos);
			}
			
			updateAll();
			
			// The get() check makes sure the key exists before getBoolean reads it.
			if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get("update") != null && getIntent().getExtras().getBoolean("update"))
			{
				app.alertUpdateRequired(this, getResources().getString(R.string.PopupUpdateRequired), getResources().getString(R.string.ButtonTelecharger),
						getResources().getString(R.string.ButtonFermer));
			}
			
			// getInt returns 0 for a missing "popup" key, which is not -1, so such intents still
			// enter the switch before the value is reset.
			if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getInt("popup") != -1)
			{
				switch (getIntent().getExtras().getInt("popup"))
				{
					case Configuration.K_I_POPUP_ACCOUNT_CREATE:
					{
						alertDisplay(getResources().getString(R.string.PopupAccountCreate), "");
						break;
					}
					case Configuration.K_I_POPUP_ACCOUNT_RETRIEVE:
					{
						alertDisplay(getResources().getString(R.string.PopupAccountRetrieve), "");
						break;
					}
				}
				// Marks the popup as shown on this intent object, so a later check of the same
				// intent skips it.
				getIntent().putExtra("popup", -1);
			}
		}
		
	}

	@Override
	protected void onNewIntent(Intent intent) 
	{
		super.onNewIntent(intent);

		// The value is a view id from the sending screen or R_C_EXIT_SYSTEM. It is 0 when the
		// extra is missing.
		int i = intent.getIntExtra("state", 0);
		Log.e("",""+i);
		switch(i)
		{
			case R.id.ButtonDeconnexion:
			{
				// Logout clears the app data, opens WelcomeActivity with the "deconnexion" flag,
				// and finishes this screen.
				app.removeAll();
				Intent intent_ = new Intent(this, WelcomeActivity.class);
				intent_.putExtra("deconnexion", true);
				startActivityForResult(intent_, K_I_WHAT_UPDATE_POPUP);
				finish();				
				break;
			}
			case R.id.imageViewTabB:
			{
				Intent newIntent = new Intent(this, MyPayActivity.class);
				startActivity(newIntent);
				break;
			}
			case R.id.imageViewTabC:
			{
				Intent newIntent = new Intent(this, MyVouchersActivity.class);
				startActivity(newIntent);
				break;
			}
			case R.id.imageViewTabD:
			{
				Intent newIntent = new Intent(this, NewsActivity.class);
				startActivity(newIntent);
				break;
			}
			case R.id.imageViewTabE:
			{
				Intent newIntent = new Intent(this, RetailsActivity.class);
				startActivity(newIntent);
				break;
			}
			case Configuration.R_C_EXIT_SYSTEM:
			{
				finish();
				// Ends the whole process after finishing this screen.
				System.exit(0);
				break;
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Landscape returns false, so no options menu appears there.
		return isPortrait? super.onCreateOptionsMenu(menu):false;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onResume()
	{
		super.onResume();
		
		// The news popup appears only while this flag is true, and updatePopup clears the flag
		// after showing it.
		if (app.m_notificationsInfos.get("notification_ready") != null && (boolean) app.m_notificationsInfos.get("notification_ready"))
		{
			updatePopup();
		}

		// Gestion du portrait / Paysage
		updateAll();
	}

	/**
	 * Card image values 1 to 4 pick their own drawable, and any other value falls to card_0. For
	 * example, 7 uses card_0, or card_horizontal_0 in landscape. A missing account or attribute
	 * leaves the image untouched. The name appears only when firstname is non-empty. The reference
	 * text is hidden when "barcode" exists. Otherwise it shows a non-empty "reference", and if
	 * neither applies its visibility is left unchanged.
	 */
	private void updateAll()
	{
		// Update de la carte fid
		if (app.m_account != null && app.m_account.get("generic_int_attribute3") != null)
		{
			// Parsing toString() accepts both an Integer and a numeric String. A non-numeric value
			// throws NumberFormatException.
			int cardType = Integer.parseInt(app.m_account.get("generic_int_attribute3").toString());
			switch (cardType)
			{
				case 1:
				{
					if(isPortrait)
						((ImageView) findViewById(R.id.ImageViewCarteFid)).setImageDrawable(getResources().getDrawable(R.drawable.card_1));
					else
						((ImageView) findViewById(R.id.ImageViewCarteFid)).setImageDrawable(getResources().getDrawable(R.drawable.card_horizontal_1));
					break;
				}
				case 2:
				{
					if(isPortrait)
						((ImageView) findViewById(R.id.ImageViewCarteFid)).setImageDrawable(getResources().getDrawable(R.drawable.card_2));
					else
						((ImageView) findViewById(R.id.ImageViewCarteFid)).setImageDrawable(getResources().getDrawable(R.drawable.card_horizontal_2));
					break;
				}
				case 3:
				{
					if(isPortrait)
						((ImageView) findViewById(R.id.ImageViewCarteFid)).setImageDrawable(getResources().getDrawable(R.drawable.card_3));
					else
						((ImageView) findViewById(R.id.ImageViewCarteFid)).setImageDrawable(getResources().getDrawable(R.drawable.card_horizontal_3));
					break;
				}
				case 4:
				{
					if(isPortrait)
						((ImageView) findViewById(R.id.ImageViewCarteFid)).setImageDrawable(getResources().getDrawable(R.drawable.card_4));
					else
						((ImageView) findViewById(R.id.ImageViewCarteFid)).setImageDrawable(getResources().getDrawable(R.drawable.card_horizontal_4));
					break;
				}
				default:
				{
					if(isPortrait)
						((ImageView) findViewById(R.id.ImageViewCarteFid)).setImageDrawable(getResources().getDrawable(R.drawable.card_0));
					else
						((ImageView) findViewById(R.id.ImageViewCarteFid)).setImageDrawable(getResources().getDrawable(R.drawable.card_horizontal_0));
					break;
				}
			}
		}


		// Update du nom et prénom & code barre
		TextView l_textViewNomPrenom = ((TextView) findViewById(R.id.TextViewNomPrenom));
		TextView l_textViewBarcode = ((TextView) findViewById(R.id.TextViewBarcode));
		if (app.m_account != null && app.m_account.get("firstname") != null
				&& !app.m_account.get("firstname").equals(""))
		{
			l_textViewNomPrenom.setVisibility(View.VISIBLE);
			l_textViewNomPrenom.setText(app.m_account.get("firstname") + " " + app.m_account.get("lastname"));
		}
		else
		{
			l_textViewNomPrenom.setVisibility(View.GONE);
		}

		if (app.m_account != null && app.m_account.get("barcode") != null)
		{
			l_textViewBarcode.setVisibility(View.GONE);
		}
		else if (app.m_account != null && app.m_account.get("reference") != null
				&& !app.m_account.get("reference").equals(""))
		{
			l_textViewBarcode.setVisibility(View.VISIBLE);
			l_textViewBarcode.setText((CharSequence) app.m_account.get("reference"));
		}
	}

	private void updatePopup()
	{
		if (app.m_notificationsInfos != null && app.m_notificationsInfos.get("popup_content") != null
				&& !app.m_notificationsInfos.get("popup_content").equals(""))
		{
			alertNews((String) app.m_notificationsInfos.get("popup_content"), getResources()
					.getString(R.string.PopupButtonPlusTard), getResources().getString(R.string.PopupButtonVoir));

			// The flag is cleared only when content was shown; with empty content it stays true,
			// and every onResume checks again.
			app.m_notificationsInfos.put("notification_ready", false);
		}
	}

	@Override
	public void onClick(View p_view)
	{
		switch (p_view.getId())
		{
			case R.id.ButtonRight:
			{
				// Gestion du clic sur le bouton d'info
				Intent intent = new Intent(this, InfosActivity.class);
				startActivityForResult(intent, K_I_WHAT_UPDATE_POPUP);

				break;
			}		
			case R.id.buttonRendezVous:
			{
				Tools.openUrlWeb(this, SFConstantsService.K_S_URL_RESERVE_RENDEZ_VOUS);
				break;
			}		
			default:
			{
				// Other ids, such as the tab images, are handled by MarionnaudActivity.onClick.
				super.onClick(p_view);
				break;
			}
		}
	}

	/**
	 * Builds a non-cancelable dialog from the popupnew layout. p_title fills the body text. A null
	 * or empty button label hides that button. The left button only dismisses the dialog, and the
	 * right one opens NewsActivity.
	 */
	public void alertNews(String p_title, String p_leftButton, String p_rightButton)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);

		LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final LinearLayout l_linearLayout = (LinearLayout)inflater.inflate(R.layout.popupnew, null);

		if (p_title != null)
		{
			((TextView)l_linearLayout.findViewById(R.id.TextViewText)).setText(p_title);
		}
		if (p_leftButton != null && !p_leftButton.equals(""))
		{
			((Button)l_linearLayout.findViewById(R.id.ButtonOK)).setText(p_leftButton);
		}
		else
		{
			((Button)l_linearLayout.findViewById(R.id.ButtonOK)).setVisibility(View.GONE);
		}
		if (p_rightButton != null && !p_rightButton.equals(""))
		{
			((Button)l_linearLayout.findViewById(R.id.ButtonKO)).setText(p_rightButton);
		}
		else
		{
			((Button)l_linearLayout.findViewById(R.id.ButtonKO)).setVisibility(View.GONE);
		}

		builder.setView(l_linearLayout);
		final AlertDialog alert = builder.create();
		alert.show();
		// Listeners are attached after create() because they capture the final alert to dismiss
		// it.
		if (p_leftButton != null && !p_leftButton.equals(""))
		{
			((Button)l_linearLayout.findViewById(R.id.ButtonOK)).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					alert.cancel();
				}
			});
		}
		if (p_rightButton != null && !p_rightButton.equals(""))
		{
			((Button)l_linearLayout.findViewById(R.id.ButtonKO)).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(MyCardActivity.this, NewsActivity.class);
					// The result code R_C_CLOSE_ALL is set on this screen before the news screen opens.
					MyCardActivity.this.setResult(Configuration.R_C_CLOSE_ALL);
					startActivityForResult(intent, K_I_WHAT_UPDATE_POPUP);

					alert.cancel();
				}
			});
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean consumed = false;
		// Back is always consumed here, and DialogExit decides whether the app exits.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			DialogExit dialogExit = new DialogExit(MyCardActivity.this);
			dialogExit.show();
			consumed = true;
		}
		else
		{
			consumed = super.onKeyDown(keyCode, event);
		}

		return consumed;
	}
}
