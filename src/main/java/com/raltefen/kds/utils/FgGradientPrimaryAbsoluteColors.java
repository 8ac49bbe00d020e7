/*
 * Pairs two final color values, start and end, stored as raw longs, into an immutable value
 * object. equals compares both through ComposeColors.colorEquals, hashCode mixes their raw bits,
 * and toString renders both with ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FgGradientPrimaryAbsoluteColors {

    public final long start;

    public final long end;

    public FgGradientPrimaryAbsoluteColors(
            long start,
            long end
    ) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int hashCode() {
        // Order matters: start 1 and end 2 hash to 31*1+2=33, while start 2 and end 1 give
        // 31*2+1=63.
        int result = Long.hashCode(start);
        result = 31 * result + Long.hashCode(end);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        String startStr = ComposeColors.colorToString(start);
        String endStr = ComposeColors.colorToString(end);
        // Produces "FgGradientPrimaryAbsolute(start=A, end=B)", with A and B taken from
        // colorToString.
        StringBuilder sb = new StringBuilder("FgGradientPrimaryAbsolute(start=");
        sb.append(startStr).append(", end=").append(endStr).append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof FgGradientPrimaryAbsoluteColors)) return false;
        // The cast is safe because the instanceof test above has already excluded null and other
        // types.
        FgGradientPrimaryAbsoluteColors that = (FgGradientPrimaryAbsoluteColors) other;
        if (!ComposeColors.colorEquals(start, that.start)) return false;
        if (!ComposeColors.colorEquals(end, that.end)) return false;
        return true;
    }

}
