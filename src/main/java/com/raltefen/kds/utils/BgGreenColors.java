/*
 * Holds the six packed long colors of a green background scale as an immutable value object. The
 * constructor copies the arguments into final fields without checks. equals delegates each field
 * comparison to ComposeColors.colorEquals and toString delegates each field's text to
 * ComposeColors.colorToString, while hashCode combines the raw long values directly. All three
 * follow the field order pale to emphasis.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Final class with final fields, so the six values stay fixed once the constructor returns.
 */
public final class BgGreenColors {
    public final long pale;
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long strong;
    public final long emphasis;

    public BgGreenColors(long pale, long soft, long subtle, long bold, long strong, long emphasis) {
        this.pale = pale;
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.strong = strong;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
                // Base-31 accumulation over the six fields; e.g. soft=1 and the rest 0 gives
                // 1*31^4 = 923521, and larger products wrap within int.
                int result = Long.hashCode(pale);
        result = 31 * result + Long.hashCode(soft);
        result = 31 * result + Long.hashCode(subtle);
        result = 31 * result + Long.hashCode(bold);
        result = 31 * result + Long.hashCode(strong);
        result = 31 * result + Long.hashCode(emphasis);
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
                return "BgGreen(pale=" + ComposeColors.colorToString(pale) + ", soft=" + ComposeColors.colorToString(soft) + ", subtle=" + ComposeColors.colorToString(subtle) + ", bold=" + ComposeColors.colorToString(bold) + ", strong=" + ComposeColors.colorToString(strong) + ", emphasis=" + ComposeColors.colorToString(emphasis) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
                // Identity returns true at once; null or another type fails instanceof; otherwise
                // the fields are checked in order and the first difference returns false.
                if (this == other) return true;
        if (!(other instanceof BgGreenColors)) return false;
        BgGreenColors rhs = (BgGreenColors) other;
        if (!ComposeColors.colorEquals(pale, rhs.pale)) return false;
        if (!ComposeColors.colorEquals(soft, rhs.soft)) return false;
        if (!ComposeColors.colorEquals(subtle, rhs.subtle)) return false;
        if (!ComposeColors.colorEquals(bold, rhs.bold)) return false;
        if (!ComposeColors.colorEquals(strong, rhs.strong)) return false;
        if (!ComposeColors.colorEquals(emphasis, rhs.emphasis)) return false;
        return true;
    }
}
