/*
 * A Hashtable that the reader fills for STRUCT_TAG values. Typed getters cast the stored value,
 * and overloads return a caller-given default when the key is absent. Keys can be of any decoded
 * type, so these String-key getters only find entries whose key was decoded as a String.
 */
package briveren;

import java.util.Date;
import java.util.Hashtable;

public class Struct extends Hashtable {
  /**
   * A missing key gives null. A value of another type throws ClassCastException.
   */
  public final Boolean getBoolean(String key) {
    return (Boolean)super.get(key);
  }
  /**
   * Hashtable cannot hold null values, so null here means only that the key is absent.
   */
  public final Boolean getBoolean(String key,Boolean b) {
    Object value = super.get(key);
    return (value != null) ? (Boolean)value : b;
  }
  /**
   * Unboxes the value, returning the primitive default when the key is missing.
   */
  public final boolean getBoolean(String key,boolean defaultValue) {
    Boolean value = getBoolean(key);
    return (value != null) ? value.booleanValue() : defaultValue;
  }
  
  public final Integer getInteger(String key) {
    return (Integer)super.get(key);
  }
  public final Integer getInteger(String key,Integer integer) {
    Object value = super.get(key);
    return (value != null) ? (Integer)value : integer;
  }
  public final int getInteger(String key,int i) {
    Integer value = getInteger(key);
    return (value != null) ? value.intValue() : i;
  }
  
  public final Float getFloat(String key) {
    return (Float)super.get(key);
  }
  public final Float getFloat(String key,Float f) {
    Object value = super.get(key);
    return (value != null) ? (Float)value : f;
  }
  /**
   * The default is an int, which is widened to float when it is returned.
   */
  public final float getFloat(String key,int f) {
    Float value = getFloat(key);
    return (value != null) ? value.floatValue() : f;
  }

  public final String getString(String key) {
    return (String)super.get(key);
  }
  public final String getString(String key,String s) {
    Object value = super.get(key);
    return (value != null) ? (String)value : s;
  }

  public final Date getDate(String key) {
    return (Date)super.get(key);
  }
  public final Date getDate(String key,Date date) {
    Object value = super.get(key);
    return (value != null) ? (Date)value : date;
  }
  
  public final Struct getStruct(String key) {
    return (Struct)super.get(key);
  }
  public final Struct getStruct(String key,Struct struct) {
    Object value = super.get(key);
    return (value != null) ? (Struct)value : struct;
  }

  public final Object[] getArray(String key) {
    return (Object[])super.get(key);
  }
  public final Object[] getArray(String key,Object[] defaultValue) {
    Object value = super.get(key);
    return (value != null) ? (Object[])value : defaultValue;
  }

  public final byte[] getByteArray(String key) {
    return (byte[])super.get(key);
  }
  public final byte[] getByteArray(String key,byte[] defaultValue) {
    Object value = super.get(key);
    return (value != null) ? (byte[])value : defaultValue;
  }

  /**
   * Boxes primitives into the wrapper types that BriveRenOutputStream recognises when writing.
   */
  public final Object put(Object key,int value) {
    return super.put(key,new Integer(value));
  }
  public final Object put(Object key,float value) {
    return super.put(key,new Float(value));
  }
  public final Object put(Object key,boolean value) {
    return super.put(key,value ? Boolean.TRUE : Boolean.FALSE);
  }
}
