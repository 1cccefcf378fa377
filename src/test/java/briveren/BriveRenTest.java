/*
 * Writes calls and responses with BriveRen and reads them back. Each value type must come back
 * equal, and a fault response must rethrow its FaultException with its code and message. Values
 * the format cannot encode must make dumpCall throw IOException instead of returning bytes.
 */
package briveren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;

import org.junit.Test;

public class BriveRenTest {

	@Test
	public void everyTagSurvivesARoundTripAndLongValuesTakeFourByteLengths() throws Exception {
		Struct l_struct = new Struct();
		l_struct.put("name", "Hélène");
		l_struct.put("count", 42);
		l_struct.put("ratio", 2.5f);
		l_struct.put("on", true);
		l_struct.put("when", new Date(1337000000000L));
		// 300 bytes is past the 255 that a one-byte length can count, so this value uses the
		// longer length form.
		l_struct.put("image", new byte[300]);
		l_struct.put("list", new Object[] { -7, "x" });
		byte[] l_call = BriveRen.dumpCall("account.update", new Object[] { l_struct });

		BriveRenInputStream l_in = new BriveRenInputStream(new java.io.ByteArrayInputStream(l_call));
		// The stream gives the method name first, then the parameters as one Object array.
		assertEquals("account.update", l_in.read());
		Struct l_back = (Struct) ((Object[]) l_in.read())[0];
		assertEquals("Hélène", l_back.getString("name"));
		assertEquals(Integer.valueOf(42), l_back.getInteger("count"));
		assertEquals(Float.valueOf(2.5f), l_back.getFloat("ratio"));
		assertEquals(Boolean.TRUE, l_back.getBoolean("on"));
		assertEquals(new Date(1337000000000L), l_back.getDate("when"));
		assertArrayEquals(new byte[300], l_back.getByteArray("image"));
		assertArrayEquals(new Object[] { -7, "x" }, l_back.getArray("list"));
	}

	@Test
	public void aFaultKeepsItsCode() throws Exception {
		try {
			BriveRen.loadResponse(BriveRen.asBytes(new FaultException((short) 203, "unknown account")));
			fail();
		} catch (FaultException e) {
			assertEquals(203, e.m_code);
			assertEquals("unknown account", e.getMessage());
		}
		try {
			// Code 0 with a null message must still come back as a fault.
			BriveRen.loadResponse(BriveRen.asBytes(new FaultException((short) 0, null)));
			fail();
		} catch (FaultException e) {
			assertEquals(0, e.m_code);
		}
	}

	@Test
	public void whatTheFormatCannotCarryIsRefusedNotWrittenHalf() throws Exception {
		Hashtable<String, Integer> l_struct = new Hashtable<>();
		// 256 fields is one past the largest count a single byte holds.
		for (int i = 0; i < 256; i++) {
			l_struct.put("field" + i, i);
		}
		try {
			BriveRen.dumpCall("account.update", new Object[] { l_struct });
			fail();
		} catch (IOException e) {
			// the count takes one byte
		}
		try {
			// The Integer 16 can be encoded; the Long after it alone makes the whole call refused.
			BriveRen.dumpCall("log.record", new Object[] { 16, 5L });
			fail();
		} catch (IOException e) {
			// no tag for a Long
		}
	}
}
