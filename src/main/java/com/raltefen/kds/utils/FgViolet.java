/*
 * Holds the violet foreground pair, bold and emphasis, as raw long color values in an immutable
 * object. Its value-based equals, hashCode and toString each use both fields in the same order.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FgViolet {

    /**
     * Foreground bold.
     */
    public final long bold;

    /**
     * Foreground emphasis.
     */
    public final long emphasis;

    /**
     * Assigns both fields directly. Being final, they stay fixed for the life of the instance.
     */
    public FgViolet(long bold, long emphasis) {
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
        // Only touches Color and ULong; the values are unused.
        Color.Companion colorStable = Color.Companion;
        ULong.Companion uLongCompanion = ULong.Companion;
        // Bold's Long.hashCode times 31 is the starting value; for bold 4 and emphasis 5, that is
        // 124.
        int hash = Long.hashCode(this.bold) * 31;
        // Adding emphasis's hash finishes the value, giving 124 + 5 = 129 in that example.
        return Long.hashCode(this.emphasis) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // Formats as FgViolet(bold=…, emphasis=…) through ComposeColors.colorToString.
        return new StringBuilder("FgViolet(bold=").append(ComposeColors.colorToString(this.bold)).append(", emphasis=").append(ComposeColors.colorToString(this.emphasis)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other types, including FgSky and FgTeal, fail this test.
        if (!(obj instanceof FgViolet)) {
            return false;
        }
        FgViolet fgViolet = (FgViolet) obj;
        // Compares bold, then emphasis, with ComposeColors.colorEquals, and stops at the first
        // mismatch.
        return ComposeColors.colorEquals(this.bold, fgViolet.bold) && ComposeColors.colorEquals(this.emphasis, fgViolet.emphasis);
    }
}
