/*
 * Pairs two sky foreground colors, bold and emphasis, as raw long color values in an immutable
 * value object. Its equals, hashCode and toString all cover both fields.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FgSky {

    /**
     * Foreground bold.
     */
    public final long bold;

    /**
     * Foreground emphasis.
     */
    public final long emphasis;

    public FgSky(long bold, long emphasis) {
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
        // Only touches Color and ULong; the values are unused.
        Color.Companion colorStable = Color.Companion;
        ULong.Companion uLongCompanion = ULong.Companion;
        // With only two fields, no HashUtils chain is used: bold's Long.hashCode is multiplied by
        // 31.
        int hash = Long.hashCode(this.bold) * 31;
        // Emphasis's hash is then added. For bold 2 and emphasis 3, this gives 2 * 31 + 3 = 65.
        return Long.hashCode(this.emphasis) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // Output reads FgSky(bold=…, emphasis=…), each value formatted by
        // ComposeColors.colorToString.
        return new StringBuilder("FgSky(bold=").append(ComposeColors.colorToString(this.bold)).append(", emphasis=").append(ComposeColors.colorToString(this.emphasis)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FgSky)) {
            return false;
        }
        FgSky fgSky = (FgSky) obj;
        // Both colors must match under ComposeColors.colorEquals. An FgTeal or FgViolet with the
        // same values is still unequal because of the type test above.
        return ComposeColors.colorEquals(this.bold, fgSky.bold) && ComposeColors.colorEquals(this.emphasis, fgSky.emphasis);
    }
}
