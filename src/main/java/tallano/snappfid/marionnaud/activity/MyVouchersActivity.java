/*
 * Shows the user's vouchers in a list, reading them from the app-wide app.m_vouchers cache and
 * fetching them on a background thread when that cache is null. ConnectionRunner calls
 * SFVoucherServices.findAll with barcode sizes taken from dimension resources, stores the result
 * in app.m_vouchers, posts updateAll to the UI thread and starts a separate log-recording thread.
 * updateAll switches between the empty-state text and the list, and builds the adapter only once.
 * Tapping a row puts the voucher in app.m_selectedVoucher and opens the detail screen. The scan
 * button opens CaptureActivity, and the barcode it returns is opened as a URI.
 */
package tallano.snappfid.marionnaud.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Vector;

import tallano.snappfid.marionnaud.Configuration;
import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.adapter.VoucherAdapter;
import tallano.snappfid.marionnaud.dialg.DialogExit;
import tallano.snappfid.marionnaud.util.ConnectionLogRunner;
import tallano.snappfid.master.services.services.SFConstants;
import tallano.snappfid.master.services.services.SFLogServices;
import tallano.snappfid.master.services.services.SFNewsServices;
import tallano.snappfid.master.services.services.SFVoucherServices;
import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.services.services.model.SFVoucher;
import tallano.snappfid.master.services.services.model.SFVoucherStack;

/**
 * Implements Runnable so the activity can be posted to a Handler; its run only refreshes the
 * adapter, so voucherAdapter must already exist when it runs.
 */
