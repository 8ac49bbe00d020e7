package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

/**
 * Three packed Compose color values for the default, hovered and active states, with value
 * equality.
 */
public final class BgOffWhitePale {

    /**
     * The underlying color of the component. Used in the default state.
     */
    public final long defaultColor;

    /**
     * The underlying color of the component. Used in the hovered state.
     */
    public final long hovered;

    /**
     * The underlying color of the component. Used in the active state.
     */
    public final long active;

    /**
     * Each argument is a raw packed Color long, stored as given.
     */
    public BgOffWhitePale(long defaultColor, long hovered, long active) {
        this.defaultColor = defaultColor;
        this.hovered = hovered;
        this.active = active;
    }

    @Override
    public final int hashCode() {
        // Only touches Color and ULong; the values are unused.
        Color.Companion colorStable = Color.Companion;
        ULong.Companion uLongCompanion = ULong.Companion;
        // The 31-multiplier hash runs over defaultColor, then hovered, with active added last. Its
        // field order must agree with equals.
        int hash = HashUtils.hashLong(Long.hashCode(this.defaultColor) * 31, 31, this.hovered);
        return Long.hashCode(this.active) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // The printed label for defaultColor is "default=".
        StringBuilder sbP = new StringBuilder("BgOffWhitePale(default=").append(ComposeColors.colorToString(this.defaultColor)).append(", hovered=").append(ComposeColors.colorToString(this.hovered)).append(", active=");
        return sbP.append(ComposeColors.colorToString(this.active)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BgOffWhitePale)) {
            return false;
        }
        BgOffWhitePale bgOffWhitePale = (BgOffWhitePale) obj;
        // The method returns early on the first state color that differs.
        if (!ComposeColors.colorEquals(this.defaultColor, bgOffWhitePale.defaultColor)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.hovered, bgOffWhitePale.hovered)) {
            return false;
        }
        return ComposeColors.colorEquals(this.active, bgOffWhitePale.active);
    }
}
