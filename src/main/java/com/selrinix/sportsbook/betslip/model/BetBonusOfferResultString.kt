/*
 * Immutable, already formatted bonus offer texts; the short title may be null.
 */
package com.selrinix.sportsbook.betslip.model

data class BetBonusOfferResultString(
    val bonusTitle: String,
    val amountString: String,
    val bonusShortTitle: String?
)
