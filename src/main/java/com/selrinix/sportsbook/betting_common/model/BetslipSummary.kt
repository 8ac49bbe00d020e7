/*
 * Groups betslip totals: amount to pay, winnings, bet count and single-line profit.
 */
package com.selrinix.sportsbook.betting_common.model

data class BetslipSummary(
    val finalAmountToPay: Double,
    val finalAmountToPayFormatted: String,
    val winningsSummary: WinningsSummary,
    val totalBetsWithAmount: Int,
    val totalSingleLineProfit: Double
)
