/*
 * Stores four packed long colors (soft, subtle, bold, emphasis) for a purple border scale as an
 * immutable value object. The constructor assigns them unchecked. equals and toString go through
 * ComposeColors per field, and hashCode mixes the raw longs with multiplier 31, all in the same
 * field order.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Only final fields, so an instance cannot change after the constructor runs.
 */
public final class BorderPurpleColors {
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long emphasis;

    public BorderPurpleColors(long soft, long subtle, long bold, long emphasis) {
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
                // Four-step base-31 fold; e.g. soft=1 and the rest 0 gives 1*31^3 = 29791, and
                // overflow wraps silently.
                int result = Long.hashCode(soft);
        result = 31 * result + Long.hashCode(subtle);
        result = 31 * result + Long.hashCode(bold);
        result = 31 * result + Long.hashCode(emphasis);
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
                return "BorderPurple(soft=" + ComposeColors.colorToString(soft) + ", subtle=" + ComposeColors.colorToString(subtle) + ", bold=" + ComposeColors.colorToString(bold) + ", emphasis=" + ComposeColors.colorToString(emphasis) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
                // Same-reference check first, then instanceof, which also rejects null; fields are
                // then compared in declaration order, stopping at the first difference.
                if (this == other) return true;
        if (!(other instanceof BorderPurpleColors)) return false;
        BorderPurpleColors rhs = (BorderPurpleColors) other;
        if (!ComposeColors.colorEquals(soft, rhs.soft)) return false;
        if (!ComposeColors.colorEquals(subtle, rhs.subtle)) return false;
        if (!ComposeColors.colorEquals(bold, rhs.bold)) return false;
        if (!ComposeColors.colorEquals(emphasis, rhs.emphasis)) return false;
        return true;
    }
}
