/*
 * Loads retail entries from the server as a paginated list, either near a latitude and longitude
 * within a distance for a given page, or for a page size at a position. Both methods share one
 * shape. Null arguments raise SFInvalidArgument, the Hashtable reply becomes SFRetail items plus
 * total, page and per_page, and a fault is mapped by its code to a checked exception. Neither
 * method reads or writes a cache, so a no-network fault always surfaces as SFNoNetwork.
 */
package tallano.snappfid.master.services.services;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFFault;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.services.services.model.SFPaginatedList;
import tallano.snappfid.master.services.services.model.SFRetail;

public class SFRetailServices extends SFBaseServices {

    /**
     * Service names sent with the matching K_I_ constants; each method uses exactly one of them.
     */
    private static final String K_S_RETAIL_FIND_ALL_BY_LOCATION = "retail.find_all_by_location";
    private static final String K_S_RETAIL_FIND_ALL_BY_PAGE_SIZE = "retail.find_all_by_page_size";

    public static SFPaginatedList findAllByLocation(Float p_latitude, Float p_longitude, Integer p_distance, Integer p_page, Integer p_perPage) throws SFNotLoggedIn, SFAppUpdateRequired, SFNoNetwork, SFServiceNotFound, SFInternalError, SFInvalidArgument {
        SFPaginatedList l_return = null;

        // Every argument is required, including page and per-page; none has a default.
        if (p_latitude == null || p_longitude == null || p_distance == null || p_page == null || p_perPage == null) {
            throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
        }

        try {
            // Arguments are sent positionally as latitude, longitude, distance, page and per-page.
            Hashtable l_services = (Hashtable) remoteCall(SFConstants.K_I_RETAIL_FIND_ALL_BY_LOCATION, K_S_RETAIL_FIND_ALL_BY_LOCATION, new Object[]{p_latitude, p_longitude, p_distance, p_page, p_perPage});

            if (l_services != null) {
                Vector<SFRetail> l_items = null;
                Integer l_per_page = null;
                Integer l_total = null;
                Integer l_page = null;


                // Without an items key the list gets null items, not an empty vector; with one,
                // each array element must be a Hashtable.
                if (l_services.get("items") != null) {
                    l_items = new Vector<SFRetail>();
                    Object[] l_retailsReturn = (Object[]) l_services.get("items");

                    for (int i = 0; i < l_retailsReturn.length; i++) {
                        Hashtable l_hashReturn = (Hashtable) l_retailsReturn[i];
                        SFRetail l_retail = new SFRetail();

                        // Only non-null entries are copied, so each SFRetail holds just the fields
                        // the server filled.
                        Iterator<String> l_keyIterator = l_hashReturn.keySet().iterator();
                        while (l_keyIterator.hasNext()) {
                            String l_key = l_keyIterator.next();
                            if (l_hashReturn.get(l_key) != null)
                                l_retail.put(l_key, l_hashReturn.get(l_key));
                        }

                        l_items.add(l_retail);
                    }
                }

                // Each paging field stays null when absent and must be an Integer when present,
                // otherwise the cast throws.
                if (l_services.get("total") != null)
                    l_total = (Integer) l_services.get("total");

                if (l_services.get("per_page") != null)
                    l_per_page = (Integer) l_services.get("per_page");

                if (l_services.get("page") != null)
                    l_page = (Integer) l_services.get("page");

                // Example: a reply with two items, total 7, page 1 and no per_page gives a list of
                // two SFRetail with total 7, page 1 and per_page null.
                l_return = new SFPaginatedList(l_items, l_total, l_page, l_per_page);
            }
        } catch (SFFault e) {
            switch (e.getCode()) {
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
                // Unknown codes are printed only, and null is returned.
                default:
                    e.printStackTrace();
            }
        }

        return l_return;
    }

    public static SFPaginatedList findAllByPageSize(Float p_latitude, Float p_longitude, Integer p_pageSize) throws SFNotLoggedIn, SFAppUpdateRequired, SFNoNetwork, SFServiceNotFound, SFInternalError, SFInvalidArgument {
        SFPaginatedList l_return = null;

        // Only three values are checked: this call takes a page size but no page number or
        // distance.
        if (p_latitude == null || p_longitude == null || p_pageSize == null) {
            throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
        }

        try {
            // Sent positionally as latitude, longitude and page size; the reply is read exactly as
            // in findAllByLocation.
            Hashtable l_services = (Hashtable) remoteCall(SFConstants.K_I_RETAIL_FIND_ALL_BY_PAGE_SIZE, K_S_RETAIL_FIND_ALL_BY_PAGE_SIZE, new Object[]{p_latitude, p_longitude, p_pageSize});

            if (l_services != null) {
                Vector<SFRetail> l_items = null;
                Integer l_per_page = null;
                Integer l_total = null;
                Integer l_page = null;


                if (l_services.get("items") != null) {
                    l_items = new Vector<SFRetail>();
                    Object[] l_retailsReturn = (Object[]) l_services.get("items");

                    for (int i = 0; i < l_retailsReturn.length; i++) {
                        Hashtable l_hashReturn = (Hashtable) l_retailsReturn[i];
                        SFRetail l_retail = new SFRetail();

                        Iterator<String> l_keyIterator = l_hashReturn.keySet().iterator();
                        while (l_keyIterator.hasNext()) {
                            String l_key = l_keyIterator.next();
                            if (l_hashReturn.get(l_key) != null)
                                l_retail.put(l_key, l_hashReturn.get(l_key));
                        }

                        l_items.add(l_retail);
                    }
                }

                if (l_services.get("total") != null)
                    l_total = (Integer) l_services.get("total");

                if (l_services.get("per_page") != null)
                    l_per_page = (Integer) l_services.get("per_page");

                if (l_services.get("page") != null)
                    l_page = (Integer) l_services.get("page");

                // page and per_page come from the reply, so they are null if the server leaves
                // them out, even though a page size was sent.
                l_return = new SFPaginatedList(l_items, l_total, l_page, l_per_page);
            }
        } catch (SFFault e) {
            switch (e.getCode()) {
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
                // Unknown codes are printed only; the method then returns null.
                default:
                    e.printStackTrace();
            }
        }

        return l_return;
    }
}
