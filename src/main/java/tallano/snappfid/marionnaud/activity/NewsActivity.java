/*
 * Shows a paginated list of news backed by the shared app.m_news SFPaginatedList. onCreate clears
 * or creates that list with Configuration.K_I_PER_PAGE items per page and starts ConnectionRunner.
 * The runner fetches the current page, appends it on the UI thread and redraws through updateList.
 * When the total is larger than one page, a footer row shows the loaded count against the total,
 * and tapping it advances the page and fetches again. Tapping any other row puts the item in
 * app.m_selectedNews and opens NewsDetailsActivity, and onPause saves the list to a file only
 * while it is still on page 1.
 */
package tallano.snappfid.marionnaud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import tallano.snappfid.marionnaud.Configuration;
import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.adapter.NewsAdapter;
import tallano.snappfid.marionnaud.dialg.DialogExit;
import tallano.snappfid.marionnaud.util.ConnectionLogRunner;
import tallano.snappfid.master.services.services.SFBaseServices;
import tallano.snappfid.master.services.services.SFConstants;
import tallano.snappfid.master.services.services.SFLogServices;
import tallano.snappfid.master.services.services.SFNewsServices;
import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.services.services.model.SFNews;
import tallano.snappfid.master.services.services.model.SFPaginatedList;
import tallano.snappfid.master.sfutil.SFUtil;

public class NewsActivity extends MarionnaudActivity implements  AdapterView.OnItemClickListener{

