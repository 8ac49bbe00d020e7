package com.selrinix.casino.ui.composables.common.tabs;

import androidx.compose.ui.graphics.e0;

import BranoLio.ui.models.StringHelpers;
import BranoLio.ui.models.TextHelpers;
import BranoLio.ui.SerializerHelpers;

import kotlin.q;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.LongHashHelpers;

/**
 * Value holder for the six tab colors. equals, hashCode and toString cover all six in declaration
 * order.
 */
public final class CasinoTabsColors {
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
        // These two reads have no effect on the result.
        int ignoredColorField = e0.l;
        q.a_2 ignoredCompanion = q.b;
        // Standard 31-multiplier chain. The last field is added without another multiply, so the
        // field order here determines the hash.
        int c = Long.hashCode(this.containerColor) * 31;
        c = LongHashHelpers.combineLong(c, 31, this.containerBorderColor);
        c = LongHashHelpers.combineLong(c, 31, this.indicatorColor);
        c = LongHashHelpers.combineLong(c, 31, this.indicatorBorderColor);
        c = LongHashHelpers.combineLong(c, 31, this.selectedTextColor);
        return Long.hashCode(this.unselectedTextColor) + c;
    }

    @Override
    public final @NotNull String toString() {
        String s1 = e0.j(this.containerColor);
        String s2 = e0.j(this.containerBorderColor);
        String s3 = e0.j(this.indicatorColor);
        String s4 = e0.j(this.indicatorBorderColor);
        String s5 = e0.j(this.selectedTextColor);
        String s6 = e0.j(this.unselectedTextColor);
        StringBuilder sb = StringHelpers.startStrings("CasinoTabsColors(containerColor=", s1,
                ", containerBorderColor=", s2, ", indicatorColor=");
        TextHelpers.appendFour(sb, s3, ", indicatorBorderColor=", s4, ", selectedTextColor=");
        return SerializerHelpers.joinFourStrings(sb, s5, ", unselectedTextColor=", s6, ")");
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CasinoTabsColors)) return false;
        CasinoTabsColors that = (CasinoTabsColors) other;
        // Colors are compared through e0.d rather than ==. hashCode still hashes the raw long, so
        // equal colors must have equal raw longs for the two to agree.
        if (!e0.d(this.containerColor, that.containerColor)) return false;
        if (!e0.d(this.containerBorderColor, that.containerBorderColor)) return false;
        if (!e0.d(this.indicatorColor, that.indicatorColor)) return false;
        if (!e0.d(this.indicatorBorderColor, that.indicatorBorderColor)) return false;
        if (!e0.d(this.selectedTextColor, that.selectedTextColor)) return false;
        if (!e0.d(this.unselectedTextColor, that.unselectedTextColor)) return false;
        return true;
    }
}
