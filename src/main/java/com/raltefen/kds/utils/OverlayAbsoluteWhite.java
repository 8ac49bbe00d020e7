/*
 * Immutable group of five colour levels stored as longs: none, low, medium, bold, emphasis. Each
 * override walks the fields in this order, using ComposeColors.colorEquals for equality,
 * ComposeColors.colorToString for text and the raw bits for hashing, so the four members must stay
 * in step.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OverlayAbsoluteWhite {
    // Packed Compose colour values.
    public final long none;

    public final long low;

    public final long medium;

    public final long bold;

    public final long emphasis;

    /**
     * Takes the five levels positionally and without validation; because every parameter is a
     * long, passing two levels in swapped positions is not caught by the compiler.
     */
    public OverlayAbsoluteWhite(long none, long low, long medium, long bold, long emphasis) {
        this.none = none;
        this.low = low;
        this.medium = medium;
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
        // Builds a base-31 polynomial over the five raw hashes, wrapping on overflow; with low=1
        // and the rest 0, the result is 31^3 = 29791.
        int result = Long.hashCode(this.none);
        result = (result * 31) + Long.hashCode(this.low);
        result = (result * 31) + Long.hashCode(this.medium);
        result = (result * 31) + Long.hashCode(this.bold);
        return (result * 31) + Long.hashCode(this.emphasis);
    }

    @Override
    @NotNull
    public final String toString() {
        return "OverlayAbsoluteWhite(none=" + ComposeColors.colorToString(this.none) + ", low=" + ComposeColors.colorToString(this.low) + ", medium=" + ComposeColors.colorToString(this.medium) + ", bold=" + ComposeColors.colorToString(this.bold) + ", emphasis=" + ComposeColors.colorToString(this.emphasis) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayAbsoluteWhite)) {
            return false;
        }
        // The checks short-circuit, so a difference in none ends the comparison before low,
        // medium, bold or emphasis are read.
        if (!ComposeColors.colorEquals(this.none, ((OverlayAbsoluteWhite)other).none)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.low, ((OverlayAbsoluteWhite)other).low)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.medium, ((OverlayAbsoluteWhite)other).medium)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.bold, ((OverlayAbsoluteWhite)other).bold)) {
            return false;
        }
        return ComposeColors.colorEquals(this.emphasis, ((OverlayAbsoluteWhite)other).emphasis);
    }
}
