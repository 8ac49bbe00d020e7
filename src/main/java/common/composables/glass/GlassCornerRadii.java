/*
 * Immutable value that holds one radius for each lens corner. It has value-based equals and
 * hashCode, a readable toString, and a shared ZERO instance.
 */
package common.composables.glass;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MiscHelpers2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Per-corner radius values for the glass lens. */
public final class GlassCornerRadii {
   /**
    * Shared instance with all four corners set to 0, so code does not need to allocate one each
    * time.
    */
   @NotNull
   public static final GlassCornerRadii ZERO = new GlassCornerRadii(0f, 0f, 0f, 0f);

   /**
    * The field order (top-left, top-right, bottom-right, bottom-left) is the same order in which
    * GlassShaders reads the x, y, z and w parts of its cornerRadii uniform.
    */
   public final float topLeft;
   public final float topRight;
   public final float bottomRight;
   public final float bottomLeft;

   @Override
   public final int hashCode() {
      // Starts from topLeft times 31, folds in topRight and bottomRight through the helper, and
      // then adds bottomLeft's hash.
      int result = Float.hashCode(this.topLeft) * 31;
      result = InsightCardsUtils.hashFloatWithInts(this.topRight, result, 31);
      result = InsightCardsUtils.hashFloatWithInts(this.bottomRight, result, 31);
      return Float.hashCode(this.bottomLeft) + result;
   }

   @Override
   @NotNull
   public final String toString() {
      // The helper starts the builder with the first two labels and values, and the rest is
      // appended. The output has the form GlassCornerRadii(topLeft=…, topRight=…, bottomRight=…,
      // bottomLeft=…).
      return MiscHelpers2.builderWithTwoFloats(
          "GlassCornerRadii(topLeft=",
          this.topLeft,
          ", topRight=",
          this.topRight,
          ", bottomRight=")
          .append(this.bottomRight)
          .append(", bottomLeft=")
          .append(this.bottomLeft)
          .append(")")
          .toString();
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof GlassCornerRadii)) return false;
      GlassCornerRadii that = (GlassCornerRadii) other;
      // Float.compare treats NaN as equal to NaN and treats 0f as different from -0f, which
      // matches Float.hashCode. Plain == would disagree on both cases.
      if (Float.compare(this.topLeft, that.topLeft) != 0) return false;
      if (Float.compare(this.topRight, that.topRight) != 0) return false;
      if (Float.compare(this.bottomRight, that.bottomRight) != 0) return false;
      return Float.compare(this.bottomLeft, that.bottomLeft) == 0;
   }

   public GlassCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
      this.topLeft = topLeft;
      this.topRight = topRight;
      this.bottomRight = bottomRight;
      this.bottomLeft = bottomLeft;
   }
}
