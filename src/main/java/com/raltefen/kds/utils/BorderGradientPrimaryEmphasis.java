/*
 * Immutable two-colour value whose start and end are longs. The overrides treat it as a value:
 * per-field ComposeColors.colorEquals for equality, a 31-multiplier hash over the raw bits, and
 * ComposeColors.colorToString for each field in the text form.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BorderGradientPrimaryEmphasis {
    // Packed Compose colour values.
    public final long start;

    public final long end;

    public BorderGradientPrimaryEmphasis(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final int hashCode() {
        // Start is weighted by 31 and end is added, wrapping on int overflow, so start=1, end=0
        // hashes to 31 while start=0, end=1 hashes to 1.
        int result = Long.hashCode(this.start);
        return (result * 31) + Long.hashCode(this.end);
    }

    @Override
    @NotNull
    public final String toString() {
        return "BorderGradientPrimaryEmphasis(start=" + ComposeColors.colorToString(this.start) + ", end=" + ComposeColors.colorToString(this.end) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // This instanceof test also returns false for null, so callers may pass null safely and
        // receive false.
        if (!(other instanceof BorderGradientPrimaryEmphasis)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.start, ((BorderGradientPrimaryEmphasis)other).start)) {
            return false;
        }
        return ComposeColors.colorEquals(this.end, ((BorderGradientPrimaryEmphasis)other).end);
    }
}
