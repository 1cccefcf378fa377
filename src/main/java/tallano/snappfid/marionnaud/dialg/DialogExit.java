/*
 * A two-button dialog built on the activity that shows it. A click on either button dismisses it
 * first, and only buttonOui acts further.
 */
package tallano.snappfid.marionnaud.dialg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import tallano.snappfid.marionnaud.Configuration;
import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.activity.MyCardActivity;
import tallano.snappfid.marionnaud.activity.WelcomeActivity;

/**
 * Asks whether to leave the app. "Oui" leaves it through MyCardActivity's exit state, or closes
 * Welcome, which has no My card below it; "Non" only closes the dialog.
 */
public class DialogExit extends Dialog implements View.OnClickListener {

	private final Activity m_activity;

	public DialogExit(Activity p_activity) {
		super(p_activity, R.style.MarionnaudDialog);
		m_activity = p_activity;
		setContentView(R.layout.dialog_exit);
		findViewById(R.id.buttonOui).setOnClickListener(this);
		findViewById(R.id.buttonNon).setOnClickListener(this);
	}

	@Override
	public void onClick(View p_view) {
		dismiss();
		if (p_view.getId() == R.id.buttonOui) {
			if (m_activity instanceof WelcomeActivity) {
				m_activity.finish();
			} else {
				Intent l_intent = new Intent(m_activity, MyCardActivity.class);
				// CLEAR_TOP finishes the activities above an existing MyCardActivity in the task.
				// With SINGLE_TOP, that instance gets this intent through onNewIntent instead of
				// being created anew.
				l_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				l_intent.putExtra("state", Configuration.R_C_EXIT_SYSTEM);
				m_activity.startActivity(l_intent);
			}
		}
	}
}
