package tallano.snappfid.master.services.services.model;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Cette classe represente une boutique.
 * Elle herite de la classe Hashtable afin de gerer d'une facon dynamique les champs
 * qui composent une boutique;
 * Elle herite de l'interface Serializable afin de pouvoir etre ecrite ou lue
 * en binaire.
 *
 */
public class SFRetail extends Hashtable implements Serializable {

	/**
	 * SerialVersionUID pour la serialisation
	 */
	private static final long serialVersionUID = 1L;

	// Liste des objets non serialisables
	private transient Hashtable unserializable;

	/**
	 * Deserialization bypasses this constructor and leaves the transient table null.
	 * putUnserializable recreates it.
	 */
	public SFRetail() {
		unserializable = new Hashtable();
	}
	
	/**
	 * Redefinition de la methode put qui ignore une entree dont la valeur est a null
	 */
	@Override
	public synchronized Object put(Object p_key, Object p_value) {
		// A null value is skipped rather than thrown; an existing entry for the key is left in
		// place.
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
	 * Cette methode surcharge celle de la classe Object et retourne une chaine debuggable
	 * representant la boutique.
	 */
	@Override
	public String toString() {
		String l_string = "";

		// Writes one "key=value" line per entry, in Hashtable order; with no entries the result is
		// "".
		for(Iterator l_entry = entrySet().iterator(); l_entry.hasNext();) {
			l_string += (l_entry.next() + "\n");
		}

		return l_string;
	}

}
