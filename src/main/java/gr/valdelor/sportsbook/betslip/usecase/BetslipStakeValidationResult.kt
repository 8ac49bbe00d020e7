/*
 * Result of a minimum-stake check: VALID carries nothing, while INVALID lists the bets below the
 * minimum together with the minimum as a raw and formatted value.
 */
package gr.valdelor.sportsbook.betslip.usecase

import gr.valdelor.sportsbook.viewModels.BetslipBetState

sealed interface BetslipStakeValidationResult {
    data object VALID : BetslipStakeValidationResult

    data class INVALID(
        val betsBelowMinimumStake: ArrayList<BetslipBetState>,
        val minimumStake: Double,
        val minimumStakeFormatted: String,
        val minimumStakeFormattedWithoutCurrency: String
    ) : BetslipStakeValidationResult
}
