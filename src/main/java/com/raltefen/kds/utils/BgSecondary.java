package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable set of seven colours. defaultColor is printed as "default" by toString.
 */
public final class BgSecondary {
    // Packed Compose colour values.
    public final long defaultColor;

    public final long hovered;

    public final long active;

    public final long pale;

    public final long soft;

    public final long medium;

    public final long emphasis;

    /**
     * Seven positional long arguments. The order must match the field order: default, hovered,
     * active, pale, soft, medium, emphasis.
     */
    public BgSecondary(long defaultColor, long hovered, long active, long pale, long soft, long medium, long emphasis) {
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
        int result = Long.hashCode(this.defaultColor);
        result = (result * 31) + Long.hashCode(this.hovered);
        result = (result * 31) + Long.hashCode(this.active);
        result = (result * 31) + Long.hashCode(this.pale);
        result = (result * 31) + Long.hashCode(this.soft);
        result = (result * 31) + Long.hashCode(this.medium);
        return (result * 31) + Long.hashCode(this.emphasis);
    }

    @Override
    @NotNull
    public final String toString() {
        return "BgSecondary(default=" + ComposeColors.colorToString(this.defaultColor) + ", hovered=" + ComposeColors.colorToString(this.hovered) + ", active=" + ComposeColors.colorToString(this.active) + ", pale=" + ComposeColors.colorToString(this.pale) + ", soft=" + ComposeColors.colorToString(this.soft) + ", medium=" + ComposeColors.colorToString(this.medium) + ", emphasis=" + ComposeColors.colorToString(this.emphasis) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BgSecondary)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.defaultColor, ((BgSecondary)other).defaultColor)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.hovered, ((BgSecondary)other).hovered)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.active, ((BgSecondary)other).active)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.pale, ((BgSecondary)other).pale)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.soft, ((BgSecondary)other).soft)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.medium, ((BgSecondary)other).medium)) {
            return false;
        }
        return ComposeColors.colorEquals(this.emphasis, ((BgSecondary)other).emphasis);
    }
}
