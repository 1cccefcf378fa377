/*
 * Shows the account menu as a list of four labelled entries and opens the screen or share action
 * that matches the tapped entry. onCreate builds the labels from string resources and hands them
 * to the adapter, which onItemClick then queries to pick the target by its label text. Screens
 * started for a result come back through onActivityResult, which shows a confirmation popup when
 * they report RESULT_OK.
 */
package tallano.snappfid.marionnaud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Vector;

import tallano.snappfid.marionnaud.R;

public class InfosActivity extends MarionnaudActivity implements View.OnClickListener, AdapterView.OnItemClickListener
{

	/**
	 * Holds the labels in the order added in onCreate; onItemClick reads them back to decide what
	 * a tap means.
	 */
	private InfosAdapter		m_infosAdapter;

	/**
	 * Request codes passed to startActivityForResult and matched again in onActivityResult to
	 * choose the popup text.
	 */
	public static final int	K_I_REQUEST_CODE_AVIS			= 1;
	public static final int	K_I_REQUEST_CODE_UPDATE_ACCOUNT	= 2;

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.infos);

		showHeaderText("MON COMPTE");
		setButtonHeader(findViewById(R.id.ButtonLeft), R.drawable.btn_haut_retour);

		final ListView l_listView = (ListView) findViewById(R.id.ListViewInfos);

		// Feed the list
		final Vector<String> l_listInfos = new Vector<String>();
		l_listInfos.add(getResources().getString(R.string.ButtonMonCompte));
		l_listInfos.add(getResources().getString(R.string.ButtonSendToAFriend));
		l_listInfos.add(getResources().getString(R.string.ButtonAvis));
		l_listInfos.add(getResources().getString(R.string.ButtonCopyright));

		m_infosAdapter = new InfosAdapter(this, R.layout.cellinfos, l_listInfos);
		l_listView.setAdapter(m_infosAdapter);
		l_listView.setOnItemClickListener(this);
	}

	@Override
	public void onClick(final View v)
	{
		if (v.getId() == R.id.ButtonLeft)
		{
			finish();
		}
	}

	/**
	 * Sends a generic ACTION_SEND with plain text, so any app able to share text can take it; no
	 * recipient is set, so the user picks one.
	 */
	private void sendToAFriend()
	{
		final String l_subject = getResources().getString(R.string.EmailFriendSubject);
		final String l_text = getResources().getString(R.string.EmailFriendText);

		final Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, l_subject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, l_text);
		startActivity(emailIntent);

	}

	@Override
	public void onItemClick(final AdapterView<?> arg0, final View p_view, final int p_position, final long arg3)
	{
		// Display the corresponding items
		final Intent intent;
		// Each branch reads the label again from resources and compares it with the tapped item;
		// an item matching no branch does nothing.
		if (m_infosAdapter.getItem(p_position).equals(getResources().getString(R.string.ButtonMonCompte)))
		{
			intent = new Intent(this, MyAccountActivity.class);
			startActivityForResult(intent, K_I_REQUEST_CODE_UPDATE_ACCOUNT);
		}
		else if (m_infosAdapter.getItem(p_position).equals(getResources().getString(R.string.ButtonSendToAFriend)))
		{
			sendToAFriend();
		}
		else if (m_infosAdapter.getItem(p_position).equals(getResources().getString(R.string.ButtonAvis)))
		{
			intent = new Intent(this, AvisActivity.class);
			startActivityForResult(intent, K_I_REQUEST_CODE_AVIS);
		}
		else if (m_infosAdapter.getItem(p_position).equals(getResources().getString(R.string.ButtonCopyright)))
		{
			intent = new Intent(this, CopyrightActivity.class);
			startActivityForResult(intent, K_I_REQUEST_CODE_AVIS);
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		// Closes any child still running under this code before the popup; a result other than
		// RESULT_OK shows nothing.
		if (requestCode == K_I_REQUEST_CODE_AVIS)
		{
			// Ferme l'activity
			finishActivity(K_I_REQUEST_CODE_AVIS);
			if (resultCode == RESULT_OK)
			{
				alertDisplay(getResources().getString(R.string.PopupAvisOK), "");
			}
		}
		else if (requestCode == K_I_REQUEST_CODE_UPDATE_ACCOUNT)
		{
			// Ferme l'activity
			finishActivity(K_I_REQUEST_CODE_UPDATE_ACCOUNT);
			if (resultCode == RESULT_OK)
			{
				alertDisplay(getResources().getString(R.string.PopupAccountUpdate), "");
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
