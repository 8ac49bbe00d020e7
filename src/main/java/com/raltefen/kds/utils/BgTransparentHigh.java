/*
 * Keeps default, hovered and active colours as raw long values with value-style equality, hashing
 * and text output. Each method handles the fields in the order default, hovered, active.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Colour token with default, hovered and active states. */
public final class BgTransparentHigh {

    public final long defaultColor;

    public final long hovered;

    public final long active;

    public BgTransparentHigh(long defaultColor, long hovered, long active) {
        this.defaultColor = defaultColor;
        this.hovered = hovered;
        this.active = active;
    }

    @Override
    public final int hashCode() {
        // static reads that do not affect the result
        Color.Companion companion = Color.Companion;
        kotlin.ULong.Companion defaults = kotlin.ULong.Companion;
        // The hash weights defaultColor by 31, folds hovered in with HashUtils.hashLong using 31,
        // and adds Long.hashCode(active) unweighted. Int overflow wraps without error.
        return Long.hashCode(this.active) + unnamed.HashUtils.hashLong(Long.hashCode(this.defaultColor) * 31, 31, this.hovered);
    }

    @Override
    @NotNull
    public final String toString() {
        String colorToString = ComposeColors.colorToString(this.defaultColor);
        String colorToString2 = ComposeColors.colorToString(this.hovered);
        // Output looks like BgTransparentHigh(default=..., hovered=..., active=...), with the
        // label default= standing for the defaultColor field.
        return new StringBuilder("BgTransparentHigh(default=").append(colorToString).append(", hovered=").append(colorToString2).append(", active=").append(ComposeColors.colorToString(this.active)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BgTransparentHigh)) {
            return false;
        }
        // All three fields must pass ComposeColors.colorEquals. The || chain returns false at the
        // first failing pair without evaluating the rest.
        if (!ComposeColors.colorEquals(this.defaultColor, ((BgTransparentHigh) o).defaultColor) || !ComposeColors.colorEquals(this.hovered, ((BgTransparentHigh) o).hovered) || !ComposeColors.colorEquals(this.active, ((BgTransparentHigh) o).active)) {
            return false;
        }
        return true;
    }
}
