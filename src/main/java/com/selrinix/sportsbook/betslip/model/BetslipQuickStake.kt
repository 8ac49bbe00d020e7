/*
 * Pairs a quick stake's display label with its numeric amount.
 */
package com.selrinix.sportsbook.betslip.model

data class BetslipQuickStake(
    val text: String,
    val amount: Double
)
