package com.callaria.geolocation.collection;

/**
 * Common base of the permission states; passes 0 to the superclass constructor.
 */
public abstract class PermissionState2 extends androidx.compose.runtime.e {
  public PermissionState2() {
    super(0);
  }
}
