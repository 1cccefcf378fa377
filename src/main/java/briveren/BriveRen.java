/*
 * Encodes a method call as its name followed by an argument array, in the tag-length-value format
 * of BriveRenOutputStream. It decodes a single response value with BriveRenInputStream and throws
 * it if that value is a FaultException. Both streams read the two static flags, so changing either
 * flag changes the encoding for every caller at once.
 */
package briveren;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BriveRen {
  /**
   * Set only by the static block below; while it is false, both streams encode and decode strings
   * with the platform default charset.
   */
  public static boolean UTF8 = false;
  
  private static final Object[] EMPTY_ARGS = new Object[0];

  public static boolean ENABLE_NULL = false;
  
  static {
    try {
      "\u00e9".getBytes("UTF-8"); // try UTF8
      UTF8 = true;           // supported
    } catch (Exception e) {}
    System.out.println("UTF-8 encoding "+(UTF8 ? "supported" : "not supported"));
  }
  
  public static void dumpCall(OutputStream out,String methodName,Object[] arguments)  throws IOException {
    // A null argument list is written as an empty array, so a reader always finds an array after
    // the name.
    Object[] os = (arguments == null) ? EMPTY_ARGS : arguments;
    BriveRenOutputStream tlvout = new BriveRenOutputStream(out);
    tlvout.write(methodName);
    tlvout.write(os);
  }

  public static byte[] dumpCall(String methodName,Object[] arguments) 
      throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    dumpCall(out,methodName,arguments);
    return out.toByteArray();
  }

  public static Object loadResponse(InputStream in) throws IOException,FaultException {
    BriveRenInputStream tlvin  = new BriveRenInputStream(in);
    Object            returned  = tlvin.read();
    if (returned instanceof FaultException) {
      throw (FaultException)returned;
    }
    return returned;
  }
  
  public static Object loadResponse(byte[] response) 
      throws IOException,FaultException {
    return loadResponse(new ByteArrayInputStream(response));
  }

  /**
   * Any IOException leaves o null. A null result can therefore mean a failed read, or a false
   * boolean decoded as null under ENABLE_NULL.
   */
  public static Object asObject(byte[] b) {
    Object o = null;
    try {
      BriveRenInputStream tis = new BriveRenInputStream(new ByteArrayInputStream(b));
      o = tis.read();
    } catch (IOException e) {}
    return o;
  }

  public static byte[] asBytes(Object o) {
    byte[] b = null;
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      BriveRenOutputStream    tos = new BriveRenOutputStream(bos);
      tos.write(o);
      b = bos.toByteArray();
    } catch (IOException e) {}
    return b;
  }
}
