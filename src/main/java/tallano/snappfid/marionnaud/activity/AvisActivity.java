/*
 * Feedback screen: the left header button cancels with RESULT_CANCELED, and the right one sends
 * the text from EditTextAvis. Sending runs on a ConnectionRunner thread that calls
 * SFFeedBackServices.submit, starts a log record, and finishes with RESULT_OK. A not-logged-in
 * error restarts the session through app.reInitSession and resubmits on a new thread; other
 * failures show the network alert.
 */
package tallano.snappfid.marionnaud.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.util.ConnectionLogRunner;
import tallano.snappfid.master.services.services.SFConstants;
import tallano.snappfid.master.services.services.SFFeedBackServices;
import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;

public class AvisActivity
	extends MarionnaudActivity
	implements View.OnClickListener
	{
	@Override
	public void onCreate(Bundle savedInstanceState)
		{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.avis);
		showHeaderText("CONTACTEZ-NOUS");
		setButtonHeader(findViewById(R.id.ButtonLeft), R.drawable.btn_haut_retour);
		setButtonHeader(findViewById(R.id.ButtonRight), R.drawable.btn_haut_envoyer);
		}
	
	@Override
	public void onClick(View v)
		{
		if ( v.getId() == R.id.ButtonLeft )
			{
			setResult(RESULT_CANCELED);
			finish();
			}
		else if ( v.getId() == R.id.ButtonRight )
			{
			sendAvis();
			}
		}
	
	/**
	 * A missing view or empty text sends nothing and shows no progress.
	 */
	private void sendAvis()
		{
		if ( findViewById(R.id.EditTextAvis) != null && !((EditText) findViewById(R.id.EditTextAvis)).getText().toString().equals("") )
			{
			showProgress("", "");
			ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_FEEDBACK_SUBMIT);
			l_threadConnection.start();
			}
		}
	
	@Override
	public void finish()
		{
		super.finish();
		}
	
	/**
	 * Worker thread keyed by an action code; only K_I_FEEDBACK_SUBMIT does anything, and other
	 * codes return at once.
	 */
	class ConnectionRunner
		extends Thread
		{
		private int m_action;
		
		public ConnectionRunner(int p_action)
			{
			m_action = p_action;
			}
		
		@Override
		public void run()
			{
			if ( m_action == SFConstants.K_I_FEEDBACK_SUBMIT )
				{
				try
					{
					SFFeedBackServices.submit(((EditText) findViewById(R.id.EditTextAvis)).getText().toString());
					// The log record is sent on its own thread and not awaited, so the screen
					// finishes without waiting for it.
					ConnectionLogRunner l_threadConnection2 = new ConnectionLogRunner(SFConstants.K_I_LOG_RECORD, SFConstants.K_I_LOG_SEND_AVIS, "");
					l_threadConnection2.start();

					setResult(RESULT_OK);
					finish();
					}
				catch (SFAppUpdateRequired e)
					{
					e.printStackTrace();
					app.alertUpdateRequired(AvisActivity.this, getResources().getString(R.string.PopupUpdateRequired), getResources().getString(R.string.ButtonTelecharger), getResources().getString(R.string.ButtonFermer));
					}
				catch (SFNotLoggedIn e)
					{
					e.printStackTrace();
					// When the session restarts, a new runner resubmits the same text; when it
					// fails, the same network alert is shown after the one reInitSession already
					// displayed.
					if ( app.reInitSession(AvisActivity.this) )
						{
						showProgress("", "");
						ConnectionRunner l_threadConnection2 = new ConnectionRunner(SFConstants.K_I_FEEDBACK_SUBMIT);
						l_threadConnection2.start();
						}
					else
						{
						alertDisplay(getResources().getString(R.string.PopupNetworkKO), getResources().getString(R.string.TextTitreError));
						return;
						}
					}
				catch (SFNoNetwork e)
					{
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.PopupNetworkKO), getResources().getString(R.string.TextTitreError));
					}
				catch (SFServiceNotFound e)
					{
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.PopupNetworkKO), getResources().getString(R.string.TextTitreError));
					}
				catch (SFInternalError e)
					{
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.PopupNetworkKO), getResources().getString(R.string.TextTitreError));
					}
				catch (SFInvalidArgument e)
					{
					e.printStackTrace();
					alertDisplay(getResources().getString(R.string.PopupNetworkKO), getResources().getString(R.string.TextTitreError));
					}
				finally
					{
					// Runs after every outcome, including the early return and the retry path,
					// where the new runner's progress was shown just before.
					hideProgress();
					}
				}
			}
		}
	}
