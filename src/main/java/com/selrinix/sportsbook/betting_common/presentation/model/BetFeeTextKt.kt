/*
 * Builds display text for a winnings summary: a locale-formatted tax percentage, a label for
 * subsidized winnings, and a fees line worded for refunded, taxed or plain fees.
 */
package com.selrinix.sportsbook.betting_common.presentation.model

import android.content.Context
import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.model.WinningsSummary
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

fun WinningsSummary.formatPercent(): String {
    val locale = Locale.getDefault()
    val formatter = NumberFormat.getNumberInstance(locale)
    formatter.isGroupingUsed = false
    formatter.minimumFractionDigits = 0
    formatter.maximumFractionDigits = 2
    formatter.roundingMode = RoundingMode.HALF_EVEN
    // The rate is a fraction, so 0.125 becomes "12.5" and 0.2 becomes "20", with at most two
    // decimals and ties rounded to even.
    return formatter.format(fixedTaxRate * 100.0).toString()
}

fun WinningsSummary.rewardLabel(context: Context?): String? {
    if (context == null) return null
    val label = subsidizedReturnsRewardType?.rewardLabelRes()?.let(context::getString)
    // The result is null when the reward type has no label or the subsidized amount is not
    // positive.
    return label?.takeIf { netWinnings.subsidizedAmount > 0.0 }?.let {
        "+ ${netWinnings.subsidizedAmountFormatted} $label"
    }
}

fun WinningsSummary.feesText(context: Context): String = when {
    // Refunded fees take priority over any tax rate.
    areFeesRefunded -> context.getString(R.string.bets___fees_refunded)
    fixedTaxRate > 0.0 -> context.getString(R.string.bets___fees_with_percentage, formatPercent())
    else -> context.getString(R.string.bets___fees)
}
