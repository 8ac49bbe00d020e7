/*
 * Splits winnings into subsidized and regular parts with display strings; regular defaults to the
 * difference, e.g. 10.0 − 2.5 = 7.5.
 */
package com.selrinix.sportsbook.betting_common.model

data class WinningsAmount(
    val totalAmount: Double,
    val totalAmountFormatted: String = "",
    val subsidizedAmount: Double = 0.0,
    val subsidizedAmountFormatted: String = "",
    val regularAmount: Double = totalAmount - subsidizedAmount,
    val regularAmountFormatted: String = "",
)
