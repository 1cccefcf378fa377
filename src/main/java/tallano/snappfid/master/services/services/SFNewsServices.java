/*
 * Wraps three remote news calls: a rich-content lookup by reference, a paginated listing, and a
 * single item by id. Each checks its arguments, calls remoteCall with a numeric constant and a
 * service name, and copies the reply into model objects. A fault is mapped by its code to a
 * specific checked exception. Unknown codes are only printed, and the method returns null or the
 * result built so far. The listing also writes page 1 to a cache file, and when offline with
 * m_useCache set it answers from that file instead.
 */
package tallano.snappfid.master.services.services;

import android.util.Log;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFFault;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNewsNotFound;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.services.services.model.SFNews;
import tallano.snappfid.master.services.services.model.SFPaginatedList;
import tallano.snappfid.master.sfutil.SFUtil;

public class SFNewsServices extends SFBaseServices
{
	/** service */
	private static final String K_S_NEWS_FIND_ALL = "news.find_all";
	/**
	 * Service names sent to remoteCall together with the matching K_I_ constant.
	 */
	private static final String K_S_NEWS_FIND_BY_ID = "news.find_by_id";
	private static final String K_S_NEWS_FIND_RICH_CONTENT = "news.find_rich_content_by_reference";

	/**
	 * Find rich content by reference
	 * @param p_reference
	 * @return
	 * @throws SFNotLoggedIn
	 * @throws SFAppUpdateRequired
	 * @throws SFNoNetwork
	 * @throws SFServiceNotFound
	 * @throws SFInternalError
	 * @throws SFInvalidArgument
	 */
	public static String find_rich_content_by_reference(String p_reference) throws SFNotLoggedIn, SFAppUpdateRequired, SFNoNetwork, SFServiceNotFound, SFInternalError, SFInvalidArgument
	{
		String l_reponse = null;
		
		if (p_reference == null)
		{
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		}

		try
		{
			Object l_return = remoteCall(SFConstants.K_I_NEWS_FIND_RICH_CONTENT, K_S_NEWS_FIND_RICH_CONTENT, new Object[]{p_reference});
			// Stays null when the fault falls through to the default branch or no result came.
			// Otherwise the caller gets the result's toString text, not the raw object.
			l_reponse = l_return == null ? null : l_return.toString();
		}
		catch (SFFault e)
		{
			// Each known fault code becomes its own checked exception carrying the code, so
			// callers can tell failures apart by type.
			switch (e.getCode())
			{
				case SFConstants.K_I_CODE_NO_NETWORK:
					throw new SFNoNetwork(e.getCode());
				case SFConstants.K_I_CODE_INTERNAL_ERROR:
					throw new SFInternalError(e.getCode());
				case SFConstants.K_I_CODE_NOT_LOGGED_IN:
					throw new SFNotLoggedIn(e.getCode());
				case SFConstants.K_I_CODE_SERVICE_NOT_FOUND:
					throw new SFServiceNotFound(e.getCode());
				case SFConstants.K_I_CODE_INVALID_ARGUMENT:
					throw new SFInvalidArgument(e.getCode());
				case SFConstants.K_I_CODE_APP_UPDATE_REQUIRED:
					throw new SFAppUpdateRequired(e.getCode());
				// Unknown codes are printed and swallowed, and the method returns null.
				default:
					e.printStackTrace();
			}
		}

		return l_reponse;
	}
	
