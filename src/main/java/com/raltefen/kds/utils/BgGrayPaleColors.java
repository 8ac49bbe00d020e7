package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.e0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Colour values for the default, hovered and active states, held as longs. The field is named
 * defaultColor because default is a Java keyword.
 */
public final class BgGrayPaleColors {

    public final long defaultColor;

    public final long hovered;

    public final long active;

    public BgGrayPaleColors(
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
        // The hash combines the three states in order with multiplier 31. It must cover the same
        // fields that equals compares.
        int result = Long.hashCode(defaultColor);
        result = 31 * result + Long.hashCode(hovered);
        result = 31 * result + Long.hashCode(active);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        String defaultStr = e0.j(defaultColor);
        String hoveredStr = e0.j(hovered);
        String activeStr = e0.j(active);
        // Prints default= rather than defaultColor=, so the text does not match the field name.
        StringBuilder sb = new StringBuilder("BgGrayPale(default=");
        sb.append(defaultStr).append(", hovered=").append(hoveredStr).append(", active=");
        sb.append(activeStr).append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof BgGrayPaleColors)) return false;
        BgGrayPaleColors that = (BgGrayPaleColors) other;
        // All three states must match under e0.d for the objects to be equal.
        if (!e0.d(defaultColor, that.defaultColor)) return false;
        if (!e0.d(hovered, that.hovered)) return false;
        if (!e0.d(active, that.active)) return false;
        return true;
    }

}
