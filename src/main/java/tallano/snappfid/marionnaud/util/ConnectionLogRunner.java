package tallano.snappfid.marionnaud.util;

import tallano.snappfid.master.services.services.SFConstants;
import tallano.snappfid.master.services.services.SFLogServices;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;

/**
 * The record call runs on its own thread once start() is called. Calling run() directly would
 * block the caller instead.
 */
public class ConnectionLogRunner extends Thread {
	
	/**
	 * Attribute Log Action; only action 16 is recorded.
	 */
	private int m_action;
	/**
	 * Attribute ID passed to the log record.
	 */
	private int m_id;
	/**
	 * Attribute value passed to the log record.
	 */
	private String m_value;
	
	/**
	 * Constructor of the class
	 * @param p_action, Log Action.
	 * @param p_id, ID passed to the log record.
	 * @param p_value, String value passed to the log record.
	 */
	public ConnectionLogRunner(int p_action, int p_id, String p_value) {
		super();
		m_action = p_action;
		m_id = p_id;
		m_value = p_value;
	}
	
	
	/**
	 * Constructor of the class
	 * @param p_action, Log Action.
	 * @param p_id, ID passed to the log record.
	 * @param p_value, int value passed to the log record.
	 */
	public ConnectionLogRunner(int p_action, int p_id, int p_value) {
		super();
		m_action = p_action;
		m_id = p_id;
		m_value = String.valueOf(p_value);
	}
	
	/**
	 * Method which records the log through SFLogServices.record.
	 */
	@Override
	public void run() {
		// Any other action value ends the thread without recording anything.
		if (m_action == SFConstants.K_I_LOG_RECORD) {
			try {
				SFLogServices.record(m_id, m_value);
			} catch (SFInvalidArgument e) {
				// A rejected argument is only printed, so the code that started the thread never
				// learns of it.
				e.printStackTrace();
			}
		}
	}

}
