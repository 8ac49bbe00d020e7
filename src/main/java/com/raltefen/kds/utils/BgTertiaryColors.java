/*
 * Represents a tertiary background palette of seven colors. Three are state colors (default,
 * hovered, active) and four are shades (pale, soft, medium, emphasis), all stored as immutable
 * longs. equals checks the seven fields in declared order with ComposeColors.colorEquals. hashCode
 * chains them through HashUtils.hashLong in that order, and toString renders each with
 * ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;
import androidx.compose.ui.graphics.Color;
import kotlin.ULong;

public final class BgTertiaryColors {
    public final long defaultColor;
    public final long hovered;
    public final long active;
    public final long pale;
    public final long soft;
    public final long medium;
    public final long emphasis;

    /**
     * With seven positional long parameters, the argument order decides which field each color
     * lands in, and no check catches a mix-up.
     */
    public BgTertiaryColors(long defaultColor, long hovered, long active, long pale, long soft, long medium, long emphasis) {
        this.defaultColor = defaultColor;
        this.hovered = hovered;
        this.active = active;
        this.pale = pale;
        this.soft = soft;
        this.medium = medium;
        this.emphasis = emphasis;
    }

    @Override
    public int hashCode() {
        // Static reads whose values are not used.
        Color.Companion colorConstant = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // Five nested hashLong calls fold in hovered, active, pale, soft and medium, in that
        // order, on top of Long.hashCode(defaultColor) * 31. For defaultColor 4L that seed is 124.
        int result = HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(defaultColor) * 31, 31, hovered), 31,
                active), 31, pale), 31, soft), 31, medium);
        // emphasis contributes by plain addition after the chain.
        return Long.hashCode(emphasis) + result;
    }

    @NotNull
    @Override
    public String toString() {
        String defaultText = ComposeColors.colorToString(defaultColor);
        String hoveredText = ComposeColors.colorToString(hovered);
        String activeText = ComposeColors.colorToString(active);
        String paleText = ComposeColors.colorToString(pale);
        String softText = ComposeColors.colorToString(soft);
        String mediumText = ComposeColors.colorToString(medium);
        String emphasisText = ComposeColors.colorToString(emphasis);
        // Labels follow field order, but defaultColor is printed as "default", giving
        // BgTertiary(default=..., hovered=..., active=..., pale=..., soft=..., medium=...,
        // emphasis=...).
        StringBuilder builder = new StringBuilder("BgTertiary(default=").append(defaultText).append(", hovered=").append(hoveredText).append(", active=");
        builder.append(activeText).append(", pale=").append(paleText).append(", soft=");
        builder.append(softText).append(", medium=").append(mediumText).append(", emphasis=");
        return builder.append(emphasisText).append(")").toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        // null yields false here because instanceof rejects it.
        if (!(other instanceof BgTertiaryColors)) {
            return false;
        }
        BgTertiaryColors otherAsBgTertiaryColors = (BgTertiaryColors) other;

        // Up to seven colorEquals calls run, and the loop ends early on the first differing field.
        if (!ComposeColors.colorEquals(defaultColor, otherAsBgTertiaryColors.defaultColor)) {
            return false;
        }
        if (!ComposeColors.colorEquals(hovered, otherAsBgTertiaryColors.hovered)) {
            return false;
        }
        if (!ComposeColors.colorEquals(active, otherAsBgTertiaryColors.active)) {
            return false;
        }
        if (!ComposeColors.colorEquals(pale, otherAsBgTertiaryColors.pale)) {
            return false;
        }
        if (!ComposeColors.colorEquals(soft, otherAsBgTertiaryColors.soft)) {
            return false;
        }
        if (!ComposeColors.colorEquals(medium, otherAsBgTertiaryColors.medium)) {
            return false;
        }
        if (!ComposeColors.colorEquals(emphasis, otherAsBgTertiaryColors.emphasis)) {
            return false;
        }

        return true;
    }
}
