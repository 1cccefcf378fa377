/*
 * Holds the process-wide state the activities share: the session, the account, cached lists and
 * selections, and the last location. onCreate starts Crashlytics, creates a Handler on the thread
 * running onCreate, and calls updateAll. updateAll copies server settings from resources,
 * initializes SFBaseServices, and reloads the persisted session and account. Worker threads in the
 * activities call reInitSession to restart a session and alertUpdateRequired to show a dialog,
 * which is posted back through that Handler. removeAll clears the user and then runs updateAll
 * again, so the fields are rebuilt rather than left null.
 */
package tallano.snappfid.marionnaud;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.google.android.c2dm.C2DMessaging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tallano.snappfid.marionnaud.activity.MarionnaudActivity;
import tallano.snappfid.marionnaud.util.RegisterTokenService;
import tallano.snappfid.master.services.services.SFBaseServices;
import tallano.snappfid.master.services.services.SFSessionServices;
import tallano.snappfid.master.services.services.exception.SFAccountNotFound;
import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.services.services.model.SFAccount;
import tallano.snappfid.master.services.services.model.SFNews;
import tallano.snappfid.master.services.services.model.SFNotificationInfos;
import tallano.snappfid.master.services.services.model.SFPaginatedList;
import tallano.snappfid.master.services.services.model.SFRetail;
import tallano.snappfid.master.services.services.model.SFSession;
import tallano.snappfid.master.services.services.model.SFVoucher;
import tallano.snappfid.master.services.services.model.SFVoucherStack;
import tallano.snappfid.master.sfutil.SFUtil;

