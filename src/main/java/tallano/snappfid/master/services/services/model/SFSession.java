package tallano.snappfid.master.services.services.model;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Cette classe represente une session.
 * Elle herite de la classe Hashtable afin de gerer d'une facon dynamique les champs
 * qui composent une session;
 * Elle herite de l'interface Serializable afin de pouvoir etre ecrite ou lue
 * en binaire.
 *
 */
public class SFSession extends Hashtable implements Serializable{

	public static final String
	K_S_FIELD_SESSION_CUSTOMER_ID = "ba_customer_id",
	K_S_FIELD_SESSION_STORE_ID	  = "store_id";

	/**
	 * SerialVersionUID pour la serialisation
	 */
	private static final long serialVersionUID = 1L;

	// Liste des objets non serialisables
	private transient Hashtable unserializable;

	/**
	 * A deserialized session skips this constructor, so the transient table is null until
	 * putUnserializable recreates it.
	 */
	public SFSession() {
		unserializable = new Hashtable();
	}
	
	/**
	 * Redefinition de la methode put qui ignore une entree dont la valeur est a null
	 */
	@Override
	public synchronized Object put(Object p_key, Object p_value) {
		// A null value is ignored instead of throwing, so an entry cannot be cleared this way. A
		// null key still throws.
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
	 * representant la session.
	 */
	@Override
	public String toString() {
		String l_string = "";

		// Writes one "key=value" line per entry, in Hashtable order; an empty session gives "".
		for(Iterator l_entry = entrySet().iterator(); l_entry.hasNext();) {
			l_string += (l_entry.next() + "\n");
		}

		return l_string;
	}

}
