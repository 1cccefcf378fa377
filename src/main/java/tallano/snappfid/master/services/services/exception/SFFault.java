/*
 * Carries a numeric fault code, and the message is built from that code alone: code 203 gives
 * "Code erreur : 203".
 */
package tallano.snappfid.master.services.services.exception;

/**
 * Base of every typed fault of the SF*Services. It is a Throwable and not an Exception, so the
 * catch (Exception) blocks of SFBaseServices.remoteCall let it through to the caller.
 */
public class SFFault extends Throwable {

	private int m_code;

	public SFFault(int p_errorCode) {
		m_code = p_errorCode;
	}

	public int getCode() {
		return m_code;
	}

	@Override
	public String getMessage() {
		return "Code erreur : " + m_code;
	}
}
