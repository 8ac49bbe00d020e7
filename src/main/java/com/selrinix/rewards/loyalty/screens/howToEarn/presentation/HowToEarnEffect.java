package com.selrinix.rewards.loyalty.screens.howToEarn.presentation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One-shot side effects emitted by the How to Earn screen.
 */
public interface HowToEarnEffect extends com.selrinix.mvi.MviIntent {
  /**
   * Close the current screen and return to the previous one.
   */
  public static final class NavigateBack implements com.selrinix.rewards.loyalty.screens.howToEarn.presentation.HowToEarnEffect {
    /**
     * Shared instance; the effect carries no data, so one object is enough to emit it repeatedly.
     */
    @NotNull
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // All instances compare equal because the effect has no fields.
      if (!(other instanceof NavigateBack)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Constant hash, consistent with the state-free equality.
      return -192664444;
    }

    @Override
    @NotNull
    public final String toString() {
      return "NavigateBack";
    }
  }
}
