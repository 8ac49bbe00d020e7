/*
 * Value object for the two alias length bounds, compared and hashed by both values.
 */
package social.config.domain.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AliasRules {
   public final int aliasMinLength;
   public final int aliasMaxLength;

   public AliasRules(int aliasMinLength, int aliasMaxLength) {
      super();
      this.aliasMinLength = aliasMinLength;
      this.aliasMaxLength = aliasMaxLength;
   }

   @Override
   @NotNull
   public final String toString() {
      return "Rules(aliasMinLength=" + this.aliasMinLength + ", aliasMaxLength=" + this.aliasMaxLength + ")";
   }

   @Override
   public final int hashCode() {
      // Example: bounds 3 and 20 hash to 3*31+20 = 113, since Integer.hashCode returns the int
      // itself.
      int result = Integer.hashCode(this.aliasMinLength);
      return result * 31 + Integer.hashCode(this.aliasMaxLength);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AliasRules)) {
         return false;
      } else {
         AliasRules that = (AliasRules)other;
         // Compares the minimum first and returns early on a mismatch; otherwise the maximum
         // decides.
         if (this.aliasMinLength != that.aliasMinLength) {
            return false;
         } else {
            return this.aliasMaxLength == that.aliasMaxLength;
         }
      }
   }
}
