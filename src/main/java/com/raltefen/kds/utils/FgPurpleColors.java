/*
 * Pairs two packed color values, bold and emphasis, in an immutable value type whose equality and
 * text use ComposeColors and whose hash uses the raw longs.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FgPurpleColors {
    public final long bold;
    public final long emphasis;

    public FgPurpleColors(long bold, long emphasis) {
        this.bold = bold;
        this.emphasis = emphasis;
    }

    public final int hashCode() {
        Color.Companion i = Color.Companion;
        // With bold = 2 and emphasis = 5, the result is 2 * 31 + 5 = 67. Swapping the two values
        // gives 157, so field order counts.
        return Long.hashCode(this.emphasis) + (Long.hashCode(this.bold) * 31);
    }

    @NotNull
    public final String toString() {
        String boldStr = ComposeColors.colorToString(this.bold);
        String emphasisStr = ComposeColors.colorToString(this.emphasis);
        return new StringBuilder("FgPurple(bold=").append(boldStr).append(", emphasis=").append(emphasisStr).append(")").toString();
    }

    /**
     * Null or another type returns false; otherwise bold, then emphasis, must both pass
     * ComposeColors.colorEquals.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FgPurpleColors)) {
            return false;
        }
        FgPurpleColors fgPurpleColors = (FgPurpleColors) obj;
        if (!ComposeColors.colorEquals(this.bold, fgPurpleColors.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.emphasis, fgPurpleColors.emphasis)) {
            return false;
        }
        return true;
    }
}
