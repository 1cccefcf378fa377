package tallano.snappfid.master.services.services.exception;

/**
 * Exception metier
 * Cette exception est levee lors de la recherche d'une news par son code et signifie que cette derniere n'a pas été trouvée.
 */
public class SFNewsNotFound extends SFFault {

	public SFNewsNotFound(int p_errorCode) {
		super(p_errorCode);
	}

	/**
	 * Returns fixed text; the code of the news that was looked up is not included.
	 */
	@Override
	public String getMessage() {

		return "La news n'existe pas";
	}
}
