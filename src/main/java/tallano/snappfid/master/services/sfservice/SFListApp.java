/*
 * Serializable list of SFApp entries keyed by service id; adding an app replaces entries with the
 * same id or appends it, lookup returns the first match or null, and removal goes by id.
 */
package tallano.snappfid.master.services.sfservice;

import java.io.Serializable;
import java.util.Vector;

public class SFListApp implements Serializable {
	private static final long serialVersionUID = 1L;

	private Vector<SFApp> m_listApp = new Vector<SFApp>();

	public void addSFApp(SFApp p_app) {
		if ((m_listApp != null) && (p_app != null)) {
			boolean l_appAlreadyAdded = false;

			for (int i = 0; i < m_listApp.size(); i++) {
				if (m_listApp.elementAt(i).getServiceId() == p_app.getServiceId()) {
					l_appAlreadyAdded = true;
					// The loop continues after a match, so every entry with that id is replaced by
					// the same object.
					m_listApp.setElementAt(p_app, i);
				}
			}

			if (!l_appAlreadyAdded) {
				m_listApp.add(p_app);
			}
		}
	}

	public SFApp getApp(int p_serviceId) {
		if (m_listApp != null) {
			for (int i = 0; i < m_listApp.size(); i++) {
				if (m_listApp.elementAt(i).getServiceId() == p_serviceId) {
					return m_listApp.elementAt(i);
				}
			}
		}

		return null;
	}

	public Vector<SFApp> getListApp() {
		return m_listApp;
	}

	/**
	 * p_app is dereferenced on each pass, so a null argument throws when the list is not empty.
	 */
	public void removeSFApp(SFApp p_app) {
		if (m_listApp != null) {
			for (int i = 0; i < m_listApp.size(); i++) {
				if (m_listApp.elementAt(i).getServiceId() == p_app.getServiceId()) {
					m_listApp.remove(i);
				}
			}
		}
	}

	@Override
	public String toString() {
		String l_text = "";

		if (m_listApp != null) {
			for (int i = 0; i < m_listApp.size(); i++) {
				// Entries are concatenated with no separator between them.
				l_text += m_listApp.get(i).toString();
			}
		}

		return l_text;
	}
}
