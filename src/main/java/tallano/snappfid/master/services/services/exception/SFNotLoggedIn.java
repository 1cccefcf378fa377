package tallano.snappfid.master.services.services.exception;

/**
 * Exception technique
 * Cette exception est levee lorsqu'une operation necessitant une session valide (e savoir: avec un login authentifie) est lancee sans
 *  que celle-ci ait ete prealablement initialisee.
 */
public class SFNotLoggedIn extends SFFault {

	public SFNotLoggedIn(int p_errorCode) {
		super(p_errorCode);
	}

	/**
	 * Returns fixed text for any error code; it does not say which operation needed the session.
	 */
	@Override
	public String getMessage() {

		return "Aucune session n'est en place.";
	}
}
