/*
 * Entry screen for a device with no stored account. It offers to retrieve an existing account or
 * create a new one. It opens MyCardActivity when a later intent carries a "state" extra matching a
 * create or a retrieve. The back key asks for confirmation through DialogExit instead of leaving
 * directly.
 */
package tallano.snappfid.marionnaud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import tallano.snappfid.marionnaud.Configuration;
import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.dialg.DialogExit;

/**
 * Welcome activity when user have no account on the device
 */
public class WelcomeActivity extends MarionnaudActivity implements View.OnClickListener {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.welcome);

    showHeaderText(getString(R.string.Bienvenue));

    findViewById(R.id.ButtonDejaClient).setOnClickListener(this);
    findViewById(R.id.ButtonPasEncoreClient).setOnClickListener(this);

    // A true "deconnexion" extra shows the disconnection popup as soon as the screen opens.
    if (getIntent().getBooleanExtra("deconnexion", false)) {
      alertDisplay(getResources().getString(R.string.PopupDeconnexion), "");
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return false;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // Only the created and retrieved states go on to MyCardActivity, with "popup" set to the same value; any other
    // state, 0 included, leaves this screen open.
    switch (intent.getIntExtra("state", 0)) {

    case Configuration.K_I_POPUP_ACCOUNT_CREATE:
      Intent l_intent = new Intent(this, MyCardActivity.class);

      l_intent.putExtra("popup", Configuration.K_I_POPUP_ACCOUNT_CREATE);

      startActivity(l_intent);
      // Finishing removes this screen, so going back from the card screen does not return here.
      finish();
      break;
    case Configuration.K_I_POPUP_ACCOUNT_RETRIEVE:
      l_intent = new Intent(this, MyCardActivity.class);

      l_intent.putExtra("popup", Configuration.K_I_POPUP_ACCOUNT_RETRIEVE);

      startActivity(l_intent);
      finish();
      break;
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // The back key is consumed here; other keys keep their default handling.
      DialogExit l_diag = new DialogExit(WelcomeActivity.this);
      l_diag.show();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.view.View.OnClickListener#onClick(android.view.View)
   */
  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.ButtonDejaClient) {
      // Goes to retrieve account activity
      Intent intent = new Intent(this, RetrieveAccountActivity.class);
      // Both buttons start their screen with request code 1.
      startActivityForResult(intent, 1);
    } else if (v.getId() == R.id.ButtonPasEncoreClient) {
      // Goes to create account activity
      Intent intent = new Intent(this, CreateAccountActivity.class);
      startActivityForResult(intent, 1);
    }
  }
}
