/*
 * Runs aapt on the packaged resources and matches each spec line of this package. For each match
 * it loads the nested R class for the type by reflection and compares that field's value with the
 * dumped id. More than 300 matches are required, so an empty or failed dump cannot pass.
 */
package tallano.snappfid.marionnaud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Every resource that aapt packages has the id the committed R.java gives it, so the code finds
 * what it asks for.
 */
public class ResourceIdsTest {

	@Test
	public void packagedIdsMatchTheCommittedR() throws Exception {
		Process l_aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").redirectErrorStream(true).start();
		// Group 1 is the eight-digit hex id, group 2 the resource type and group 3 the entry name.
		Pattern l_spec = Pattern.compile("spec resource 0x([0-9a-f]{8}) tallano\\.snappfid\\.marionnaud:(\\w+)/([\\w.]+):");
		int l_count = 0;
		try (BufferedReader l_in = new BufferedReader(new InputStreamReader(l_aapt.getInputStream()))) {
			for (String l_line; (l_line = l_in.readLine()) != null;) {
				Matcher m = l_spec.matcher(l_line);
				if (m.find()) {
					// The nested class is loaded as R$type, and dots in entry names become
					// underscores to match the R field name.
					int l_expected = R.class.getClassLoader().loadClass(R.class.getName() + "$" + m.group(2)).getField(m.group(3).replace('.', '_')).getInt(null);
					// The id is parsed as a long and then cast, because values from 0x80000000 up
					// overflow parseInt. For example, 0x7f020001 gives 2130837505.
					assertEquals(m.group(2) + "/" + m.group(3), l_expected, (int) Long.parseLong(m.group(1), 16));
					l_count++;
				}
			}
		}
		assertTrue(l_count > 300);
	}
}
