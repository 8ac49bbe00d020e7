/*
 * Value object for follower list settings: two flags and a page size, with equals and hashCode
 * over all three.
 */
package social.config.domain.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FollowersConfig {
   public final boolean enabled;
   public final boolean searchEnabled;
   public final int pageSize;

   /**
    * pageSize comes first in the parameter list, though it is last in toString, equals and
    * hashCode.
    */
   public FollowersConfig(int pageSize, boolean enabled, boolean searchEnabled) {
      super();
      this.enabled = enabled;
      this.searchEnabled = searchEnabled;
      this.pageSize = pageSize;
   }

   @Override
   @NotNull
   public final String toString() {
      return "FollowersConfigModel(enabled=" + this.enabled + ", searchEnabled=" + this.searchEnabled + ", pageSize=" + this.pageSize + ")";
   }

   @Override
   public final int hashCode() {
      // Example: enabled true, searchEnabled false and pageSize 20 give (1231*31+1237)*31+20 =
      // 1221358.
      int result = Boolean.hashCode(this.enabled);
      result = result * 31 + Boolean.hashCode(this.searchEnabled);
      return result * 31 + Integer.hashCode(this.pageSize);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FollowersConfig)) {
         return false;
      } else {
         FollowersConfig that = (FollowersConfig)other;
         if (this.enabled != that.enabled) {
            return false;
         } else if (this.searchEnabled != that.searchEnabled) {
            return false;
         } else {
            return this.pageSize == that.pageSize;
         }
      }
   }
}
