/*
 * Serializable pairing of a service id with a geo-push flag; SFListApp treats the id as the key
 * that identifies an app.
 */
package tallano.snappfid.master.services.sfservice;

import java.io.Serializable;

public class SFApp implements Serializable {
	private static final long serialVersionUID = 1L;

	private int serviceId = 0;
	private boolean geoPush = false;

	public SFApp(int p_serviceId, boolean p_geoPush) {
		serviceId = p_serviceId;
		this.geoPush = p_geoPush;
	}

	public int getServiceId() {
		return serviceId;
	}

	public boolean isGeoPush() {
		return geoPush;
	}

	public void setGeoPush(boolean p_geoPush) {
		this.geoPush = p_geoPush;
	}

	@Override
	public String toString() {
		String l_text = "";

		// The two fields are joined with a blank line between them.
		l_text += "m_serviceId : " + serviceId + "\n\n";
		l_text += "m_geoPush : " + geoPush;

		return l_text;
	}
}
