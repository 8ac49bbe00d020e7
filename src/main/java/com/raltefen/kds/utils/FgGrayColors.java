package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Six packed foreground colors, ordered from emphasis down to pale, plus an inverted value; every
 * field counts toward equality.
 */
public final class FgGrayColors {
    public final long emphasis;
    public final long strong;
    public final long subtle;
    public final long soft;
    public final long pale;
    public final long inverted;

    public FgGrayColors(long emphasis, long strong, long subtle, long soft, long pale, long inverted) {
        this.emphasis = emphasis;
        this.strong = strong;
        this.subtle = subtle;
        this.soft = soft;
        this.pale = pale;
        this.inverted = inverted;
    }

    @Override
    public final int hashCode() {
                // Fold starts from emphasis, the first declared field, and follows declaration
                // order with multiplier 31.
                int result = Long.hashCode(emphasis);
        result = 31 * result + Long.hashCode(strong);
        result = 31 * result + Long.hashCode(subtle);
        result = 31 * result + Long.hashCode(soft);
        result = 31 * result + Long.hashCode(pale);
        result = 31 * result + Long.hashCode(inverted);
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
                // Each value goes through e0.j, so the string shows colors rather than packed
                // longs.
                return "FgGray(emphasis=" + ComposeColors.colorToString(emphasis) + ", strong=" + ComposeColors.colorToString(strong) + ", subtle=" + ComposeColors.colorToString(subtle) + ", soft=" + ComposeColors.colorToString(soft) + ", pale=" + ComposeColors.colorToString(pale) + ", inverted=" + ComposeColors.colorToString(inverted) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
        if (!(other instanceof FgGrayColors)) return false;
        FgGrayColors rhs = (FgGrayColors) other;
        // Field checks use e0.d and follow the same order as hashCode, returning false on the
        // first mismatch.
        if (!ComposeColors.colorEquals(emphasis, rhs.emphasis)) return false;
        if (!ComposeColors.colorEquals(strong, rhs.strong)) return false;
        if (!ComposeColors.colorEquals(subtle, rhs.subtle)) return false;
        if (!ComposeColors.colorEquals(soft, rhs.soft)) return false;
        if (!ComposeColors.colorEquals(pale, rhs.pale)) return false;
        if (!ComposeColors.colorEquals(inverted, rhs.inverted)) return false;
        return true;
    }
}
