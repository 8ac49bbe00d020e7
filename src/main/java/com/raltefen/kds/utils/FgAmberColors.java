/*
 * Pairs a bold and an emphasis amber foreground colour as raw longs and makes the pair a value: it
 * is equal when ComposeColors.colorEquals accepts both fields, hashed from both, and printed as
 * FgAmber(bold=..., emphasis=...).
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FgAmberColors {
    public final long bold;
    public final long emphasis;

    public FgAmberColors(long bold, long emphasis) {
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and the other two-field sets, such as FgBrownColors, even when their values
        // are identical.
        if (!(obj instanceof FgAmberColors)) {
            return false;
        }
        FgAmberColors fgAmberColors = (FgAmberColors) obj;
        if (!ComposeColors.colorEquals(this.bold, fgAmberColors.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.emphasis, fgAmberColors.emphasis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read only for their class initialization; the values are unused.
        Color.Companion i = Color.Companion;
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // bold=3, emphasis=4 gives 3*31+4 = 97; because Long.hashCode folds the high 32 bits in by
        // XOR, colours that differ only there still change the hash.
        return Long.hashCode(this.emphasis) + (Long.hashCode(this.bold) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return new StringBuilder("FgAmber(bold=").append(ComposeColors.colorToString(this.bold)).append(", emphasis=").append(ComposeColors.colorToString(this.emphasis)).append(")").toString();
    }
}
