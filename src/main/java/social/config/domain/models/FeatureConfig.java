/*
 * Single-flag value object: two instances are equal exactly when their enabled flags match.
 */
package social.config.domain.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeatureConfig {
   public final boolean enabled;

   public FeatureConfig(boolean enabled) {
      super();
      this.enabled = enabled;
   }

   @Override
   @NotNull
   public final String toString() {
      return "FeatureConfigModel(enabled=" + this.enabled + ")";
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode yields 1231 for true and 1237 for false, so only those two hash values
      // can occur.
      return Boolean.hashCode(this.enabled);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FeatureConfig)) {
         return false;
      } else {
         FeatureConfig that = (FeatureConfig)other;
         return this.enabled == that.enabled;
      }
   }
}
