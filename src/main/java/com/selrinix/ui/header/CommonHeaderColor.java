/*
 * Immutable value pairing a color int with an opacity float. Equality, hashing and toString cover
 * both fields, and the no-argument constructor fills in defaults.
 */
package com.selrinix.ui.header;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonHeaderColor {

    public final int color;

    public final float opacity;

    public CommonHeaderColor() {
        // The defaults are the R.attr.bgLayout attribute id as the color, with full opacity 1f.
        this(R.attr.bgLayout, 1f);
    }

    public CommonHeaderColor(int color, float opacity) {
        this.color = color;
        this.opacity = opacity;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof CommonHeaderColor)) return false;
        CommonHeaderColor headerColor = (CommonHeaderColor)o;
        if (color != headerColor.color) return false;
        // Float.compare rather than == makes NaN equal to NaN and 0f differ from -0f, which keeps
        // equals consistent with Float.hashCode below.
        return Float.compare(opacity, headerColor.opacity) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(color) * 31;
        return Float.hashCode(opacity) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CommonHeaderColor(color=" + color + ", opacity=" + opacity + ")";
    }
}
