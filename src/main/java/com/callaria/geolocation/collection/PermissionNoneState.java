/*
 * Singleton for the no-permission case. Any two instances are equal by type, so each one returns
 * the same constant hash and the same text.
 */
package com.callaria.geolocation.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PermissionNoneState extends PermissionState2 {
  public static final PermissionNoneState instance = new PermissionNoneState();

  @NonNull
  @Override
  public String toString() {
    return "PermissionNone";
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof PermissionNoneState)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1119477439;
  }
}
