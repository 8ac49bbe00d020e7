/*
 * Holds the bold and emphasis yellow foreground colours as raw longs and supplies value equality,
 * a hash built from both, and the text FgYellow(bold=..., emphasis=...), with each colour going
 * through ComposeColors.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FgYellowColors {
    public final long bold;
    public final long emphasis;

    public FgYellowColors(long bold, long emphasis) {
        this.bold = bold;
        this.emphasis = emphasis;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Null fails this test, so equals(null) returns false without touching any field.
        if (!(obj instanceof FgYellowColors)) {
            return false;
        }
        FgYellowColors fgYellowColors = (FgYellowColors) obj;
        if (!ComposeColors.colorEquals(this.bold, fgYellowColors.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.emphasis, fgYellowColors.emphasis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read only for their class initialization; the values are unused.
        Color.Companion i = Color.Companion;
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // A negative long still hashes cleanly: bold=-1 gives a Long.hashCode of 0 because its two
        // 32-bit halves XOR to zero, so the result is just emphasis's hash.
        return Long.hashCode(this.emphasis) + (Long.hashCode(this.bold) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return new StringBuilder("FgYellow(bold=").append(ComposeColors.colorToString(this.bold)).append(", emphasis=").append(ComposeColors.colorToString(this.emphasis)).append(")").toString();
    }
}
