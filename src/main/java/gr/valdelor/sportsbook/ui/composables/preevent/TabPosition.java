/*
 * Value type pairing a left offset with a width. Equality and the text form go through the
 * JavaComposeBridge dp helpers, while the hash combines the raw float hashes.
 */
package gr.valdelor.sportsbook.ui.composables.preevent;

import BranoLio.ui.models.ColorImageHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabPosition {
    public final float left;
    public final float width;

    public TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination, which wraps on overflow. For example, a left
        // of 1f hashes to 1065353216, and 1065353216 * 31 wraps to -1333788672 before the width
        // hash is added. Positions that compare equal must keep equal hashes, so any change to the
        // comparison in equals has to be mirrored here.
        int leftHash = Float.hashCode(this.left);
        return leftHash * 31 + Float.hashCode(this.width);
    }

    @Override
    @NotNull
    public final String toString() {
        return ColorImageHelper.concatFive("TabPosition(left=", arch.compose.JavaComposeBridge.dpToString(this.left),
                ", width=", arch.compose.JavaComposeBridge.dpToString(this.width), ")");
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // The same reference is equal, while null or any other type is not. Otherwise left and
        // width must each pass dpEquals, and the left check runs first.
        if (this != o) {
            if (o instanceof TabPosition) {
                if (!arch.compose.JavaComposeBridge.dpEquals(this.left, ((TabPosition) o).left)) {
                    return false;
                }

                if (!arch.compose.JavaComposeBridge.dpEquals(this.width, ((TabPosition) o).width)) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }

        return true;
    }
}
