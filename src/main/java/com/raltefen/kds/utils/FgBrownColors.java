/*
 * Keeps the bold and emphasis brown foreground colours as raw longs; equals checks bold then
 * emphasis through ComposeColors.colorEquals, hashCode weights bold by 31 and adds emphasis, and
 * toString prints FgBrown(bold=..., emphasis=...).
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FgBrownColors {
    public final long bold;
    public final long emphasis;

    public FgBrownColors(long bold, long emphasis) {
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, no subclass with extra state can satisfy the instanceof
        // test.
        if (!(obj instanceof FgBrownColors)) {
            return false;
        }
        FgBrownColors fgBrownColors = (FgBrownColors) obj;
        // A bold mismatch returns before emphasis is read.
        if (!ComposeColors.colorEquals(this.bold, fgBrownColors.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.emphasis, fgBrownColors.emphasis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read only for their class initialization; the values are unused.
        Color.Companion i = Color.Companion;
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // Swapping the fields changes the hash: bold=1, emphasis=0 gives 31, while bold=0,
        // emphasis=1 gives 1.
        return Long.hashCode(this.emphasis) + (Long.hashCode(this.bold) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return new StringBuilder("FgBrown(bold=").append(ComposeColors.colorToString(this.bold)).append(", emphasis=").append(ComposeColors.colorToString(this.emphasis)).append(")").toString();
    }
}
