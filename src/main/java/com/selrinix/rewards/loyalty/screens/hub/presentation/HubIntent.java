/*
 * Defines the user actions of the Loyalty Hub UI: six data-free singletons (close, how to earn,
 * login, onboarding dismissed, retry, transactions) and StoryCarouselTabSelected, the only action
 * carrying a value, a tab index. The singletons compare equal by type and hash to constants. The
 * tab action compares and hashes by its index, so two selections of the same tab are equal values.
 */
package com.selrinix.rewards.loyalty.screens.hub.presentation;

import BranoLio.ui.models.CardSurfaceHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * User actions emitted from the Loyalty Hub UI layer.
 */
public interface HubIntent extends com.selrinix.mvi.MviState {
  /**
   * The user tapped the close affordance.
   */
  public static final class CloseClicked implements com.selrinix.rewards.loyalty.screens.hub.presentation.HubIntent {
    /**
     * Shared instance; reuse is possible because the action has no fields.
     */
    @NotNull
    public static final CloseClicked INSTANCE = new CloseClicked();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // Only the type is checked, so any CloseClicked equals INSTANCE.
      if (!(other instanceof CloseClicked)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // The constant matches equals, because every instance of this class is equal.
      return -1743184496;
    }

    @Override
    @NotNull
    public final String toString() {
      return "CloseClicked";
    }
  }

  /**
   * The user tapped the "How to Earn" affordance.
   */
  public static final class HowToEarnClicked implements com.selrinix.rewards.loyalty.screens.hub.presentation.HubIntent {
    @NotNull
    public static final HowToEarnClicked INSTANCE = new HowToEarnClicked();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof HowToEarnClicked)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return -1816101051;
    }

    @Override
    @NotNull
    public final String toString() {
      return "HowToEarnClicked";
    }
  }

  /**
   * The user tapped login.
   */
  public static final class LoginClicked implements com.selrinix.rewards.loyalty.screens.hub.presentation.HubIntent {
    /**
     * Shared login action; it carries no data, so equality below is by type alone.
     */
    @NotNull
    public static final LoginClicked INSTANCE = new LoginClicked();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof LoginClicked)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return -705119489;
    }

    @Override
    @NotNull
    public final String toString() {
      return "LoginClicked";
    }
  }

  /**
   * The user dismissed the onboarding.
   */
  public static final class OnboardingDismissed implements com.selrinix.rewards.loyalty.screens.hub.presentation.HubIntent {
    /**
     * Shared instance for the onboarding dismissal, which holds no data.
     */
    @NotNull
    public static final OnboardingDismissed INSTANCE = new OnboardingDismissed();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OnboardingDismissed)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return -409190611;
    }

    @Override
    @NotNull
    public final String toString() {
      return "OnboardingDismissed";
    }
  }

  /**
   * The user tapped retry.
   */
  public static final class RetryClicked implements com.selrinix.rewards.loyalty.screens.hub.presentation.HubIntent {
    /**
     * Retry carries no data; each use can share this one instance.
     */
    @NotNull
    public static final RetryClicked INSTANCE = new RetryClicked();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof RetryClicked)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return 1208169184;
    }

    @Override
    @NotNull
    public final String toString() {
      return "RetryClicked";
    }
  }

  /**
   * The user selected a tab. [index] is the selected tab's index.
   */
  public static final class StoryCarouselTabSelected implements com.selrinix.rewards.loyalty.screens.hub.presentation.HubIntent {
    /**
     * Tab index as passed in; nothing here checks its range, so negative or out-of-range values
     * pass through unchanged.
     */
    public final int index;

    public StoryCarouselTabSelected(int index) {
      this.index = index;
    }

    @Override
    @NotNull
    public final String toString() {
      // Joins index with the two literals, so the label starts with TabSelected, not the class
      // name, and ends with the index and a closing parenthesis.
      return CardSurfaceHandler.joinIntWith(index, "TabSelected(index=", ")");
    }

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof StoryCarouselTabSelected)) {
        return false;
      }
      StoryCarouselTabSelected that = (StoryCarouselTabSelected) other;
      // Equality is by index alone: a selection of tab 2 equals another with index 2 but not one
      // with index 3.
      return index == that.index;
    }

    @Override
    public final int hashCode() {
      // Integer.hashCode returns the int itself, so index 2 hashes to 2, consistent with equals
      // above.
      return Integer.hashCode(index);
    }
  }

  /**
   * The user tapped the transactions affordance.
   */
  public static final class TransactionsClicked implements com.selrinix.rewards.loyalty.screens.hub.presentation.HubIntent {
    /**
     * Shared instance for the transactions action, which has no fields.
     */
    @NotNull
    public static final TransactionsClicked INSTANCE = new TransactionsClicked();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof TransactionsClicked)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // A fixed value keeps hashCode consistent with the type-only equals above.
      return -1295988879;
    }

    @Override
    @NotNull
    public final String toString() {
      return "TransactionsClicked";
    }
  }
}
