/*
 * Value object holding five booleans for highlight features. equals compares them one by one, and
 * hashCode folds them in the same order, so equal instances always hash alike.
 */
package social.config.domain.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HighlightsConfig {
   public final boolean enabled;
   public final boolean renlaFenCollectionEnabled;
   public final boolean casinoHighlightsEnabled;
   public final boolean sportsbookHighlightsEnabled;
   public final boolean spiderGraphEnabled;

   /**
    * All five parameters are booleans passed by position, so swapping two arguments still compiles
    * and silently flips features. The order here is also the order in which fields are compared
    * and hashed.
    */
   public HighlightsConfig(boolean enabled, boolean renlaFenCollectionEnabled, boolean casinoHighlightsEnabled, boolean sportsbookHighlightsEnabled, boolean spiderGraphEnabled) {
      super();
      this.enabled = enabled;
      this.renlaFenCollectionEnabled = renlaFenCollectionEnabled;
      this.casinoHighlightsEnabled = casinoHighlightsEnabled;
      this.sportsbookHighlightsEnabled = sportsbookHighlightsEnabled;
      this.spiderGraphEnabled = spiderGraphEnabled;
   }

   @Override
   @NotNull
   public final String toString() {
      return "HighlightsConfigModel(enabled=" + this.enabled + ", renlaFenCollectionEnabled=" + this.renlaFenCollectionEnabled + ", casinoHighlightsEnabled=" + this.casinoHighlightsEnabled + ", sportsbookHighlightsEnabled=" + this.sportsbookHighlightsEnabled + ", spiderGraphEnabled=" + this.spiderGraphEnabled + ")";
   }

   @Override
   public final int hashCode() {
      // Polynomial hash with base 31 over enabled, renlaFenCollectionEnabled,
      // casinoHighlightsEnabled, sportsbookHighlightsEnabled and spiderGraphEnabled. Reordering
      // these steps changes the hash values but not equality.
      int result = Boolean.hashCode(this.enabled);
      result = (result * 31 + Boolean.hashCode(this.renlaFenCollectionEnabled)) * 31 + Boolean.hashCode(this.casinoHighlightsEnabled);
      result = result * 31 + Boolean.hashCode(this.sportsbookHighlightsEnabled);
      return result * 31 + Boolean.hashCode(this.spiderGraphEnabled);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HighlightsConfig)) {
         return false;
      } else {
         HighlightsConfig that = (HighlightsConfig)other;
         // Returns false at the first differing flag, so later flags are read only when the
         // earlier ones match.
         if (this.enabled != that.enabled) {
            return false;
         } else if (this.renlaFenCollectionEnabled != that.renlaFenCollectionEnabled) {
            return false;
         } else if (this.casinoHighlightsEnabled != that.casinoHighlightsEnabled) {
            return false;
         } else if (this.sportsbookHighlightsEnabled != that.sportsbookHighlightsEnabled) {
            return false;
         } else {
            return this.spiderGraphEnabled == that.spiderGraphEnabled;
         }
      }
   }
}
