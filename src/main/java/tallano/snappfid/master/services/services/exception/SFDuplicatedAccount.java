package tallano.snappfid.master.services.services.exception;

/**
 * Exception metier
 * Cette exception est levee lors de la création d'un compte et signifie que le compte qui est en train d'être crée existe deje.
 */
public class SFDuplicatedAccount extends SFFault {

	public SFDuplicatedAccount(int p_errorCode) {
		super(p_errorCode);
	}

	/**
	 * Returns fixed text for any error code. It covers both an existing account and a loyalty card
	 * already registered with the address.
	 */
	@Override
	public String getMessage() {

		return "Votre adresse mail est deje utilisee car vous possedez un compte sur boutique.example ou une carte de fidelite est " +
				"deje enregistree avec cette adresse mail.";
	}
}
