package tallano.snappfid.master.services.services.exception;

/**
 * Exception technique
 * Cette exception est levee lorsqu'une opération nécessitant une connexion effective se termine par l'impossibilité d'y accéder.
 */
public class SFNoNetwork extends SFFault {

	public SFNoNetwork(int p_errorCode) {
		super(p_errorCode);
	}

	/**
	 * Returns the same text whatever error code was passed to SFFault.
	 */
	@Override
	public String getMessage() {

		return "Aucune connexion disponible.";
	}
}
