package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.e0;
import BranoLio.ui.models.ColorImageHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable pair of secondary foreground shades.
 */
public final class FgSecondaryColors {
    public final long bold;
    public final long emphasis;

    public FgSecondaryColors(long bold, long emphasis) {
        this.bold = bold;
        this.emphasis = emphasis;
    }

    public final int hashCode() {
        int i = e0.l;
        // bold is multiplied by 31 and emphasis is added. For example, bold=2 and emphasis=5 give
        // 67.
        return Long.hashCode(this.emphasis) + (Long.hashCode(this.bold) * 31);
    }

    @NotNull
    public final String toString() {
        String boldStr = e0.j(this.bold);
        String emphasisStr = e0.j(this.emphasis);
        return ColorImageHelper.concatAll("FgSecondary(bold=", boldStr, ", emphasis=", emphasisStr, ")");
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and any other type.
        if (!(obj instanceof FgSecondaryColors)) {
            return false;
        }
        FgSecondaryColors fgSecondaryColors = (FgSecondaryColors) obj;
        if (!e0.d(this.bold, fgSecondaryColors.bold)) {
            return false;
        }
        if (!e0.d(this.emphasis, fgSecondaryColors.emphasis)) {
            return false;
        }
        return true;
    }
}
