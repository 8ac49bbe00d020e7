/*
 * Holds an untyped, mutable list of selections with an optional analytics label.
 */
package com.selrinix.sportsbook.betslip.model

data class BetslipSelections(
    val selections: ArrayList<Any>,
    val analyticsLabel: String?
)
