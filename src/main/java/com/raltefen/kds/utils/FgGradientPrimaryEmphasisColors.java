/*
 * Holds a start and an end color as final raw longs and gives the pair value semantics. Both
 * fields go through ComposeColors.colorEquals in equals and through ComposeColors.colorToString in
 * toString, and hashCode folds the raw bits.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FgGradientPrimaryEmphasisColors {

    public final long start;

    public final long end;

    public FgGradientPrimaryEmphasisColors(
            long start,
            long end
    ) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds each value as (int)(v ^ (v >>> 32)) before the 31-based combining,
        // so bits above 32 are not simply dropped.
        int result = Long.hashCode(start);
        result = 31 * result + Long.hashCode(end);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        String startStr = ComposeColors.colorToString(start);
        String endStr = ComposeColors.colorToString(end);
        // Both colors are rendered before the builder is created, giving
        // "FgGradientPrimaryEmphasis(start=A, end=B)".
        StringBuilder sb = new StringBuilder("FgGradientPrimaryEmphasis(start=");
        sb.append(startStr).append(", end=").append(endStr).append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Null and objects of any other class, even with the same two fields, return false here.
        if (!(other instanceof FgGradientPrimaryEmphasisColors)) return false;
        FgGradientPrimaryEmphasisColors that = (FgGradientPrimaryEmphasisColors) other;
        if (!ComposeColors.colorEquals(start, that.start)) return false;
        if (!ComposeColors.colorEquals(end, that.end)) return false;
        return true;
    }

}
