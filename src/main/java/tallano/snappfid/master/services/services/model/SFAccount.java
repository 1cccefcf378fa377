package tallano.snappfid.master.services.services.model;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Cette classe represente un compte client.
 * Elle herite de la classe Hashtable afin de gerer d'une facon dynamique les champs
 * qui composent un compte;
 * Elle herite de l'interface Serializable afin de pouvoir etre ecrite ou lue
 * en binaire.
 *
 */
public class SFAccount extends Hashtable implements Serializable {

	public static final String
	K_S_FIELD_ACCOUNT_REFERENCE  		= "reference";

	/**
	 * SerialVersionUID pour la serialisation
	 */
	private static final long serialVersionUID = 1L;

	// Liste des objets non serialisables
	private transient Hashtable unserializable;

	/**
	 * Deserialization skips this constructor and leaves the transient table null. This is why
	 * putUnserializable creates it lazily and getUnserializable checks for null.
	 */
	public SFAccount() {
		unserializable = new Hashtable();
	}
	
	/**
	 * Redefinition de la methode put qui ignore une entree dont la valeur est a null
	 */
	@Override
	public synchronized Object put(Object p_key, Object p_value) {
		// A plain Hashtable throws on a null value. Here the value is dropped instead: any
		// existing entry for the key stays and null is returned. A null key still throws.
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
	 * representant le compte.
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
