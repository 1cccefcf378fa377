/*
 * Encodes a value as tag, length and payload, picking the tag from the value's runtime type.
 * Arrays, Hashtables and exceptions are first encoded into a scratch buffer so their total length
 * is known before the tag is written. Their elements go back through _write. Byte order and
 * charset mirror BriveRenInputStream, so the two classes must change together.
 */
package briveren;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

public class BriveRenOutputStream implements Constants {
  /**
   * byte[] is tested before the general array case because a byte[] cannot be cast to Object[].
   */
  private static final Class BYTE_ARRAY_CLASS = byte[].class;

  protected OutputStream m_output;

  private static byte[] unpack(int i) {
    return new byte[] {
      (byte)(i       & 0xFF),
      (byte)(i >>>  8 & 0xFF),
      (byte)(i >>> 16 & 0xFF),
      (byte)(i >>> 24 & 0xFF)
    };
  }
  private static byte[] unpack(long l) {
    return new byte[] {
      (byte)(l        & 0xFF),
      (byte)(l >>>  8 & 0xFF),
      (byte)(l >>> 16 & 0xFF),
      (byte)(l >>> 24 & 0xFF),
      (byte)(l >>> 32 & 0xFF),
      (byte)(l >>> 40 & 0xFF),
      (byte)(l >>> 48 & 0xFF),
      (byte)(l >>> 56 & 0xFF)
    };
  }
  private static byte[] unpack(short s) {
    return new byte[] {
      ((byte)(s & 0xFF)),
      ((byte)((s >> 8) & 0xFF)),
    };
  }
  private static byte[] unpack(float f) {
    return unpack(Float.floatToIntBits(f));
  }
  private static byte[] unpack(boolean b) {
    return new byte[] { (byte)(b ? 1 : 0) };
  }
  private static byte[] unpack(String s) throws UnsupportedEncodingException {
    return BriveRen.UTF8 ? s.getBytes("UTF-8") : s.getBytes();
  }

  private static void _write(OutputStream out,Object o) throws IOException {
    // null is turned into false only when ENABLE_NULL is set; the reader turns false back into
    // null.
    if (BriveRen.ENABLE_NULL && o == null) {
      o = Boolean.FALSE;
    }
    
    if (o instanceof String   ) {
      writeTag(out,STRING_TAG,unpack((String)o));
    } else
    if (o instanceof Integer  ) {
      writeTag(out,INTEGER_TAG,unpack(((Integer) o).intValue()));
    } else
    if (o.getClass() == BYTE_ARRAY_CLASS) {
      writeTag(out,BASE64_TAG,(byte[])o);
    } else
    if (o.getClass().isArray()) {
      // Any primitive array other than byte[] fails this cast with ClassCastException.
      Object[] a   = (Object[])o;
      // the reader takes the count as a signed short
      if (a.length > Short.MAX_VALUE) {
        throw new IOException("Too many array elements ["+a.length+"]");
      }
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      // The count goes first as two little-endian bytes, followed by each element as a full tagged
      // value.
      buf.write(unpack((short)a.length));
      for (int i=0;i<a.length;i++) {
        _write(buf,a[i]);
      }
      writeTag(out,ARRAY_TAG,buf.toByteArray());
    } else
    if (o instanceof Hashtable) {
      Hashtable h   = (Hashtable)o;
      // the reader takes the count as one unsigned byte
      if (h.size() > 255) {
        throw new IOException("Too many struct entries ["+h.size()+"]");
      }
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      // One count byte. Entries follow in the order of the Hashtable's enumeration, not insertion
      // order.
      buf.write((byte)h.size());
      Enumeration e = h.keys();
      while (e.hasMoreElements()) {
        Object key   = e.nextElement();
        Object value = h.get(key);
        _write(buf,key);
        _write(buf,value);
      }
      writeTag(out,STRUCT_TAG,buf.toByteArray());
    } else
    if (o instanceof Date     ) {
      writeTag(out,DATETIME_TAG,unpack(((Date)o).getTime()));
    } else 
    if (o instanceof Boolean  ) {
      writeTag(out,BOOLEAN_TAG,unpack(((Boolean)o).booleanValue()));
    } else
    if (o instanceof Float    ) {
      writeTag(out,FLOAT_TAG,unpack(((Float)o).floatValue()));
    } else
    if (o instanceof Exception && !(o instanceof FaultException)) {
      Exception e = (Exception)o;
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      buf.write(unpack((short)-1));
      buf.write(unpack(e.getMessage() == null ? "" : e.getMessage()));
      writeTag(out,FAULT_TAG,buf.toByteArray());
    } else 
    if (o instanceof FaultException) {
      FaultException e = (FaultException)o;
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      buf.write(unpack(e.m_code));
      buf.write(unpack(e.getMessage() == null ? "" : e.getMessage()));
      writeTag(out,FAULT_TAG,buf.toByteArray());
    } else {
      throw new IOException("Unable to write unsupported type ["+o.getClass().getName()+"]");
    }
  }

  private static void writeTag(OutputStream out,int type,byte[] value) throws IOException {
    // The length that follows counts only the payload, not the tag or the length bytes.
    out.write(type);
    writeTagLength(out,value.length);
    out.write(value);
  }

  // lengths above 127 take four bytes big-endian with the high bit set
  private static void writeTagLength(OutputStream out,int l) throws IOException {
    // Example: 200 becomes 0x800000C8 and is written as 80 00 00 C8. Values up to 127 take one
    // byte, whose clear high bit tells the reader the length is short.
    if (l > 127) {
      l |= 0x80000000;
      out.write(new byte[] {
        (byte)(l>>24),
        (byte)(l>>16),
        (byte)(l>>8),
        (byte)(l)
      });
    } else {
      out.write(l);
    }
  }

  public BriveRenOutputStream(OutputStream stream) {
    // With a null stream, bytes go to an internal buffer that only subclasses can reach through
    // m_output.
    m_output = stream == null ? new ByteArrayOutputStream() : stream;
  }

  public void write(Object o) throws IOException {
    _write(m_output,o);
  }
}
