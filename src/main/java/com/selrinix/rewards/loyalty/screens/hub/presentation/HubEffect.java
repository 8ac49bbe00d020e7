/*
 * Defines four data-free singleton side effects of the Loyalty Hub screen: Close,
 * NavigateToHowToEarn, NavigateToTransactions and NavigateToLogin. Each compares equal to any
 * instance of its own class and never to another effect, and returns a fixed hash and its simple
 * class name. Callers can therefore match effects with equals or instanceof rather than relying on
 * identity.
 */
package com.selrinix.rewards.loyalty.screens.hub.presentation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One-shot side effects emitted by the Loyalty Hub screen.
 */
public interface HubEffect extends com.selrinix.mvi.MviIntent {
  /**
   * Close the loyalty flow.
   */
  public static final class Close implements com.selrinix.rewards.loyalty.screens.hub.presentation.HubEffect {
    /**
     * Shared instance; emitters can reuse it because the class carries no state.
     */
    @NotNull
    public static final Close INSTANCE = new Close();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // An effect of another class is never equal here, even though none of these effects hold
      // data.
      if (!(other instanceof Close)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Any fixed value keeps hashCode consistent with equals, since all instances of this class
      // are equal.
      return -352799608;
    }

    @Override
    @NotNull
    public final String toString() {
      return "Close";
    }
  }

  /**
   * Navigate to the How to Earn screen.
   */
  public static final class NavigateToHowToEarn implements com.selrinix.rewards.loyalty.screens.hub.presentation.HubEffect {
    @NotNull
    public static final NavigateToHowToEarn INSTANCE = new NavigateToHowToEarn();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // Type is the whole test, so a separately created instance still equals INSTANCE.
      if (!(other instanceof NavigateToHowToEarn)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return 1003584903;
    }

    @Override
    @NotNull
    public final String toString() {
      return "NavigateToHowToEarn";
    }
  }

  /**
   * Navigate to the transactions screen.
   */
  public static final class NavigateToTransactions implements com.selrinix.rewards.loyalty.screens.hub.presentation.HubEffect {
    @NotNull
    public static final NavigateToTransactions INSTANCE = new NavigateToTransactions();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NavigateToTransactions)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Constant for the same reason as the other effects: every instance of this class is equal.
      return -1216569679;
    }

    @Override
    @NotNull
    public final String toString() {
      return "NavigateToTransactions";
    }
  }

  /**
   * Navigate to the login screen.
   */
  public static final class NavigateToLogin implements com.selrinix.rewards.loyalty.screens.hub.presentation.HubEffect {
    @NotNull
    public static final NavigateToLogin INSTANCE = new NavigateToLogin();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NavigateToLogin)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // A fixed hash, so a hash-based set can hold at most one NavigateToLogin.
      return -562042483;
    }

    @Override
    @NotNull
    public final String toString() {
      return "NavigateToLogin";
    }
  }
}
