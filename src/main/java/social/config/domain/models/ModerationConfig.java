/*
 * Value object pairing a moderation on/off flag with a cap on selected reasons, compared and
 * hashed by both.
 */
package social.config.domain.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModerationConfig {
   public final boolean enabled;
   public final int selectedReasonsMaxLimit;

   public ModerationConfig(boolean enabled, int selectedReasonsMaxLimit) {
      super();
      this.enabled = enabled;
      this.selectedReasonsMaxLimit = selectedReasonsMaxLimit;
   }

   @Override
   @NotNull
   public final String toString() {
      return "ModerationConfigModel(enabled=" + this.enabled + ", selectedReasonsMaxLimit=" + this.selectedReasonsMaxLimit + ")";
   }

   @Override
   public final int hashCode() {
      // Example: enabled false and limit 3 hash to 1237*31+3 = 38350.
      int result = Boolean.hashCode(this.enabled);
      return result * 31 + Integer.hashCode(this.selectedReasonsMaxLimit);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ModerationConfig)) {
         return false;
      } else {
         ModerationConfig that = (ModerationConfig)other;
         // The flag is compared before the limit, and either mismatch returns false.
         if (this.enabled != that.enabled) {
            return false;
         } else {
            return this.selectedReasonsMaxLimit == that.selectedReasonsMaxLimit;
         }
      }
   }
}
