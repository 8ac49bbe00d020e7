/*
 * Bundles three medium-gray background colors, for default, hovered and active, as public final
 * longs. It defines equality, hashing and string form over exactly those three fields. Comparison
 * goes through ComposeColors.colorEquals and rendering through ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;
import androidx.compose.ui.graphics.Color;
import kotlin.ULong;

public final class BgGrayMediumColors {
    public final long defaultColor;
    public final long hovered;
    public final long active;

    /**
     * Arguments are stored unchanged; the object cannot be altered after construction.
     */
    public BgGrayMediumColors(long defaultColor, long hovered, long active) {
        this.defaultColor = defaultColor;
        this.hovered = hovered;
        this.active = active;
    }

    @Override
    public int hashCode() {
        // Static reads whose values are not used.
        Color.Companion colorConstant = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // The hash chain starts from Long.hashCode(defaultColor) * 31, for example 31 * 1 = 31
        // when defaultColor is 1L, and passes that to HashUtils.hashLong together with hovered.
        int result = HashUtils.hashLong(Long.hashCode(defaultColor) * 31, 31, hovered);
        // active's hash is simply added to the chained value.
        return Long.hashCode(active) + result;
    }

    @NotNull
    @Override
    public String toString() {
        String defaultText = ComposeColors.colorToString(defaultColor);
        String hoveredText = ComposeColors.colorToString(hovered);
        String activeText = ComposeColors.colorToString(active);
        // The output is BgGrayMedium(default=..., hovered=..., active=...), with each slot filled
        // by colorToString.
        return new StringBuilder("BgGrayMedium(default=").append(defaultText).append(", hovered=").append(hoveredText).append(", active=").append(activeText).append(")").toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        // An object of another palette class holding the same three longs still compares unequal
        // here.
        if (!(other instanceof BgGrayMediumColors)) {
            return false;
        }
        BgGrayMediumColors otherAsBgGrayMediumColors = (BgGrayMediumColors) other;

        // The fields are checked one at a time in declared order, and the first mismatch returns
        // false.
        if (!ComposeColors.colorEquals(defaultColor, otherAsBgGrayMediumColors.defaultColor)) {
            return false;
        }
        if (!ComposeColors.colorEquals(hovered, otherAsBgGrayMediumColors.hovered)) {
            return false;
        }
        if (!ComposeColors.colorEquals(active, otherAsBgGrayMediumColors.active)) {
            return false;
        }

        return true;
    }
}
