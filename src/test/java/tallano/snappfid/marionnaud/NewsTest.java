/*
 * Opens the news tab from the account screen retrieved before each test. It pages through the list
 * by clicking its footer and opens one news item's rich content in a web view. It calls the news
 * services directly for the offline and no-answer cases. The footer text counts the items shown
 * out of the total, and each page adds five until all twelve are shown.
 */
package tallano.snappfid.marionnaud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tallano.snappfid.marionnaud.activity.NewsActivity;
import tallano.snappfid.marionnaud.activity.NewsDetailsActivity;
import tallano.snappfid.master.services.services.SFBaseServices;
import tallano.snappfid.master.services.services.SFNewsServices;
import tallano.snappfid.master.services.services.model.SFNews;

/**
 * Tab D and the My card popup that leads there: pages of news with their pictures, a news'
 * rich content.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends WithBackend {

	private Activity m_card;

	@Before
	public void start() throws Exception {
		m_card = m_screens.retrieve("1000000", "75001");
	}

	/**
	 * Reads the counter from the last child row. It returns null when that row has no counter
	 * view, for example once the footer is gone.
	 */
	private static String footer(ListView p_list) {
		View l_last = p_list.getChildAt(p_list.getChildCount() - 1);
		return l_last.findViewById(R.id.TextViewNumero) == null ? null : ((TextView) l_last.findViewById(R.id.TextViewNumero)).getText().toString();
	}

	/**
	 * populateItems creates the rows Robolectric does not lay out by itself, so getChildAt and the
	 * footer reader see them.
	 */
	private static ListView rows(Activity p_news) {
		ListView l_list = (ListView) p_news.findViewById(R.id.ListNews);
		shadowOf(l_list).populateItems();
		return l_list;
	}

	@Test
	public void newsPagesLoadThroughTheFooterUntilAllAreShown() {
		m_card.findViewById(R.id.imageViewTabD).performClick();
		Activity l_news = m_screens.follow();
		assertTrue(l_news instanceof NewsActivity);
		ListView l_list = rows(l_news);
		// The first page shows one footer row reading 5 out of 12.
		assertEquals(1, l_list.getFooterViewsCount());
		assertEquals("5 sur 12", footer(l_list));
		assertEquals("Le 01/06/2012", ((TextView) l_list.getChildAt(0).findViewById(R.id.TextViewDate)).getText().toString());
		SFNews l_first = (SFNews) l_list.getItemAtPosition(0);
		// Pictures arrive after the list is shown, so the test waits until the first item's
		// picture field is set.
		Device.until(() -> l_first.get("newsImg") != null);

		// The last position is the footer row, and clicking it asks for the next page.
		l_list.performItemClick(null, l_list.getCount() - 1, 0);
		Device.settleOffTheMainThread();
		// The adapter is read before follow, right after the work off the main thread has settled.
		assertEquals(6, l_list.getAdapter().getCount());
		m_screens.follow();
		assertEquals("10 sur 12", footer(rows(l_news)));
		l_list.performItemClick(null, l_list.getCount() - 1, 0);
		m_screens.follow();
		// After the second footer click all twelve items are shown and the footer is removed.
		assertEquals(0, rows(l_news).getFooterViewsCount());
		assertEquals(12, l_list.getCount());
	}

	@Test
	public void newsDetailsShowTheRichContent() {
		m_card.findViewById(R.id.imageViewTabD).performClick();
		ListView l_list = rows(m_screens.follow());
		l_list.performItemClick(l_list.getChildAt(1), 1, 1);
		Activity l_details = m_screens.follow();
		assertTrue(l_details instanceof NewsDetailsActivity);
		Device.until(() -> shadowOf((WebView) l_details.findViewById(R.id.WebViewNews)).getLastLoadData() != null);
		// The loaded data is URL-encoded, so the title is matched with %20 for its spaces.
		assertTrue(shadowOf((WebView) l_details.findViewById(R.id.WebViewNews)).getLastLoadData().data.contains("Bien%20choisir%20son%20soin"));
	}

	@Test
	public void noAnswerForARichContentGivesNoContent() throws Throwable {
		// With the test server stopped, the rich-content look-up must return null rather than
		// throw.
		m_server.stop();
		assertNull(SFNewsServices.find_rich_content_by_reference("N2"));
	}

	@Test
	public void theFirstPageComesBackOffline() throws Throwable {
		m_card.findViewById(R.id.imageViewTabD).performClick();
		m_screens.follow();
		// Opening the tab first leaves the first page stored for the offline call. Offline is a
		// static switch, so the finally block turns it off again for later tests.
		SFBaseServices.setOffline(true);
		try {
			assertEquals(5, SFNewsServices.findAll(2, 5).getItems().size());
		} finally {
			SFBaseServices.setOffline(false);
		}
	}

	@Test
	public void theNotificationPopupOfMyCardOpensNews() {
		// A second Screens starts the app over from splash while the account retrieved in start is
		// already known. The popup is read right after that launch settles.
		Screens l_restart = new Screens();
		l_restart.launch(tallano.snappfid.marionnaud.activity.SplashActivity.class, new android.content.Intent(android.content.Intent.ACTION_MAIN));
		Dialog l_popup = Device.popup();
		assertEquals("Nouveau : découvrez nos conseils beauté de la saison !", ((TextView) l_popup.findViewById(R.id.TextViewText)).getText().toString());
		((Button) l_popup.findViewById(R.id.ButtonKO)).performClick();
		assertTrue(l_restart.follow() instanceof NewsActivity);
	}
}
