/*
 * Value type for the bottom bar's padding, item overlap and minimum item widths; its equality,
 * hash and text also cover the three BottomBarConstants maximums. Since those maximums are the
 * same for every instance, only the four fields can tell two instances apart. totalItemsWidth
 * reads pillPadding and itemOverlap from it.
 */
package com.selrinix.casino.gameplay.presentation.composables;

import BranoLio.ui.StringHelpers;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.StringBuilderHelpers;
import BranoLio.ui.models.TextHelpers;

import arch.compose.JavaComposeBridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BottomBarDimensions {
    /**
     * Added twice by totalItemsWidth, once for each side of the pill.
     */
    public final float pillPadding;
    /**
     * Subtracted once for each gap between adjacent items in totalItemsWidth.
     */
    public final float itemOverlap;
    public final float fillItemMinWidth;
    public final float hugItemMinWidth;

    public BottomBarDimensions(float pillPadding, float itemOverlap, float fillItemMinWidth, float hugItemMinWidth) {
        this.pillPadding = pillPadding;
        this.itemOverlap = itemOverlap;
        this.fillItemMinWidth = fillItemMinWidth;
        this.hugItemMinWidth = hugItemMinWidth;
    }

    @Override
    public int hashCode() {
        // Starts from pillPadding's hash, folds in each later value with hashFloatWithInts and 31
        // in the same order as toString, then adds the hug maximum's hash; the constants
        // contribute the same amount to every instance.
        return Float.hashCode(BottomBarConstants.HUG_ITEM_MAX_WIDTH) + InsightCardsUtils.hashFloatWithInts(this.hugItemMinWidth, InsightCardsUtils.hashFloatWithInts(BottomBarConstants.CAPPED_PILL_MAX_WIDTH, InsightCardsUtils.hashFloatWithInts(BottomBarConstants.FILL_ITEM_MAX_WIDTH, InsightCardsUtils.hashFloatWithInts(this.fillItemMinWidth, InsightCardsUtils.hashFloatWithInts(this.itemOverlap, Float.hashCode(this.pillPadding) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    @NotNull
    public String toString() {
        // Each width goes through dpToString, and the constants print under the names
        // fillItemMaxWidth, cappedPillMaxWidth and hugItemMaxWidth.
        StringBuilder builder = StringBuilderHelpers.concatStrings("BottomBarDimensions(pillPadding=", JavaComposeBridge.dpToString(this.pillPadding), ", itemOverlap=", JavaComposeBridge.dpToString(this.itemOverlap), ", fillItemMinWidth=");
        TextHelpers.appendFour(builder, JavaComposeBridge.dpToString(this.fillItemMinWidth), ", fillItemMaxWidth=", JavaComposeBridge.dpToString(BottomBarConstants.FILL_ITEM_MAX_WIDTH), ", cappedPillMaxWidth=");
        TextHelpers.appendFour(builder, JavaComposeBridge.dpToString(BottomBarConstants.CAPPED_PILL_MAX_WIDTH), ", hugItemMinWidth=", JavaComposeBridge.dpToString(this.hugItemMinWidth), ", hugItemMaxWidth=");
        return StringHelpers.appendTwoStrings(builder, JavaComposeBridge.dpToString(BottomBarConstants.HUG_ITEM_MAX_WIDTH), ")");
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof BottomBarDimensions)) {
                return false;
            }
            BottomBarDimensions other = (BottomBarDimensions) obj;
            // The constant comparisons compare each constant with itself, so the result rests on
            // the four fields, which matches what varies in hashCode.
            if (!JavaComposeBridge.dpEquals(this.pillPadding, other.pillPadding) || !JavaComposeBridge.dpEquals(this.itemOverlap, other.itemOverlap) || !JavaComposeBridge.dpEquals(this.fillItemMinWidth, other.fillItemMinWidth) || !JavaComposeBridge.dpEquals(BottomBarConstants.FILL_ITEM_MAX_WIDTH, BottomBarConstants.FILL_ITEM_MAX_WIDTH) || !JavaComposeBridge.dpEquals(BottomBarConstants.CAPPED_PILL_MAX_WIDTH, BottomBarConstants.CAPPED_PILL_MAX_WIDTH) || !JavaComposeBridge.dpEquals(this.hugItemMinWidth, other.hugItemMinWidth) || !JavaComposeBridge.dpEquals(BottomBarConstants.HUG_ITEM_MAX_WIDTH, BottomBarConstants.HUG_ITEM_MAX_WIDTH)) {
                return false;
            }
        }
        return true;
    }
}
