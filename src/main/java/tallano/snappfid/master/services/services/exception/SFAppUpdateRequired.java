package tallano.snappfid.master.services.services.exception;

/**
 * Exception technique
 * Cette exception signale qu'une mise A jour de l'application est requise.
 */
public class SFAppUpdateRequired extends SFFault {

	public SFAppUpdateRequired(int p_errorCode) {
		super(p_errorCode);
	}

	/**
	 * Returns the same text for every error code; the required version is not named.
	 */
	@Override
	public String getMessage() {

		return "Une nouvelle version de l'application est disponible et sa mise e jour est imperative.";
	}
}
