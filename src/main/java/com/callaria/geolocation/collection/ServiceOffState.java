/*
 * Singleton state whose text is ServiceOff. It does not extend PermissionState2, and its type-only
 * equality matches its single constant hash.
 */
package com.callaria.geolocation.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ServiceOffState {
  public static final ServiceOffState instance = new ServiceOffState();

  @NonNull
  @Override
  public String toString() {
    return "ServiceOff";
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof ServiceOffState)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1988901432;
  }
}
