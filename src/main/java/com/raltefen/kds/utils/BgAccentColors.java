package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Seven packed colors: three interaction states (default, hovered, active) followed by four
 * intensity levels. All seven take part in equality and hashing.
 */
public final class BgAccentColors {
    public final long defaultColor;
    public final long hovered;
    public final long active;
    public final long pale;
    public final long soft;
    public final long medium;
    public final long emphasis;

    public BgAccentColors(long defaultColor, long hovered, long active, long pale, long soft, long medium, long emphasis) {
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
                // Hash folds all seven fields with multiplier 31; int overflow during the fold is
                // expected and harmless.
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
                // The label "default" stands for the defaultColor field; values are formatted with
                // e0.j.
                return "BgAccent(default=" + ComposeColors.colorToString(defaultColor) + ", hovered=" + ComposeColors.colorToString(hovered) + ", active=" + ComposeColors.colorToString(active) + ", pale=" + ComposeColors.colorToString(pale) + ", soft=" + ComposeColors.colorToString(soft) + ", medium=" + ComposeColors.colorToString(medium) + ", emphasis=" + ComposeColors.colorToString(emphasis) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
        if (!(other instanceof BgAccentColors)) return false;
        BgAccentColors rhs = (BgAccentColors) other;
        // Each field is compared with e0.d; any single differing color makes the objects unequal.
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
