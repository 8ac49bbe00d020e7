/*
 * Carries four cyan border colours, soft, subtle, bold and emphasis, as raw longs with value
 * equality. equals checks each through ComposeColors.colorEquals, hashCode mixes them in the same
 * order, and toString prints them under BorderCyan.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

public final class BorderCyanColors {
    public final long soft;
    public final long subtle;
    public final long bold;
    public final long emphasis;

    public BorderCyanColors(long soft, long subtle, long bold, long emphasis) {
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects BorderDenimColors, which has the same four fields, so the two sets never
        // compare equal.
        if (!(obj instanceof BorderCyanColors)) {
            return false;
        }
        BorderCyanColors borderCyanColors = (BorderCyanColors) obj;
        // The first differing colour returns false, and later fields are left unchecked.
        if (!ComposeColors.colorEquals(this.soft, borderCyanColors.soft)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.subtle, borderCyanColors.subtle)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.bold, borderCyanColors.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.emphasis, borderCyanColors.emphasis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read only for their class initialization; the values are unused.
        Color.Companion i = Color.Companion;
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // Two nested HashUtils.hashLong calls fold subtle and bold onto soft's hash times 31, each
        // with factor 31; emphasis's hash is added at the end.
        return Long.hashCode(this.emphasis) + HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.soft) * 31, 31, this.subtle), 31, this.bold);
    }

    @Override
    @NotNull
    public final String toString() {
        String softText = ComposeColors.colorToString(this.soft);
        String subtleText = ComposeColors.colorToString(this.subtle);
        String boldText = ComposeColors.colorToString(this.bold);
        String emphasisText = ComposeColors.colorToString(this.emphasis);
        // Yields BorderCyan(soft=..., subtle=..., bold=..., emphasis=...), with each value
        // rendered by ComposeColors.colorToString.
        StringBuilder builder = new StringBuilder("BorderCyan(soft=").append(softText).append(", subtle=").append(subtleText).append(", bold=");
        return builder.append(boldText).append(", emphasis=").append(emphasisText).append(")").toString();
    }
}
