/*
 * Immutable set of five colour levels held as longs, ordered none, low, medium, bold, emphasis.
 * The constructor, hashCode, toString and equals all follow that order, with equality and text
 * delegated per field to ComposeColors.colorEquals and ComposeColors.colorToString, so a change to
 * the levels must touch all four.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OverlayAbsoluteBlack {
    // Packed Compose colour values.
    public final long none;

    public final long low;

    public final long medium;

    public final long bold;

    public final long emphasis;

    /**
     * Values are stored unchecked; since all five parameters are longs, an argument placed in the
     * wrong position still compiles.
     */
    public OverlayAbsoluteBlack(long none, long low, long medium, long bold, long emphasis) {
        this.none = none;
        this.low = low;
        this.medium = medium;
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
        // Each level is folded in as result*31 plus Long.hashCode of the level, wrapping on int
        // overflow; with none=1 and the rest 0, the result is 31^4 = 923521.
        int result = Long.hashCode(this.none);
        result = (result * 31) + Long.hashCode(this.low);
        result = (result * 31) + Long.hashCode(this.medium);
        result = (result * 31) + Long.hashCode(this.bold);
        return (result * 31) + Long.hashCode(this.emphasis);
    }

    @Override
    @NotNull
    public final String toString() {
        return "OverlayAbsoluteBlack(none=" + ComposeColors.colorToString(this.none) + ", low=" + ComposeColors.colorToString(this.low) + ", medium=" + ComposeColors.colorToString(this.medium) + ", bold=" + ComposeColors.colorToString(this.bold) + ", emphasis=" + ComposeColors.colorToString(this.emphasis) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayAbsoluteBlack)) {
            return false;
        }
        // Levels are compared in declaration order, and the first mismatch returns false without
        // checking the later levels.
        if (!ComposeColors.colorEquals(this.none, ((OverlayAbsoluteBlack)other).none)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.low, ((OverlayAbsoluteBlack)other).low)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.medium, ((OverlayAbsoluteBlack)other).medium)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.bold, ((OverlayAbsoluteBlack)other).bold)) {
            return false;
        }
        return ComposeColors.colorEquals(this.emphasis, ((OverlayAbsoluteBlack)other).emphasis);
    }
}
