/*
 * Models the jackpot feature state as four stateless singletons: Disabled, Initializing, Ready and
 * Unavailable. Each class compares equal to any instance of itself, returns a fixed hash code and
 * prints its own name. Callers can therefore match either on the shared instance or on the type.
 * The interface itself declares no methods.
 */
package com.selrinix.casino.betanojackpots.domain.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BetanoJackpotsState {

  final class Disabled implements BetanoJackpotsState {
    /**
     * Shared instance; equals accepts any Disabled, so separately created objects also match it.
     */
    @NotNull
    public static final Disabled instance = new Disabled();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // Any other Disabled object counts as equal because the class has no fields to compare.
      if (!(other instanceof Disabled)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // A fixed constant, so all Disabled values hash alike, as equals requires.
      return -978537820;
    }

    @Override
    @NotNull
    public final String toString() {
      // toString returns the bare state name, with no class prefix or fields.
      return "Disabled";
    }
  }

  final class Initializing implements BetanoJackpotsState {
    @NotNull
    public static final Initializing instance = new Initializing();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Initializing)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return 132474997;
    }

    @Override
    @NotNull
    public final String toString() {
      return "Initializing";
    }
  }

  final class Ready implements BetanoJackpotsState {
    @NotNull
    public static final Ready instance = new Ready();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Ready)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return 351703675;
    }

    @Override
    @NotNull
    public final String toString() {
      return "Ready";
    }
  }

  final class Unavailable implements BetanoJackpotsState {
    @NotNull
    public static final Unavailable instance = new Unavailable();

    @Override
    public final boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Unavailable)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return 598642472;
    }

    @Override
    @NotNull
    public final String toString() {
      return "Unavailable";
    }
  }
}
