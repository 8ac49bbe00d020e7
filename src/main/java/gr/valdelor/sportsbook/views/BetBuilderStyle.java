/*
 * Groups four fixed layout values with value-style equals, hashCode and toString. Every instance
 * holds the same numbers, so any two instances are equal, share one hash code and print alike.
 */
package gr.valdelor.sportsbook.views;

import BranoLio.ui.ViewHelpers;
import BranoLio.ui.models.HashHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BetBuilderStyle {
    public final float textSize;
    public final int topRightRadius;
    public final int bottomLeftRadius;
    public final int horizontalPadding;

    // The argument is ignored; every field takes its default value.
    public BetBuilderStyle(int mask) {
        textSize = 9.0F;
        topRightRadius = 11;
        bottomLeftRadius = 8;
        horizontalPadding = 6;
    }

    @Override
    public final int hashCode() {
        // The hash covers the same four fields that equals compares, which keeps equal objects on
        // equal hash codes; Float.hashCode pairs with the Float.compare used in equals.
        int result = Float.hashCode(textSize) * 31;
        int withTopRight = HashHelpers.combine(this.topRightRadius, result, 31);
        int withBottomLeft = HashHelpers.combine(bottomLeftRadius, withTopRight, 31);
        return Integer.hashCode(horizontalPadding) + withBottomLeft;
    }

    @Override
    @NotNull
    public final String toString() {
        // Only the prefix up to "bottomLeftRadius=" is built here; the helper receives the last
        // two ints and their separators, and the text starts with "Style(".
        StringBuilder builder = new StringBuilder("Style(textSize=").append(textSize).append(", topRightRadius=")
                .append(topRightRadius).append(", bottomLeftRadius=");
        return ViewHelpers.appendIntsAndStrings(bottomLeftRadius, horizontalPadding, ", horizontalPadding=", ")", builder);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // The identity check returns true at once, and instanceof also turns null away, so null
        // yields false.
        if (this != o) {
            if (o instanceof BetBuilderStyle) {
                BetBuilderStyle other = (BetBuilderStyle) o;
                // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
                if (Float.compare(textSize, other.textSize) == 0 && topRightRadius == other.topRightRadius
                        && bottomLeftRadius == other.bottomLeftRadius && horizontalPadding == other.horizontalPadding) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
