/*
 * Holds the styling values for a jackpot pool display and gives them value semantics: equality,
 * hashing and printing all cover every field, with labelToAmountSpacing handled as a Dp.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Equality comes only from the three overrides below, so a new field counts toward equality,
 * hashing and printing only once it is added to all three.
 */
class BetanoJackpotPoolStyle(
    internal val labelTextStyle: TextStyle,
    internal val amountTextStyle: TextStyle,
    internal val amountPresetSizes: List<TextUnit>,
    internal val currencyPresetSizes: List<TextUnit>,
    internal val labelToAmountSpacing: Float,
    internal val contentPadding: PaddingValues,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetanoJackpotPoolStyle) return false
        // Each field is compared with ==, so the preset lists match only when they hold equal
        // sizes in the same order.
        return labelTextStyle == other.labelTextStyle &&
                amountTextStyle == other.amountTextStyle &&
                amountPresetSizes == other.amountPresetSizes &&
                currencyPresetSizes == other.currencyPresetSizes &&
                Dp(labelToAmountSpacing) == Dp(other.labelToAmountSpacing) &&
                contentPadding == other.contentPadding
    }

    /**
     * Uses the usual multiply-by-31 scheme over the same fields in the same order as equals, so
     * styles that compare equal get the same hash.
     */
    override fun hashCode(): Int {
        var result = labelTextStyle.hashCode()
        result = 31 * result + amountTextStyle.hashCode()
        result = 31 * result + amountPresetSizes.hashCode()
        result = 31 * result + currencyPresetSizes.hashCode()
        result = 31 * result + labelToAmountSpacing.hashCode()
        result = 31 * result + contentPadding.hashCode()
        return result
    }

    /**
     * The spacing is wrapped in Dp so it prints with Dp's own formatting rather than as a bare
     * Float.
     */
    override fun toString(): String {
        return "BetanoJackpotPoolStyle(" +
                "labelTextStyle=$labelTextStyle, " +
                "amountTextStyle=$amountTextStyle, " +
                "amountPresetSizes=$amountPresetSizes, " +
                "currencyPresetSizes=$currencyPresetSizes, " +
                "labelToAmountSpacing=${Dp(labelToAmountSpacing)}, " +
                "contentPadding=$contentPadding" +
                ")"
    }
}
