package tallano.snappfid.master.services.services.exception;

/**
 * Exception technique
 * Cette exception est levee lorsqu'un service attendu n'a pas ete trouve. Semantique analogue A DataNotFound.
 */
public class SFServiceNotFound extends SFFault {

	public SFServiceNotFound(int p_errorCode) {
		super(p_errorCode);
	}

	/**
	 * Returns fixed text; the missing service is not named, whatever the error code.
	 */
	@Override
	public String getMessage() {

		return "Le service attendu n'a pas ete trouve. Semantique analogue e DataNotFound.";
	}
}
