/*
 * Supplies one packed color as a Kotlin Function0; each invoke converts the stored long with
 * JavaComposeBridge.color and returns the Color boxed as an Object.
 */
package arena.presentation.components.listingCard;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

// Every variant boxes the same packed color value.
public final class SecondaryColorSupplier implements Function0 {
   /**
    * Variants 0, 1 and 2 and any other value each reach their own branch in invoke; none of them
    * alters the result.
    */
   public final int variant;
   /**
    * Packed color bits; a new conversion runs on every invoke call, so repeated calls do not share
    * a cached Color.
    */
   public final long color;

   public SecondaryColorSupplier(long color, int variant) {
      this.variant = variant;
      this.color = color;
   }

   @Override
   public final Object invoke() {
      int current = this.variant;
      if (current != 0) {
         if (current != 1) {
            if (current != 2) {
               return arch.compose.JavaComposeBridge.color(this.color);
            } else {
               return arch.compose.JavaComposeBridge.color(this.color);
            }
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
