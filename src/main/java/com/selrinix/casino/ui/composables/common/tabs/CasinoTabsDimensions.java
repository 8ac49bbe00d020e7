package com.selrinix.casino.ui.composables.common.tabs;

import androidx.compose.ui.unit.g;

import BranoLio.ui.models.FloatHashHelpers;
import BranoLio.ui.models.StringHelpers;
import BranoLio.ui.models.TextHelpers;
import BranoLio.ui.SerializerHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Value holder for the eight tab dimensions. Every equals, hashCode and toString step walks the
 * fields in constructor order.
 */
public final class CasinoTabsDimensions {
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
        // 31-multiplier chain over all eight floats. The final field is added without a multiply,
        // matching the other value classes here.
        int c = Float.hashCode(this.containerPadding) * 31;
        // combineFloat takes the float first and the running hash second, the reverse of
        // combineLong in CasinoTabsColors. Keep that order if fields are added.
        c = FloatHashHelpers.combineFloat(this.containerBorderWidth, c, 31);
        c = FloatHashHelpers.combineFloat(this.containerCornerRadius, c, 31);
        c = FloatHashHelpers.combineFloat(this.indicatorBorderWidth, c, 31);
        c = FloatHashHelpers.combineFloat(this.indicatorCornerRadius, c, 31);
        c = FloatHashHelpers.combineFloat(this.tabHeight, c, 31);
        c = FloatHashHelpers.combineFloat(this.tabMinWidth, c, 31);
        return Float.hashCode(this.tabHorizontalPadding) + c;
    }

    @Override
    public final @NotNull String toString() {
        // Each dimension is formatted through g.c so the text matches how the dimension type
        // prints itself.
        String s1 = g.c(this.containerPadding);
        String s2 = g.c(this.containerBorderWidth);
        String s3 = g.c(this.containerCornerRadius);
        String s4 = g.c(this.indicatorBorderWidth);
        String s5 = g.c(this.indicatorCornerRadius);
        String s6 = g.c(this.tabHeight);
        String s7 = g.c(this.tabMinWidth);
        String s8 = g.c(this.tabHorizontalPadding);
        StringBuilder sb = StringHelpers.startStrings("CasinoTabsDimensions(containerPadding=", s1,
                ", containerBorderWidth=", s2, ", containerCornerRadius=");
        TextHelpers.appendFour(sb, s3, ", indicatorBorderWidth=", s4, ", indicatorCornerRadius=");
        TextHelpers.appendFour(sb, s5, ", tabHeight=", s6, ", tabMinWidth=");
        return SerializerHelpers.joinFourStrings(sb, s7, ", tabHorizontalPadding=", s8, ")");
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CasinoTabsDimensions)) return false;
        CasinoTabsDimensions that = (CasinoTabsDimensions) other;
        // Comparison goes through g.b instead of ==. Any new field needs a line here, in hashCode
        // and in toString.
        if (!g.b(this.containerPadding, that.containerPadding)) return false;
        if (!g.b(this.containerBorderWidth, that.containerBorderWidth)) return false;
        if (!g.b(this.containerCornerRadius, that.containerCornerRadius)) return false;
        if (!g.b(this.indicatorBorderWidth, that.indicatorBorderWidth)) return false;
        if (!g.b(this.indicatorCornerRadius, that.indicatorCornerRadius)) return false;
        if (!g.b(this.tabHeight, that.tabHeight)) return false;
        if (!g.b(this.tabMinWidth, that.tabMinWidth)) return false;
        if (!g.b(this.tabHorizontalPadding, that.tabHorizontalPadding)) return false;
        return true;
    }
}
