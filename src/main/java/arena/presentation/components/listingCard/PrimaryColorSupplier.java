/*
 * Supplies one packed color as a Kotlin Function0; each invoke converts the stored long with
 * JavaComposeBridge.color and returns the Color boxed as an Object.
 */
package arena.presentation.components.listingCard;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

// Every variant boxes the same packed color value.
public final class PrimaryColorSupplier implements Function0 {
   /**
    * Only picks a branch inside invoke; no branch changes the returned color.
    */
   public final int variant;
   /**
    * Packed color bits, converted again on every call, with no cached Color.
    */
   public final long color;

   public PrimaryColorSupplier(long color, int variant) {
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
