package tallano.snappfid.master.services.services.exception;

/**
 * Exception technique
 * Cette exception est levee lorsqu'un problème d'accès e une ressource non nécessaire au fonctionnement de l'opération en cours survient.
 */
public class SFInternalError extends SFFault {

	public SFInternalError(int p_errorCode) {
		super(p_errorCode);
	}

	/**
	 * Same text as SFDataNotFound; only the class and the error code tell them apart.
	 */
	@Override
	public String getMessage() {

		return "Une erreur interne est survenue.";
	}
}
