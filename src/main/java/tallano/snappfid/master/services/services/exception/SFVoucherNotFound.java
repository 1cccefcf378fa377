package tallano.snappfid.master.services.services.exception;

/**
 * Exception metier
 * Cette exception est levee lors de la recherche d'un coupon et signifie que le coupon n'a pas été trouvé.
 */
public class SFVoucherNotFound extends SFFault {

	public SFVoucherNotFound(int p_errorCode) {
		super(p_errorCode);
	}

	/**
	 * Returns fixed text; the voucher that was looked up is not named, whatever the error code.
	 */
	@Override
	public String getMessage() {

		return "Le coupon n'existe pas";
	}
}
