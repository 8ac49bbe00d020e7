/*
 * Holds the start and end colours of a gradient as raw long values and gives the pair value
 * semantics: equals compares each colour through ComposeColors.colorEquals, hashCode combines the
 * two longs, and toString prints both through ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BgGradientPrimaryAbsoluteColors {
    public final long start;
    public final long end;

    public BgGradientPrimaryAbsoluteColors(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final, no subclass can make
        // equality one-sided.
        if (!(obj instanceof BgGradientPrimaryAbsoluteColors)) {
            return false;
        }
        BgGradientPrimaryAbsoluteColors bgGradientPrimaryAbsoluteColors = (BgGradientPrimaryAbsoluteColors) obj;
        if (!ComposeColors.colorEquals(this.start, bgGradientPrimaryAbsoluteColors.start)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.end, bgGradientPrimaryAbsoluteColors.end)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read only for their class initialization; the values are unused.
        Color.Companion i = Color.Companion;
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // start is weighted by 31 and end is added, so start=1, end=2 gives 1*31+2 = 33, while
        // swapping them gives 2*31+1 = 63.
        return Long.hashCode(this.end) + (Long.hashCode(this.start) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return new StringBuilder("BgGradientPrimaryAbsolute(start=").append(ComposeColors.colorToString(this.start)).append(", end=").append(ComposeColors.colorToString(this.end)).append(")").toString();
    }
}
