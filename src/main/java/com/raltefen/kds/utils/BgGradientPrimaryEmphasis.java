/*
 * Immutable value holding a start and an end colour as two longs. Equality checks each field
 * through ComposeColors.colorEquals, hashing mixes their raw bits, and toString renders each field
 * through ComposeColors.colorToString, so two instances with matching fields behave as one map or
 * set key.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BgGradientPrimaryEmphasis {
    // Packed Compose colour values.
    public final long start;

    public final long end;

    public BgGradientPrimaryEmphasis(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32-bit halves; the start hash is multiplied by 31
        // and the end hash added, wrapping on int overflow, so start=1, end=2 gives 31*1+2 = 33.
        int result = Long.hashCode(this.start);
        return (result * 31) + Long.hashCode(this.end);
    }

    @Override
    @NotNull
    public final String toString() {
        return "BgGradientPrimaryEmphasis(start=" + ComposeColors.colorToString(this.start) + ", end=" + ComposeColors.colorToString(this.end) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BgGradientPrimaryEmphasis)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.start, ((BgGradientPrimaryEmphasis)other).start)) {
            return false;
        }
        return ComposeColors.colorEquals(this.end, ((BgGradientPrimaryEmphasis)other).end);
    }
}
