/*
 * Wraps three final color values, named default, hovered and active and stored as raw longs, in an
 * immutable object with value-based equality. Equality is decided field by field through
 * ComposeColors.colorEquals, the hash is built from the raw bits, and the text form is built from
 * ComposeColors.colorToString for each field.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BgGraySoftColors {

    public final long defaultColor;

    public final long hovered;

    public final long active;

    public BgGraySoftColors(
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
        // Long.hashCode reduces each 64-bit value to an int as (int)(v ^ (v >>> 32)), so the upper
        // 32 bits still affect the hash before the 31-based mixing.
        int result = Long.hashCode(defaultColor);
        result = 31 * result + Long.hashCode(hovered);
        result = 31 * result + Long.hashCode(active);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        String defaultStr = ComposeColors.colorToString(defaultColor);
        String hoveredStr = ComposeColors.colorToString(hovered);
        String activeStr = ComposeColors.colorToString(active);
        StringBuilder sb = new StringBuilder("BgGraySoft(default=");
        sb.append(defaultStr).append(", hovered=").append(hoveredStr).append(", active=");
        sb.append(activeStr).append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // A holder of another class with identical field values is rejected here, so only two
        // holders of this exact type can be equal.
        if (!(other instanceof BgGraySoftColors)) return false;
        BgGraySoftColors that = (BgGraySoftColors) other;
        if (!ComposeColors.colorEquals(defaultColor, that.defaultColor)) return false;
        if (!ComposeColors.colorEquals(hovered, that.hovered)) return false;
        if (!ComposeColors.colorEquals(active, that.active)) return false;
        return true;
    }

}
