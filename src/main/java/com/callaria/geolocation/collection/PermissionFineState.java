/*
 * Singleton for the fine permission case. Equality depends on type alone, and the fixed hash
 * constant keeps hashCode consistent with that equals for any instance.
 */
package com.callaria.geolocation.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PermissionFineState extends PermissionState2 {
  public static final PermissionFineState instance = new PermissionFineState();

  @NonNull
  @Override
  public String toString() {
    return "PermissionFine";
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof PermissionFineState)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1119233345;
  }
}
