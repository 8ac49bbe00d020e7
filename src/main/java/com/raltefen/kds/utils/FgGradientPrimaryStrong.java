/*
 * Holds the start and end colours of a gradient as raw long values. equals, hashCode and toString
 * each work over start first, then end.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Gradient colour token with start and end colours. */
public final class FgGradientPrimaryStrong {

    public final long start;

    public final long end;

    public FgGradientPrimaryStrong(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final int hashCode() {
        // static reads that do not affect the result
        Color.Companion companion = Color.Companion;
        kotlin.ULong.Companion defaults = kotlin.ULong.Companion;
        // Start is weighted by 31 and end is added unweighted, so the order matters. Start 1L with
        // end 2L gives 31 + 2 = 33, while start 2L with end 1L gives 62 + 1 = 63.
        return Long.hashCode(this.end) + (Long.hashCode(this.start) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        String colorToString = ComposeColors.colorToString(this.start);
        String colorToString2 = ComposeColors.colorToString(this.end);
        return new StringBuilder("FgGradientPrimaryStrong(start=").append(colorToString).append(", end=").append(colorToString2).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FgGradientPrimaryStrong)) {
            return false;
        }
        // Both ends must pass ComposeColors.colorEquals. A start mismatch returns false without
        // checking end.
        if (!ComposeColors.colorEquals(this.start, ((FgGradientPrimaryStrong) o).start) || !ComposeColors.colorEquals(this.end, ((FgGradientPrimaryStrong) o).end)) {
            return false;
        }
        return true;
    }
}
