/*
 * Pairs a start and an end colour, each kept as a raw long, and makes two instances equal when
 * ComposeColors.colorEquals matches both fields in turn; the hash and the text form are built from
 * the same two fields.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BgGradientPrimaryBoldColors {
    public final long start;
    public final long end;

    public BgGradientPrimaryBoldColors(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BgGradientPrimaryBoldColors)) {
            return false;
        }
        // Only reached for a non-null instance of this final class; start is checked before end,
        // and the first mismatch returns false.
        BgGradientPrimaryBoldColors bgGradientPrimaryBoldColors = (BgGradientPrimaryBoldColors) obj;
        if (!ComposeColors.colorEquals(this.start, bgGradientPrimaryBoldColors.start)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.end, bgGradientPrimaryBoldColors.end)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read only for their class initialization; the values are unused.
        Color.Companion i = Color.Companion;
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // Order matters: start=0, end=5 hashes to 5, while start=5, end=0 hashes to 155.
        return Long.hashCode(this.end) + (Long.hashCode(this.start) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return new StringBuilder("BgGradientPrimaryBold(start=").append(ComposeColors.colorToString(this.start)).append(", end=").append(ComposeColors.colorToString(this.end)).append(")").toString();
    }
}
