/*
 * Tells which acca bonus limit was hit: the percentage or the payout.
 */
package com.selrinix.sportsbook.betting_common.model

enum class MaxAccaBonusState {
    MAX_PERCENTAGE_REACHED, MAX_PAYOUT_REACHED
}
