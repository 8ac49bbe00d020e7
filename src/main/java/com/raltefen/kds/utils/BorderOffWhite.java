/*
 * Wraps a single pale border colour as a raw long value and bases equals, hashCode and toString on
 * that one field.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Single pale border colour token. */
public final class BorderOffWhite {

    public final long pale;

    public BorderOffWhite(long pale) {
        this.pale = pale;
    }

    @Override
    public final int hashCode() {
        // static reads that do not affect the result
        Color.Companion companion = Color.Companion;
        kotlin.ULong.Companion defaults = kotlin.ULong.Companion;
        // The hash is just Long.hashCode of the raw bits, the high 32 bits XORed with the low 32,
        // so 5L hashes to 5.
        return Long.hashCode(this.pale);
    }

    @Override
    @NotNull
    public final String toString() {
        return new StringBuilder("BorderOffWhite(pale=").append(ComposeColors.colorToString(this.pale)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BorderOffWhite)) {
            return false;
        }
        // Equality rests only on ComposeColors.colorEquals for pale. A null argument or any other
        // type was already rejected by the instanceof check.
        if (!ComposeColors.colorEquals(this.pale, ((BorderOffWhite) o).pale)) {
            return false;
        }
        return true;
    }
}
