/*
 * Base for tests on the default seed file: a server and a new Screens are made before each test,
 * and the server is stopped after it.
 */
package tallano.snappfid.marionnaud;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;

import backend.BackendServer;

/**
 * A test of the running app: the back end's stand-in runs on its sample data and a fresh back
 * stack follows the screens.
 */
public abstract class WithBackend {

	protected BackendServer m_server;
	protected Screens m_screens;

	@Before
	public void startBackend() throws IOException {
		m_server = Device.startBackend();
		m_screens = new Screens();
	}

	@After
	public void stopBackend() {
		m_server.stop();
	}
}
