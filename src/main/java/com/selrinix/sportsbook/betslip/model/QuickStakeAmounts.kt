/*
 * Holds the raw amounts for two required quick stakes and an optional third.
 */
package com.selrinix.sportsbook.betslip.model

data class QuickStakeAmounts(
    val amount1: Double,
    val amount2: Double,
    val amount3: Double?
)
