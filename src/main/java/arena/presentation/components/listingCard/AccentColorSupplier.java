/*
 * Wraps one packed color value as a Kotlin Function0, so each call converts the stored long with
 * JavaComposeBridge.color and returns the resulting Color as an Object.
 */
package arena.presentation.components.listingCard;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

// Every variant boxes the same packed color value.
public final class AccentColorSupplier implements Function0 {
   /**
    * Only selects a branch inside invoke; no branch changes the returned color.
    */
   public final int variant;
   /**
    * Packed color bits, converted afresh on every invoke call, so nothing is cached between calls.
    */
   public final long color;

   public AccentColorSupplier(long color, int variant) {
      this.variant = variant;
      this.color = color;
   }

   @Override
   public final Object invoke() {
      int current = this.variant;
      if (current != 0) {
         if (current != 1) {
            return arch.compose.JavaComposeBridge.color(this.color);
         } else {
            Color result = arch.compose.JavaComposeBridge.color(this.color);
            return result;
         }
      } else {
         Color result = arch.compose.JavaComposeBridge.color(this.color);
         return result;
      }
   }
}
