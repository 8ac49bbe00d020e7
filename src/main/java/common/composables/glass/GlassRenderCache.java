/*
 * Mutable scratch state that is reused between glass renders: source, blurred, scratch and mask
 * bitmaps, two int pixel buffers, and the last blur radius, width, scale, alpha and timestamp.
 * reset returns all of it to its starting values.
 */
package common.composables.glass;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GlassRenderCache {
   @Nullable
   public Bitmap sourceBitmap;
   @Nullable
   public Bitmap blurredBitmap;
   @Nullable
   public Bitmap scratchBitmap;
   @Nullable
   public Bitmap maskBitmap;
   public int blurRadius;
   public int lastWidth;
   public float lastScale;
   public float lastAlpha;
   public long lastTimestamp;
   @NotNull
   public int[] pixelsA;
   @NotNull
   public int[] pixelsB;

   /**
    * Recycles sourceBitmap and maskBitmap when they are present. blurredBitmap and scratchBitmap
    * are only set to null.
    */
   public final void reset() {
      if (this.sourceBitmap != null) {
         BackdropUtilsKt.recycleBitmap(this.sourceBitmap);
      }

      if (this.maskBitmap != null) {
         BackdropUtilsKt.recycleBitmap(this.maskBitmap);
      }

      this.sourceBitmap = null;
      this.blurredBitmap = null;
      this.scratchBitmap = null;
      this.maskBitmap = null;
      this.blurRadius = 0;
      this.lastWidth = 0;
      // Scale and alpha go back to -1 rather than 0, while the width, radius and timestamp go back
      // to 0.
      this.lastScale = -1f;
      this.lastAlpha = -1f;
      this.lastTimestamp = 0L;
      // The buffers become empty arrays instead of null, which keeps the @NotNull contract.
      this.pixelsA = new int[0];
      this.pixelsB = new int[0];
   }
}
