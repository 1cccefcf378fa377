/*
 * Base screen for the app's activities: it wires the five-tab bar to MyCardActivity, fades every
 * activity switch, and shows a blocking progress dialog with a timeout, a single custom alert and
 * an update prompt. showProgress registers receiverTimeOut and starts a one-shot Timer; if
 * hideProgress is not called first, the timer broadcasts "timeOut" and the receiver runs the
 * timeOutRun hook, hides the progress and shows the message. createDynamicField builds form rows
 * from Configuration.DynamicField entries and gives them ids, and checkDynamicFields later finds
 * the same views by those ids to read values back. Subclasses customise behaviour through the
 * timeOutRun and alertDisplayClose hooks.
 */
package tallano.snappfid.marionnaud.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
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

import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import tallano.snappfid.marionnaud.Configuration;
import tallano.snappfid.marionnaud.MarionnaudApplication;
import tallano.snappfid.marionnaud.R;
import tallano.snappfid.master.sfutil.SFUtil;

/**
 * Clicks from the tabs, header buttons and date fields all come back to this activity's onClick,
 * and the date picker reports back through onDateSet.
 */
public class MarionnaudActivity extends Activity implements OnClickListener, OnDateSetListener, OnFocusChangeListener
{
	/**
	 * Set in onCreate by casting getApplication(), so it is null until super.onCreate has run.
	 */
	public MarionnaudApplication app;
	
	/**
	 * The current layout must contain textViewHeader, or this throws a NullPointerException.
	 */
	public void showHeaderText(String txt) {
		((TextView)findViewById(R.id.textViewHeader)).setText(txt);
	}
	
	/**
	 * A new Timer is created on each showProgress that opens a dialog; it is cancelled by its own
	 * task when it fires, or by hideProgress.
	 */
	Timer timeOut;
	/**
	 * Non-null exactly while a progress dialog is open and receiverTimeOut is registered;
	 * showProgress and hideProgress use it as their guard.
	 */
	ProgressDialog dialog;

	/**
	 * Hook run by receiverTimeOut before the progress is hidden and the alert is shown.
	 */
	protected void timeOutRun() {
		//by default nothing happens
	}

	/**
	 * Delay in milliseconds before the timeout broadcast: 75000 ms is 75 seconds.
	 */
	int timeWait=75000;
	
	/**
	 * Registered only while the progress dialog is open, and fired by either the "timeOut" action
	 * or Configuration.K_A_ERROR_UNKNOWN.
	 */
	private BroadcastReceiver receiverTimeOut = new BroadcastReceiver() {
		public void onReceive(Context arg0, Intent intent) {
			timeOutRun();
			hideProgress();
			// The broadcast must carry extras with a "msg" string; the timer task in showProgress
			// always puts one.
			String msg = intent.getExtras().getString("msg");
			alertDisplay(msg , getResources().getString(R.string.txtAttention));
		}
	};
	
	/**
	 * At most one alert is kept; alertDisplay dismisses the previous one before building the next,
	 * and finish dismisses it.
	 */
	Dialog dialogAlert;
	
	/**
	 * Listens on all five tabs, then switches only the tab at indexTab to its "on" image; an index
	 * outside 0 to 4 highlights none, and the other tabs keep whatever drawable the layout gave
	 * them.
	 */
	protected void activeTabBar(int indexTab)
	{
		findViewById(R.id.imageViewTabA).setOnClickListener(this);
		findViewById(R.id.imageViewTabB).setOnClickListener(this);
		findViewById(R.id.imageViewTabC).setOnClickListener(this);
		findViewById(R.id.imageViewTabD).setOnClickListener(this);
		findViewById(R.id.imageViewTabE).setOnClickListener(this);
		
		switch(indexTab)
		{
			case 0:
				((ImageView)findViewById(R.id.imageViewTabA)).setImageDrawable(getResources().getDrawable(R.drawable.tabbar_a_on));
				break;
			case 1:
				((ImageView)findViewById(R.id.imageViewTabB)).setImageDrawable(getResources().getDrawable(R.drawable.tabbar_b_on));
				break;
			case 2:
				((ImageView)findViewById(R.id.imageViewTabC)).setImageDrawable(getResources().getDrawable(R.drawable.tabbar_c_on));
				break;
			case 3:
				((ImageView)findViewById(R.id.imageViewTabD)).setImageDrawable(getResources().getDrawable(R.drawable.tabbar_d_on));
				break;	
			case 4:
				((ImageView)findViewById(R.id.imageViewTabE)).setImageDrawable(getResources().getDrawable(R.drawable.tabbar_e_on));
				break;
		}
	}
	
