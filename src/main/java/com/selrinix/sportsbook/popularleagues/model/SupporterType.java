/*
 * Defines two stateless supporter kinds. Each is exposed as a single INSTANCE with value-style
 * equals, a fixed hashCode and a toString that returns its simple name.
 */
package com.selrinix.sportsbook.popularleagues.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SupporterType {
  public static final class OfficialSupporter implements SupporterType {
    @NotNull
    public static final OfficialSupporter INSTANCE = new OfficialSupporter();

    @Override
    public final boolean equals(@Nullable final Object other) {
      if (this == other) {
        return true;
      }
      // Any two instances of this class compare equal, not only INSTANCE itself; objects of other
      // types never do.
      if (!(other instanceof OfficialSupporter)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // A constant hash stays consistent with equals because every instance is equal to every
      // other.
      return -911003757;
    }

    @Override
    @NotNull
    public final String toString() {
      return "OfficialSupporter";
    }
  }

  public static final class Sponsor implements SupporterType {
    @NotNull
    public static final Sponsor INSTANCE = new Sponsor();

    @Override
    public final boolean equals(@Nullable final Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Sponsor)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return 1228516124;
    }

    @Override
    @NotNull
    public final String toString() {
      return "Sponsor";
    }
  }
}