	/**
	 * Find all news.
	 * 
	 * @param page number of page which is wanted.
	 * @param per_page number of news in each page which is wanted.
	 * @return paginated list of news.
	 */
	public static SFPaginatedList findAll(Integer page, Integer per_page) throws SFNotLoggedIn, SFAppUpdateRequired, SFNoNetwork, SFServiceNotFound, SFInternalError, SFInvalidArgument
	{
		SFPaginatedList l_paginatedList = null;

		if(page == null || per_page == null)
		{
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		}

		try
		{
			// The reply must be a Hashtable; any other non-null type ends in a ClassCastException,
			// which is not caught here.
			Hashtable l_return = (Hashtable) remoteCall(SFConstants.K_I_NEWS_FIND_ALL, K_S_NEWS_FIND_ALL, new Object[]{page, per_page});

			if(l_return != null)
			{
				Vector<SFNews> l_items = null;
				Integer l_per_page = null;
				Integer l_total = null;
				Integer l_page = null;

				// Without an items key the list gets null items rather than an empty vector.
				if (l_return.get("items") != null)
				{
					l_items = new Vector<SFNews>();
					Object[] l_newsReturn = (Object[]) l_return.get("items");

					for (int i = 0; i < l_newsReturn.length; i++)
					{
						Hashtable l_returnItems = (Hashtable) l_newsReturn[i];
						SFNews l_news = new SFNews();

						// Only non-null entries are copied into the SFNews, so a field the server
						// left empty is simply absent.
						Iterator<String> l_keyIterator = l_returnItems.keySet().iterator();
						while (l_keyIterator.hasNext())
						{
						    String l_key = l_keyIterator.next();
						    if (l_returnItems.get(l_key) != null)
						    {
						    	l_news.put(l_key, l_returnItems.get(l_key));
						    }
						}

						l_items.add(l_news);
					}
				}

				// total, per_page and page stay null when absent and must be Integers when
				// present.
				if (l_return.get("total") != null)
				{
					l_total = (Integer) l_return.get("total");
				}

				if (l_return.get("per_page") != null)
				{
					l_per_page = (Integer) l_return.get("per_page");
				}

				if (l_return.get("page") != null)
				{
					l_page = (Integer) l_return.get("page");
				}

				l_paginatedList = new SFPaginatedList(l_items, l_total, l_page, l_per_page);

				// Only a reply that says page 1 is cached; a page 2 reply writes nothing. The null
				// check comes first because unboxing a null Integer for the comparison would
				// throw.
				if (l_page != null && l_page == 1)
				{
					SFUtil.store(getContext(), getFiles(K_S_FILE_NEWS), l_paginatedList, 0);
				}
			}
		}
		catch (SFFault e)
		{
			switch (e.getCode())
			{
				case SFConstants.K_I_CODE_NO_NETWORK:
					// Offline with caching on, the stored list is returned whatever page was asked
					// for. A missing file, or a stored list without items, still raises
					// SFNoNetwork.
					if(m_useCache)
					{
						l_paginatedList = (SFPaginatedList) SFUtil.load(getContext(), getFiles(K_S_FILE_NEWS));

						if(l_paginatedList == null || l_paginatedList.getItems() == null)
						{
							throw new SFNoNetwork(e.getCode());
						}
					}
					else
					{
						throw new SFNoNetwork(e.getCode());
					}
				break;
				case SFConstants.K_I_CODE_INTERNAL_ERROR:
					throw new SFInternalError(e.getCode());
				case SFConstants.K_I_CODE_NOT_LOGGED_IN:
					throw new SFNotLoggedIn(e.getCode());
				case SFConstants.K_I_CODE_SERVICE_NOT_FOUND:
					throw new SFServiceNotFound(e.getCode());
				case SFConstants.K_I_CODE_INVALID_ARGUMENT:
					throw new SFInvalidArgument(e.getCode());
				case SFConstants.K_I_CODE_APP_UPDATE_REQUIRED:
					throw new SFAppUpdateRequired(e.getCode());
				// Other codes are printed only; the method returns the list built so far, or null
				// if remoteCall itself failed.
				default:
					e.printStackTrace();
			}
		}

		return l_paginatedList;
	}

	public static SFNews findById(Integer p_newsId) throws SFNotLoggedIn, SFAppUpdateRequired, SFNoNetwork, SFServiceNotFound, SFInternalError, SFInvalidArgument, SFNewsNotFound
	{
		SFNews l_news = null;

		if (p_newsId == null)
		{
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		}

		try
		{
			Object value = remoteCall(SFConstants.K_I_NEWS_FIND_BY_ID, K_S_NEWS_FIND_BY_ID, new Object[]{p_newsId});
			if (value != null) {
				// The raw reply is written to the Android error log under the tag Test.
				Log.e("Test","value : "+value);
				// A Boolean reply means no item: null is returned without raising SFNewsNotFound,
				// which comes only from the matching fault code.
				if(value instanceof Boolean){
					return l_news;
				}
				// A Hashtable reply with no entries still yields an empty SFNews rather than null.
				Hashtable l_return = (Hashtable) value;
				if(l_return != null)
				{
					l_news = new SFNews();

					Iterator<String> l_keyIterator = l_return.keySet().iterator();
					while (l_keyIterator.hasNext())
					{
						String l_key = l_keyIterator.next();
						if (l_return.get(l_key) != null)
						{
							l_news.put(l_key, l_return.get(l_key));
						}
					}
				}
			}

		}
		catch (SFFault e)
		{
			switch (e.getCode())
			{
				case SFConstants.K_I_CODE_NO_NETWORK:
					throw new SFNoNetwork(e.getCode());
				case SFConstants.K_I_CODE_INTERNAL_ERROR:
					throw new SFInternalError(e.getCode());
				case SFConstants.K_I_CODE_NOT_LOGGED_IN:
					throw new SFNotLoggedIn(e.getCode());
				case SFConstants.K_I_CODE_SERVICE_NOT_FOUND:
					throw new SFServiceNotFound(e.getCode());
				case SFConstants.K_I_CODE_INVALID_ARGUMENT:
					throw new SFInvalidArgument(e.getCode());
				case SFConstants.K_I_CODE_APP_UPDATE_REQUIRED:
					throw new SFAppUpdateRequired(e.getCode());
				// Only findById maps the news-not-found code; the other two methods would print it
				// and return null.
				case SFConstants.K_I_CODE_NEWS_NOT_FOUND:
					throw new SFNewsNotFound(e.getCode());
				default:
					e.printStackTrace();
			}
		}
		return l_news;
	}
}
