/*
 * Wraps a single final color value, pale, as a raw long and gives it value equality through
 * ComposeColors.colorEquals, a hash from its raw bits and a text form from
 * ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BorderOffBlackColors {

    public final long pale;

    public BorderOffBlackColors(long pale) {
        this.pale = pale;
    }

    @Override
    public int hashCode() {
        // With one field, the hash is just the folded bits. For pale = 0x100000001L, v >>> 32 is
        // 1, and the XOR leaves 0x100000000L, which truncates to 0.
        return Long.hashCode(pale);
    }

    @Override
    @NotNull
    public String toString() {
        String paleStr = ComposeColors.colorToString(pale);
        StringBuilder sb = new StringBuilder("BorderOffBlack(pale=");
        sb.append(paleStr).append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof BorderOffBlackColors)) return false;
        BorderOffBlackColors that = (BorderOffBlackColors) other;
        if (!ComposeColors.colorEquals(pale, that.pale)) return false;
        return true;
    }

}
