/*
 * Stores the start and end colours of a gradient as raw long values. Equality, hashing and
 * printing handle start before end.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Gradient colour token with start and end colours. */
public final class FgGradientPrimarySubtle {

    public final long start;

    public final long end;

    public FgGradientPrimarySubtle(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final int hashCode() {
        // static reads that do not affect the result
        Color.Companion companion = Color.Companion;
        kotlin.ULong.Companion defaults = kotlin.ULong.Companion;
        // Long.hashCode(start) times 31 plus Long.hashCode(end). For example, start 3L and end 4L
        // give 93 + 4 = 97, and int overflow wraps.
        return Long.hashCode(this.end) + (Long.hashCode(this.start) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        String colorToString = ComposeColors.colorToString(this.start);
        String colorToString2 = ComposeColors.colorToString(this.end);
        // Both colours are rendered by ComposeColors.colorToString before appending, giving
        // FgGradientPrimarySubtle(start=..., end=...).
        return new StringBuilder("FgGradientPrimarySubtle(start=").append(colorToString).append(", end=").append(colorToString2).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FgGradientPrimarySubtle)) {
            return false;
        }
        // Returns false if either start or end fails ComposeColors.colorEquals, and checks start
        // first.
        if (!ComposeColors.colorEquals(this.start, ((FgGradientPrimarySubtle) o).start) || !ComposeColors.colorEquals(this.end, ((FgGradientPrimarySubtle) o).end)) {
            return false;
        }
        return true;
    }
}
