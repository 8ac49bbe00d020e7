/*
 * Pairs two packed long colors, bold and emphasis, for a green foreground as an immutable value
 * object. equals and toString go through ComposeColors per field, and hashCode combines the raw
 * longs.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FgGreenColors {
    public final long bold;
    public final long emphasis;

    public FgGreenColors(long bold, long emphasis) {
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
                // With bold=1 and emphasis=2, Long.hashCode returns 1 and 2, so the hash is 1*31+2
                // = 33.
                int result = Long.hashCode(bold);
        result = 31 * result + Long.hashCode(emphasis);
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
                return "FgGreen(bold=" + ComposeColors.colorToString(bold) + ", emphasis=" + ComposeColors.colorToString(emphasis) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
                // Null fails instanceof and returns false; otherwise bold is compared first, then
                // emphasis.
                if (this == other) return true;
        if (!(other instanceof FgGreenColors)) return false;
        FgGreenColors rhs = (FgGreenColors) other;
        if (!ComposeColors.colorEquals(bold, rhs.bold)) return false;
        if (!ComposeColors.colorEquals(emphasis, rhs.emphasis)) return false;
        return true;
    }
}
