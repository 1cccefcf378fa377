/*
 * Items accumulate across pages: addPaginatedList appends another list's items and takes over its
 * total, nextPage moves the page counter forward, and clear empties the items and goes back to
 * page one.
 */
package tallano.snappfid.master.services.services.model;

import java.io.Serializable;
import java.util.Vector;

/**
 * Cette classe represente une list paginated.
 * Elle implemente l'interface Serializable afin de pouvoir etre ecrite ou lue
 * en binaire.
 *
 */
public class SFPaginatedList implements Serializable {

	public static final String
	K_S_FIELD_PAGINATED_LIST_ITEMS	  	= "items",
	K_S_FIELD_PAGINATED_LIST_TOTAL		= "total",
	K_S_FIELD_PAGINATED_LIST_PAGE 		= "page",
	K_S_FIELD_PAGINATED_LIST_PER_PAGE	= "per_page";

	/**
	 * SerialVersionUID pour la serialisation
	 */
	private static final long serialVersionUID = 1L;

	private Vector items;
	private Integer total, page, perPage;

	public SFPaginatedList(int p_perPage) {
		items = new Vector();
		total = 0;
		page  = 1;
		perPage = p_perPage;
	}
	
	public SFPaginatedList(Vector p_items, Integer p_total, Integer p_page, Integer p_perPage) {
		this.items = p_items;
		this.total = p_total;
		this.page  = p_page;
		this.perPage  = p_perPage;
	}

	/**
	 * If this list is empty, it takes the other list's Vector itself instead of copying it, so
	 * later adds here also change that list. Otherwise the items are appended in order. The total
	 * is replaced, not summed: 20 items held plus 20 added with total 55 gives 40 items and total
	 * 55.
	 */
	public void addPaginatedList(SFPaginatedList p_paginatedList) {
		
		if(items.size() == 0) {
			this.items = p_paginatedList.items;
		} else {
			for(int i=0; i < p_paginatedList.items.size(); i++) {
				this.items.add(p_paginatedList.items.elementAt(i));
			}
		}
		this.total = p_paginatedList.total;
	}
	
	/**
	 * perPage is left unchanged, so a reload keeps the same page size.
	 */
	public void clear() {
		this.items.clear();
		this.total = 0;
		this.page = 1;
	}
	
	public Vector getItems() {
		return this.items;
	}

	public Integer getPage() {
		return this.page;
	}

	public Integer getPerPage() {
		return this.perPage;
	}

	public Integer getTotal() {
		return this.total;
	}

	/**
	 * Unboxing fails with a NullPointerException if page was set to null.
	 */
	public void nextPage() {
		this.page++;
	}

	public void setItems(Vector p_items) {
		this.items = p_items;
	}

	public void setPage(Integer p_page) {
		this.page = p_page;
	}

	public void setPerPage(Integer p_perPage) {
		this.perPage = p_perPage;
	}
	
	public void setTotal(Integer p_total) {
		this.total = p_total;
	}
	
	/**
	 * Cette methode surcharge celle de la classe Object et retourne une chaine lisible
	 * representant la paginated list.
	 */
	@Override
	public String toString() {
		String l_string = "";

		l_string += "items : " + items + "\n";
		l_string += "total : " + total + "\n";
		l_string += "page : "  + page  + "\n";
		l_string += "perPage : " + perPage;

		return l_string;
	}

}
