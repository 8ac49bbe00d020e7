/*
 * Immutable value holder for four activity settings. equals and hashCode cover all four fields, so
 * two instances built from the same values compare equal and hash alike.
 */
package social.config.domain.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivitiesConfig {
   public final boolean enabled;
   public final boolean sportsBookEnabled;
   public final boolean casinoEnabled;
   public final int pageSize;

   /**
    * Takes pageSize first, unlike the field order and the order used by toString, equals and
    * hashCode. Callers passing arguments by position must follow this parameter order.
    */
   public ActivitiesConfig(int pageSize, boolean enabled, boolean sportsBookEnabled, boolean casinoEnabled) {
      super();
      this.enabled = enabled;
      this.sportsBookEnabled = sportsBookEnabled;
      this.casinoEnabled = casinoEnabled;
      this.pageSize = pageSize;
   }

   @Override
   @NotNull
   public final String toString() {
      return "ActivitiesConfigModel(enabled=" + this.enabled + ", sportsBookEnabled=" + this.sportsBookEnabled + ", casinoEnabled=" + this.casinoEnabled + ", pageSize=" + this.pageSize + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31. Boolean.hashCode gives 1231 for
      // true and 1237 for false, and int overflow simply wraps.
      int result = Boolean.hashCode(this.enabled);
      result = (result * 31 + Boolean.hashCode(this.sportsBookEnabled)) * 31 + Boolean.hashCode(this.casinoEnabled);
      return result * 31 + Integer.hashCode(this.pageSize);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActivitiesConfig)) {
         return false;
      } else {
         ActivitiesConfig that = (ActivitiesConfig)other;
         if (this.enabled != that.enabled) {
            return false;
         } else if (this.sportsBookEnabled != that.sportsBookEnabled) {
            return false;
         } else if (this.casinoEnabled != that.casinoEnabled) {
            return false;
         } else {
            return this.pageSize == that.pageSize;
         }
      }
   }
}
