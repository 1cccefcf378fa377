/*
 * Shows the logged-in account in a form built from configured dynamic fields, lets the user edit
 * the fields that are not locked, and sends the changes to the account service. onCreate builds
 * the fields and calls updateAccount, which copies values from app.m_account into the widgets. The
 * save button validates the form with checkDynamicFields, writes the values back into
 * app.m_account, then starts a ConnectionRunner thread that calls SFAccountServices.update and
 * closes the screen with RESULT_OK. A lost session leads to a session re-init and a retry on a new
 * thread. The disconnect button passes a "state" extra to MyCardActivity, which performs the
 * logout.
 */
package tallano.snappfid.marionnaud.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.Date;

import tallano.snappfid.marionnaud.Configuration;
import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.util.ConnectionLogRunner;
import tallano.snappfid.master.services.services.SFAccountServices;
import tallano.snappfid.master.services.services.SFConstants;
import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.sfutil.SFUtil;

public class MyAccountActivity extends MarionnaudActivity implements Runnable, DatePickerDialog.OnDateSetListener
{
	/**
	 * Loaded once in onCreate; index i here matches index i of the array returned by
	 * checkDynamicFields, so filling and saving both rely on this order.
	 */
	private Configuration.DynamicField[]	m_fields;

	@Override
	public void onCreate(Bundle p_savedInstanceState)
	{
		super.onCreate(p_savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.myaccount);

		showHeaderText(getString(R.string.Bienvenue));
		setButtonHeader(findViewById(R.id.ButtonLeft), R.drawable.btn_haut_retour);

		// Must be set before updateAccount runs, because updateAccount loops over m_fields.
		m_fields = Configuration.getAccountUpdateInformationFields();
		createDynamicField(m_fields, 0);

		// On désactive les champs non modifiables
		findViewById(R.id.EditTextFirstname).setEnabled(false);
		findViewById(R.id.EditTextLastname).setEnabled(false);
		findViewById(R.id.EditTextEmail).setEnabled(false);
		((EditText)findViewById(R.id.EditTextFirstname)).setTextColor(getResources().getColor(R.color.colorgray));
		((EditText)findViewById(R.id.EditTextLastname)).setTextColor(getResources().getColor(R.color.colorgray));
		((EditText)findViewById(R.id.EditTextEmail)).setTextColor(getResources().getColor(R.color.colorgray));

		findViewById(R.id.ButtonSaveAccount).setOnClickListener(this);
		findViewById(R.id.ButtonDeconnexion).setOnClickListener(this);

		// Does nothing when app.m_account is null, leaving every widget empty.
		updateAccount();
	}

	/**
	 * Dispatches on each field's type name. Strings go to the EditText at idEditText, and the
	 * birthday value is cast to Date and formatted dd/MM/yyyy. Integers select a Spinner position
	 * one below the stored value. Booleans set a CheckBox. A null value skips the field, so its
	 * widget keeps what createDynamicField put there.
	 */
	public void updateAccount()
	{
		if (app.m_account != null)
		{
			for (int i = 0; i < m_fields.length; i++)
			{
				// String fields are found through idEditText, while Integer and Boolean fields use
				// id.
				if (m_fields[i].type.equals(String.class.getName()) && app.m_account.get(m_fields[i].key) != null)
				{
					if (m_fields[i].idEditText == R.id.EditTextBirthday)
					{
						((EditText)findViewById(m_fields[i].idEditText)).setText(SFUtil.dateToString((Date)app.m_account.get(m_fields[i].key), "dd/MM/yyyy"));
					}
					else
					{
						((EditText)findViewById(m_fields[i].idEditText)).setText(app.m_account.get(m_fields[i].key).toString());
					}
				}
				else
				if (m_fields[i].type.equals(Integer.class.getName()) && app.m_account.get(m_fields[i].key) != null)
				{
					((Spinner)findViewById(m_fields[i].id)).setSelection(Integer.parseInt(app.m_account.get(m_fields[i].key).toString())-1);
				}
				else
				if (m_fields[i].type.equals(Boolean.class.getName()) && app.m_account.get(m_fields[i].key) != null)
				{
					// A one-character value is read as a flag string, so "1" checks the box and
					// "0" clears it. Any longer value must be a Boolean object, or the cast fails.
					if(app.m_account.get(m_fields[i].key).toString().length() == 1)
					{
						((CheckBox)findViewById(m_fields[i].id)).setChecked(app.m_account.get(m_fields[i].key).toString().equals("1"));
					}
					else
					{
						((CheckBox)findViewById(m_fields[i].id)).setChecked((Boolean) app.m_account.get(m_fields[i].key));
					}
				}
			}
		}
	}

