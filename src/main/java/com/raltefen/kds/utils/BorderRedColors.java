/*
 * Stores four packed long colors for a red border scale (soft, subtle, bold, emphasis) in an
 * immutable value object. The constructor assigns them without checks. equals and toString use
 * ComposeColors for each field, and hashCode folds the raw long values with multiplier 31, all in
 * the same field order.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All fields are final, so each instance keeps its constructor values.
 */
public final class BorderRedColors {
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long emphasis;

    public BorderRedColors(long soft, long subtle, long bold, long emphasis) {
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
                // E.g. soft=0, subtle=1, bold=0, emphasis=2 gives ((0*31+1)*31+0)*31+2 = 963.
                int result = Long.hashCode(soft);
        result = 31 * result + Long.hashCode(subtle);
        result = 31 * result + Long.hashCode(bold);
        result = 31 * result + Long.hashCode(emphasis);
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
                return "BorderRed(soft=" + ComposeColors.colorToString(soft) + ", subtle=" + ComposeColors.colorToString(subtle) + ", bold=" + ComposeColors.colorToString(bold) + ", emphasis=" + ComposeColors.colorToString(emphasis) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
                // instanceof rejects both null and other types before the cast; the four fields
                // are then compared in order, returning false at the first mismatch.
                if (this == other) return true;
        if (!(other instanceof BorderRedColors)) return false;
        BorderRedColors rhs = (BorderRedColors) other;
        if (!ComposeColors.colorEquals(soft, rhs.soft)) return false;
        if (!ComposeColors.colorEquals(subtle, rhs.subtle)) return false;
        if (!ComposeColors.colorEquals(bold, rhs.bold)) return false;
        if (!ComposeColors.colorEquals(emphasis, rhs.emphasis)) return false;
        return true;
    }
}
