/*
 * Supplies one packed color as a Kotlin Function0; invoke converts the stored long with
 * JavaComposeBridge.color each time and returns the Color as an Object.
 */
package arena.presentation.components.listingCard;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

// Every variant boxes the same packed color value.
public final class SurfaceColorSupplier implements Function0 {
   /**
    * Zero and nonzero values take different branches without changing the result.
    */
   public final int variant;
   /**
    * Packed color bits, converted on every call and never cached.
    */
   public final long color;

   public SurfaceColorSupplier(long color, int variant) {
      this.variant = variant;
      this.color = color;
   }

   @Override
   public final Object invoke() {
      int current = this.variant;
      if (current != 0) {
         return arch.compose.JavaComposeBridge.color(this.color);
      } else {
         Color result = arch.compose.JavaComposeBridge.color(this.color);
         return result;
      }
   }
}
