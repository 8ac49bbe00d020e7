package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Border colour token with four intensity levels. */
public final class BorderPrimary {

    public final long soft;

    public final long subtle;

    public final long bold;

    public final long emphasis;

    /**
     * Arguments run soft, subtle, bold, emphasis; a swap gives an unequal token with the wrong
     * labels.
     */
    public BorderPrimary(long soft, long subtle, long bold, long emphasis) {
        this.soft = soft;
        this.subtle = subtle;
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
        // static reads that do not affect the result
        Color.Companion companion = Color.Companion;
        kotlin.ULong.Companion defaults = kotlin.ULong.Companion;
        // soft and subtle are folded first, then bold, each step multiplying by 31, and emphasis
        // is added last, so the field order fixes the hash.
        return Long.hashCode(this.emphasis) + unnamed.HashUtils.hashLong(unnamed.HashUtils.hashLong(Long.hashCode(this.soft) * 31, 31, this.subtle), 31, this.bold);
    }

    @Override
    @NotNull
    public final String toString() {
        String colorToString = ComposeColors.colorToString(this.soft);
        String colorToString2 = ComposeColors.colorToString(this.subtle);
        String colorToString3 = ComposeColors.colorToString(this.bold);
        String colorToString4 = ComposeColors.colorToString(this.emphasis);
        // The builder is begun with soft, subtle and the bold label, and joinFourStrings finishes
        // it with the bold value and emphasis.
        StringBuilder builder = new StringBuilder("BorderPrimary(soft=").append(colorToString).append(", subtle=").append(colorToString2).append(", bold=");
        return builder.append(colorToString3).append(", emphasis=").append(colorToString4).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BorderPrimary)) {
            return false;
        }
        // All four levels must match under e0.d for equality.
        if (!ComposeColors.colorEquals(this.soft, ((BorderPrimary) o).soft) || !ComposeColors.colorEquals(this.subtle, ((BorderPrimary) o).subtle) || !ComposeColors.colorEquals(this.bold, ((BorderPrimary) o).bold) || !ComposeColors.colorEquals(this.emphasis, ((BorderPrimary) o).emphasis)) {
            return false;
        }
        return true;
    }
}
