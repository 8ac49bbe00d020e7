package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.e0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable start/end colour pair with the same shape as the other gradient classes. Instances of
 * different classes are never equal, even when they hold the same values.
 */
public final class BgGradientPrimaryStrong {
    // Packed Compose colour values.
    public final long start;

    public final long end;

    public BgGradientPrimaryStrong(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.start);
        return (result * 31) + Long.hashCode(this.end);
    }

    @Override
    @NotNull
    public final String toString() {
        return "BgGradientPrimaryStrong(start=" + e0.j(this.start) + ", end=" + e0.j(this.end) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BgGradientPrimaryStrong)) {
            return false;
        }
        if (!e0.d(this.start, ((BgGradientPrimaryStrong)other).start)) {
            return false;
        }
        return e0.d(this.end, ((BgGradientPrimaryStrong)other).end);
    }
}
