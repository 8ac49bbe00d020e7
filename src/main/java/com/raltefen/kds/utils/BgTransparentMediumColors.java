/*
 * Bundles three packed long colors for a transparent-medium background, one per state (default,
 * hovered, active), in an immutable value object. Field-wise equals and toString use ComposeColors
 * helpers, and hashCode combines the raw long values in the same field order.
 */
package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BgTransparentMediumColors {
    /**
     * Called defaultColor since default is reserved in Java; toString prints it under the label
     * "default".
     */
    public final long defaultColor;
    public final long hovered;
    public final long active;

    public BgTransparentMediumColors(long defaultColor, long hovered, long active) {
        this.defaultColor = defaultColor;
        this.hovered = hovered;
        this.active = active;
    }

    @Override
    public final int hashCode() {
                // E.g. defaultColor=2, hovered=0, active=1 gives (2*31+0)*31+1 = 1923.
                int result = Long.hashCode(defaultColor);
        result = 31 * result + Long.hashCode(hovered);
        result = 31 * result + Long.hashCode(active);
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
                return "BgTransparentMedium(default=" + ComposeColors.colorToString(defaultColor) + ", hovered=" + ComposeColors.colorToString(hovered) + ", active=" + ComposeColors.colorToString(active) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
                // A null argument or another type returns false via instanceof; otherwise the
                // three states are compared in order and the first mismatch stops the check.
                if (this == other) return true;
        if (!(other instanceof BgTransparentMediumColors)) return false;
        BgTransparentMediumColors rhs = (BgTransparentMediumColors) other;
        if (!ComposeColors.colorEquals(defaultColor, rhs.defaultColor)) return false;
        if (!ComposeColors.colorEquals(hovered, rhs.hovered)) return false;
        if (!ComposeColors.colorEquals(active, rhs.active)) return false;
        return true;
    }
}
