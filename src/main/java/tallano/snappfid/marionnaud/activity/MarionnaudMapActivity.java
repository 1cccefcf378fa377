/*
 * Base map screen whose shared behaviour the app's map screens inherit: a five-tab bottom bar,
 * form fields built at run time from Configuration.DynamicField arrays and read back by
 * checkDynamicFields, a birthday date picker, and alert, progress and update dialogs. showProgress
 * and hideProgress share the dialog, timeOut and receiverTimeOut state. Showing progress registers
 * the receiver and starts a one-shot timer. If the timer fires first, its broadcast comes back
 * through the receiver, which closes the progress and shows a retry alert. Subclasses react by
 * overriding the timeOutRun and alertDisplayClose hooks.
 */
package tallano.snappfid.marionnaud.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.maps.MapActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import tallano.snappfid.marionnaud.Configuration;
import tallano.snappfid.marionnaud.MarionnaudApplication;
import tallano.snappfid.marionnaud.R;
import tallano.snappfid.master.sfutil.SFUtil;

/**
 * The activity is itself the click, focus and date listener for the tabs, the header buttons and
 * the birthday field, so all of those events arrive in the methods below.
 */
public class MarionnaudMapActivity extends MapActivity implements OnClickListener, OnFocusChangeListener, OnDateSetListener {
	/**
	 * Set in onCreate from getApplication(); onResume sends the user back to the splash screen
	 * whenever it is null.
	 */
	public MarionnaudApplication app;
	/**
	 * Non-null only while a progress dialog is showing; showProgress checks it so that progress
	 * dialogs, timers and receiver registrations never stack.
	 */
	ProgressDialog dialog;
	/**
	 * At most one alert is kept; each alertDisplay call dismisses the previous one before building
	 * a new one.
	 */
	Dialog dialogAlert;

	Timer timeOut;
	/**
	 * Delay in milliseconds before the progress timer fires, so 60000 gives 60 seconds.
	 */
	int timeWait = 60000;

	/**
	 * Registered only while progress shows, for both the "timeOut" action and
	 * Configuration.K_A_ERROR_UNKNOWN; it reads the alert text from the "msg" extra, which the
	 * timer task puts there.
	 */
	private BroadcastReceiver receiverTimeOut = new BroadcastReceiver() {
		@Override
		public void onReceive(Context arg0, Intent intent) {
			// The subclass hook runs first, then hideProgress unregisters this receiver and
			// cancels the timer before the alert appears.
			timeOutRun();
			hideProgress();
			String msg = intent.getExtras().getString("msg");
			alertDisplay(msg, getResources().getString(R.string.txtAttention));
		}
	};

	/**
	 * Empty hook that subclasses override to react when the progress times out or the
	 * unknown-error broadcast arrives.
	 */
	protected void timeOutRun() {
	}

	/**
	 * Empty hook called by the alert's OK button only when the alert was opened with a non-zero
	 * codeAction.
	 */
	protected void alertDisplayClose(int codeAction) {
	}

	public void showHeaderText(String txt) {
		((TextView) findViewById(R.id.textViewHeader)).setText(txt);
	}

	/**
	 * All five tabs get this activity as click listener, but only the tab at indexTab switches to
	 * its "on" image; for example 2 lights tab C, and an index outside 0 to 4 lights none.
	 */
	protected void activeTabBar(int indexTab) {
		findViewById(R.id.imageViewTabA).setOnClickListener(this);
		findViewById(R.id.imageViewTabB).setOnClickListener(this);
		findViewById(R.id.imageViewTabC).setOnClickListener(this);
		findViewById(R.id.imageViewTabD).setOnClickListener(this);
		findViewById(R.id.imageViewTabE).setOnClickListener(this);

		switch (indexTab) {
			case 0:
				((ImageView) findViewById(R.id.imageViewTabA)).setImageDrawable(getResources().getDrawable(R.drawable.tabbar_a_on));
				break;
			case 1:
				((ImageView) findViewById(R.id.imageViewTabB)).setImageDrawable(getResources().getDrawable(R.drawable.tabbar_b_on));
				break;
			case 2:
				((ImageView) findViewById(R.id.imageViewTabC)).setImageDrawable(getResources().getDrawable(R.drawable.tabbar_c_on));
				break;
			case 3:
				((ImageView) findViewById(R.id.imageViewTabD)).setImageDrawable(getResources().getDrawable(R.drawable.tabbar_d_on));
				break;
			case 4:
				((ImageView) findViewById(R.id.imageViewTabE)).setImageDrawable(getResources().getDrawable(R.drawable.tabbar_e_on));
				break;
		}
	}

