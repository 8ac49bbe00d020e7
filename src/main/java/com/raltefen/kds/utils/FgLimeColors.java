/*
 * Holds two immutable color values, bold and emphasis, as raw longs and gives the pair value
 * semantics, using the ComposeColors helpers for equality and text and Long hashes for hashCode.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FgLimeColors {
    public final long bold;
    public final long emphasis;

    public FgLimeColors(long bold, long emphasis) {
        this.bold = bold;
        this.emphasis = emphasis;
    }

    public int hashCode() {
        Color.Companion stable = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // bold is weighted by 31 and emphasis is added: with Long hashes 3 and 4 the result is
        // 3*31+4 = 97, and overflow wraps silently.
        return Long.hashCode(this.emphasis) + (Long.hashCode(this.bold) * 31);
    }

    @NotNull
    public String toString() {
        String bold = ComposeColors.colorToString(this.bold);
        String emphasis = ComposeColors.colorToString(this.emphasis);
        return new StringBuilder("FgLime(bold=").append(bold).append(", emphasis=").append(emphasis).append(")").toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FgLimeColors)) {
            return false;
        }
        FgLimeColors obj = (FgLimeColors) o;
        // The fields are checked bold first, then emphasis, and the first mismatch returns false;
        // null was already rejected by instanceof.
        if (!ComposeColors.colorEquals(this.bold, obj.bold)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.emphasis, obj.emphasis)) {
            return false;
        }
        return true;
    }
}
