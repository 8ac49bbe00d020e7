/*
 * Value type grouping the six colours a tab row uses: the container and its border, the selection
 * indicator and its border, and the selected and unselected text. Each colour is held as a packed
 * long. equals, hashCode and toString all cover the same six fields, so two instances with equal
 * colours compare, hash and print alike.
 */
package com.selrinix.casino.ui.composables.common.tabs;

import androidx.compose.ui.graphics.Color;

import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.TextHelpers;
import BranoLio.ui.SerializerHelpers;

import arch.compose.JavaComposeBridge;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;

public final class CasinoTabsColors {
    /**
     * Colours are stored as raw long values rather than Color objects, so any comparison or
     * printing goes through the JavaComposeBridge helpers.
     */
    public final long containerColor;
    public final long containerBorderColor;
    public final long indicatorColor;
    public final long indicatorBorderColor;
    public final long selectedTextColor;
    public final long unselectedTextColor;

    public CasinoTabsColors(
        long containerColor,
        long containerBorderColor,
        long indicatorColor,
        long indicatorBorderColor,
        long selectedTextColor,
        long unselectedTextColor
    ) {
        this.containerColor = containerColor;
        this.containerBorderColor = containerBorderColor;
        this.indicatorColor = indicatorColor;
        this.indicatorBorderColor = indicatorBorderColor;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
    }

    @Override
    public final int hashCode() {
        Color.Companion ignoredColorField = Color.Companion;
        ULong.Companion ignoredCompanion = ULong.Companion;
        // The hash starts from containerColor times 31. Each middle field is folded in by the
        // helper, which gets the running value, the multiplier 31 and that field.
        int c = Long.hashCode(this.containerColor) * 31;
        c = CompositeHelpers.hashLong(c, 31, this.containerBorderColor);
        c = CompositeHelpers.hashLong(c, 31, this.indicatorColor);
        c = CompositeHelpers.hashLong(c, 31, this.indicatorBorderColor);
        c = CompositeHelpers.hashLong(c, 31, this.selectedTextColor);
        // The last field is added without a further multiplier. Changing the field order therefore
        // changes every hash value.
        return Long.hashCode(this.unselectedTextColor) + c;
    }

    @Override
    public final @NotNull String toString() {
        // Each colour is formatted once up front, in field order, so the strings can be dropped
        // into the fixed text template below.
        String s1 = JavaComposeBridge.colorToString(this.containerColor);
        String s2 = JavaComposeBridge.colorToString(this.containerBorderColor);
        String s3 = JavaComposeBridge.colorToString(this.indicatorColor);
        String s4 = JavaComposeBridge.colorToString(this.indicatorBorderColor);
        String s5 = JavaComposeBridge.colorToString(this.selectedTextColor);
        String s6 = JavaComposeBridge.colorToString(this.unselectedTextColor);
        // Literal labels and formatted values are passed to the helpers alternately, in the order
        // they should appear. The text opens with CasinoTabsColors(containerColor= and closes with
        // ).
        StringBuilder sb = MediaHelper.concatStrings("CasinoTabsColors(containerColor=", s1,
                ", containerBorderColor=", s2, ", indicatorColor=");
        TextHelpers.appendFour(sb, s3, ", indicatorBorderColor=", s4, ", selectedTextColor=");
        // The final helper appends the last two pieces and the closing parenthesis and returns the
        // finished string.
        return SerializerHelpers.joinFourStrings(sb, s5, ", unselectedTextColor=", s6, ")");
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // A reference match short-circuits. A null or a different type fails the instanceof check
        // and returns false.
        if (this == other) return true;
        if (!(other instanceof CasinoTabsColors)) return false;
        CasinoTabsColors that = (CasinoTabsColors) other;
        // Fields are compared in declaration order through colorEquals, and the first mismatch
        // returns false. Any field added here must also be added to hashCode so that equal objects
        // still hash equally.
        if (!JavaComposeBridge.colorEquals(this.containerColor, that.containerColor)) return false;
        if (!JavaComposeBridge.colorEquals(this.containerBorderColor, that.containerBorderColor)) return false;
        if (!JavaComposeBridge.colorEquals(this.indicatorColor, that.indicatorColor)) return false;
        if (!JavaComposeBridge.colorEquals(this.indicatorBorderColor, that.indicatorBorderColor)) return false;
        if (!JavaComposeBridge.colorEquals(this.selectedTextColor, that.selectedTextColor)) return false;
        if (!JavaComposeBridge.colorEquals(this.unselectedTextColor, that.unselectedTextColor)) return false;
        return true;
    }
}
