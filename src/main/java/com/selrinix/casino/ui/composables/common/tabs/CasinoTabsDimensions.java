/*
 * Value type holding the eight sizes that lay out a tab row: container padding, border width and
 * corner radius, indicator border width and radius, and tab height, minimum width and horizontal
 * padding. Each size is a plain float that is formatted and compared through the dp helpers of
 * JavaComposeBridge. equals, hashCode and toString cover the same eight fields in declaration
 * order, so they stay consistent with one another.
 */
package com.selrinix.casino.ui.composables.common.tabs;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.TextHelpers;
import BranoLio.ui.SerializerHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CasinoTabsDimensions {
    /**
     * All sizes are raw floats. No range is enforced here, so zero or negative values are stored
     * exactly as given.
     */
    public final float containerPadding;
    public final float containerBorderWidth;
    public final float containerCornerRadius;
    public final float indicatorBorderWidth;
    public final float indicatorCornerRadius;
    public final float tabHeight;
    public final float tabMinWidth;
    public final float tabHorizontalPadding;

    public CasinoTabsDimensions(
        float containerPadding,
        float containerBorderWidth,
        float containerCornerRadius,
        float indicatorBorderWidth,
        float indicatorCornerRadius,
        float tabHeight,
        float tabMinWidth,
        float tabHorizontalPadding
    ) {
        this.containerPadding = containerPadding;
        this.containerBorderWidth = containerBorderWidth;
        this.containerCornerRadius = containerCornerRadius;
        this.indicatorBorderWidth = indicatorBorderWidth;
        this.indicatorCornerRadius = indicatorCornerRadius;
        this.tabHeight = tabHeight;
        this.tabMinWidth = tabMinWidth;
        this.tabHorizontalPadding = tabHorizontalPadding;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with containerPadding times 31. The next six fields are each combined
        // by hashFloatWithInts with the running value and the multiplier 31.
        int c = Float.hashCode(this.containerPadding) * 31;
        c = InsightCardsUtils.hashFloatWithInts(this.containerBorderWidth, c, 31);
        c = InsightCardsUtils.hashFloatWithInts(this.containerCornerRadius, c, 31);
        c = InsightCardsUtils.hashFloatWithInts(this.indicatorBorderWidth, c, 31);
        c = InsightCardsUtils.hashFloatWithInts(this.indicatorCornerRadius, c, 31);
        c = InsightCardsUtils.hashFloatWithInts(this.tabHeight, c, 31);
        c = InsightCardsUtils.hashFloatWithInts(this.tabMinWidth, c, 31);
        // tabHorizontalPadding is added last without being multiplied, in the same pattern as
        // CasinoTabsColors.hashCode.
        return Float.hashCode(this.tabHorizontalPadding) + c;
    }

    @Override
    public final @NotNull String toString() {
        // All eight values are formatted first so the string can be assembled in a single pass
        // below.
        String s1 = JavaComposeBridge.dpToString(this.containerPadding);
        String s2 = JavaComposeBridge.dpToString(this.containerBorderWidth);
        String s3 = JavaComposeBridge.dpToString(this.containerCornerRadius);
        String s4 = JavaComposeBridge.dpToString(this.indicatorBorderWidth);
        String s5 = JavaComposeBridge.dpToString(this.indicatorCornerRadius);
        String s6 = JavaComposeBridge.dpToString(this.tabHeight);
        String s7 = JavaComposeBridge.dpToString(this.tabMinWidth);
        String s8 = JavaComposeBridge.dpToString(this.tabHorizontalPadding);
        // The opening fragment brings in the first two values, and each appendFour call adds the
        // next two values with their labels.
        StringBuilder sb = MediaHelper.concatStrings("CasinoTabsDimensions(containerPadding=", s1,
                ", containerBorderWidth=", s2, ", containerCornerRadius=");
        // The appendFour calls must stay in this order, because each label has to follow the value
        // that comes before it. Swapping them would pair labels with the wrong sizes.
        TextHelpers.appendFour(sb, s3, ", indicatorBorderWidth=", s4, ", indicatorCornerRadius=");
        TextHelpers.appendFour(sb, s5, ", tabHeight=", s6, ", tabMinWidth=");
        // The last two values and the closing parenthesis finish the text, which starts with
        // CasinoTabsDimensions(containerPadding=.
        return SerializerHelpers.joinFourStrings(sb, s7, ", tabHorizontalPadding=", s8, ")");
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // The same instance is equal at once. Null or any other type returns false.
        if (this == other) return true;
        if (!(other instanceof CasinoTabsDimensions)) return false;
        CasinoTabsDimensions that = (CasinoTabsDimensions) other;
        // Each size is checked with dpEquals in declaration order, and the method stops at the
        // first difference.
        if (!JavaComposeBridge.dpEquals(this.containerPadding, that.containerPadding)) return false;
        if (!JavaComposeBridge.dpEquals(this.containerBorderWidth, that.containerBorderWidth)) return false;
        if (!JavaComposeBridge.dpEquals(this.containerCornerRadius, that.containerCornerRadius)) return false;
        if (!JavaComposeBridge.dpEquals(this.indicatorBorderWidth, that.indicatorBorderWidth)) return false;
        if (!JavaComposeBridge.dpEquals(this.indicatorCornerRadius, that.indicatorCornerRadius)) return false;
        if (!JavaComposeBridge.dpEquals(this.tabHeight, that.tabHeight)) return false;
        if (!JavaComposeBridge.dpEquals(this.tabMinWidth, that.tabMinWidth)) return false;
        if (!JavaComposeBridge.dpEquals(this.tabHorizontalPadding, that.tabHorizontalPadding)) return false;
        return true;
    }
}
