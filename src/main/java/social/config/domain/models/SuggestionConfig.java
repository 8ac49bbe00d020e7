/*
 * Value object for suggestions: an enabled flag and an int position, equal and hashed by both.
 */
package social.config.domain.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuggestionConfig {
   public final boolean enabled;
   public final int position;

   public SuggestionConfig(boolean enabled, int position) {
      super();
      this.enabled = enabled;
      this.position = position;
   }

   @Override
   @NotNull
   public final String toString() {
      return "SuggestionConfig(enabled=" + this.enabled + ", position=" + this.position + ")";
   }

   @Override
   public final int hashCode() {
      // Example: enabled true at position 4 hashes to 1231*31+4 = 38165.
      int result = Boolean.hashCode(this.enabled);
      return result * 31 + Integer.hashCode(this.position);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuggestionConfig)) {
         return false;
      } else {
         SuggestionConfig that = (SuggestionConfig)other;
         // Two configs that differ only in position are unequal, even when both are disabled.
         if (this.enabled != that.enabled) {
            return false;
         } else {
            return this.position == that.position;
         }
      }
   }
}
