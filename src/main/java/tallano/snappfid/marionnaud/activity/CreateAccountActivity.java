/*
 * Account-creation form: fields come from Configuration and are built on screen. The create button
 * checks that the passwords match and are long enough, copies the field values into tempAccount,
 * and starts a ConnectionRunner. The thread starts a session, registers the push token, creates
 * the account, merges the account fetched by its new reference, and loads notification info. It
 * then logs the event and opens WelcomeActivity with the account-created state. Each failure shows
 * an alert with the exception's message.
 */
package tallano.snappfid.marionnaud.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;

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

public class CreateAccountActivity
    extends MarionnaudActivity
    implements DatePickerDialog.OnDateSetListener, CompoundButton.OnCheckedChangeListener
    {
    /**
     * Matched by index with the array returned by checkDynamicFields, so entry i of each refers to
     * the same field.
     */
    private Configuration.DynamicField[] m_fields;
    
    /**
     * Collects the form values sent to SFAccountServices.create; a second attempt overwrites the
     * same keys.
     */
    private SFAccount      tempAccount = new SFAccount();
    
    @Override
    public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.createaccount);
        
        showHeaderText(getString(R.string.Bienvenue));
        
        setButtonHeader(findViewById(R.id.ButtonLeft), R.drawable.btn_haut_retour);
        
        m_fields = Configuration.getAccountCreationInformationFields();
        createDynamicField(m_fields, 2);
        
        findViewById(R.id.ButtonCreerMonCompte).setOnClickListener(this);
        }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
        {
        // Returning false means no options menu is shown.
        return false;
        }
    
    @Override
    public void onClick(View v)
        {
        switch (v.getId())
            {
            case R.id.EditTextBirthday:
                showDialog(0);
                break;
            
            case R.id.ButtonCreerMonCompte:
                String pwd1 = ((EditText)findViewById(R.id.EditTextMotDePasse)).getText().toString();
                String pwd2 = ((EditText)findViewById(R.id.EditTextMotDePasseConfirm)).getText().toString();
                // Checks run in order: a mismatch is rejected first, then a non-empty password
                // shorter than 6 characters. For example, "abc"/"abc" hits the length check, while
                // two empty strings pass both checks and reach the field check.
                if (!pwd1.equals(pwd2))
                    {
                    alertDisplay("Les mots de passes ne correspondent pas veuillez verifier votre saisie", getResources().getString(R.string.TextTitreError));
                    }
                else if (!pwd1.equals("") && pwd1.length() < 6)
                    {
                    alertDisplay("Les mots de passes n'est pas assez long (Minimum 6 caracteres)", getResources().getString(R.string.TextTitreError));
                    }
                else
                    {
                    Object[] l_objects = checkDynamicFields(m_fields);
                    // A null result means the fields did not pass, and no request is started.
                    if (l_objects != null)
                        {
                        for (int i = 0; i < m_fields.length; ++i)
                            {
                            // Gender is stored as the parsed value plus one, so a value of 0 is
                            // saved as 1 and a value of 1 as 2.
                            if (m_fields[i].key.equals("gender"))
                                tempAccount.put(m_fields[i].key,Integer.parseInt(l_objects[i].toString()) + 1);
                            else
                                tempAccount.put(m_fields[i].key, l_objects[i]);
                            }
                        // Launch app and create account
                        showProgress("", "");
                        ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_ACCOUNT_CREATE);
                        l_threadConnection.start();
                        }

                    }
                break;
            
            case R.id.ButtonLeft:
                finish();
                break;
            }
        }
    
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
            if (m_action == SFConstants.K_I_ACCOUNT_CREATE)
                {
                try
                    {
                    // Order matters here: the session starts first, the token is registered next,
                    // and only then is the account created.
                    app.m_session = SFSessionServices.start(app.m_session);
                    app.getTokenId();
                    app.m_account = SFAccountServices.create(tempAccount, getResources().getDimensionPixelSize(R.dimen.preferred_barcode_landscape_width), getResources().getDimensionPixelSize(R.dimen.preferred_barcode_landscape_height));
                    // Uses the reference returned by create to fetch the full account, and merges
                    // it into app.m_account with putAll; both calls use the landscape barcode size
                    // in pixels.
                    app.m_account.putAll(SFAccountServices.findByRef((String) app.m_account.get("reference"), getResources().getDimensionPixelSize(R.dimen.preferred_barcode_landscape_width), getResources().getDimensionPixelSize(R.dimen.preferred_barcode_landscape_height)));
                    app.m_notificationsInfos = SFNotificationServices.findAll();
                    
                    ConnectionLogRunner l_threadConnection2 = new ConnectionLogRunner(SFConstants.K_I_LOG_RECORD, SFConstants.K_I_LOG_CREATE_ACCOUNT, "");
                    l_threadConnection2.start();
                    
                    Intent l_intent = new Intent(CreateAccountActivity.this, WelcomeActivity.class);
                    // If a WelcomeActivity is already in the stack, the activities above it are
                    // removed and that existing instance receives this intent.
                    l_intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    l_intent.putExtra("state", Configuration.K_I_POPUP_ACCOUNT_CREATE);
                    startActivity(l_intent);
                    finish();
                    }
                catch (SFAppUpdateRequired e)
                    {
                    e.printStackTrace();
                    app.alertUpdateRequired(CreateAccountActivity.this, getResources().getString(R.string.PopupUpdateRequired), getResources().getString(R.string.ButtonTelecharger), getResources().getString(R.string.ButtonFermer));
                    }
                catch (SFInvalidArgument e)
                    {
                    e.printStackTrace();
                    alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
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
                catch (SFNotLoggedIn e)
                    {
                    alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
                    e.printStackTrace();
                    }
                catch (SFAccountNotFound e)
                    {
                    alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
                    e.printStackTrace();
                    }
                catch (SFFault e)
                    {
                    alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
                    e.printStackTrace();
                    }
                catch (Exception e)
                    {
                    e.printStackTrace();
                    alertDisplay(e.getMessage(), getResources().getString(R.string.txtAttention));
                    }
                finally
                    {
                    // The progress indicator is hidden after both success and failure.
                    hideProgress();
                    }
                }
            }
        }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
        }
    
    }
