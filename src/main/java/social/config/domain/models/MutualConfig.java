/*
 * Value object for mutual-list settings: an enabled flag and a page size, with field-wise equality
 * and hashing.
 */
package social.config.domain.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MutualConfig {
   public final boolean enabled;
   public final int pageSize;

   /**
    * Unlike ActivitiesConfig and FollowersConfig, this constructor takes the flag before pageSize.
    */
   public MutualConfig(boolean enabled, int pageSize) {
      super();
      this.enabled = enabled;
      this.pageSize = pageSize;
   }

   @Override
   @NotNull
   public final String toString() {
      return "MutualConfigModel(enabled=" + this.enabled + ", pageSize=" + this.pageSize + ")";
   }

   @Override
   public final int hashCode() {
      // Example: enabled true and pageSize 10 give 1231*31+10 = 38171.
      int result = Boolean.hashCode(this.enabled);
      return result * 31 + Integer.hashCode(this.pageSize);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MutualConfig)) {
         return false;
      } else {
         MutualConfig that = (MutualConfig)other;
         if (this.enabled != that.enabled) {
            return false;
         } else {
            return this.pageSize == that.pageSize;
         }
      }
   }
}
