/*
 * Holds the teal foreground pair, bold and emphasis, as raw long color values in an immutable
 * object. Its equality, hash and text form are all built from both fields.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FgTeal {

    /**
     * Foreground bold.
     */
    public final long bold;

    /**
     * Foreground emphasis.
     */
    public final long emphasis;

    /**
     * Takes bold first and then emphasis. Both are longs, so swapped arguments compile without
     * complaint.
     */
    public FgTeal(long bold, long emphasis) {
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
        // Only touches Color and ULong; the values are unused.
        Color.Companion colorStable = Color.Companion;
        ULong.Companion uLongCompanion = ULong.Companion;
        // Bold's Long.hashCode times 31 forms the base; with bold 1 and emphasis 0, the result is
        // 31 + 0 = 31.
        int hash = Long.hashCode(this.bold) * 31;
        // Emphasis is added directly; the arithmetic wraps in int without error.
        return Long.hashCode(this.emphasis) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // Output reads FgTeal(bold=…, emphasis=…).
        return new StringBuilder("FgTeal(bold=").append(ComposeColors.colorToString(this.bold)).append(", emphasis=").append(ComposeColors.colorToString(this.emphasis)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FgTeal)) {
            return false;
        }
        FgTeal fgTeal = (FgTeal) obj;
        // Equal only for another FgTeal whose two colors both match under
        // ComposeColors.colorEquals; a mismatch in bold skips the emphasis check.
        return ComposeColors.colorEquals(this.bold, fgTeal.bold) && ComposeColors.colorEquals(this.emphasis, fgTeal.emphasis);
    }
}
