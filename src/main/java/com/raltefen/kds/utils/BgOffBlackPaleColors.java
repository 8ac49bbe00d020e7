/*
 * Holds three packed color values for the default, hovered and active states as an immutable value
 * type. The constructor sets each field once. Equality and text go through ComposeColors helpers,
 * while the hash works on the raw long values field by field.
 */
package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import unnamed.HashUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BgOffBlackPaleColors {
    public final long defaultColor;
    public final long hoveredColor;
    public final long activeColor;

    public BgOffBlackPaleColors(long defaultColor, long hoveredColor, long activeColor) {
        this.defaultColor = defaultColor;
        this.hoveredColor = hoveredColor;
        this.activeColor = activeColor;
    }

    public final int hashCode() {
        Color.Companion i = Color.Companion;
        // Starts from Long.hashCode(defaultColor) * 31, passes it with 31 and hoveredColor to
        // HashUtils.hashLong, then adds Long.hashCode(activeColor), wrapping on int overflow; the
        // fields enter in a fixed order, so swapping two colors can change the result.
        return Long.hashCode(this.activeColor) + HashUtils.hashLong(Long.hashCode(this.defaultColor) * 31, 31, this.hoveredColor);
    }

    @NotNull
    public final String toString() {
        String defaultStr = ComposeColors.colorToString(this.defaultColor);
        String hoveredStr = ComposeColors.colorToString(this.hoveredColor);
        String activeStr = ComposeColors.colorToString(this.activeColor);
        StringBuilder builder = new StringBuilder("BgOffBlackPale(default=").append(defaultStr).append(", hovered=").append(hoveredStr).append(", active=");
        return builder.append(activeStr).append(")").toString();
    }

    /**
     * Null fails the instanceof test and returns false; fields are compared in declaration order
     * and the first mismatch ends the check.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BgOffBlackPaleColors)) {
            return false;
        }
        BgOffBlackPaleColors bgOffBlackPaleColors = (BgOffBlackPaleColors) obj;
        if (!ComposeColors.colorEquals(this.defaultColor, bgOffBlackPaleColors.defaultColor)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.hoveredColor, bgOffBlackPaleColors.hoveredColor)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.activeColor, bgOffBlackPaleColors.activeColor)) {
            return false;
        }
        return true;
    }
}
