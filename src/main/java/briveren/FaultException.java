/*
 * Carries the short code and message of a FAULT_TAG value. loadResponse throws it, and the writer
 * encodes it back with its code.
 */
package briveren;

public class FaultException extends RuntimeException {
  public final short m_code;
  
  public FaultException(short code,String message) {
    super(message);
    m_code = code;
  }
  public String toString() {
    return "[code="+m_code+", msg="+getMessage()+"]";
  }
}
