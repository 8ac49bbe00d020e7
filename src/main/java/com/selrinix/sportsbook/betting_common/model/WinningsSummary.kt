/*
 * Summarises a bet's stake, winnings and tax figures, and derives display text and tax visibility
 * checks from them; gross winnings are private and reach callers only as formatted text.
 */
package com.selrinix.sportsbook.betting_common.model

data class WinningsSummary(
    val stake: Double = 0.0,
    val stakeFormatted: String = "",

    private val grossWinnings: WinningsAmount,
    val netWinnings: WinningsAmount,

    val taxFees: Double,
    val taxFeesFormatted: String,

    val taxToPay: Double = taxFees,
    val taxToPayFormatted: String,

    val taxBack: Double = 0.0,
    val taxBackFormatted: String = "",

    val fixedTaxRate: Double,

    val isTaxAbsorbed: Boolean,
    val showDetailedTaxInfo: Boolean,

    val isTaxAppliedOnTopOfStake: Boolean,
    val areFeesRefunded: Boolean = false,
    val subsidizedReturnsRewardType: TokenPayoutRewardType? = null,
) {
    /**
     * When the reward type is subsidized, only the regular part is shown; a null type shows the
     * total.
     */
    val grossWinningsFormatted =
        if (subsidizedReturnsRewardType?.isSubsidized == true) {
            grossWinnings.regularAmountFormatted
        } else {
            grossWinnings.totalAmountFormatted
        }
    val netWinningsFormatted =
        if (subsidizedReturnsRewardType?.isSubsidized == true) {
            netWinnings.regularAmountFormatted
        } else {
            netWinnings.totalAmountFormatted
        }

    fun hasTaxOnTopOfStake(): Boolean {
        return isTaxAppliedOnTopOfStake && taxToPay > 0.0
    }

    /**
     * Needs a positive fee, details enabled, and either tax to pay or tax absorbed; e.g. taxToPay
     * 0.0 with absorbed tax still passes.
     */
    fun shouldShowTaxDetails(): Boolean {
        return taxFees > 0.0 && (taxToPay > 0.0 || isTaxAbsorbed) && showDetailedTaxInfo
    }
}
