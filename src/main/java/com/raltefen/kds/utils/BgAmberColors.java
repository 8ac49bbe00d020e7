/*
 * Holds six packed long color values for one amber background scale as an immutable value object
 * that is compared, hashed and printed field by field. The constructor stores each argument as
 * given, with no checks. equals, hashCode and toString all walk the six fields in declaration
 * order, and ComposeColors handles each per-field comparison and rendering.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Final class with only final fields, so an instance's values never change after construction.
 */
public final class BgAmberColors {
    public final long pale;
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long strong;
    public final long emphasis;

    public BgAmberColors(long pale, long soft, long subtle, long bold, long strong, long emphasis) {
        this.pale = pale;
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.strong = strong;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
                // Folds each field's Long.hashCode into a base-31 polynomial, and int overflow
                // simply wraps; e.g. pale=1 with every other field 0 gives 1*31^5 = 28629151.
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
                return "BgAmber(pale=" + ComposeColors.colorToString(pale) + ", soft=" + ComposeColors.colorToString(soft) + ", subtle=" + ComposeColors.colorToString(subtle) + ", bold=" + ComposeColors.colorToString(bold) + ", strong=" + ComposeColors.colorToString(strong) + ", emphasis=" + ComposeColors.colorToString(emphasis) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
                // A null argument fails the instanceof test, so it returns false before the cast;
                // after that, the first mismatching field ends the comparison early.
                if (this == other) return true;
        if (!(other instanceof BgAmberColors)) return false;
        BgAmberColors rhs = (BgAmberColors) other;
        if (!ComposeColors.colorEquals(pale, rhs.pale)) return false;
        if (!ComposeColors.colorEquals(soft, rhs.soft)) return false;
        if (!ComposeColors.colorEquals(subtle, rhs.subtle)) return false;
        if (!ComposeColors.colorEquals(bold, rhs.bold)) return false;
        if (!ComposeColors.colorEquals(strong, rhs.strong)) return false;
        if (!ComposeColors.colorEquals(emphasis, rhs.emphasis)) return false;
        return true;
    }
}
