/*
 * Carries three state colours, default, hovered and active, as raw long values. equals, hashCode
 * and toString each process them in that order.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Colour token with default, hovered and active states. */
public final class BgTransparentInverted {

    public final long defaultColor;

    public final long hovered;

    public final long active;

    public BgTransparentInverted(long defaultColor, long hovered, long active) {
        this.defaultColor = defaultColor;
        this.hovered = hovered;
        this.active = active;
    }

    @Override
    public final int hashCode() {
        // static reads that do not affect the result
        Color.Companion companion = Color.Companion;
        kotlin.ULong.Companion defaults = kotlin.ULong.Companion;
        // The hash is built as Long.hashCode(defaultColor) times 31, passed with hovered and 31 to
        // HashUtils.hashLong, and then Long.hashCode(active) is added. Overflow wraps.
        return Long.hashCode(this.active) + unnamed.HashUtils.hashLong(Long.hashCode(this.defaultColor) * 31, 31, this.hovered);
    }

    @Override
    @NotNull
    public final String toString() {
        String colorToString = ComposeColors.colorToString(this.defaultColor);
        String colorToString2 = ComposeColors.colorToString(this.hovered);
        // The hovered and default strings are made first and the active string inline, giving
        // BgTransparentInverted(default=..., hovered=..., active=...).
        return new StringBuilder("BgTransparentInverted(default=").append(colorToString).append(", hovered=").append(colorToString2).append(", active=").append(ComposeColors.colorToString(this.active)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BgTransparentInverted)) {
            return false;
        }
        // Checks default, then hovered, then active through ComposeColors.colorEquals. Any
        // mismatch returns false immediately.
        if (!ComposeColors.colorEquals(this.defaultColor, ((BgTransparentInverted) o).defaultColor) || !ComposeColors.colorEquals(this.hovered, ((BgTransparentInverted) o).hovered) || !ComposeColors.colorEquals(this.active, ((BgTransparentInverted) o).active)) {
            return false;
        }
        return true;
    }
}