	private ListView 		list;
	/**
	 * Footer row that loads the next page; it stays null until updateFooter inflates it.
	 */
	private View 			m_nextNews;
    private NewsAdapter 	newsAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.listnews);
		showHeaderText("CONSEILS");
		list = (ListView)findViewById(R.id.ListNews);
		list.setVisibility(View.VISIBLE);
		list.setOnItemClickListener(this);
		
		// Cleared so the details screen does not pick up an earlier selection.
		app.m_selectedNews = null;
		
		activeTabBar(3);
		
		 	showProgress("", "");
		 	
	 		// The existing list object is emptied rather than replaced, so the pages appended
	 		// later start from no items.
	 		if(app.m_news != null) {
				app.m_news.clear();
 			} else {
 				app.m_news = new SFPaginatedList(Configuration.K_I_PER_PAGE);
 			}

		 	ConnectionRunner l_threadConnection2 = new ConnectionRunner(SFConstants.K_I_NEWS_FIND_ALL);
			l_threadConnection2.start();
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	new DialogExit(this).show();
            return true;
        }
		return super.onKeyDown(keyCode, event);
    }
	private void updateFooter() {
		// The footer is added only once, while m_nextNews is null, when the total is larger than
		// one page and SFUtil.checkCoverage passes. For example, 10 per page with a total of 25
		// adds a footer reading 10, the TextViewSur string, then 25.
		if(m_nextNews == null && app.m_news.getTotal()>  app.m_news.getPerPage() && SFUtil.checkCoverage(this))
		{
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			m_nextNews = inflater.inflate(R.layout.next,null);
			((TextView)m_nextNews.findViewById(R.id.TextViewNumero)).setText(app.m_news.getItems().size() + " " + getResources().getString(R.string.TextViewSur) + " " + app.m_news.getTotal());
			list.addFooterView(m_nextNews);
		}
		else if(m_nextNews != null )
		{
			// Once the loaded items reach the total (for example 25 of 25) the footer is removed.
			// The field stays non-null, so the first branch never adds it again.
			if(app.m_news.getItems().size()>=app.m_news.getTotal())
			{
				list.removeFooterView(m_nextNews);
			}
			else { 
				((TextView)m_nextNews.findViewById(R.id.TextViewNumero)).setText(app.m_news.getItems().size() + " " + getResources().getString(R.string.TextViewSur) + " " + app.m_news.getTotal());
			}
		
		} 
	}
	/**
	 * Shows the empty text when there are no items; otherwise it updates the footer, creates the
	 * adapter over app.m_news.getItems() on the first call, and only notifies the adapter on later
	 * calls.
	 */
	private void updateList() {
		if(app.m_news == null || app.m_news.getItems() == null || app.m_news.getItems().size() <= 0){
			findViewById(R.id.ListNews).setVisibility(View.GONE);
			findViewById(R.id.TextViewAucuneNews).setVisibility(View.VISIBLE);
		}
		else {
			findViewById(R.id.TextViewAucuneNews).setVisibility(View.GONE);
			// The footer is updated before the adapter is first set, so a new footer is added
			// before setAdapter.
			updateFooter();
			if (newsAdapter == null ) {
				newsAdapter = new NewsAdapter(NewsActivity.this, R.layout.news, app.m_news.getItems());
				list.setAdapter(newsAdapter);
			} 
			else {
				newsAdapter.notifyDataSetChanged();
			}
			
		}
		list.setOnItemClickListener(this);
	}
	@Override
	public void onClick(View v) {
		
		super.onClick(v);
	}



	class ConnectionRunner  extends Thread { 
	     private int m_action; 

	     public ConnectionRunner(int p_action){
	    	 m_action=p_action; 
	     }

	     public void run() { 
	          if (m_action==SFConstants.K_I_NEWS_FIND_ALL) {
	              try { 
	            	  if(SFNewsServices.getSessionId() == null || SFNewsServices.getSessionId().equals("")){
	            		  app.reInitSession( NewsActivity.this);
	            	  }
		         	 // Requests the page number that app.m_news holds now; nextNews advances it
		         	 // before starting this thread.
		         	 final SFPaginatedList value = SFNewsServices.findAll(app.m_news.getPage(),app.m_news.getPerPage());
		            // The list shows these items, so they change on the UI thread only.
		            runOnUiThread(new Runnable(){
						@Override
						public void run() {
							if(value != null){
								app.m_news.addPaginatedList(value);
							}
							updateList();
						}});
		            
		            // Only a page-1 fetch is logged, on its own thread; when the fetch returned
		            // null, null items are passed to the log string.
		            if ( app.m_news != null && app.m_news.getPage()!=null && app.m_news.getPage()==1)
					{
						ConnectionLogRunner l_threadConnection = new ConnectionLogRunner(SFConstants.K_I_LOG_RECORD, SFConstants.K_I_LOG_NEWS, SFLogServices.vectorToString(value == null ? null : value.getItems()));
						l_threadConnection.start();
					}
	            } catch (SFAppUpdateRequired e) {
	            	e.printStackTrace();
	            	app.alertUpdateRequired(NewsActivity.this, getResources().getString(R.string.PopupUpdateRequired),
	            			getResources().getString(R.string.ButtonTelecharger),getResources().getString(R.string.ButtonFermer));
				} catch (SFNotLoggedIn e) {
					e.printStackTrace();
					// On an expired session the fetch is retried in a new thread if reInitSession
					// succeeds; otherwise the error message is shown.
					if(app.reInitSession( NewsActivity.this))
						{
							showProgress("", "");
							ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_NEWS_FIND_ALL);
							l_threadConnection.start();
						}
					else
					{
						alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));	
					}
				} catch (SFNoNetwork e) {
					e.printStackTrace();
					alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
				} catch (SFServiceNotFound e) {
					e.printStackTrace();
					alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
				} catch (SFInternalError e) {
					e.printStackTrace();
					alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
				} catch (SFInvalidArgument e) {
					e.printStackTrace();
					alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
				} catch (Exception e){
					
					// Any other exception is only printed, so the finally block still clears the
					// progress.
					e.printStackTrace();
					
				} finally{
					// Runs on every path, success included, so after a successful fetch updateList
					// runs a second time; both posts run on the UI thread in order.
					runOnUiThread(new Runnable(){
						@Override
				 		public void run() {
							hideProgress();
							updateList();
				 				}});	
				}
	          }
	     }
	}	

	@Override
	public void onItemClick(AdapterView<?> p_list, View p_view, int p_position, long id) {
		Log.e("onItemClick","onItemClick"+ p_position);
		// With no footer every position is a news item. With a footer the last position is the
		// footer row: for example, 10 items plus the footer give getCount 11, and position 10
		// calls nextNews.
		if( ((ListView)p_list).getFooterViewsCount() ==0 )
			{
			displayNews(newsAdapter.getItem(p_position));
			}
		else
			{
			if( ((ListView)p_list).getCount()-1 ==  p_position )
				{
				nextNews();
				}
			else
				{
				displayNews(newsAdapter.getItem(p_position));
				}
			}
	}
	private  void nextNews() {
		
		// The page is advanced before the thread starts, because the thread reads getPage.
		app.m_news.nextPage();
		showProgress("", "");
		ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_NEWS_FIND_ALL);
		l_threadConnection.start();
    }
	@Override
	protected void onPause() {
		super.onPause();
		
		// Only page-1 state is written to the news file, so a list that has loaded further pages
		// is not saved.
		if(app.m_news.getPage()== 1)
		{	
			SFUtil.store(SFBaseServices.getContext(), SFBaseServices.getFiles(SFBaseServices.K_S_FILE_NEWS), app.m_news, 0);
		}
	}
	
	private void displayNews(SFNews p_News) {
		app.m_selectedNews = p_News;
		Intent i = new Intent(NewsActivity.this, NewsDetailsActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);	
		startActivityForResult(i, 0);
	}
	
	/**
	 * Appel lors d'un retour ( Intent ) d'activité
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}
}
