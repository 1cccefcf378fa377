package tallano.snappfid.master.services.services.exception;

/**
 * Exception technique
 * Cette exception est levee lorsqu'une donnee identique A celle attendue a ete trouvee. 
 * Cette exception ne doit pas etre utilisee si ce duplicata ne perturbe pas fonctionnellement l'operation en cours.
 */
public class SFDuplicatedData extends SFFault {

	public SFDuplicatedData(int p_errorCode) {
		super(p_errorCode);
	}

	/**
	 * The text repeats the usage rule from the class comment. It is the same for every error code,
	 * so the duplicated item is never named.
	 */
	@Override
	public String getMessage() {

		return "Une information identique e celle attendue a ete trouvee." +
				" Cette exception ne doit pas etre utilisee si ce duplicata ne perturbe pas fonctionnellement l'operation en cours.";
	}
}
