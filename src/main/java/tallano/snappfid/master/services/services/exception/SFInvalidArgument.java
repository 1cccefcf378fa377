package tallano.snappfid.master.services.services.exception;

/**
 * Exception technique
 * Cette exception est levee lorsqu'un problème de format des arguments passes est detecte: e le type
 * est incorrect (ex: valeur flottante au lieu d'un entier), e les contraintes sur la valeur passee sont
 * incorrectes (ex: entier negatif alors qu'attendu positif, attribut de structure attendu manquant, etc...)
 */
public class SFInvalidArgument extends SFFault {

	public SFInvalidArgument(int p_errorCode) {
		super(p_errorCode);
	}

	/**
	 * The text lists both kinds of argument error (wrong type, broken value constraint). It never
	 * says which one occurred or which argument caused it.
	 */
	@Override
	public String getMessage() {

		return "Le format des arguments passes est invalide: e le type est incorrect (ex: valeur flottante au " +
				"lieu d'un entier), e les contraintes sur la valeur passee sont incorrectes (ex: entier negatif" +
				" alors qu'attendu positif, attribut de structure attendu manquant, etc...)";
	}
}