	/**
	 * Calls overridePendingTransition through reflection; any failure is only printed, so the
	 * default transition is used instead.
	 */
	public void setAnimationActivity(int p_enterAnim, int p_exitAnim)
	{
		try
		{
			java.lang.reflect.Method method = this.getClass().getMethod("overridePendingTransition", new Class[] { Integer.TYPE, Integer.TYPE });
			method.invoke( this, p_enterAnim, p_exitAnim);
		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
		}catch (SecurityException e)
		{
			e.printStackTrace();
		} catch (IllegalAccessException e)
		{
			e.printStackTrace();
		} catch (InvocationTargetException e)
		{
			e.printStackTrace();
		} catch (NoSuchMethodException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		// A screen destroyed without finish, while its progress shows, lets go of the timeout
		// receiver and timer too.
		hideProgress();
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Logs at error level; getCallingPackage is null unless the activity was started for a
		// result.
		Log.e("onCreate", getLocalClassName()+"  "+getCallingPackage());
		// A window feature must be requested before content is set, so subclasses must call
		// super.onCreate before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog=null;
		dialogAlert=null;
		
		app=(MarionnaudApplication)getApplication();		
	}
	
	/**
	 * Every start from this activity gets the fade, including the tab launches in onClick and the
	 * store link in goToUpdate.
	 */
	@Override
	public void startActivity(Intent intent)
	{
		super.startActivity(intent);
		setAnimationActivity(R.anim.fadein, R.anim.fadeout);
	}

	/**
	 * The progress and alert dialogs are closed before finishing so that neither outlives the
	 * window.
	 */
	@Override
	public void finish()
	{
		hideProgress();
		
		if(dialogAlert != null)
			dialogAlert.dismiss();
		
		super.finish();
		setAnimationActivity(R.anim.fadein, R.anim.fadeout);
	}	
	
	/**
	 * Reached when a CLEAR_TOP and SINGLE_TOP launch reuses an existing instance, so a reused
	 * screen also fades in.
	 */
	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		setAnimationActivity(R.anim.fadein, R.anim.fadeout);		
	}
	
