package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;

/**
 * Holds three packed Compose color values, one per interaction state, and compares them by value
 * so two instances with the same colors are equal.
 */
public final class BgOffGrayPale {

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
     * Each argument is a packed Color value as a raw long. No range check is made here, so any
     * long is stored as given.
     */
    public BgOffGrayPale(long defaultColor, long hovered, long active) {
        this.defaultColor = defaultColor;
        this.hovered = hovered;
        this.active = active;
    }

    @Override
    public final int hashCode() {
        // Only touches Color and ULong; the values are unused.
        Color.Companion colorStable = Color.Companion;
        ULong.Companion uLongCompanion = ULong.Companion;
        // The hash uses the 31-multiplier pattern over defaultColor, then hovered, then active.
        // Reordering the fields changes every hash value.
        int hash = HashUtils.hashLong(Long.hashCode(this.defaultColor) * 31, 31, this.hovered);
        return Long.hashCode(this.active) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // Color.j renders each packed long for display. The label "default=" differs from the
        // field name defaultColor.
        StringBuilder sbP = new StringBuilder("BgOffGrayPale(default=").append(ComposeColors.colorToString(this.defaultColor)).append(", hovered=").append(ComposeColors.colorToString(this.hovered)).append(", active=");
        return sbP.append(ComposeColors.colorToString(this.active)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BgOffGrayPale)) {
            return false;
        }
        BgOffGrayPale bgOffGrayPale = (BgOffGrayPale) obj;
        // The fields are compared through Color.d, not ==, and this must stay in step with
        // hashCode so that equal objects hash alike.
        if (!ComposeColors.colorEquals(this.defaultColor, bgOffGrayPale.defaultColor)) {
            return false;
        }
        if (!ComposeColors.colorEquals(this.hovered, bgOffGrayPale.hovered)) {
            return false;
        }
        return ComposeColors.colorEquals(this.active, bgOffGrayPale.active);
    }
}
