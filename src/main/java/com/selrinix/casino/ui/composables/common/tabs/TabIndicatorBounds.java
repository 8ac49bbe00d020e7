/*
 * Value type for the left and right edges of a tab indicator, with equality, hashing and printing
 * based on both floats.
 */
package com.selrinix.casino.ui.composables.common.tabs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabIndicatorBounds {
    public final float left;
    public final float right;

    public TabIndicatorBounds(float left, float right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof TabIndicatorBounds)) return false;
        TabIndicatorBounds that = (TabIndicatorBounds) other;
        // Float.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 are different.
        // This matches Float.hashCode, which keeps equals and hashCode consistent.
        if (Float.compare(this.left, that.left) != 0) return false;
        return Float.compare(this.right, that.right) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.left);
        // Standard 31-based combination. For example, left 1.0 and right 2.0 give
        // Float.hashCode(1.0)·31 + Float.hashCode(2.0).
        return (result * 31) + Float.hashCode(this.right);
    }

    @Override
    public final @NotNull String toString() {
        // For example, left 1.5 and right 3.0 print as CasinoTabIndicatorBounds(left=1.5,
        // right=3.0).
        return "CasinoTabIndicatorBounds(left=" + this.left + ", right=" + this.right + ")";
    }
}
