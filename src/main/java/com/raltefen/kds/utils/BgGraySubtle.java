/*
 * Stores a default, a hovered and an active colour as raw long values. Equality, hashing and
 * printing all walk those three fields in that order.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Colour token with default, hovered and active states. */
public final class BgGraySubtle {

    public final long defaultColor;

    public final long hovered;

    public final long active;

    public BgGraySubtle(long defaultColor, long hovered, long active) {
        this.defaultColor = defaultColor;
        this.hovered = hovered;
        this.active = active;
    }

    @Override
    public final int hashCode() {
        // The final defaultColor field is copied to a local first, so the hash is the same as
        // reading the field directly.
        long defaultValue = this.defaultColor;
        // static reads that do not affect the result
        Color.Companion companion = Color.Companion;
        kotlin.ULong.Companion defaults = kotlin.ULong.Companion;
        // The result is Long.hashCode(defaultValue) times 31, folded with hovered through
        // HashUtils.hashLong with multiplier 31, then Long.hashCode(active) added. Overflow wraps
        // as ordinary int arithmetic.
        return Long.hashCode(this.active) + unnamed.HashUtils.hashLong(Long.hashCode(defaultValue) * 31, 31, this.hovered);
    }

    @Override
    @NotNull
    public final String toString() {
        String colorToString = ComposeColors.colorToString(this.defaultColor);
        String colorToString2 = ComposeColors.colorToString(this.hovered);
        // The text uses the label default= for defaultColor. Each value is rendered by
        // ComposeColors.colorToString before it is appended.
        return new StringBuilder("BgGraySubtle(default=").append(colorToString).append(", hovered=").append(colorToString2).append(", active=").append(ComposeColors.colorToString(this.active)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BgGraySubtle)) {
            return false;
        }
        // A null or foreign argument was already rejected above. Here the first field pair that
        // ComposeColors.colorEquals rejects ends the check with false.
        if (!ComposeColors.colorEquals(this.defaultColor, ((BgGraySubtle) obj).defaultColor) || !ComposeColors.colorEquals(this.hovered, ((BgGraySubtle) obj).hovered) || !ComposeColors.colorEquals(this.active, ((BgGraySubtle) obj).active)) {
            return false;
        }
        return true;
    }
}
