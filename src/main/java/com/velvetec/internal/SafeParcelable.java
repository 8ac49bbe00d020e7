/*
 * Holds two mutable static fields and one constant Object instance; it has no methods.
 */
package com.velvetec.internal;

public final class SafeParcelable {
  public static char valueOf;
  public static int values;
  public static final Object ClientDeviceConfigListenerNotFoundException = new Object();
}
