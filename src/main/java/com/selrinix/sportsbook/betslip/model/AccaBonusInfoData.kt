/*
 * Immutable display values for the acca bonus, all held as strings; the minimum payout and the
 * terms link may be null.
 */
package com.selrinix.sportsbook.betslip.model

data class AccaBonusInfoData(
    val text: String,
    val minPayout: String?,
    val minOdds: String,
    val maxOddsPercentage: String,
    val termsUrl: String?,
    val newOfferIconsEnabled: Boolean
)