	// Appel par reflexion car overridePendingTransition n'existe pas sur toutes les versions
	public void setAnimationActivity(int p_enterAnim, int p_exitAnim) {
		try {
			// getMethod looks up public methods, inherited ones included; any failure is printed
			// and the screen simply opens or closes without the fade.
			this.getClass().getMethod("overridePendingTransition", Integer.TYPE, Integer.TYPE).invoke(this, p_enterAnim, p_exitAnim);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Each screen that starts plays the fade-in and fade-out pair.
		setAnimationActivity(R.anim.fadein, R.anim.fadeout);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before any content view is set, so subclasses call
		// setContentView only after super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.app = (MarionnaudApplication) this.getApplication();

		new IntentFilter().addAction("CLOSE_ALL");
	}

	@Override
	public void finish() {
		// Logs the closing screen's class name at error level on every finish.
		Log.e("Finish", this.getLocalClassName());
		super.finish();
		// The transition is requested right after super.finish so that it applies to this screen's
		// exit.
		setAnimationActivity(R.anim.fadein, R.anim.fadeout);
	}

	@Override
	protected void onDestroy() {
		// A screen closed while its progress shows lets go of the timeout receiver and timer.
		hideProgress();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A null application reference sends the user back through the splash screen.
		if (this.app == null)
			SFUtil.reStartSplash(this, SplashActivity.class);
	}

	/**
	 * Header buttons get the given background, become visible and send their clicks to this
	 * activity's onClick.
	 */
	protected void setButtonHeader(View p_button, int p_idDrawable) {
		p_button.setBackgroundResource(p_idDrawable);
		p_button.setVisibility(View.VISIBLE);
		p_button.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The birthday field opens date dialog 0. Each tab starts MyCardActivity with CLEAR_TOP
		// and SINGLE_TOP, so an existing instance is reused and screens above it close, without
		// animation, passing the clicked tab's view id as the "state" extra.
		switch (v.getId()) {
			case R.id.EditTextBirthday:
				showDialog(0);
				break;
			case R.id.imageViewTabA:
				Intent intent = new Intent(this, MyCardActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("state", R.id.imageViewTabA);
				startActivity(intent);
				break;
			case R.id.imageViewTabB:
				intent = new Intent(this, MyCardActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("state", R.id.imageViewTabB);
				startActivity(intent);
				break;
			case R.id.imageViewTabC:
				intent = new Intent(this, MyCardActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("state", R.id.imageViewTabC);
				startActivity(intent);
				break;
			case R.id.imageViewTabD:
				intent = new Intent(this, MyCardActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("state", R.id.imageViewTabD);
				startActivity(intent);
				break;
			case R.id.imageViewTabE:
				intent = new Intent(this, MyCardActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("state", R.id.imageViewTabE);
				startActivity(intent);
				break;
		}
	}

	/**
	 * Types are matched by full class name, for example "java.lang.String". Each built view goes
	 * into LinearLayoutField at position i + p_index, so p_index counts the views already placed
	 * before the first dynamic field; with p_index 2 the third field lands at position 4. A field
	 * whose type is none of the three adds no view.
	 */
	protected void createDynamicField(Configuration.DynamicField[] p_fields, int p_index) {
		// Permet de recuperer un layout XML par programmation
		LayoutInflater li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// On recupere le layout principal
		LinearLayout l_linearLayoutField = (LinearLayout) findViewById(R.id.LinearLayoutField);
		// Pour chaque champ ajoute un champ graphique
		for (int i = 0; i < p_fields.length; i++)
			// Si le champ est un String
			if (p_fields[i].type.equals(String.class.getName())) {
				// One text row holds the frame, its EditText and a label TextView.
				FrameLayout l_frameLayoutField = (FrameLayout) li.inflate(R.layout.field, null);

				// Assigne des proprietes graphique
				l_frameLayoutField.setId(p_fields[i].id);
				// The frame takes the field's id, and the field's visible value goes straight into
				// setVisibility, so it holds a View visibility constant.
				l_frameLayoutField.setVisibility(p_fields[i].visible);

				// Recupere l'objet EditText
				EditText l_editTextField = (EditText) l_frameLayoutField.findViewById(R.id.EditTextField);

				// The EditText is given idEditText, which is the id checkDynamicFields later
				// searches for text values.
				l_editTextField.setId(p_fields[i].idEditText);
				l_editTextField.setInputType(p_fields[i].inputType);
				l_editTextField.setText(p_fields[i].defaultValue);
				l_editTextField.setBackgroundResource(p_fields[i].idBackground);

				// Si c'est un champ date ajoute un evenement focus
				if (p_fields[i].inputType == InputType.TYPE_CLASS_DATETIME)
					l_editTextField.setOnFocusChangeListener(this);

				// Recupere l'objet TextView
				TextView l_textViewField = (TextView) l_frameLayoutField.findViewById(R.id.TextViewField);

				// Assigne l'etoile si le champ est obligatoire
				if (p_fields[i].mandatory)
					l_textViewField.setText(p_fields[i].textTextView + " *");
				else
					l_textViewField.setText(p_fields[i].textTextView);

				// Ajoute le champ graphique
				l_linearLayoutField.addView(l_frameLayoutField, i + p_index);
			} else
				// Si le champ n'est pas un String et un Integer
				if (p_fields[i].type.equals(Integer.class.getName())) {
					// Integer fields become a spinner filled from R.array.SpinnerCivility; a tap
					// anywhere on the row is forwarded to the spinner so that it opens.
					LinearLayout l_linearLayoutField2 = (LinearLayout) li.inflate(R.layout.spinnercivility, null);
					final Spinner l_spinnerField = (Spinner) l_linearLayoutField2.findViewById(R.id.Spinner);

					l_linearLayoutField2.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							l_spinnerField.performClick();
						}
					});
					// The spinner, not its row, takes the field id, so checkDynamicFields reads
					// the selected position from it.
					l_spinnerField.setId(p_fields[i].id);
					l_linearLayoutField2.setBackgroundResource(p_fields[i].idBackground);
					// Creer l'adapter
					ArrayAdapter<CharSequence> l_adapter = ArrayAdapter.createFromResource(this, R.array.SpinnerCivility, R.layout.spinneradapter);
					l_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					l_spinnerField.setAdapter(l_adapter);
					l_linearLayoutField2.setVisibility(p_fields[i].visible);
					// Ajoute le champ graphique
					l_linearLayoutField.addView(l_linearLayoutField2, i + p_index);
				} else
					// Si le champ n'est pas un String, Integer et un Boolean
					if (p_fields[i].type.equals(Boolean.class.getName())) {
						// Boolean fields become a checkbox taken as the first child of the
						// inflated layout.
						RelativeLayout l_relativeLayoutField = (RelativeLayout) li.inflate(R.layout.checkboxpromo, null);

						CheckBox l_checkBoxField = (CheckBox) l_relativeLayoutField.getChildAt(0);
						// The checkbox takes the field id so that checkDynamicFields can find it
						// and read its state.
						l_checkBoxField.setId(p_fields[i].id);
						l_checkBoxField.setVisibility(p_fields[i].visible);

						// Ajoute le champ graphique
						l_linearLayoutField.addView(l_relativeLayoutField, i + p_index);
					}
	}

	/**
	 * Returns an array parallel to p_fields: a String for text fields, the selected position as an
	 * Integer for spinners, and a Boolean for checkboxes. Optional fields with no view become "",
	 * 0 or false, and a field of another type leaves null at its index. On the first mandatory
	 * field that fails, it shows an alert and returns null. Views are looked up in the current
	 * content view, so createDynamicField must have run on it first.
	 */
	protected Object[] checkDynamicFields(Configuration.DynamicField[] p_fields) {
		Object[] l_objects = new Object[p_fields.length];

		// Pour chaque champ
		for (int i = 0; i < p_fields.length; i++)
			// Si le champ est un String
			if (p_fields[i].type.equals(String.class.getName())) {
				// Si le champ est obligatoire
				if (p_fields[i].mandatory)
					// Si le champ n'existe pas ou si il n'est pas rempli
					if (findViewById(p_fields[i].idEditText) == null || ((EditText) findViewById(p_fields[i].idEditText)).getText().toString().equals("")) {
						// The message is the prefix string, the field label and the suffix string,
						// shown with no title and with codeAction 0; an empty mandatory text field
						// fails this way.
						alertDisplay(getResources().getString(R.string.TextViewLesChamps) + p_fields[i].textTextView + getResources().getString(R.string.TextViewSontObligatoires), "");

						return null;
					} else
						// Si le champ est bien rempli stock la valeur
						l_objects[i] = ((EditText) findViewById(p_fields[i].idEditText)).getText().toString();
				else
				// Si le champ n'est pas obligatoire
					if (findViewById(p_fields[i].idEditText) != null && !((EditText) findViewById(p_fields[i].idEditText)).getText().toString().equals(""))
						// Si le champ est rempli stock la valeur
						l_objects[i] = ((EditText) findViewById(p_fields[i].idEditText)).getText().toString();
					else
						// Si le champ n'est pas rempli renseigne une chaine vide
						l_objects[i] = "";
			} else
				// Si le champ n'est pas un String et un Integer
				if (p_fields[i].type.equals(Integer.class.getName())) {
					// Si le champ est obligatoire
					if (p_fields[i].mandatory)
						// Si le champ n'existe pas
						if (findViewById(p_fields[i].id) == null) {
							// For spinners and checkboxes, "mandatory" only requires the view to
							// exist, so position 0 or an unchecked box still passes.
							alertDisplay(getResources().getString(R.string.TextViewLesChamps) + p_fields[i].textTextView + getResources().getString(R.string.TextViewSontObligatoires), "");
							return null;
						} else
							// Stock la valeur
							l_objects[i] = ((Spinner) findViewById(p_fields[i].id)).getSelectedItemPosition();
					else
					// Si le champ n'est pas obligatoire
						if (findViewById(p_fields[i].id) != null)
							// Stock la position du spinner
							l_objects[i] = ((Spinner) findViewById(p_fields[i].id)).getSelectedItemPosition();
						else
							// Sinon renseigne 0
							l_objects[i] = 0;
				} else
					// Si le champ n'est pas un String, un Integer et un Boolean
					if (p_fields[i].type.equals(Boolean.class.getName())) {
						// Si le champ est obligatoire
						if (p_fields[i].mandatory)
							// Si le champ est inexistant
							if (findViewById(p_fields[i].id) == null) {
								alertDisplay(getResources().getString(R.string.TextViewLesChamps) + p_fields[i].textTextView + getResources().getString(R.string.TextViewSontObligatoires), "");
								return null;
							} else
								// Stock la valeur
								l_objects[i] = ((CheckBox) findViewById(p_fields[i].id)).isChecked();
						else
						// Si le champ n'est pas obligatoire
							if (findViewById(p_fields[i].id) != null)
								// Stock l'etat
								l_objects[i] = ((CheckBox) findViewById(p_fields[i].id)).isChecked();
							else
								// Sinon c'est faux car non coche
								l_objects[i] = false;
					}

		// Reached only when every mandatory field passed.
		return l_objects;
	}

	/**
	 * Opens the date dialog only when the birthday field gains focus, not when it loses it.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Si l'edittext en focus est un champ date
		if (v.getId() == R.id.EditTextBirthday)
			if (hasFocus)
				showDialog(0);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		// Only id 0 builds a dialog, a date picker that starts on today's date; any other id
		// returns null.
		switch (id) {
			case 0:
				Calendar c = Calendar.getInstance();
				int l_year = c.get(Calendar.YEAR);
				int l_month = c.get(Calendar.MONTH);
				int l_day = c.get(Calendar.DAY_OF_MONTH);

				// This activity is the date-set listener, so the chosen date arrives in onDateSet.
				dialog = new DatePickerDialog(this, this, l_year, l_month, l_day);
		}

		return dialog;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// Affecte la nouvelle date
		Calendar c = Calendar.getInstance();
		// The picker's month is zero-based like Calendar.MONTH, so it passes straight through;
		// choosing 5 March 1990 gives month 2 and writes "05/03/1990" into EditTextBirthday, which
		// must exist on the screen.
		c.set(Calendar.YEAR, year);
		c.set(Calendar.MONTH, monthOfYear);
		c.set(Calendar.DATE, dayOfMonth);
		c.set(Calendar.HOUR, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		((EditText) findViewById(R.id.EditTextBirthday)).setText(SFUtil.dateToString(c.getTime(), "dd/MM/yyyy"));
	}

	public void alertToast(String msg) {
		// Uses the long toast duration.
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	public void alertDisplay(String msg, String title) {
		// codeAction 0 makes the OK button only dismiss the alert.
		this.alertDisplay(msg, title, 0);
	}

	public void alertDisplay(final String msg, final String title, final int codeAction) {
		// Posting to the UI thread lets any thread call this.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Closing progress first also stops the timeout timer and receiver, so the alert
				// is not hidden behind the loading dialog.
				hideProgress();

				if (dialogAlert != null)
					dialogAlert.dismiss();

				dialogAlert = new Dialog(MarionnaudMapActivity.this, R.style.MarionnaudDialog);
				dialogAlert.setContentView(R.layout.dialog_alert);

				TextView textTitle = (TextView) dialogAlert.findViewById(R.id.textViewTitle);
				// A null or blank title hides the title view, whereas msg is trimmed without a
				// null check and so must not be null.
				if (title == null || title.trim().equals(""))
					textTitle.setVisibility(View.GONE);
				else
					textTitle.setText(title);

				TextView textMsg = (TextView) dialogAlert.findViewById(R.id.textViewAlert);
				if (msg.trim().equals(""))
					textMsg.setVisibility(View.GONE);
				else
					textMsg.setText(msg);

				Button btnOk = (Button) dialogAlert.findViewById(R.id.buttonOkAlert);
				btnOk.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialogAlert.dismiss();
						// A non-zero code lets the subclass act after the user acknowledges the
						// alert.
						if (codeAction != 0)
							alertDisplayClose(codeAction);
					}
				});
				dialogAlert.show();
			}
		});
	}

	public void showProgress() {
		// Empty title and message make the dialog show the default loading text.
		showProgress("", "");
	}

	public void showProgress(String title, String message) {

		try {

			// While a dialog already shows, the call does nothing: the title and message are
			// ignored, and no second timer or receiver is added.
			if (dialog == null) {
				// An empty message also drops the title and shows the default loading text.
				if (message.equals(""))
					dialog = ProgressDialog.show(this, "", getResources().getString(R.string.txtLoading));
				else
					dialog = ProgressDialog.show(this, title, message);

				IntentFilter filter = new IntentFilter();
				filter.addAction("timeOut");
				filter.addAction(Configuration.K_A_ERROR_UNKNOWN);
				// The receiver stays registered until hideProgress, which unregisters it whenever
				// a timer exists; both are set together here.
				registerReceiver(receiverTimeOut, filter);
				timeOut = new Timer();
				TimerTask task = new TimerTask() {
					@Override
					public void run() {
						// Runs on the timer's thread; it cancels its own timer, then broadcasts
						// "timeOut" with the retry message for receiverTimeOut to handle.
						timeOut.purge();
						timeOut.cancel();
						Intent msg = new Intent();
						msg.setAction("timeOut");
						msg.putExtra("msg", getResources().getString(R.string.msgTryAgain));
						sendBroadcast(msg);
					}
				};
				timeOut.schedule(task, timeWait);
			}
		} catch (Exception e) {
			// Any failure is printed and the screen goes on without a progress dialog.
			e.printStackTrace();
		}

	}

	public void hideProgress() {

		try {
			if (dialog != null) {
				// After the timer has fired it is already cancelled, and cancelling a Timer again
				// has no effect.
				if (timeOut != null) {
					unregisterReceiver(receiverTimeOut);
					timeOut.purge();
					timeOut.cancel();
				}
				dialog.dismiss();
				// Resetting to null lets the next showProgress build a fresh dialog and timer.
				dialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected boolean isRouteDisplayed() {
		// Required by the map base class; no route is ever reported as shown.
		return false;
	}

	// Methode pour les types d'alerte
	public void alertUpdateRequired(String title, String left, String right) {
		// Cree une boite de dialogue
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Interdit la sortie par clic hors de la boite
		builder.setCancelable(false);
		// Recupere le layout
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// The dialog cannot be dismissed from outside. A null title keeps the layout's own text,
		// and a null or empty label hides that button.
		LinearLayout l_linearLayout = (LinearLayout) inflater.inflate(R.layout.popupnew, null);

		if (title != null)
			((TextView) l_linearLayout.findViewById(R.id.TextViewText)).setText(title);

		if (left != null && !left.equals(""))
			((Button) l_linearLayout.findViewById(R.id.ButtonOK)).setText(left);
		else
			((Button) l_linearLayout.findViewById(R.id.ButtonOK)).setVisibility(View.GONE);

		if (right != null && !right.equals(""))
			((Button) l_linearLayout.findViewById(R.id.ButtonKO)).setText(right);
		else
			((Button) l_linearLayout.findViewById(R.id.ButtonKO)).setVisibility(View.GONE);

		builder.setView(l_linearLayout);
		final AlertDialog alert = builder.create();
		alert.show();

		// Listeners are attached after show and only to visible buttons: the left one closes the
		// dialog and opens the update search, the right one only closes it.
		if (left != null && !left.equals(""))
			((Button) l_linearLayout.findViewById(R.id.ButtonOK)).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					alert.cancel();
					goToUpdate();
				}
			});

		if (right != null && !right.equals(""))
			((Button) l_linearLayout.findViewById(R.id.ButtonKO)).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					alert.cancel();
				}
			});
	}

	public void goToUpdate() {
		// Builds a market search URI for the app's ConfigName string and hands it to whichever
		// activity handles ACTION_VIEW for it.
		Uri l_uri = Uri.parse("market://search?q=" + getResources().getString(R.string.ConfigName));
		Intent l_intent = new Intent(Intent.ACTION_VIEW, l_uri);
		startActivity(l_intent);
	}

}
