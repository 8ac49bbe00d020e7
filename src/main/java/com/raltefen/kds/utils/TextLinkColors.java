package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable pair of link colours, one for the default state and one for the hovered state.
 */
public final class TextLinkColors {
    public final long defaultColor;
    public final long hoveredColor;

    public TextLinkColors(long defaultColor, long hoveredColor) {
        this.defaultColor = defaultColor;
        this.hoveredColor = hoveredColor;
    }

    public final int hashCode() {
        Color.Companion i = Color.Companion;
        // Here defaultColor takes the multiplier. For example, defaultColor=1 and hoveredColor=2
        // give 33. Swapping the two values gives 2*31+1 = 63, so the hash depends on field order.
        return Long.hashCode(this.hoveredColor) + (Long.hashCode(this.defaultColor) * 31);
    }

    @NotNull
    public final String toString() {
        String defaultStr = ComposeColors.colorToString(this.defaultColor);
        String hoveredStr = ComposeColors.colorToString(this.hoveredColor);
        // The labels are "default" and "hovered", not the Java field names.
        return new StringBuilder("TextLink(default=").append(defaultStr).append(", hovered=").append(hoveredStr).append(")").toString();
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and any other type.
        if (!(obj instanceof TextLinkColors)) {
            return false;
        }
        TextLinkColors textLinkColors = (TextLinkColors) obj;
        if (!ComposeColors.colorEquals(this.defaultColor, textLinkColors.defaultColor)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.hoveredColor, textLinkColors.hoveredColor)) {
            return false;
        }
        return true;
    }
}