public class MyVouchersActivity extends MarionnaudActivity implements AdapterView.OnItemClickListener, Runnable{
	public ListView m_listVouchers;
	public VoucherAdapter voucherAdapter;
	/**
	 * Created in onCreate on the UI thread, so runnables posted to it run on that thread.
	 */
	public Handler 	handler;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.vouchers);
		activeTabBar(2);
		
		findViewById(R.id.buttonScan).setVisibility(View.VISIBLE);
		findViewById(R.id.buttonScan).setOnClickListener(this);
		
		// A non-null cache is reused with no network call; only a null cache starts a fetch, whose
		// progress dialog is hidden in the runner's finally block.
		if (app != null) {
			if(app.m_vouchers != null){
				updateAll();
			}else{
				showProgress("", "");
				ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_VOUCHER_FIND_ALL, this);
				l_threadConnection.start();
			}
		}
		showHeaderText("MES OFFRES");
	}
	
	/**
	 * Worker thread for the voucher fetch; it keeps the activity so that view updates go through
	 * activity.runOnUiThread. Only K_I_VOUCHER_FIND_ALL is handled, and any other action makes run
	 * do nothing.
	 */
	class ConnectionRunner  extends Thread { 
	     private int m_action; 
	     private MyVouchersActivity activity;

	     public ConnectionRunner(int p_action, MyVouchersActivity activity){
	    	 this.activity = activity;
	    	 m_action=p_action; 
	     }

	     public void run() { 
	          if (m_action==SFConstants.K_I_VOUCHER_FIND_ALL) {
	              try {
	            	  // Starts true so the fetch goes ahead when a session already exists; only a
	            	  // failed reInitSession stops it, and the finally block still hides the
	            	  // progress.
	            	  boolean reInitSession = true; 
	            		  if(SFVoucherServices.getSessionId()  == null || SFNewsServices.getSessionId().equals(""))
	            		  {
	            			  reInitSession = app.reInitSession( MyVouchersActivity.this);
	            		  }
		            	  if(!reInitSession)
		            	  {
		            		  return;
		            	  }else
		            	  {
			            	  // Width and height are pixel sizes from dimension resources, passed
			            	  // so the service can size each voucher's barcode.
			            	  Vector<SFVoucher> value = SFVoucherServices.findAll(getResources().getDimensionPixelSize(R.dimen.preferred_barcode_voucher_width),
			            			  															getResources().getDimensionPixelSize(R.dimen.preferred_barcode_voucher_height)); 
			            	  
			            	  // The stack is created lazily because refresh sets it to null before
			            	  // starting a new fetch.
			            	  if(app.m_vouchers == null){
			            		  app.m_vouchers = new SFVoucherStack();
			            	  }
			            	  app.m_vouchers.setVouchers(value);
			            	  // updateAll touches views, so it is posted to the UI thread rather
			            	  // than called from this worker thread.
			            	  activity.runOnUiThread(new Runnable(){

								@Override
								public void run() {
									activity.updateAll();
								}});
			            	  
			            	  if ( app.m_vouchers != null ) {
	    						// The fetched vouchers are turned into a string and logged on
	    						// their own thread, so this thread does not wait on the log call.
	    						ConnectionLogRunner l_threadConnection = new ConnectionLogRunner(SFConstants.K_I_LOG_RECORD, SFConstants.K_I_LOG_VOUCHERS, SFLogServices.vectorToString(app.m_vouchers.getVouchers()));
	    						l_threadConnection.start();
	    					  }
		            	  }
	            } catch (SFAppUpdateRequired e) {
	            	e.printStackTrace();
	            	app.alertUpdateRequired(MyVouchersActivity.this, getResources().getString(R.string.PopupUpdateRequired),
	            			getResources().getString(R.string.ButtonTelecharger),getResources().getString(R.string.ButtonFermer));
				} catch (SFNotLoggedIn e) {
					e.printStackTrace();
					// On an expired session this tries to rebuild it and, if that succeeds,
					// restarts the whole fetch in a new thread; if it fails, nothing more is
					// shown.
					if(app.reInitSession( MyVouchersActivity.this))
						{
							activity.showProgress("", "");
							ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_VOUCHER_FIND_ALL, activity);
							l_threadConnection.start();
						}
				} catch (SFNoNetwork e) {
					e.printStackTrace();
					// Every network and service failure shows the same network alert.
					activity.alertDisplay(getResources().getString(R.string.PopupNetworkKO), "");
				} catch (SFServiceNotFound e) {
					e.printStackTrace();
					activity.alertDisplay(getResources().getString(R.string.PopupNetworkKO), "");
				} catch (SFInternalError e) {
					e.printStackTrace();
					activity.alertDisplay(getResources().getString(R.string.PopupNetworkKO), "");
				} catch (SFInvalidArgument e) {
					e.printStackTrace();
					activity.alertDisplay(getResources().getString(R.string.PopupNetworkKO), "");
				}finally{
					// Runs on every path, including the early return when the session could not be
					// restored.
					hideProgress();
				}
	          }
	     }
	}
	/**
	 * Appel lors d'un retour ( Intent ) d'activité
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{	

		// Only the scan result code is handled here; every other result goes to the superclass.
		if (resultCode == Configuration.K_RESULT_SCAN_BARCODE)
		{
			String strBarcode = data.getStringExtra(Configuration.K_S_F_SCAN_BARCODE);
	        // The scanned text is treated as a URI and opened with ACTION_VIEW; an empty string is
	        // skipped, and a failure to start an activity is only printed.
	        if (!strBarcode.equals("") ) {
	            try {
	                Intent i = new Intent(Intent.ACTION_VIEW);
	                i.addCategory(Intent.CATEGORY_BROWSABLE);
	                i.setData(Uri.parse(strBarcode));
	                startActivity(i);
	            } catch (Exception e) {
	                e.printStackTrace();
	            }
	        }
		}
		else
		{
			super.onActivityResult(requestCode, resultCode, data);	
		}
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the exit dialog and consumes the key, so the key alone does not close the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	new DialogExit(this).show();
            return true;
        }
		return super.onKeyDown(keyCode, event);
    }
	/**
	 * Has three outcomes. A null stack, a null vector or a size of 0 shows the empty text. Data
	 * arriving while both list and adapter are null builds them once from sortVoucher. Any later
	 * call only notifies the existing adapter, which is why refresh nulls both fields.
	 */
	private void updateAll() {
		if(app.m_vouchers == null || app.m_vouchers.getVouchers() == null || app.m_vouchers.getVouchers().size() == 0){
			findViewById(R.id.ListVouchers).setVisibility(View.GONE);
			findViewById(R.id.TextViewAucunCoupons).setVisibility(View.VISIBLE);
		}
		else if (m_listVouchers == null && voucherAdapter ==null){
			findViewById(R.id.TextViewAucunCoupons).setVisibility(View.GONE);
			m_listVouchers = (ListView)findViewById(R.id.ListVouchers);
			m_listVouchers.setVisibility(View.VISIBLE);
			
			voucherAdapter = new VoucherAdapter(MyVouchersActivity.this, R.layout.voucher, app.m_vouchers.sortVoucher());
			m_listVouchers.setAdapter(voucherAdapter);
			m_listVouchers.setOnItemClickListener(this);

			voucherAdapter.notifyDataSetChanged();
		}else{
			voucherAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> p_list, View p_view, int p_position, long id) {
		// Positions map directly to adapter items because no header or footer view is added to
		// this list.
		displayVoucher(voucherAdapter.getItem(p_position));
	}
	private void displayVoucher(SFVoucher p_voucher) {
		// The selection is passed through the shared app object, not as an intent extra; the
		// detail screen reads app.m_selectedVoucher.
		app.m_selectedVoucher = p_voucher;
		Intent i = new Intent(this, MyVoucherDetailsActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);	
		startActivityForResult(i, 0);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case  R.id.buttonScan:
			// The barcode comes back through onActivityResult with the K_RESULT_SCAN_BARCODE
			// result code.
			Intent intent = new Intent(MyVouchersActivity.this,CaptureActivity.class);
			startActivityForResult(intent, 0);

			break;
		default:
			super.onClick(v);
		}
	}
	
	/**
	 * Empties the cache and shows the empty state, then hides the empty text as well while
	 * loading. It nulls the list and adapter so the next updateAll rebuilds them from the fresh
	 * data, and starts a new fetch.
	 */
	private void refresh() {
		app.m_vouchers = null;
		updateAll();
		findViewById(R.id.TextViewAucunCoupons).setVisibility(View.GONE);
		voucherAdapter = null;
		m_listVouchers = null;
		showProgress("", "");
		ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_VOUCHER_FIND_ALL, this);
		l_threadConnection.start();
	}
	@Override
	public void run() {
		// Valid only after updateAll has created the adapter.
		voucherAdapter.notifyDataSetChanged();
	}
}
