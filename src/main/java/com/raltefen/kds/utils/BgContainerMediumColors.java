package com.raltefen.kds.utils;

import unnamed.HashUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable set of three colours, one per interaction state. equals and hashCode both cover all
 * three.
 */
public final class BgContainerMediumColors {
    public final long defaultColor;    // Default color
    public final long hoveredColor;    // Hovered color
    public final long activeColor;     // Active color

    public BgContainerMediumColors(long defaultColor, long hoveredColor, long activeColor) {
        this.defaultColor = defaultColor;    // Initialize default color
        this.hoveredColor = hoveredColor;    // Initialize hovered color
        this.activeColor = activeColor;      // Initialize active color
    }

    /**
     * Field order matters here. Swapping defaultColor and hoveredColor generally changes the hash,
     * so any reordering must also be reflected in equals and toString.
     */
    public final int hashCode() {
        int defaultColorHash = Long.hashCode(this.defaultColor) * 31;    // Calculate default color hash
        int hoveredColorHash = HashUtils.hashLong(defaultColorHash, 31, this.hoveredColor);  // Calculate hovered color hash
        return Long.hashCode(this.activeColor) + hoveredColorHash;    // Return final hash code
    }

    @NotNull
    public final String toString() {
        String defaultColorStr = ComposeColors.colorToString(this.defaultColor);  // Convert default color to string
        String hoveredColorStr = ComposeColors.colorToString(this.hoveredColor);  // Convert hovered color to string
        String activeColorStr = ComposeColors.colorToString(this.activeColor);    // Convert active color to string
        // The printed labels omit the "Color" suffix of the fields.
        StringBuilder builder = new StringBuilder("BgContainerMedium(default=").append(defaultColorStr).append(", hovered=").append(hoveredColorStr).append(", active=");
        return builder.append(activeColorStr).append(")").toString();    // Return formatted string
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;    // Reference equality check
        // An instanceof check also rejects null, so equals(null) returns false.
        if (!(other instanceof BgContainerMediumColors)) return false;    // Type check

        BgContainerMediumColors otherColors = (BgContainerMediumColors) other;    // Cast to BgContainerMediumColors

        // Compare all color fields
        if (!ComposeColors.colorEquals(this.defaultColor, otherColors.defaultColor)) return false;
        if (!ComposeColors.colorEquals(this.hoveredColor, otherColors.hoveredColor)) return false;
        if (!ComposeColors.colorEquals(this.activeColor, otherColors.activeColor)) return false;

        return true;  // Objects are equal
    }
}
