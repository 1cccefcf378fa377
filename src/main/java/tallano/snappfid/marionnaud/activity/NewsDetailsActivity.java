/*
 * Shows one news item taken from app.m_selectedNews, rendering its HTML in a WebView. With network
 * coverage, ConnectionRunner fetches rich content by the item's "reference", writes it into the
 * item with the same id in app.m_news, then posts this activity to the handler, whose run calls
 * updateAll. Without coverage it logs the view when the item has a reference and a valid id, then
 * renders at once. The static instance field lets the worker thread see whether the screen is
 * still open, and finish clears it together with the selection.
 */
package tallano.snappfid.marionnaud.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.util.ConnectionLogRunner;
import tallano.snappfid.master.services.services.SFConstants;
import tallano.snappfid.master.services.services.SFNewsServices;
import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.services.services.model.SFNews;
import tallano.snappfid.master.sfutil.SFUtil;

public class NewsDetailsActivity extends MarionnaudActivity  implements Runnable{
	private  Handler 	handler;
	/**
	 * Set in onCreate and cleared in finish; the fetch thread checks it and skips storing content
	 * once the screen has closed.
	 */
	public static NewsDetailsActivity instance;
	private TextView m_Headline;
	private TextView m_Contents;
	
	private WebView m_RichContents;
	
	@SuppressLint("SetJavaScriptEnabled") @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		instance = this;
		handler = new Handler();
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.newsdetails);
		showHeaderText("CONSEILS");
		activeTabBar(3);
		
		m_Headline=(TextView)findViewById(R.id.TextViewHeadline);
		m_Contents=(TextView)findViewById(R.id.TextViewContents);
		// Both text views start hidden; the WebView shows the content.
		m_Contents.setVisibility(View.GONE);
		m_Headline.setVisibility(View.GONE);
		
		m_RichContents=(WebView)findViewById(R.id.WebViewNews);
		// JavaScript is enabled so that scripts inside the loaded HTML run.
		m_RichContents.getSettings().setJavaScriptEnabled(true);
	

		setButtonHeader(findViewById(R.id.ButtonLeft),R.drawable.btn_haut_retour);
		
		if ( SFUtil.checkCoverage(this) ) {
			showProgress("", "");
			ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_NEWS_FIND_RICH_CONTENT);
			l_threadConnection.start();
		} else {
			// The view is logged only for an item with a non-empty reference and an id other than
			// -1.
			if ( app.m_selectedNews.get("reference") != null && !"".equals(app.m_selectedNews.get("reference")) &&
				 app.m_selectedNews.get("id") != null && ((Integer) app.m_selectedNews.get("id")).intValue() != -1 ) {
				ConnectionLogRunner l_threadConnection = new ConnectionLogRunner(SFConstants.K_I_LOG_RECORD, SFConstants.K_I_LOG_DETAIL_NEWS, String.valueOf(app.m_selectedNews.get("id")));
				l_threadConnection.start();
			}
			updateAll();
		}
		
	}

	/**
	 * Prefers "rich_contents" and otherwise falls back to "html_content" through afficherCache.
	 * The content is URI-encoded before loadData as text/html in utf-8.
	 */
	private void updateAll() {
		
		// The headline text is set even though its view stays hidden by onCreate and by the
		// rich-content branch.
		if(app.m_selectedNews.get("headline") != null && !"".equals(app.m_selectedNews.get("headline")) ) {
			m_Headline.setText((CharSequence) app.m_selectedNews.get("headline"));
		}
		if(app.m_selectedNews.get("rich_contents") != null && !"".equals(app.m_selectedNews.get("rich_contents")) ) {
			m_Contents.setVisibility(View.GONE);
			m_Headline.setVisibility(View.GONE);
			m_RichContents.setVisibility(View.VISIBLE);
			m_RichContents.loadData(Uri.encode((String)app.m_selectedNews.get("rich_contents")), "text/html","utf-8");
		}
		else
		{
			afficherCache();
		
		}
	}
	@Override
	public void run() {
		updateAll();
	}
	@Override
	public void onClick(View v) {
		// The header's left button closes the screen; the click still goes to the superclass
		// afterwards.
		if(v.getId() == R.id.ButtonLeft){
			finish();
		}
			
		super.onClick(v);
	}
	@Override
	public void finish() {
		// Clearing instance makes a running fetch skip its store, and clearing the shared
		// selection stops later screens from seeing this item.
		instance = null;
		app.m_selectedNews = null;
		super.finish();
	}

	class ConnectionRunner  extends Thread { 
	     private int m_action; 
	    
	     public ConnectionRunner(int p_action){
	    	 m_action=p_action; 
	     }

	     public void run() { 
	          if (m_action == SFConstants.K_I_NEWS_FIND_RICH_CONTENT) {
	              try { 
	            	  String l_richContent = SFNewsServices.find_rich_content_by_reference((String)app.m_selectedNews.get("reference"));
	            	  
	            	  // Nothing is stored once the screen has closed or when no content came back;
	            	  // the finally block still runs.
	            	  if( instance == null ||  l_richContent == null )
	            		  {
	            		  return;
	            		  }
	            	  // Scans the loaded news for the first item whose id matches the selection,
	            	  // stores the content there and stops.
	            	  for (int i = 0; i < app.m_news.getItems().size();i++){
	            		  if (((SFNews) app.m_news.getItems().elementAt(i)).get("id") == app.m_selectedNews.get("id") )
	            			  {
	            			  	((SFNews) app.m_news.getItems().elementAt(i)).put("rich_contents", l_richContent );
	            			  return;
	            			  }
	            	  }

	            } catch (SFAppUpdateRequired e) {
	            	e.printStackTrace();
	            	app.alertUpdateRequired(instance, getResources().getString(R.string.PopupUpdateRequired),
	            			getResources().getString(R.string.ButtonTelecharger),getResources().getString(R.string.ButtonFermer));
				} catch (SFNotLoggedIn e) {
					e.printStackTrace();
					// If the session can be rebuilt, the fetch restarts in a new thread; every
					// other failure is only printed, and the item is then drawn from what it
					// already holds.
					if(app.reInitSession( instance))
						{
							showProgress("", "");
							ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_NEWS_FIND_RICH_CONTENT);
							l_threadConnection.start();
						}
				} catch (SFNoNetwork e) {
					e.printStackTrace();
				} catch (SFServiceNotFound e) {
					e.printStackTrace();
				} catch (SFInternalError e) {
					e.printStackTrace();
				} catch (SFInvalidArgument e) {
					e.printStackTrace();
				}finally{
					hideProgress();
				    // Posts the activity itself, so its run calls updateAll on the handler's UI
				    // thread after each fetch.
				    handler.post(instance); 
				}
	          }
	     }
	}
	
	/**
	 * Shows the WebView and loads "html_content" when it is present; when it is absent nothing is
	 * loaded and only the text view is hidden.
	 */
	private void afficherCache(){
	
			m_RichContents.setVisibility(View.VISIBLE);
			if(app.m_selectedNews.get("html_content") == null || "".equals(app.m_selectedNews.get("html_content")))
			{
				m_Contents.setVisibility(View.GONE);
			}else{
			m_RichContents.loadData(Uri.encode((String)app.m_selectedNews.get("html_content")), "text/html","utf-8");
			}
	
	}
	
	
	
}
