/*
 * Stateless singleton for the coarse permission case under PermissionState2. Equals checks only
 * the type, so every instance equals the shared one, and all instances hash to one fixed constant.
 */
package com.callaria.geolocation.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PermissionCoarseState extends PermissionState2 {
  public static final PermissionCoarseState instance = new PermissionCoarseState();

  @NonNull
  @Override
  public String toString() {
    return "PermissionCoarse";
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof PermissionCoarseState)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1760703094;
  }
}
