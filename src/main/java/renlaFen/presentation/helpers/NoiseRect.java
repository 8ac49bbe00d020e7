/*
 * Immutable value holding a packed offset, a packed size and a base alpha, with equality, hashing
 * and text built from all three fields.
 */
package renlaFen.presentation.helpers;

import arch.compose.JavaComposeBridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.HashUtils;

public final class NoiseRect {
    public final long topLeft;
    public final long size;
    public final float baseAlpha;

    public NoiseRect(float baseAlpha, long topLeft, long size) {
        this.topLeft = topLeft;
        this.size = size;
        this.baseAlpha = baseAlpha;
    }

    public int hashCode() {
        // Folds the offset hash and the size through HashUtils.hashLong with multiplier 31, then
        // adds the alpha hash.
        return Float.hashCode(this.baseAlpha) + HashUtils.hashLong(Long.hashCode(this.topLeft) * 31, 31, this.size);
    }

    @NotNull
    public String toString() {
        return "NoiseRect(topLeft=" + JavaComposeBridge.offsetToString(this.topLeft) + ", size=" + JavaComposeBridge.sizeToString(this.size) + ", baseAlpha=" + this.baseAlpha + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoiseRect)) {
            return false;
        }
        NoiseRect rect = (NoiseRect) other;
        // Float.compare rather than == treats two NaN alphas as equal and tells 0.0 from -0.0,
        // which keeps this comparison in step with Float.hashCode.
        return JavaComposeBridge.offsetEquals(this.topLeft, rect.topLeft) && JavaComposeBridge.sizeEquals(this.size, rect.size) && Float.compare(this.baseAlpha, rect.baseAlpha) == 0;
    }
}
