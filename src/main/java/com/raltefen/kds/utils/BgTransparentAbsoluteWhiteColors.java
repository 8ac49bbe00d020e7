/*
 * Keeps three final colors, default, hovered and active, as raw long values and gives the holder
 * value semantics. equals compares the fields pairwise with ComposeColors.colorEquals, hashCode
 * combines the raw longs with a multiplier of 31, and toString lists each color as rendered by
 * ComposeColors.colorToString.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BgTransparentAbsoluteWhiteColors {

    public final long defaultColor;

    public final long hovered;

    public final long active;

    public BgTransparentAbsoluteWhiteColors(
            long defaultColor,
            long hovered,
            long active
    ) {
        this.defaultColor = defaultColor;
        this.hovered = hovered;
        this.active = active;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(defaultColor);
        result = 31 * result + Long.hashCode(hovered);
        result = 31 * result + Long.hashCode(active);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // All three colors are converted before the builder is created, so the result has the
        // shape "BgTransparentAbsoluteWhite(default=A, hovered=B, active=C)" with field order
        // fixed.
        String defaultStr = ComposeColors.colorToString(defaultColor);
        String hoveredStr = ComposeColors.colorToString(hovered);
        String activeStr = ComposeColors.colorToString(active);
        StringBuilder sb = new StringBuilder("BgTransparentAbsoluteWhite(default=");
        sb.append(defaultStr).append(", hovered=").append(hoveredStr).append(", active=");
        sb.append(activeStr).append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Same-reference comparison returns true at once, skipping the three colorEquals calls.
        if (this == other) return true;
        if (!(other instanceof BgTransparentAbsoluteWhiteColors)) return false;
        BgTransparentAbsoluteWhiteColors that = (BgTransparentAbsoluteWhiteColors) other;
        if (!ComposeColors.colorEquals(defaultColor, that.defaultColor)) return false;
        // Fields are checked in order and the first mismatch returns false, so later fields are
        // not compared.
        if (!ComposeColors.colorEquals(hovered, that.hovered)) return false;
        if (!ComposeColors.colorEquals(active, that.active)) return false;
        return true;
    }

}
