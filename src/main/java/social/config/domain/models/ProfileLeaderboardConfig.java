/*
 * Value object for profile leaderboard options: five feature flags plus a day threshold for the
 * histogram. equals compares the fields in declaration order, and hashCode folds them in that same
 * order with base 31. Instances built from identical arguments are therefore interchangeable as
 * map keys or set members.
 */
package social.config.domain.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileLeaderboardConfig {
   public final boolean histogramEnabled;
   public final boolean sportsbookEnabled;
   public final boolean casinoEnabled;
   public final boolean pointsAllTimeEnabled;
   public final boolean points30DaysEnabled;
   public final int histogramThresholdInDays;

   /**
    * Parameter order matches field order. The five leading booleans are positional, so a
    * transposed pair compiles without error and silently changes which features are on.
    */
   public ProfileLeaderboardConfig(boolean histogramEnabled, boolean sportsbookEnabled, boolean casinoEnabled, boolean pointsAllTimeEnabled, boolean points30DaysEnabled, int histogramThresholdInDays) {
      super();
      this.histogramEnabled = histogramEnabled;
      this.sportsbookEnabled = sportsbookEnabled;
      this.casinoEnabled = casinoEnabled;
      this.pointsAllTimeEnabled = pointsAllTimeEnabled;
      this.points30DaysEnabled = points30DaysEnabled;
      this.histogramThresholdInDays = histogramThresholdInDays;
   }

   @Override
   @NotNull
   public final String toString() {
      return "ProfileLeaderboardConfigModel(histogramEnabled=" + this.histogramEnabled + ", sportsbookEnabled=" + this.sportsbookEnabled + ", casinoEnabled=" + this.casinoEnabled + ", pointsAllTimeEnabled=" + this.pointsAllTimeEnabled + ", points30DaysEnabled=" + this.points30DaysEnabled + ", histogramThresholdInDays=" + this.histogramThresholdInDays + ")";
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running result by 31 before adding the next field's hash, and int
      // overflow wraps without error.
      int result = Boolean.hashCode(this.histogramEnabled);
      result = result * 31 + Boolean.hashCode(this.sportsbookEnabled);
      result = (result * 31 + Boolean.hashCode(this.casinoEnabled)) * 31 + Boolean.hashCode(this.pointsAllTimeEnabled);
      // histogramThresholdInDays enters last as its own int value, so two configs that differ only
      // by one day hash exactly one apart.
      return (result * 31 + Boolean.hashCode(this.points30DaysEnabled)) * 31 + Integer.hashCode(this.histogramThresholdInDays);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileLeaderboardConfig)) {
         return false;
      } else {
         ProfileLeaderboardConfig that = (ProfileLeaderboardConfig)other;
         // Short-circuits on the first differing flag; the threshold is compared only when all
         // five flags agree.
         if (this.histogramEnabled != that.histogramEnabled) {
            return false;
         } else if (this.sportsbookEnabled != that.sportsbookEnabled) {
            return false;
         } else if (this.casinoEnabled != that.casinoEnabled) {
            return false;
         } else if (this.pointsAllTimeEnabled != that.pointsAllTimeEnabled) {
            return false;
         } else if (this.points30DaysEnabled != that.points30DaysEnabled) {
            return false;
         } else {
            return this.histogramThresholdInDays == that.histogramThresholdInDays;
         }
      }
   }
}
