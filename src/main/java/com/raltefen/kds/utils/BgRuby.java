/*
 * Immutable set of six colour steps as longs, ordered pale, soft, subtle, bold, strong, emphasis.
 * The constructor, hashCode, toString and equals each walk the fields in that order, so adding,
 * removing or reordering a step means changing all four together.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BgRuby {
    // Packed Compose colour values.
    public final long pale;

    public final long soft;

    public final long subtle;

    public final long bold;

    public final long strong;

    public final long emphasis;

    /**
     * No values are checked, and every argument is a long, so the compiler cannot catch two steps
     * passed in swapped positions.
     */
    public BgRuby(long pale, long soft, long subtle, long bold, long strong, long emphasis) {
        this.pale = pale;
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.strong = strong;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
        // Each step is folded in as result*31 plus Long.hashCode of the step, wrapping on int
        // overflow; with pale=1 and every other step 0, the result is 31^5 = 28629151.
        int result = Long.hashCode(this.pale);
        result = (result * 31) + Long.hashCode(this.soft);
        result = (result * 31) + Long.hashCode(this.subtle);
        result = (result * 31) + Long.hashCode(this.bold);
        result = (result * 31) + Long.hashCode(this.strong);
        return (result * 31) + Long.hashCode(this.emphasis);
    }

    @Override
    @NotNull
    public final String toString() {
        return "BgRuby(pale=" + ComposeColors.colorToString(this.pale) + ", soft=" + ComposeColors.colorToString(this.soft) + ", subtle=" + ComposeColors.colorToString(this.subtle) + ", bold=" + ComposeColors.colorToString(this.bold) + ", strong=" + ComposeColors.colorToString(this.strong) + ", emphasis=" + ComposeColors.colorToString(this.emphasis) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BgRuby)) {
            return false;
        }
        // Steps are compared in declaration order through ComposeColors.colorEquals, and the first
        // mismatch returns false without checking the remaining steps.
        if (!ComposeColors.colorEquals(this.pale, ((BgRuby)other).pale)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.soft, ((BgRuby)other).soft)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.subtle, ((BgRuby)other).subtle)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.bold, ((BgRuby)other).bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.strong, ((BgRuby)other).strong)) {
            return false;
        }
        return ComposeColors.colorEquals(this.emphasis, ((BgRuby)other).emphasis);
    }
}
