/*
 * Immutable set of six colour steps held as longs, running pale, soft, subtle, bold, strong,
 * emphasis. The constructor, hash, text form and equality all follow that same field order, with
 * equality and text delegated per field to ComposeColors.colorEquals and
 * ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BgSky {
    // Packed Compose colour values.
    public final long pale;

    public final long soft;

    public final long subtle;

    public final long bold;

    public final long strong;

    public final long emphasis;

    /**
     * Any long is accepted as given; because all six parameters share one type, passing them in
     * the wrong position still compiles.
     */
    public BgSky(long pale, long soft, long subtle, long bold, long strong, long emphasis) {
        this.pale = pale;
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.strong = strong;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash in base 31 over the raw bits: with soft=1 and all other steps 0, the
        // result is 31^4 = 923521, and int overflow wraps silently for large values.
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
        return "BgSky(pale=" + ComposeColors.colorToString(this.pale) + ", soft=" + ComposeColors.colorToString(this.soft) + ", subtle=" + ComposeColors.colorToString(this.subtle) + ", bold=" + ComposeColors.colorToString(this.bold) + ", strong=" + ComposeColors.colorToString(this.strong) + ", emphasis=" + ComposeColors.colorToString(this.emphasis) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BgSky)) {
            return false;
        }
        // The checks short-circuit in field order, so once pale differs, the remaining five steps
        // are never compared.
        if (!ComposeColors.colorEquals(this.pale, ((BgSky)other).pale)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.soft, ((BgSky)other).soft)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.subtle, ((BgSky)other).subtle)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.bold, ((BgSky)other).bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.strong, ((BgSky)other).strong)) {
            return false;
        }
        return ComposeColors.colorEquals(this.emphasis, ((BgSky)other).emphasis);
    }
}
