package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.e0;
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
                return "FgGray(emphasis=" + e0.j(emphasis) + ", strong=" + e0.j(strong) + ", subtle=" + e0.j(subtle) + ", soft=" + e0.j(soft) + ", pale=" + e0.j(pale) + ", inverted=" + e0.j(inverted) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
        if (!(other instanceof FgGrayColors)) return false;
        FgGrayColors rhs = (FgGrayColors) other;
        // Field checks use e0.d and follow the same order as hashCode, returning false on the
        // first mismatch.
        if (!e0.d(emphasis, rhs.emphasis)) return false;
        if (!e0.d(strong, rhs.strong)) return false;
        if (!e0.d(subtle, rhs.subtle)) return false;
        if (!e0.d(soft, rhs.soft)) return false;
        if (!e0.d(pale, rhs.pale)) return false;
        if (!e0.d(inverted, rhs.inverted)) return false;
        return true;
    }
}
