/*
 * Value class holding the carousel's dimensions: four dp floats for peek, leading and trailing
 * padding and item spacing, a long for the fixed card size, and a float card height. equals,
 * hashCode and toString are written out by hand. Dimensions are compared with dp helpers, the card
 * size with a dp-size helper. toString prints each dimension through the matching dp formatter
 * inside a "JackpotCarouselStyle(...)" text. Instances are never changed after construction, so a
 * style can be shared, as the defaults holder does.
 */
package com.selrinix.casino.ui.composables.jackpots.carousel;

import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.TextHelpers;

import unnamed.CompositeHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JackpotCarouselStyle {
    public final float peek;
    public final float leadingPadding;
    public final float trailingPadding;
    public final float itemSpacing;
    /**
     * Compared and printed through the dp-size helpers, not as a plain number.
     */
    public final long fixedCardSize;
    public final float cardHeight;

    public JackpotCarouselStyle(float peek, float leadingPadding, float trailingPadding, float itemSpacing, long fixedCardSize, float cardHeight) {
        this.peek = peek;
        this.leadingPadding = leadingPadding;
        this.trailingPadding = trailingPadding;
        this.itemSpacing = itemSpacing;
        this.fixedCardSize = fixedCardSize;
        this.cardHeight = cardHeight;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JackpotCarouselStyle)) {
            return false;
        }
        JackpotCarouselStyle other = (JackpotCarouselStyle) obj;
        // Two styles are equal only when all six fields match under their dp comparisons.
        return arch.compose.JavaComposeBridge.dpEquals(this.peek, other.peek) && arch.compose.JavaComposeBridge.dpEquals(this.leadingPadding, other.leadingPadding) && arch.compose.JavaComposeBridge.dpEquals(this.trailingPadding, other.trailingPadding) && arch.compose.JavaComposeBridge.dpEquals(this.itemSpacing, other.itemSpacing) && arch.compose.JavaComposeBridge.dpSizeEquals(this.fixedCardSize, other.fixedCardSize) && arch.compose.JavaComposeBridge.dpEquals(this.cardHeight, other.cardHeight);
    }

    @Override
    public final int hashCode() {
        // Starts from peek's hash times 31, folds in leading padding, trailing padding and item
        // spacing in turn, then the fixed card size, and adds cardHeight's hash last.
        return Float.hashCode(this.cardHeight) + (CompositeHelpers.hashLong(InsightCardsUtils.hashFloatWithInts(this.itemSpacing, InsightCardsUtils.hashFloatWithInts(this.trailingPadding, InsightCardsUtils.hashFloatWithInts(this.leadingPadding, Float.hashCode(this.peek) * 31, 31), 31), 31), 31, this.fixedCardSize));
    }

    @Override
    @NotNull
    public final String toString() {
        String peekText = arch.compose.JavaComposeBridge.dpToString(this.peek);
        String leadingText = arch.compose.JavaComposeBridge.dpToString(this.leadingPadding);
        String trailingText = arch.compose.JavaComposeBridge.dpToString(this.trailingPadding);
        String spacingText = arch.compose.JavaComposeBridge.dpToString(this.itemSpacing);
        String sizeText = arch.compose.JavaComposeBridge.dpSizeToString(this.fixedCardSize);
        String heightText = arch.compose.JavaComposeBridge.dpToString(this.cardHeight);
        // The result has the form "JackpotCarouselStyle(peek=…, leadingPadding=…,
        // trailingPadding=…, itemSpacing=…, fixedCardSize=…, cardHeight=…)", assembled by three
        // builder helpers in sequence.
        StringBuilder concatStrings = MediaHelper.concatStrings("JackpotCarouselStyle(peek=", peekText, ", leadingPadding=", leadingText, ", trailingPadding=");
        TextHelpers.appendFour(concatStrings, trailingText, ", itemSpacing=", spacingText, ", fixedCardSize=");
        return SerializerHelpers.joinFourStrings(concatStrings, sizeText, ", cardHeight=", heightText, ")");
    }
}
