package tallano.snappfid.master.services.services.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Cette classe represente une news.
 * Elle herite de la classe Hashtable afin de gerer d'une facon dynamique les champs
 * qui composent une news;
 * Elle herite de l'interface Serializable afin de pouvoir etre ecrite ou lue
 * en binaire.
 *
 */
public class SFNews extends Hashtable implements Serializable {

	public static final String
	K_S_FIELD_NEWS_REFERENCE = "reference",
	K_S_FIELD_NEWS_ID		 = "id";

	/**
	 * SerialVersionUID pour la serialisation
	 */
	private static final long serialVersionUID = 1L;

	// Liste des objets non serialisables
	private transient Hashtable unserializable;

	public SFNews() {
		unserializable = new Hashtable();
	}
	
	/**
	 * putAll goes through the put override below, so entries with null values are skipped. A null
	 * map throws.
	 */
	public SFNews(HashMap<String, Object> p_map) {
		this.putAll(p_map);
		// Assigned after putAll, which is harmless because put never touches this table.
		unserializable = new Hashtable();
	}
	
	/**
	 * Redefinition de la methode put qui ignore une entree dont la valeur est a null
	 */
	@Override
	public synchronized Object put(Object p_key, Object p_value) {
		// A null value is ignored rather than thrown, so it can neither remove nor overwrite an
		// entry.
		return p_value == null ? null : super.put(p_key, p_value);
	}

	public void putUnserializable(Object p_key, Object p_value) {
		if (p_key != null && p_value != null) {
			if (unserializable == null) {
				unserializable = new Hashtable();
			}

			unserializable.put(p_key, p_value);
		}
	}

	public Object getUnserializable(Object p_key) {
		return unserializable == null ? null : unserializable.get(p_key);
	}

	/**
	 * Returns false when the transient table is null, as it is after deserialization.
	 */
	public boolean containsKeyUnserializable(String p_key) {
		return unserializable == null ? false : unserializable.containsKey(p_key);
	}
	
	/**
	 * Cette methode surcharge celle de la classe Object et retourne une chaine debuggable
	 * representant la news.
	 */
	@Override
	public String toString() {
		String l_string = "";

		for(Iterator l_entry = entrySet().iterator(); l_entry.hasNext();) {
			l_string += (l_entry.next() + "\n");
		}

		return l_string;
	}

}