	/**
	 * Clicks reach onClick below, whose switch ignores any id it does not list; a subclass must
	 * override onClick to act on its header buttons.
	 */
	protected void setButtonHeader(View p_button, int p_idDrawable)
	{
		p_button.setBackgroundResource(p_idDrawable);
		p_button.setVisibility(View.VISIBLE);

		p_button.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v)
	{		
		Intent intent;
		
		switch (v.getId())
		{
			// All five tabs open MyCardActivity with CLEAR_TOP and SINGLE_TOP, which brings an
			// existing instance forward and closes the screens above it; the "state" extra passes
			// the clicked tab's view id.
			case R.id.imageViewTabA:
				intent = new Intent(MarionnaudActivity.this, MyCardActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("state", R.id.imageViewTabA);		
				startActivity(intent);
				break;
				
			case R.id.imageViewTabB:
				intent = new Intent(MarionnaudActivity.this, MyCardActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("state", R.id.imageViewTabB);
				startActivity(intent);		
				break;
				
			case R.id.imageViewTabC:
				intent = new Intent(MarionnaudActivity.this, MyCardActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("state", R.id.imageViewTabC);
				startActivity(intent);		
				break;			
				
			case R.id.imageViewTabD:
				intent = new Intent(MarionnaudActivity.this, MyCardActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("state", R.id.imageViewTabD);
				startActivity(intent);		
				break;			
				
			case R.id.imageViewTabE:
				intent = new Intent(MarionnaudActivity.this, MyCardActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("state", R.id.imageViewTabE);
				startActivity(intent);		
				break;
			// The birthday field opens managed dialog 0, the date picker built in onCreateDialog.
			case R.id.EditTextBirthday:
				showDialog(0);
				break;
			default:
				break;
		}		
	}
	
	/**
	 * Inserts one row per field into LinearLayoutField, field i at child position p_index + i, so
	 * p_index must not exceed the current child count. The row kind comes from comparing the type
	 * string with class names: Character gives a label, String a text input, Integer the civility
	 * spinner, Boolean a checkbox; any other string adds no view.
	 */
	protected void createDynamicField(Configuration.DynamicField[] p_fields, int p_index)
	{
		LayoutInflater li= (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout l_linearLayoutField = (LinearLayout)findViewById(R.id.LinearLayoutField);
		TextView l_textViewField;
		FrameLayout l_frameLayoutField;
		LinearLayout l_linearLayoutField2;

		// The font is loaded from the asset path named by the FontFutura string on each call.
		Typeface faceMarionnaud = Typeface.createFromAsset(getAssets(), getString(R.string.FontFutura));
		for(int i =0; i< p_fields.length; i++)
		{
			if(p_fields[i].type.equals(Character.class.getName()))
			{
				l_textViewField = new TextView(this);
				l_textViewField.setText(p_fields[i].textTextView);
				l_textViewField.setTypeface(faceMarionnaud);
				l_textViewField.setTextColor(getResources().getColor(R.color.colorBlack));
				l_textViewField.setPadding(0, 10, 0, 10);

				l_linearLayoutField.addView(l_textViewField, p_index + i);
			}
			else if(p_fields[i].type.equals(String.class.getName()))
			{
				l_frameLayoutField = (FrameLayout)li.inflate(R.layout.field,null);
				// The frame takes the field's id while its inner EditText takes idEditText, which
				// checkDynamicFields uses to read the text.
				l_frameLayoutField.setId(p_fields[i].id);
				l_frameLayoutField.setVisibility(p_fields[i].visible);

				// A top-piece background gets 15 px of padding above and a bottom piece 15 px
				// below, which separates a group of fields from its neighbours.
				if(p_fields[i].idBackground == R.drawable.champs_haut)
					l_frameLayoutField.setPadding(0, 15, 0, 0);
				else if(p_fields[i].idBackground == R.drawable.champs_bas)
					l_frameLayoutField.setPadding(0, 0, 0, 15);

				EditText l_editTextField = (EditText) l_frameLayoutField.findViewById(R.id.EditTextField);
				// After this the EditText no longer answers to R.id.EditTextField.
				l_editTextField.setId(p_fields[i].idEditText);
				l_editTextField.setInputType(p_fields[i].inputType);
				l_editTextField.setText(p_fields[i].defaultValue);
				l_editTextField.setBackgroundResource(p_fields[i].idBackground);
				// The "login" field is shown but cannot be edited.
				if ("login".equals(p_fields[i].key)) {
					l_editTextField.setEnabled(false);
				}
				// Date inputs send clicks and focus to this activity, but onClick and
				// onFocusChange open the picker only when the view id is EditTextBirthday, so such
				// a field needs that idEditText.
				if(p_fields[i].inputType == InputType.TYPE_CLASS_DATETIME)
				{
					l_editTextField.setOnClickListener(this);
					l_editTextField.setOnFocusChangeListener(this);
				}

				l_textViewField = (TextView)l_frameLayoutField.findViewById(R.id.TextViewField);

				// A trailing " *" marks mandatory fields in the label.
				if(p_fields[i].mandatory)
					l_textViewField.setText(p_fields[i].textTextView + " *");
				else
					l_textViewField.setText(p_fields[i].textTextView);


				l_linearLayoutField.addView(l_frameLayoutField, p_index + i);			
			}
			else if(p_fields[i].type.equals(Integer.class.getName()))
			{
				l_linearLayoutField2 = (LinearLayout)li.inflate(R.layout.spinnercivility,null);
				final Spinner l_spinnerField = (Spinner) l_linearLayoutField2.findViewById(R.id.Spinner);

				// A tap anywhere on the row opens the spinner's drop-down.
				l_linearLayoutField2.setOnClickListener(new OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						l_spinnerField.performClick();

					}
				});

				// The spinner itself takes the field id, so checkDynamicFields reads its selected
				// position through that id.
				l_spinnerField.setId(p_fields[i].id);		
				l_linearLayoutField2.setBackgroundResource(p_fields[i].idBackground);

				// Entries come from the SpinnerCivility array; callers receive the selected
				// position, not its text.
				ArrayAdapter<CharSequence> l_adapter = ArrayAdapter.createFromResource(this,R.array.SpinnerCivility,R.layout.spinneradapter);
				l_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				l_spinnerField.setAdapter(l_adapter);

				l_linearLayoutField2.setVisibility(p_fields[i].visible);

				l_linearLayoutField.addView(l_linearLayoutField2, p_index + i);
			}
			else if(p_fields[i].type.equals(Boolean.class.getName()))
			{
				RelativeLayout l_relativeLayoutField = (RelativeLayout)li.inflate(R.layout.checkboxpromo,null);
				// The checkbox must be the first child of the inflated layout; visibility is set
				// on the checkbox, not on its wrapper.
				CheckBox l_checkBoxField = (CheckBox)l_relativeLayoutField.getChildAt(0);
				l_checkBoxField.setId(p_fields[i].id);
				l_checkBoxField.setText(p_fields[i].textTextView);
				l_checkBoxField.setVisibility(p_fields[i].visible);
				l_checkBoxField.setTypeface(faceMarionnaud);


				l_linearLayoutField.addView(l_relativeLayoutField, p_index + i);
			}
		}
	}
	
	/**
	 * Returns an array parallel to p_fields, or null after showing an alert for the first
	 * mandatory field that fails. Slots hold null for labels, text or "" for inputs, the spinner
	 * position or 0, and 1 or 0 for checkboxes. For example, a label followed by an empty
	 * mandatory input shows the alert naming that input and returns null.
	 */
	protected Object[] checkDynamicFields(Configuration.DynamicField[] p_fields)
	{
		Object[] l_objects = new Object[p_fields.length];
		for(int i =0; i< p_fields.length; i++)
		{
			if(p_fields[i].type.equals(Character.class.getName()))
			{
				l_objects[i] = null;
			}	
			else if(p_fields[i].type.equals(String.class.getName()))
			{
				if(p_fields[i].mandatory)
				{
					// A missing view counts as empty; the text is not trimmed, so a single space
					// passes.
					if(findViewById(p_fields[i].idEditText) == null || ((EditText)findViewById(p_fields[i].idEditText)).getText().toString().equals(""))
					{
						alertDisplay(getResources().getString(R.string.TextViewLesChamps)+p_fields[i].textTextView+getResources().getString(R.string.TextViewSontObligatoires) , "");
						return null;
					}
					else
						l_objects[i] = ((EditText)findViewById(p_fields[i].idEditText)).getText().toString();
				}
				else
				{
					if(findViewById(p_fields[i].idEditText) != null && !((EditText)findViewById(p_fields[i].idEditText)).getText().toString().equals(""))
						l_objects[i] = ((EditText)findViewById(p_fields[i].idEditText)).getText().toString();
					else
						l_objects[i] = "";
				}
			}
			else if(p_fields[i].type.equals(Integer.class.getName()))
			{
				if(p_fields[i].mandatory)
				{
					// A mandatory spinner only needs to exist; position 0 passes.
					if(findViewById(p_fields[i].id) == null)
					{
						alertDisplay(getResources().getString(R.string.TextViewLesChamps)+p_fields[i].textTextView+getResources().getString(R.string.TextViewSontObligatoires) , "");
						return null;
					}
					else
						l_objects[i] = ((Spinner)findViewById(p_fields[i].id)).getSelectedItemPosition();
				}
				else
				{
					if(findViewById(p_fields[i].id) != null)
						l_objects[i] = ((Spinner)findViewById(p_fields[i].id)).getSelectedItemPosition();
					else
						l_objects[i] = 0;
				}		
			}
			else if(p_fields[i].type.equals(Boolean.class.getName()))
			{
				if(p_fields[i].mandatory)
				{
					if(findViewById(p_fields[i].id) == null)
					{
						alertDisplay(getResources().getString(R.string.TextViewLesChamps)+p_fields[i].textTextView+getResources().getString(R.string.TextViewSontObligatoires) , "");
						return null;
					}
					else
					{	
						if(((CheckBox)findViewById(p_fields[i].id)).isChecked())
							l_objects[i] = 1;
						else
							l_objects[i] = 0;
					}
				}
				else
				{
					// An optional checkbox whose view is not found leaves its slot null rather
					// than 0.
					if(findViewById(p_fields[i].id) != null)
					{
						if( ((CheckBox)findViewById(p_fields[i].id)).isChecked())
							l_objects[i] = 1;
						else
							l_objects[i] = 0;
					}
				}
			}
		}
		return l_objects;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus)
	{
		// The picker opens only when the birthday field gains focus, not when it loses it.
		if(v.getId() == R.id.EditTextBirthday && hasFocus)
			showDialog(0);	
	}
	
	/**
	 * Managed dialogs are created once and reused, so the picker starts on the date of its first
	 * opening.
	 */
	@Override
    protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;
        
        switch(id)
        {
	        case 0:
	            final Calendar c = Calendar.getInstance();
	            int l_year = c.get(Calendar.YEAR);
	            // Calendar months are zero-based, as DatePickerDialog expects.
	            int l_month = c.get(Calendar.MONTH);
	            int l_day = c.get(Calendar.DAY_OF_MONTH);
	            
	            dialog = new DatePickerDialog(this, this, l_year, l_month, l_day);
	            break;
        }
        return dialog;
    }
	
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
	{
		// Builds the chosen day and writes it into EditTextBirthday; for example year 1990,
		// monthOfYear 2 and day 5 give "05/03/1990", because the month is zero-based.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, year);
		c.set(Calendar.MONTH, monthOfYear);
		c.set(Calendar.DATE, dayOfMonth);
		c.set(Calendar.HOUR,0);
		c.set(Calendar.MINUTE,0);
		c.set(Calendar.SECOND,0);
		
		((EditText)findViewById(R.id.EditTextBirthday)).setText(SFUtil.dateToString(c.getTime(), "dd/MM/yyyy"));
	}
	
	/**
	 * Code 0 means alertDisplayClose is not called when OK is pressed.
	 */
	public void alertDisplay(String msg, String title) {
		alertDisplay(msg, title, 0);	
	}
	
	/**
	 * Hook called with the non-zero code passed to alertDisplay after the user presses OK.
	 */
	protected void alertDisplayClose(int codeAction) {
		//by default nothing happen
	}
	
	/**
	 * Runs on the UI thread, so background threads may call it; it hides any progress first and
	 * replaces an open alert. msg must not be null because it is trimmed, while a null or blank
	 * title hides the title view.
	 */
	public void alertDisplay(final String msg, final String title, final int codeAction) {
		MarionnaudActivity.this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				hideProgress();
				
				if(dialogAlert != null)
					dialogAlert.dismiss();
				
				dialogAlert = new Dialog(MarionnaudActivity.this, R.style.MarionnaudDialog);
				dialogAlert.setContentView(R.layout.dialog_alert);
				
				TextView textTitle = (TextView)dialogAlert.findViewById(R.id.textViewTitle);
				if (title == null || title.trim().equals(""))
					textTitle.setVisibility(TextView.GONE);
				else
					textTitle.setText(title);
				
				TextView textMsg = (TextView)dialogAlert.findViewById(R.id.textViewAlert);
				if(msg.trim().equals(""))
					textMsg.setVisibility(TextView.GONE);
				else
					textMsg.setText(msg);
				
				Button btnOk = (Button)dialogAlert.findViewById(R.id.buttonOkAlert);
				btnOk.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialogAlert.dismiss();
						// The dialog is dismissed before the hook runs, so the hook can open a new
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
		showProgress("","");
	}
	
	/**
	 * Does nothing while a dialog is already open. An empty message shows the standard loading
	 * text and ignores the title; a null message throws, and the catch only prints it. Opening the
	 * dialog also registers the receiver and starts the timeout.
	 */
	public void showProgress(String title, String message) {
		try {
			if (dialog == null) {
				
				if (message.equals("")) {
					dialog = ProgressDialog.show(this, "", getResources().getString(R.string.txtLoading));
				}
				else
					dialog = ProgressDialog.show(this, title, message);
				
				
				IntentFilter filter = new IntentFilter();
				filter.addAction("timeOut");
				filter.addAction(Configuration.K_A_ERROR_UNKNOWN);
				registerReceiver(receiverTimeOut, filter);		
				
				timeOut = new Timer();
				TimerTask task = new TimerTask() {		
					@Override
					public void run() {
						// Runs on the Timer's thread: it cancels its own timer, then hands the
						// message to the main thread through the broadcast.
						timeOut.purge();
						timeOut.cancel();
						Intent msg = new Intent();
						msg.setAction("timeOut");
						msg.putExtra("msg", getResources().getString(R.string.msgTryAgain));
						sendBroadcast(msg);
					}
				};	
				// One-shot: it fires once after timeWait ms unless hideProgress cancels it first.
				timeOut.schedule(task, timeWait);				
			}	
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	
	}
	
	public void alertToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Posted to the UI thread; the dialog guard makes repeated calls harmless, and clearing it
	 * lets the next showProgress register the receiver again.
	 */
	public void hideProgress() {
		MarionnaudActivity.this.runOnUiThread(new Runnable() {		
			@Override
			public void run() {
				try {
					if (dialog != null) {
						if (timeOut != null) {
							unregisterReceiver(receiverTimeOut);	
							timeOut.purge();
							timeOut.cancel();
						}

						dialog.dismiss();
						dialog = null;
					}
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Shows an update prompt that cannot be cancelled; the left button closes it and opens the
	 * store through goToUpdate, the right one only closes it. A null or empty label hides that
	 * button, and a null title keeps the layout's own text.
	 */
	public void alertUpdateRequired(final String p_title, final String p_leftButton, final String p_rightButton)
	{
		runOnUiThread(new Runnable()
		{	
			@SuppressWarnings("deprecation")
			@Override
			public void run()
			{
				// Building dialog AlertDialog
				final AlertDialog.Builder builder = new AlertDialog.Builder(MarionnaudActivity.this);
				
				//Configure popup attribute
				builder.setCancelable(false);
				
				//Apply your custom layout in AlertDialog
				LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
				LinearLayout l_linearLayout = (LinearLayout)inflater.inflate(R.layout.popupnew, null);
				if(p_title != null)
					((TextView)l_linearLayout.findViewById(R.id.TextViewText)).setText(p_title);
				if(p_leftButton != null && !p_leftButton.equals(""))
					((Button)l_linearLayout.findViewById(R.id.ButtonOK)).setText(p_leftButton);
				else
					((Button)l_linearLayout.findViewById(R.id.ButtonOK)).setVisibility(View.GONE);
				if(p_rightButton != null && !p_rightButton.equals(""))
					((Button)l_linearLayout.findViewById(R.id.ButtonKO)).setText(p_rightButton);
				else
					((Button)l_linearLayout.findViewById(R.id.ButtonKO)).setVisibility(View.GONE);
				builder.setView(l_linearLayout);
				
				final AlertDialog alert = builder.create();
				// The listeners are attached after show, which works because the dialog shows
				// these same view instances.
				alert.show();
				
				//Left button action
				if(p_leftButton != null && !p_leftButton.equals(""))
					((Button)l_linearLayout.findViewById(R.id.ButtonOK)).setOnClickListener(new OnClickListener()
				{
					public void onClick(View v)
					{
						alert.cancel();
						goToUpdate();
					}
				});
				
				// Right button action
				if(p_rightButton != null && !p_rightButton.equals(""))
					((Button)l_linearLayout.findViewById(R.id.ButtonKO)).setOnClickListener(new OnClickListener()
				{
					public void onClick(View v)
					{
						alert.cancel();
					}
				});
			}
		});
	}
	
	public void goToUpdate()
	{
		// The market: scheme opens the app store's search for the ConfigName string; the launch
		// goes through startActivity above, so it also fades.
		Uri l_uri = Uri.parse("market://search?q=" + getResources().getString(R.string.ConfigName));
		Intent l_intent = new Intent(Intent.ACTION_VIEW, l_uri);
		startActivity(l_intent);
	}
}
