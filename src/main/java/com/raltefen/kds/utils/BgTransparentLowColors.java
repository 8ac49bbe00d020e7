/*
 * Bundles three packed long colors for a transparent-low background, one per interaction state
 * (default, hovered, active). It is an immutable value whose equals, hashCode and toString work
 * field by field, with ComposeColors helpers doing each comparison and rendering.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BgTransparentLowColors {
    /**
     * Named defaultColor because default is a Java keyword, yet toString still labels this field
     * "default".
     */
    public final long defaultColor;
    public final long hovered;
    public final long active;

    public BgTransparentLowColors(long defaultColor, long hovered, long active) {
        this.defaultColor = defaultColor;
        this.hovered = hovered;
        this.active = active;
    }

    @Override
    public final int hashCode() {
                // With defaultColor=1, hovered=2, active=3 the hash is (1*31+2)*31+3 = 1026.
                int result = Long.hashCode(defaultColor);
        result = 31 * result + Long.hashCode(hovered);
        result = 31 * result + Long.hashCode(active);
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
                return "BgTransparentLow(default=" + ComposeColors.colorToString(defaultColor) + ", hovered=" + ComposeColors.colorToString(hovered) + ", active=" + ComposeColors.colorToString(active) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
                // Null fails the instanceof test, so no separate null check is needed before the
                // cast.
                if (this == other) return true;
        if (!(other instanceof BgTransparentLowColors)) return false;
        BgTransparentLowColors rhs = (BgTransparentLowColors) other;
        if (!ComposeColors.colorEquals(defaultColor, rhs.defaultColor)) return false;
        if (!ComposeColors.colorEquals(hovered, rhs.hovered)) return false;
        if (!ComposeColors.colorEquals(active, rhs.active)) return false;
        return true;
    }
}
