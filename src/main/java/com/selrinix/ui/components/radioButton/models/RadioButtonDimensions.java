/*
 * Describes the radio button's inner circle size, outer circle padding and outer circle stroke
 * width. All three are taken from the static constants in RadioButtonSizes, not from per-instance
 * state. Because there are no instance fields, every instance feeds the same inputs into toString,
 * hashCode and equals.
 */
package com.selrinix.ui.components.radioButton.models;

import BranoLio.ui.models.InsightCardsUtils;

import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Dimensions that will be used by the RadioButton. */
public final class RadioButtonDimensions {

    public RadioButtonDimensions() {
        float innerSize = RadioButtonSizes.innerCircleSize;
        float innerSizeForPadding = RadioButtonSizes.innerCircleSize;
        float innerSizeForStroke = RadioButtonSizes.innerCircleSize;
    }

    @Override
    public int hashCode() {
        // With innerCircleSize = 10, this step is Float.hashCode(10f) * 31. The padding of 4 is
        // then folded in by InsightCardsUtils.hashFloatWithInts, and the stroke width of 1 is
        // added last through Float.hashCode.
        int hash = Float.hashCode(RadioButtonSizes.innerCircleSize) * 31;
        int combined = InsightCardsUtils.hashFloatWithInts(RadioButtonSizes.outerCirclePadding, hash, 31);
        return Float.hashCode(RadioButtonSizes.outerCircleStrokeWidth) + combined;
    }

    @Override
    @NotNull
    public String toString() {
        // Each value goes through JavaComposeBridge.dpToString before it is placed into the
        // name=value text.
        String innerCircleSize = arch.compose.JavaComposeBridge.dpToString(RadioButtonSizes.innerCircleSize);
        String outerCirclePadding = arch.compose.JavaComposeBridge.dpToString(RadioButtonSizes.outerCirclePadding);
        String outerCircleStrokeWidth = arch.compose.JavaComposeBridge.dpToString(RadioButtonSizes.outerCircleStrokeWidth);
        return "RadioButtonDimensions(innerCircleSize=" + innerCircleSize + ", outerCirclePadding=" + outerCirclePadding + ", outerCircleStrokeWidth=" + outerCircleStrokeWidth + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RadioButtonDimensions)) {
            return false;
        } else {
            // Each dpEquals call compares a RadioButtonSizes constant with itself, because the
            // class holds no per-instance copy. other is used only for the type check.
            boolean same = arch.compose.JavaComposeBridge.dpEquals(
                    RadioButtonSizes.innerCircleSize,
                    RadioButtonSizes.innerCircleSize
            );
            if (!same) {
                return false;
            } else {
                same = arch.compose.JavaComposeBridge.dpEquals(
                        RadioButtonSizes.outerCirclePadding,
                        RadioButtonSizes.outerCirclePadding
                );
                if (!same) {
                    return false;
                } else {
                    return arch.compose.JavaComposeBridge.dpEquals(
                            RadioButtonSizes.outerCircleStrokeWidth,
                            RadioButtonSizes.outerCircleStrokeWidth
                    );
                }
            }
        }
    }
}