	@Override
	public void onClick(View p_view)
	{
		switch (p_view.getId())
		{
			case R.id.ButtonLeft:
			{
				setResult(RESULT_CANCELED);
				finish();
				break;
			}
			case R.id.EditTextBirthday:
			{
				showDialog(0);
				break;
			}
			case R.id.ButtonSaveAccount:
			{
				// A null result skips saving and the network call entirely.
				Object[] l_objects = checkDynamicFields(m_fields);

				if (l_objects != null)
				{
					for (int i = 0; i < m_fields.length; i++)
					{
						// Null values and fields with an empty key leave app.m_account unchanged
						// for that entry.
						if (l_objects[i] != null && !m_fields[i].key.equals(""))
						{
							// Gender is stored as the spinner index plus one, so index 0 becomes
							// 1. updateAccount subtracts the same one when it fills the spinner.
							if(m_fields[i].key.equals("gender"))
								app.m_account.put(m_fields[i].key, Integer.parseInt(l_objects[i].toString())+1);
							else
								app.m_account.put(m_fields[i].key, l_objects[i]);
						}
					}

					// The progress shown here is hidden in ConnectionRunner's finally block.
					showProgress("", "");
					ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_ACCOUNT_UPDATE);
					l_threadConnection.start();
				}
				break;
			}
			case R.id.ButtonDeconnexion:
			{
				// CLEAR_TOP together with SINGLE_TOP brings the existing MyCardActivity back to
				// the front, so it receives the "state" extra in onNewIntent.
				Intent intent_ = new Intent(this, MyCardActivity.class);
				intent_.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent_.putExtra("state", R.id.ButtonDeconnexion);
				startActivity(intent_);
				break;
			}
		}
	}

	/**
	 * Runnable entry point; it only refills the widgets from app.m_account.
	 */
	@Override
	public void run()
	{
		updateAccount();
	}

	/**
	 * Runs the network call off the UI thread. m_action chooses the operation, and only
	 * K_I_ACCOUNT_UPDATE is handled, so any other value does nothing.
	 */
	class ConnectionRunner extends Thread
	{
		private int m_action;

		public ConnectionRunner(int p_action)
		{
			super();

			m_action = p_action;
		}

		@Override
		public void run()
		{
			if (m_action == SFConstants.K_I_ACCOUNT_UPDATE)
			{
				try
				{
					// Sends app.m_account as already changed by the save handler.
					SFAccountServices.update(app.m_account);

					// The log record is sent only after a successful update.
					ConnectionLogRunner logThread = new ConnectionLogRunner(SFConstants.K_I_LOG_RECORD, SFConstants.K_I_LOG_UPDATE_ACCOUNT, "");
					logThread.start();

					setResult(RESULT_OK);
					finish();
				}
				catch (SFAppUpdateRequired e)
				{
					e.printStackTrace();
					app.alertUpdateRequired(MyAccountActivity.this, getResources().getString(R.string.PopupUpdateRequired), getResources()
							.getString(R.string.ButtonTelecharger), getResources().getString(R.string.ButtonFermer));
				}
				catch (SFNotLoggedIn e)
				{
					e.printStackTrace();
					// When the session can be restored, the whole update is retried on a fresh
					// thread with its own progress. Otherwise the error is shown.
					if (app.reInitSession(MyAccountActivity.this))
					{
						showProgress("", "");
						ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_ACCOUNT_UPDATE);
						l_threadConnection.start();
					}
					else
					{
						alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
					}
				}
				catch (SFNoNetwork e)
				{
					alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
					e.printStackTrace();
				}
				catch (SFServiceNotFound e)
				{
					alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
					e.printStackTrace();
				}
				catch (SFInternalError e)
				{
					alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
					e.printStackTrace();
				}
				catch (SFInvalidArgument e)
				{
					alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
					e.printStackTrace();
				}
				finally
				{
					// Runs on success and on every caught error.
					hideProgress();
				}
			}
		}
	}

	@Override
	public void finish()
	{
		super.finish();
	}
}
