package com.raltefen.kds.utils;

import BranoLio.ui.models.ColorImageHelper;
import androidx.compose.ui.graphics.e0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Two packed colour values; every comparison, hash and text form uses both.
 */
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
        if (!(obj instanceof FgAmberColors)) {
            return false;
        }
        FgAmberColors fgAmberColors = (FgAmberColors) obj;
        // bold is checked before emphasis through e0.d.
        if (!e0.d(this.bold, fgAmberColors.bold)) {
            return false;
        }
        if (!e0.d(this.emphasis, fgAmberColors.emphasis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read only for their class initialization; the values are unused.
        int i = e0.l;
        kotlin.q.a_2 companion = kotlin.q.b;
        // bold times 31 plus emphasis, so swapped values hash differently.
        return Long.hashCode(this.emphasis) + (Long.hashCode(this.bold) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // Both values are rendered by e0.j in bold, emphasis order.
        return ColorImageHelper.concatFive("FgAmber(bold=", e0.j(this.bold), ", emphasis=", e0.j(this.emphasis), ")");
    }
}
