/*
 * Holds one colour for each of the default, hovered and active states as raw long values. equals,
 * hashCode and toString each work over the three fields in that order.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Colour token with default, hovered and active states. */
public final class BgGrayStrong {

    public final long defaultColor;

    public final long hovered;

    public final long active;

    public BgGrayStrong(long defaultColor, long hovered, long active) {
        this.defaultColor = defaultColor;
        this.hovered = hovered;
        this.active = active;
    }

    @Override
    public final int hashCode() {
        // static reads that do not affect the result
        Color.Companion companion = Color.Companion;
        kotlin.ULong.Companion defaults = kotlin.ULong.Companion;
        // The hash is Long.hashCode(defaultColor) times 31, folded with hovered by
        // HashUtils.hashLong using 31, plus Long.hashCode(active). For example, a defaultColor of
        // 1L contributes 31 before the fold.
        return Long.hashCode(this.active) + unnamed.HashUtils.hashLong(Long.hashCode(this.defaultColor) * 31, 31, this.hovered);
    }

    @Override
    @NotNull
    public final String toString() {
        String colorToString = ComposeColors.colorToString(this.defaultColor);
        String colorToString2 = ComposeColors.colorToString(this.hovered);
        // The printed label is default= even though the field is named defaultColor. The other two
        // labels match their field names.
        return new StringBuilder("BgGrayStrong(default=").append(colorToString).append(", hovered=").append(colorToString2).append(", active=").append(ComposeColors.colorToString(this.active)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BgGrayStrong)) {
            return false;
        }
        // The || chain returns false as soon as one of the three ComposeColors.colorEquals checks
        // fails, so later fields are not compared.
        if (!ComposeColors.colorEquals(this.defaultColor, ((BgGrayStrong) obj).defaultColor) || !ComposeColors.colorEquals(this.hovered, ((BgGrayStrong) obj).hovered) || !ComposeColors.colorEquals(this.active, ((BgGrayStrong) obj).active)) {
            return false;
        }
        return true;
    }
}
