package tallano.snappfid.master.services.services.exception;

/**
 * Exception technique
 * Cette exception est levee lorsqu'une donnee attendue n'a pas pu etre trouvee.
 */
public class SFDataNotFound extends SFFault {

	public SFDataNotFound(int p_errorCode) {
		super(p_errorCode);
	}

	/**
	 * Same text as SFInternalError, so the two differ only by class and error code.
	 */
	@Override
	public String getMessage() {

		return "Une erreur interne est survenue.";
	}
}
