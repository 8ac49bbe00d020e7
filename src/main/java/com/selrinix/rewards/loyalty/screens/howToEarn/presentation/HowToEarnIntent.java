/*
 * Singleton back-click action for the How to Earn screen; it holds no data, so any instance
 * compares equal to any other.
 */
package com.selrinix.rewards.loyalty.screens.howToEarn.presentation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * User actions emitted from the UI layer.
 */
public interface HowToEarnIntent extends com.selrinix.mvi.MviState {
  /**
   * The user tapped the back arrow.
   */
  public static final class BackClicked implements com.selrinix.rewards.loyalty.screens.howToEarn.presentation.HowToEarnIntent {
    @NotNull
    public static final BackClicked INSTANCE = new BackClicked();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // Equality rests only on the type, which the fixed hash below matches.
      if (!(other instanceof BackClicked)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return -265940805;
    }

    @Override
    @NotNull
    public final String toString() {
      return "BackClicked";
    }
  }
}
