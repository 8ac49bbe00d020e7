/*
 * Immutable value pairing an integer size with a float alpha, with equality, hashing and text form
 * all defined over both fields.
 */
package common.views.carousel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BulletState {
    public final int size;
    public final float alpha;

    public BulletState(int size, float alpha) {
        this.size = size;
        this.alpha = alpha;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof BulletState)) return false;
        BulletState that = (BulletState) o;
        // Float.compare rather than == makes two NaN alphas equal and 0.0f and -0.0f unequal,
        // which agrees with Float.hashCode below.
        return this.size == that.size && Float.compare(this.alpha, that.alpha) == 0;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.size);
        // For example, size 8 with alpha 1.0f hashes to 8 * 31 + Float.hashCode(1.0f).
        result = result * 31 + Float.hashCode(this.alpha);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "BulletState(size=" + this.size + ", alpha=" + this.alpha + ")";
    }
}
