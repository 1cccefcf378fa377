package tallano.snappfid.master.services.services.exception;

/**
 * Exception metier
 * Cette exception est levee lorsque l'operation en cours ne peut etre effective car le compte d'un utilisateur est manquant.
 */
public class SFAccountNotFound extends SFFault {

	/**
	 * The error code is only handed to SFFault; getMessage below ignores it.
	 */
	public SFAccountNotFound(int p_errorCode) {
		super(p_errorCode);
	}

	@Override
	public String getMessage() {

		return "Ce compte n'existe pas.";
	}
}
