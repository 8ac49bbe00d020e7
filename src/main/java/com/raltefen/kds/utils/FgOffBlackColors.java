/*
 * Wraps a single color value, emphasis, stored as a raw long, and gives it value semantics through
 * equals, hashCode and toString.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FgOffBlackColors {
    public final long emphasis;

    public FgOffBlackColors(long emphasis) {
        this.emphasis = emphasis;
    }

    public int hashCode() {
        Color.Companion stable = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // With one field, the hash is just Long.hashCode(emphasis), which XORs the value's high
        // and low 32 bits, so no 31 weighting is needed.
        return Long.hashCode(this.emphasis);
    }

    @NotNull
    public String toString() {
        String emphasis = ComposeColors.colorToString(this.emphasis);
        return new StringBuilder("FgOffBlack(emphasis=").append(emphasis).append(")").toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof and yields false; because the class is final, only
        // another FgOffBlackColors can pass.
        if (!(o instanceof FgOffBlackColors)) {
            return false;
        }
        FgOffBlackColors obj = (FgOffBlackColors) o;
        if (!ComposeColors.colorEquals(this.emphasis, obj.emphasis)) {
            return false;
        }
        return true;
    }
}
