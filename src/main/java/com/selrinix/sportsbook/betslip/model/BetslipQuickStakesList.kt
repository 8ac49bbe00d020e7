/*
 * Holds two required quick stakes and an optional third one.
 */
package com.selrinix.sportsbook.betslip.model

data class BetslipQuickStakesList(
    val stake1: BetslipQuickStake,
    val stake2: BetslipQuickStake,
    val stake3: BetslipQuickStake?
)
