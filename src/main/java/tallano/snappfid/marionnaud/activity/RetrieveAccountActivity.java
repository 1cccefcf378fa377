/*
 * Recovers an existing account from the details the user types into a form built from
 * Configuration's recovery fields. The recovery button checks the fields and copies the mandatory
 * values into tempAccount. A ConnectionRunner thread then starts a session, finds the account,
 * loads notifications, logs the event and returns to WelcomeActivity with a popup state.
 * tempAccount is filled on the UI thread before the worker starts and is read only by that worker.
 */
package tallano.snappfid.marionnaud.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import tallano.snappfid.marionnaud.Configuration;
import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.util.ConnectionLogRunner;
import tallano.snappfid.master.services.services.SFAccountServices;
import tallano.snappfid.master.services.services.SFConstants;
import tallano.snappfid.master.services.services.SFNotificationServices;
import tallano.snappfid.master.services.services.SFSessionServices;
import tallano.snappfid.master.services.services.exception.SFAccountNotFound;
import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFFault;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.services.services.model.SFAccount;
import tallano.snappfid.master.sfutil.SFUtil;

public class RetrieveAccountActivity extends MarionnaudActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener
{    
	
	/**
	 * Field descriptions built into the form by createDynamicField. checkDynamicFields returns
	 * their values in the same order.
	 */
	private Configuration.DynamicField[] m_fields;
	/**
	 * Created once per activity, so a second attempt overwrites the same keys rather than starting
	 * from an empty account.
	 */
	private SFAccount tempAccount = new SFAccount();
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);

    	setContentView(R.layout.retrieveaccount);
    	
    	showHeaderText(getString(R.string.Bienvenue));
    	
        setButtonHeader(findViewById(R.id.ButtonLeft), R.drawable.btn_haut_retour);
        
        m_fields = Configuration.getAccountRecoveryInformationFields();

        createDynamicField(m_fields, 1);
        
        findViewById(R.id.ButtonRecupererMonCompte).setOnClickListener(this);
    }

    
    @Override
    public boolean onCreateOptionsMenu(Menu p_menu) 
    {
        // Returning false shows no options menu.
        return false;
    }

    
    public void onClick(View v) 
    {
    	switch (v.getId()) 
    	{
			case R.id.EditTextBirthday : 
			{
				showDialog(0);
			}
			break;

	    	case R.id.ButtonLeft : 
	    	{
	    		// The close code is set before finishing so the caller's onActivityResult can act
	    		// on it.
	    		setResult(Configuration.R_C_CLOSE);
	    		finish();
	    	}
			break;

	    	case R.id.ButtonRecupererMonCompte : 
	    	{
	           Object[] l_values = checkDynamicFields(m_fields);
	            
	            // A null result stops the request: nothing is copied and no thread starts.
	            if (l_values != null)
	            {
	            	for (int i = 0; i < m_fields.length; i++) 
					{
						// Only mandatory fields go into the account; optional values are dropped.
						if (m_fields[i].mandatory)
						{
							if (m_fields[i].inputType == InputType.TYPE_CLASS_DATETIME)
			    			{
								// Date fields are parsed from day/month/year text, such as
								// "25/12/1990", into a date before being stored.
								tempAccount.put(m_fields[i].key, SFUtil.stringToDate((String)l_values[i], "dd/MM/yyyy"));
			    			}
							else
			    			{
			    				tempAccount.put(m_fields[i].key, l_values[i]);
			    			}
						}
			    	}
	            	
	            	showProgress("", "");
	        		
	        		ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_ACCOUNT_FIND);
	        		l_threadConnection.start();
	            }
	    	}
			break;
	    	
			default: ;
		}
	}

    
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

	class ConnectionRunner extends Thread
	{
		private int m_action;

		public ConnectionRunner(int p_action)
		{
			m_action = p_action;
		}

		public void run()
		{
			if (m_action == SFConstants.K_I_ACCOUNT_FIND)
			{
				try
				{		
					// The session starts before the account lookup and token read. If any step
					// throws, the later steps are skipped, but app fields already assigned keep
					// their new values.
					app.m_session = SFSessionServices.start(app.m_session);
					app.getTokenId();
					// The barcode size sent with the lookup is the landscape width and height from
					// the dimension resources, in pixels.
					app.m_account = SFAccountServices.find(tempAccount, getResources().getDimensionPixelSize(R.dimen.preferred_barcode_landscape_width), getResources().getDimensionPixelSize(R.dimen.preferred_barcode_landscape_height));
					app.m_notificationsInfos = SFNotificationServices.findAll();
					
					// The log entry is sent on its own thread, and nothing waits for it.
					ConnectionLogRunner l_threadConnection = new ConnectionLogRunner(SFConstants.K_I_LOG_RECORD, SFConstants.K_I_LOG_FIND_ACCOUNT, "");
					l_threadConnection.start();
					
					Intent intent = new Intent(RetrieveAccountActivity.this, WelcomeActivity.class);
					// CLEAR_TOP with SINGLE_TOP returns to an existing WelcomeActivity and closes
					// the screens above it. The "state" extra tells it which popup to show.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.putExtra("state", Configuration.K_I_POPUP_ACCOUNT_RETRIEVE);
					startActivity(intent);
					finish();
				}
				catch (SFAppUpdateRequired e) 
				{
					e.printStackTrace();
					app.alertUpdateRequired(RetrieveAccountActivity.this, e.getMessage(), getResources().getString(R.string.ButtonTelecharger), getResources().getString(R.string.ButtonFermer));
					Log.e("SFAppUpdateRequired", "SFAppUpdateRequired");
				}
				catch (SFAccountNotFound e) 
				{
					alertDisplay(e.getMessage(), getResources().getString(R.string.txtAttention));
					e.printStackTrace();
					Log.e("SFAccountNotFound", "SFAccountNotFound");
				}
				catch (SFNoNetwork e) 
				{
					alertDisplay(e.getMessage(), getResources().getString(R.string.txtAttention));
					e.printStackTrace();
					Log.e("SFNoNetwork", "SFNoNetwork");
				}
				catch (SFServiceNotFound e) 
				{
					alertDisplay(e.getMessage(), getResources().getString(R.string.txtAttention));
					e.printStackTrace();
					Log.e("SFServiceNotFound", "SFServiceNotFound");
				}
				catch (SFInternalError e) 
				{
					alertDisplay(e.getMessage(), getResources().getString(R.string.txtAttention));
					e.printStackTrace();
					Log.e("SFInternalError", "SFInternalError");
				} catch (SFNotLoggedIn e) {
					
					e.printStackTrace();
					alertDisplay(e.getMessage(), getResources().getString(R.string.txtAttention));
					Log.e("SFNotLoggedIn", "SFNotLoggedIn");
				} catch (SFInvalidArgument e) {
					e.printStackTrace();
					alertDisplay(e.getMessage(), getResources().getString(R.string.txtAttention));
					Log.e("SFInvalidArgument", "SFInvalidArgument");
				}
				catch (SFFault e) 
				{
					e.printStackTrace();
					alertDisplay(e.getMessage(), getResources().getString(R.string.txtAttention));
				}
				catch (Exception e) 
				{
					e.printStackTrace();
					alertDisplay(e.getMessage(), getResources().getString(R.string.txtAttention));
				}
			}
		}
	}
	
}
