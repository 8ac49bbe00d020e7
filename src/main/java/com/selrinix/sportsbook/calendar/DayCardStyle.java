/*
 * Immutable holder for a day card's look: three colors stored as packed Compose color longs and a
 * border size in Dp stored as a float. equals, hashCode and toString compare, hash and print these
 * four values, routing color and Dp handling through JavaComposeBridge.
 */
package com.selrinix.sportsbook.calendar;

import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.MediaHelper;

import androidx.compose.ui.graphics.Color;

import arch.compose.JavaComposeBridge;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;

public final class DayCardStyle {
    /**
     * Raw packed Color bits, which toString and equals read back through JavaComposeBridge.
     */
    public final long borderColor;
    public final long primaryColor;
    public final long subtleColor;
    public final float borderSize;

    public DayCardStyle(float borderSize, long borderColor, long primaryColor, long subtleColor) {
        this.borderColor = borderColor;
        this.primaryColor = primaryColor;
        this.subtleColor = subtleColor;
        this.borderSize = borderSize;
    }

    @Override
    public final int hashCode() {
        // Static reads left over from inlined value-class code
        Color.Companion colorMarker = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // Starts from the borderColor hash times 31, then folds in primaryColor and then
        // subtleColor through CompositeHelpers.hashLong with 31 as the middle argument. Finally it
        // adds the float hash of borderSize.
        int result = CompositeHelpers.hashLong(CompositeHelpers.hashLong(Long.hashCode(this.borderColor) * 31, 31, this.primaryColor), 31, this.subtleColor);
        return Float.hashCode(this.borderSize) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        String borderColorText = JavaComposeBridge.colorToString(this.borderColor);
        String primaryColorText = JavaComposeBridge.colorToString(this.primaryColor);
        String subtleColorText = JavaComposeBridge.colorToString(this.subtleColor);
        String sizeText = JavaComposeBridge.dpToString(this.borderSize);
        // Builds the text DayCardStyle(borderColor=…, primaryColor=…, subtleColor=…, borderSize=…)
        // by chaining two string helpers. The literal fragments and the converted values must stay
        // interleaved in this order.
        return SerializerHelpers.joinFourStrings(MediaHelper.concatStrings("DayCardStyle(borderColor=", borderColorText, ", primaryColor=", primaryColorText, ", subtleColor="),
                subtleColorText, ", borderSize=", sizeText, ")");
    }

    @Override
    public final boolean equals(@Nullable Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof DayCardStyle)) {
            return false;
        }
        DayCardStyle other = (DayCardStyle) another;
        // The checks run border, primary, subtle, then size, and return false at the first
        // mismatch.
        if (!JavaComposeBridge.colorEquals(this.borderColor, other.borderColor)) {
            return false;
        }
        if (!JavaComposeBridge.colorEquals(this.primaryColor, other.primaryColor)) {
            return false;
        }
        if (!JavaComposeBridge.colorEquals(this.subtleColor, other.subtleColor)) {
            return false;
        }
        return JavaComposeBridge.dpEquals(this.borderSize, other.borderSize);
    }
}