public class MarionnaudApplication extends Application
	{	
	/**
	 * Replaced by reInitSession and by account creation; updateAll fills it from the persisted
	 * session file, or with a new SFSession when none is stored.
	 */
	public SFSession m_session;
	public SFAccount m_account;
	public SFPaginatedList m_retails;
	public SFRetail m_selectedRetail;
	public SFVoucherStack m_vouchers;
	public SFVoucher m_selectedVoucher;
	public SFNews m_selectedNews;
	public SFPaginatedList m_news;
	public SFNotificationInfos m_notificationsInfos;
	
	/**
	 * removeAll sets both coordinates to -1.
	 */
	public double m_latitude;
	public double m_longitude;
	
	/**
	 * Captured in onCreate before updateAll runs, because updateAll passes it to
	 * SFBaseServices.init and SFUtil.load.
	 */
	private Context m_context;
	
	/**
	 * Created on the thread running onCreate, so runnables posted here run on that thread even
	 * when alertUpdateRequired is called from a worker thread such as a ConnectionRunner.
	 */
	private Handler handler;
	
	@Override
	public void onCreate()
		{
		super.onCreate();
		
		Crashlytics.start(this);
		
		handler = new Handler();
		
		m_context = getBaseContext();
		// Initialize application
		updateAll();
		}
	
	/**
	 * Returns true only when there is an active network that is both available and connected; a
	 * null NetworkInfo, as with no network at all, gives false.
	 */
	public boolean checkCoverage()
		{
		ConnectivityManager l_connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo l_activeNetInfo = l_connectivityManager.getActiveNetworkInfo();
		boolean l_networkOK = true;
		if ( l_activeNetInfo == null )
			{
			l_networkOK = false;
			}
		else if ( !l_activeNetInfo.isAvailable() || !l_activeNetInfo.isConnected() )
			{
			l_networkOK = false;
			}
		
		return l_networkOK;
		}
	
	/**
	 * Sends a stored, non-empty C2DM registration id to the server through accountSetTokenId;
	 * otherwise asks C2DM to register with the configured sender id. Any Throwable from register
	 * is printed and not passed to the caller. CreateAccountActivity calls this on its worker
	 * thread right after the session starts.
	 */
	public void getTokenId()
		{
		final String l_tokenId = C2DMessaging.getRegistrationId(this);
		if ( l_tokenId != null && !l_tokenId.equals("") )
			{
			accountSetTokenId(l_tokenId);
			}
		else
			{
			try
				{
				C2DMessaging.register(this, Configuration.K_S_SENDER_ID);
				}
			catch (Throwable e)
				{
				e.printStackTrace();
				}
			}
		}
	
	/**
	 * Runs RegisterTokenService.start on its own thread so the caller is not blocked; nothing
	 * waits for it, and no result or error comes back.
	 */
	public void accountSetTokenId(final String p_tokenId)
		{
		// Registers the push token on a background thread
		Thread l_account_set_token_id = new Thread()
			{
			public void run()
				{
				super.run();
				RegisterTokenService.start(p_tokenId);
				}
			};
		l_account_set_token_id.start();
		}
	
	public void updateAll()
		{
		// Version and server URL are read from resources into the Configuration statics first,
		// because init below takes them as arguments.
		Configuration.K_S_APPLICATION_VERSION = getResources().getString(R.string.ConfigVersionName);
		Configuration.K_S_SERVER_URL = getResources().getString(R.string.ConfigUrl);
		
		SFBaseServices.init(m_context, Configuration.K_S_APPLICATION_VERSION, Configuration.K_I_SERVICE_ID, true, Configuration.K_S_SERVER_URL, "dd/MM/yyyy", Configuration.K_A_FIELDS_ACCOUNT_TO_SEND,"");
		// The file name comes from SFBaseServices.getFiles, so init runs before this load.
		m_session = (SFSession) SFUtil.load(m_context, SFBaseServices.getFiles(SFBaseServices.K_S_FILE_SESSION));
		if ( m_session == null )
			{
			m_session = new SFSession();
			}
		// store_id is set on every call, overwriting any value from the persisted session.
		m_session.put("store_id", Configuration.K_I_FIELD_SESSION_STORE_ID_MARKET);
		
		m_account = (SFAccount) SFUtil.load(m_context, SFBaseServices.getFiles(SFBaseServices.K_S_FILE_ACCOUNT));
		if ( m_account == null )
			{
			m_account = new SFAccount();
			}
		else
			{
			// The reference is passed to SFBaseServices only when it is present and not an empty
			// string; a new empty account sets nothing.
			if ( m_account.get("reference") != null && !m_account.get("reference").equals("") )
				{
				SFBaseServices.setAccountReference((String) m_account.get("reference"));
				}
			}
		
		// Notification info always restarts as a new object, and the cached lists and selections
		// are cleared so screens fetch them again; m_selectedRetail is not touched here, and only
		// removeAll clears it.
		m_notificationsInfos = new SFNotificationInfos();
		
		// Reset the Liste
		m_vouchers = null;
		m_selectedVoucher = null;
		m_news = null;
		m_selectedNews = null;
		
		// Reset Retaillist
		m_retails = null;
		}
	
	/**
	 * Reloads the persisted session through SFBaseServices.getContext and restarts it with
	 * SFSessionServices.start. On success it replaces m_session and returns true, which callers
	 * such as AvisActivity take as a signal to retry. An update-required failure shows the
	 * download dialog, and each other listed failure shows the same network alert on p_activity;
	 * both paths return false.
	 */
	public boolean reInitSession(MarionnaudActivity p_activity)
		{
		SFSession l_session = (SFSession) SFUtil.load(SFBaseServices.getContext(), SFBaseServices.getFiles(SFBaseServices.K_S_FILE_SESSION));
		try
			{
			m_session = SFSessionServices.start(l_session);
			return true;
			}
		catch (SFAppUpdateRequired e)
			{
			e.printStackTrace();
			alertUpdateRequired(p_activity, getResources().getString(R.string.PopupUpdateRequired), getResources().getString(R.string.ButtonTelecharger), getResources().getString(R.string.ButtonFermer));
			}
		catch (SFNoNetwork e)
			{
			e.printStackTrace();
			p_activity.alertDisplay(getResources().getString(R.string.PopupNetworkKO), "");
			}
		catch (SFServiceNotFound e)
			{
			e.printStackTrace();
			p_activity.alertDisplay(getResources().getString(R.string.PopupNetworkKO), "");
			}
		catch (SFAccountNotFound e)
			{
			e.printStackTrace();
			p_activity.alertDisplay(getResources().getString(R.string.PopupNetworkKO), "");
			}
		catch (SFInvalidArgument e)
			{
			e.printStackTrace();
			p_activity.alertDisplay(getResources().getString(R.string.PopupNetworkKO), "");
			}
		catch (SFInternalError e)
			{
			e.printStackTrace();
			p_activity.alertDisplay(getResources().getString(R.string.PopupNetworkKO), "");
			}
		return false;
		}
	
	/**
	 * Does nothing when p_activity is null. The dialog cannot be cancelled, and a null or empty
	 * button label hides that button and leaves it without a listener. The left button closes the
	 * dialog and opens the download page; the right button only closes it.
	 */
	public void alertUpdateRequired(final Activity p_activity, final String p_title, final String p_leftButton, final String p_rightButton)
		{
		if ( p_activity != null )
			{
			handler.post(new Runnable()
				{
				
				@Override
				public void run()
					{
					AlertDialog.Builder builder = new AlertDialog.Builder(p_activity);
					
					builder.setCancelable(false);
					LinearLayout l_linearLayout = (LinearLayout) ((LayoutInflater) p_activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupnew, null);
					
					if ( p_title != null )
						{
						((TextView) l_linearLayout.findViewById(R.id.TextViewText)).setText(p_title);
						}
					
					if ( p_leftButton != null && !p_leftButton.equals("") )
						{
						((Button) l_linearLayout.findViewById(R.id.ButtonOK)).setText(p_leftButton);
						}
					else
						{
						((Button) l_linearLayout.findViewById(R.id.ButtonOK)).setVisibility(View.GONE);
						}
					
					if ( p_rightButton != null && !p_rightButton.equals("") )
						{
						((Button) l_linearLayout.findViewById(R.id.ButtonKO)).setText(p_rightButton);
						}
					else
						{
						((Button) l_linearLayout.findViewById(R.id.ButtonKO)).setVisibility(View.GONE);
						}
					
					builder.setView(l_linearLayout);
					final AlertDialog alert = builder.create();
					// Listeners are attached after show, using the same inflated layout instance
					// the dialog displays.
					alert.show();
					
					if ( p_leftButton != null && !p_leftButton.equals("") )
						{
						((Button) l_linearLayout.findViewById(R.id.ButtonOK)).setOnClickListener(new View.OnClickListener()
							{
							
							@Override
							public void onClick(View v)
								{
								alert.cancel();
								goToUpdate(p_activity);
								}
							});
						}
					
					if ( p_rightButton != null && !p_rightButton.equals("") )
						{
						((Button) l_linearLayout.findViewById(R.id.ButtonKO)).setOnClickListener(new View.OnClickListener()
							{
							
							@Override
							public void onClick(View arg0)
								{
								alert.cancel();
								}
							});
						}
					}
				});
			}
		}
	
	/**
	 * Opens a fixed download address with ACTION_VIEW from the given activity.
	 */
	public void goToUpdate(Activity p_activity)
		{
		Uri l_uri = Uri.parse("http://download.app.example");
		Intent l_intent = new Intent(Intent.ACTION_VIEW, l_uri);
		p_activity.startActivity(l_intent);
		}
	
	/**
	 * Removes the user from SFBaseServices and closes it, drops every cached field, sets the
	 * location to -1, then runs updateAll. As a result, m_session and m_account are non-null again
	 * when this method returns.
	 */
	public void removeAll()
		{
		SFBaseServices.removeUser();
		SFBaseServices.close();
		m_session = null;
		m_notificationsInfos = null;
		m_account = null;
		m_vouchers = null;
		m_selectedVoucher = null;
		m_news = null;
		m_selectedNews = null;
		m_retails = null;
		m_selectedRetail = null;
		
		m_longitude = -1;
		m_latitude = -1;
		
		updateAll();
		}
	
	@Override
	public void onTerminate()
		{
		super.onTerminate();
		}
	
	/**
	 * Reads in 16384-byte chunks until read returns -1 and returns everything read; an empty
	 * stream gives an empty array. The stream is not closed here, and an IOException reaches the
	 * caller.
	 */
	public static byte[] InputStreamToByteArray(InputStream inputStream) throws IOException
		{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		int nRead;
		byte[] data = new byte[16384];

		while ( (nRead = inputStream.read(data, 0, data.length)) != -1 )
			{
			buffer.write(data, 0, nRead);
			}
		buffer.flush();

		return buffer.toByteArray();
		}
	}
