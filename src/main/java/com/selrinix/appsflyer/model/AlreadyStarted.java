/*
 * A stateless singleton marker: equals holds for any AlreadyStarted, and hashCode and toString
 * return constants.
 */
package com.selrinix.appsflyer.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlreadyStarted {

  /**
   * Shared instance; equals also accepts any other AlreadyStarted, so separately created objects
   * still match it.
   */
  @NotNull
  public static final AlreadyStarted instance = new AlreadyStarted();

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AlreadyStarted)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -366956983;
  }

  @Override
  @NotNull
  public final String toString() {
    return "AlreadyStarted";
  }
}
