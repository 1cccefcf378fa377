/*
 * Decodes one value per read() call: a one-byte tag from Constants, then a length, then the
 * payload. Structs and arrays call read() again for each element. Numbers in payloads are
 * little-endian while lengths are big-endian, mirroring BriveRenOutputStream. Strings follow
 * BriveRen.UTF8, and a false boolean becomes null when BriveRen.ENABLE_NULL is set.
 */
package briveren;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;

public class   BriveRenInputStream implements Constants {
  protected  InputStream m_input = null;

  /**
   * Four bytes, little-endian. b[3] is not masked, so its sign carries into the result; for
   * example {0x01,0,0,0x80} gives 0x80000001.
   */
  private    static int packInteger(byte[] b) {
    int i = (b[3] << 24)		|	
            ((b[2]&0xFF) << 16)	|
            ((b[1]&0xFF) << 8)	|
            (b[0]&0xFF);
    return i;
  }
  private    static float packFloat(byte[] b) {
    return Float.intBitsToFloat(packInteger(b));
  }
  /**
   * Same little-endian order over eight bytes, with b[7] carrying the sign.
   */
  private    static long packLong(byte[] b) {
    return 
        (((long)b[7])        << 56) | 
        (((long)(b[6]&0xFF)) << 48) | 
        (((long)(b[5]&0xFF)) << 40) | 
        (((long)(b[4]&0xFF)) << 32) | 
        (((long)(b[3]&0xFF)) << 24) | 
        (((long)(b[2]&0xFF)) << 16) | 
        (((long)(b[1]&0xFF)) << 8) | 
         ((long)(b[0]&0xFF));
  }
  /**
   * Two bytes, little-endian. The cast to short turns 0xFF,0xFF into -1, which is how the array
   * count check can see negative values.
   */
  private    static short packShort(byte[] b) {
    return 
            (short)(
                    (b[0]&0xFF)         |
                    ((b[1]&0xFF) << 8) 
                    );
  }
  private    static short packSignedShort(byte[] b) {
    return 
            (short)(
                    (b[0]&0xFF)         |
                    ((b[1]&0xFF) << 8) 
                    );
  }
  private    static boolean packBoolean(byte[] b) {
    return b[0] == 1;
  }
  /**
   * Must match the writer's charset; both sides consult BriveRen.UTF8.
   */
  private    static String packString(byte[] b) throws UnsupportedEncodingException {
    return BriveRen.UTF8 ? new String(b,"UTF-8") : new String(b);
  }

  public BriveRenInputStream(InputStream input) {
    m_input = input;
  }

  public Object read() throws IOException {
    // At end of stream the tag is -1, which matches no case, so it reaches the default branch and
    // throws RuntimeException rather than EOFException.
    int      tag = m_input.read();
    Object   o = null;
    switch (tag) {
      case FAULT_TAG    : { 
                          // The length covers the two code bytes as well, so the message is the
                          // remaining length minus two.
                          int    length     = readTagLength();
                          o = new FaultException(packSignedShort(read(2)),packString(read(length-2)));
                          break;
                        }
      case INTEGER_TAG  : o = new Integer(packInteger(readTagValue())); break;
      case FLOAT_TAG    : o = new Float(packFloat(readTagValue())); break;
      // Under ENABLE_NULL the writer sends null as false, so every false comes back as null.
      case BOOLEAN_TAG  : o = packBoolean(readTagValue()) ? Boolean.TRUE : BriveRen.ENABLE_NULL ? null : Boolean.FALSE; break;
      case STRING_TAG   : o = packString(readTagValue()); break;
      case DATETIME_TAG : o = new Date(packLong(readTagValue())); break;
      case BASE64_TAG   : o = readTagValue(); break;
      case STRUCT_TAG   : {
                          // The total length is skipped. The entry count is a single unsigned
                          // byte, and each key and each value is a complete tagged value.
                          readTagLength();
                          int    size       = m_input.read();
                          Struct object     = new Struct();
                          for (int i=0;i<size;i++) {
                            Object key   = read();
                            Object value = read();
                            object.put(key,value);
                          }
                          o = object;
                          break;
                        }
      case ARRAY_TAG    : {
                          // The total length is skipped. The count is a two-byte short, so a count
                          // above 32767 reads as negative and is rejected below.
                          readTagLength();
                          int    size   = packShort(read(2));
                          if (size < 0) {
                            throw new IOException("Invalid array size ["+size+"]");
                          }
                          Object[] objects = new Object[size];
                          for (int i=0;i<size;i++) {
                            objects[i] = read();
                          }
                          o = objects;
                          break;
                        }
      default           : throw new RuntimeException("Unable to read unknown tag ["+tag+"]");
    }
    return o;
  }

  // one byte, or four bytes big-endian when the high bit of the first is set
  private int readTagLength() throws IOException {
    int length = m_input.read();
    if (length < 0) {
      throw new EOFException("Unexpected end of stream while reading length");
    }
    if (length>>7 == 1) {
      int b1 = m_input.read();
      int b2 = m_input.read();
      int b3 = m_input.read();
      if ((b1 | b2 | b3) < 0) {
        throw new EOFException("Unexpected end of stream while reading length");
      }
      // Example: a first byte 0x80 followed by 00 00 C8 gives (0 << 24) + 0xC8 = 200.
      length = ((length&0x7F) << 24) + (b1 << 16) + (b2 << 8) + b3;
    }
    return length;
  }

  private byte[] readTagValue() throws IOException {
    int length = readTagLength();
    return read(length);
  }

  private byte[] read(int length) throws IOException {
    // A negative length is rejected before any buffer is allocated.
    if (length < 0) {
      throw new IOException("Invalid length ["+length+"]");
    }
    // grow the buffer as data actually arrives instead of trusting the declared length up front
    byte[] buf = new byte[Math.min(length, 8192)];
    int r  = 0;
    while (r < length) {
      if (r == buf.length) {
        // Example: a length of 20000 starts with 8192 bytes, grows to 16384, then to 20000. The
        // long arithmetic keeps the doubling from overflowing int.
        byte[] grown = new byte[(int)Math.min((long)length, 2L * buf.length)];
        System.arraycopy(buf, 0, grown, 0, r);
        buf = grown;
      }
      int ret = m_input.read(buf,r,buf.length-r);
      if (ret == -1) {
        throw new EOFException("Unexpected end of stream: expected "+length+" bytes, got "+r);
      }
      r+=ret;
    }
    // Growth is capped at length and the loop ends at r == length, so the array returned is
    // exactly length bytes long.
    return buf;
  }
}
