package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Same seven-slot layout as the accent set: three interaction states, then pale, soft, medium and
 * emphasis levels.
 */
public final class BgHighlightColors {
    public final long defaultColor;
    public final long hovered;
    public final long active;
    public final long pale;
    public final long soft;
    public final long medium;
    public final long emphasis;

    public BgHighlightColors(long defaultColor, long hovered, long active, long pale, long soft, long medium, long emphasis) {
        this.defaultColor = defaultColor;
        this.hovered = hovered;
        this.active = active;
        this.pale = pale;
        this.soft = soft;
        this.medium = medium;
        this.emphasis = emphasis;
    }

    @Override
    public final int hashCode() {
                // Folds fields in declaration order with multiplier 31; keep this in step with the
                // fields compared in equals.
                int result = Long.hashCode(defaultColor);
        result = 31 * result + Long.hashCode(hovered);
        result = 31 * result + Long.hashCode(active);
        result = 31 * result + Long.hashCode(pale);
        result = 31 * result + Long.hashCode(soft);
        result = 31 * result + Long.hashCode(medium);
        result = 31 * result + Long.hashCode(emphasis);
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
                // The text prints defaultColor under the label "default", with every value
                // formatted by e0.j.
                return "BgHighlight(default=" + ComposeColors.colorToString(defaultColor) + ", hovered=" + ComposeColors.colorToString(hovered) + ", active=" + ComposeColors.colorToString(active) + ", pale=" + ComposeColors.colorToString(pale) + ", soft=" + ComposeColors.colorToString(soft) + ", medium=" + ComposeColors.colorToString(medium) + ", emphasis=" + ComposeColors.colorToString(emphasis) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
        if (!(other instanceof BgHighlightColors)) return false;
        BgHighlightColors rhs = (BgHighlightColors) other;
        // Comparison goes through e0.d for every field and returns at the first unequal one.
        if (!ComposeColors.colorEquals(defaultColor, rhs.defaultColor)) return false;
        if (!ComposeColors.colorEquals(hovered, rhs.hovered)) return false;
        if (!ComposeColors.colorEquals(active, rhs.active)) return false;
        if (!ComposeColors.colorEquals(pale, rhs.pale)) return false;
        if (!ComposeColors.colorEquals(soft, rhs.soft)) return false;
        if (!ComposeColors.colorEquals(medium, rhs.medium)) return false;
        if (!ComposeColors.colorEquals(emphasis, rhs.emphasis)) return false;
        return true;
    }
}
