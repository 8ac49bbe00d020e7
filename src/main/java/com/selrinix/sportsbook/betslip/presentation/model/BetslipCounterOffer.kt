package com.selrinix.sportsbook.betslip.presentation.model

/**
 * Data model representing the counter offer details for betslip.
 *
 * @param oldStakes The previous stake amount before the counter offer
 * @param newStakes The new stake amount offered
 * @param oldPotentialReturns The previous potential returns
 * @param newPotentialReturns The new potential returns
 */
data class BetslipCounterOffer(
    val oldStakes: String,
    val newStakes: String,
    val oldPotentialReturns: String,
    val newPotentialReturns: String
) {
    /**
     * Replaces the generated toString with a fixed format that lists all four old and new stake
     * and return values.
     */
    override fun toString(): String =
        "BetslipCounterOfferUi(oldStakes=$oldStakes, newStakes=$newStakes, " +
            "oldPotentialReturns=$oldPotentialReturns, newPotentialReturns=$newPotentialReturns)"
}
