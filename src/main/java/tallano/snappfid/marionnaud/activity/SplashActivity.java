/*
 * Shows the splash screen for at least two seconds, then opens the card screen for a stored
 * account or the welcome screen otherwise. When an account reference is stored, onCreate also
 * starts a ConnectionRunner thread that restarts the session and refreshes the account and
 * notifications in the background. For such an account the screen leaves for MyCardActivity only
 * once that thread sets mFlagWS. doClose is reached from three places: the delayed STOPSPLASH
 * message, the coverage alert's close and the end of the thread. Each call decides again from the
 * account and the two flags.
 */
package tallano.snappfid.marionnaud.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;

import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.util.ConnectionLogRunner;
import tallano.snappfid.master.services.services.SFAccountServices;
import tallano.snappfid.master.services.services.SFBaseServices;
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
import tallano.snappfid.master.sfutil.SFUtil;

/**
 * Splash activity
 */
public class SplashActivity extends MarionnaudActivity {

  private static final int STOPSPLASH = 0;

  /**
   * Set by ConnectionRunner when it finishes, after success or any caught failure. Until then
   * doClose does nothing for a stored account.
   */
  boolean mFlagWS = false;
  /**
   * Set only when the session start reports a required app update, so MyCardActivity is opened
   * with the "update" extra.
   */
  boolean mFlagUpdate = false;

  private Handler splashHandler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {

      // Fires two seconds after onCreate. Without coverage the alert is shown instead, and closing
      // it reaches doClose through alertDisplayClose.
      case STOPSPLASH:
        if (app.checkCoverage()) {
          doClose();
        } else {
          // on affiche une fenêtre d'alerte
          alertDisplay(getResources().getString(R.string.PopupErroeConnection),
            getResources().getString(R.string.txtAttention), 1000);
        }
        break;
      }
      super.handleMessage(msg);
    }
  };

  @Override
  protected void alertDisplayClose(int codeAction) {
    // Every alert action code closes the splash the same way.
    doClose();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.splash);

    app.updateAll();
 
    Message msge = new Message();
    msge.what = STOPSPLASH;

    // Same check as in doClose: a non-null, non-empty "reference" means an account is stored on
    // the device.
    if (app.m_account != null && app.m_account.get("reference") != null
      && !app.m_account.get("reference").equals("")) {
      ConnectionRunner l_thread = new ConnectionRunner(SFConstants.K_I_SESSION_START);
      l_thread.start();
    }
    
    // The delayed message is queued whether or not the thread started, so a device without an
    // account still reaches the welcome screen after two seconds.
    splashHandler.sendMessageDelayed(msge, 2000);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return false;
  }

  /**
   * Closes the splash activity
   */
  public void doClose() {
    // The thread calls doClose from the background, so the navigation is posted to the UI thread.
    runOnUiThread(new Runnable() {
      
      public void run() {

        // With an account and the thread still running, the call returns without navigating; the
        // thread's own doClose call opens the card later.
        if (app.m_account != null && app.m_account.get("reference") != null
          && !app.m_account.get("reference").equals("")) {
          if (mFlagWS) {
            Intent intent = new Intent(SplashActivity.this, MyCardActivity.class);
            if (mFlagUpdate) {
              intent.putExtra("update", true);
            }
            startActivity(intent);
            finish();
            // the close still pending from onCreate must not open the card again
            splashHandler.removeMessages(STOPSPLASH);
          }
        } else {
          Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
          startActivity(intent);
          finish();
        }
      }
    });
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Every key, back included, is swallowed while the splash is showing.
    return true;
  }

  /**
   * Background thread refreshing the session and the account information.
   */
  class ConnectionRunner extends Thread {
    private int m_action;

    public ConnectionRunner(int p_action) {
      m_action = p_action;
    }

    @Override
    public void run() {
      // Any other action skips the refresh and goes straight to setting mFlagWS and closing.
      if (m_action == SFConstants.K_I_SESSION_START) {
        // App is connected, only updates session. 
        try {
          app.m_session = SFSessionServices.start(app.m_session);

          app.getTokenId();

          // updates all info
          if (app.m_account != null && app.m_account.get("reference") != null
            && !app.m_account.get("reference").equals("")) {
            // account informations
            app.m_account.putAll(SFAccountServices.findByRef((String) app.m_account.get("reference"),
              getResources().getDimensionPixelSize(R.dimen.preferred_barcode_landscape_width),
              getResources().getDimensionPixelSize(R.dimen.preferred_barcode_landscape_height)));

            // Store
            SFUtil.store(SFBaseServices.getContext(),
              SFBaseServices.getFiles(SFBaseServices.K_S_FILE_ACCOUNT), app.m_account, 0);

            // account notifications
            app.m_notificationsInfos = SFNotificationServices.findAll();

            // Marks the notifications as loaded once findAll has returned.
            app.m_notificationsInfos.put("notification_ready", true);
          }

          // Application Log.
          ConnectionLogRunner l_threadConnection = new ConnectionLogRunner(SFConstants.K_I_LOG_RECORD, SFConstants.K_I_LOG_LAUNCH, "");
          // The launch log starts only after a refresh without exception, since any caught
          // exception jumps past it.
          l_threadConnection.start();

        } catch (SFAppUpdateRequired e) {
          e.printStackTrace();
          mFlagUpdate = true;

        } catch (SFInvalidArgument e1) {
          // Apart from the update case, each failure is only printed; the splash still leaves for
          // the card screen with the data it already had.
          e1.printStackTrace();
        } catch (SFAccountNotFound e1) {
          e1.printStackTrace();
        } catch (SFNoNetwork e1) {
          e1.printStackTrace();
        } catch (SFServiceNotFound e1) {
          e1.printStackTrace();
        } catch (SFInternalError e1) {
          e1.printStackTrace();
        } catch (SFNotLoggedIn e1) {
          e1.printStackTrace();
        } catch (Resources.NotFoundException e1) {
          e1.printStackTrace();
        } catch (SFFault e) {
          e.printStackTrace();
        }

      }
      // Reached after success or any of the caught failures, which lets the next doClose open the
      // card screen.
      mFlagWS = true;

      doClose();
    }

  }
}
