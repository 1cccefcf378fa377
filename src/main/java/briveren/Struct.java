package briveren;

import java.util.Date;
import java.util.Hashtable;

public class Struct extends Hashtable {
  public final Boolean getBoolean(String key) {
    return (Boolean)super.get(key);
  }
  public final Boolean getBoolean(String key,Boolean b) {
    Object o = b;
    Object value = super.get(key);
    if (value != null) {
      o = (Boolean)value;
    }
    return (Boolean)o;
  }
  public final boolean getBoolean(String key,boolean defaultValue) {
    Boolean value = getBoolean(key);
    return (value != null) ? value.booleanValue() : defaultValue;
  }
  
  public final Integer getInteger(String key) {
    return (Integer)super.get(key);
  }
  public final Integer getInteger(String key,Integer integer) {
    Object o = integer;
    Object value = super.get(key);
    if (value != null) {
      o = (Integer)value;
    }
    return (Integer)o;
  }
  public final int getInteger(String key,int i) {
    Integer value = getInteger(key);
    return (value != null) ? value.intValue() : i;
  }
  
  public final Float getFloat(String key) {
    return (Float)super.get(key);
  }
  public final Float getFloat(String key,Float f) {
    Object o = f;
    Object value = super.get(key);
    if (value != null) {
      o = (Float)value;
    }
    return (Float)o;
  }
  public final float getFloat(String key,int f) {
    Float value = getFloat(key);
    return (value != null) ? value.floatValue() : f;
  }

  public final String getString(String key) {
    return (String)super.get(key);
  }
  public final String getString(String key,String s) {
    Object o = s;
    Object value = super.get(key);
    if (value != null) {
      o = (String)value;
    }
    return (String)o;
  }

  public final Date getDate(String key) {
    return (Date)super.get(key);
  }
  public final Date getDate(String key,Date date) {
    Object o = date;
    Object value = super.get(key);
    if (value != null) {
      o = (Date)value;
    }
    return (Date)o;
  }
  
  public final Struct getStruct(String key) {
    return (Struct)super.get(key);
  }
  public final Struct getStruct(String key,Struct struct) {
    Object o = struct;
    Object value = super.get(key);
    if (value != null) {
      o = (Struct)value;
    }
    return (Struct)o;
  }

  public final Object[] getArray(String key) {
    return    (Object[])super.get(key);
  }
  public final Object[] getArray(String key,Object[] defaultValue) {
    Object value = null;
    return (Object[])((value = super.get(key)) != null ? value : defaultValue);
  }

  public final byte[] getByteArray(String key) {
    return (byte[])super.get(key);
  }
  public final byte[] getByteArray(String key,byte[] defaultValue) {
    Object value = null;
    return (byte[])((value = super.get(key)) != null ? value : defaultValue);
  }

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
