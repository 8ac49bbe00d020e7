/*
 * Checks staked bets against the minimum stake in the cached betslip configuration and reports the
 * bets below it, with the minimum formatted both with and without currency.
 */
package gr.valdelor.sportsbook.betslip.usecase

import common.helpers.CurrencyFormatter
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.viewModels.BetslipBetState

class BetslipMinimumStakeValidator(
    private val currencyFormatter: CurrencyFormatter,
    private val localConfiguration: LocalConfiguration,
) {

    fun validateMinimumStake(bets: List<BetslipBetState>): BetslipStakeValidationResult {
        val configuration = localConfiguration.cachedConfiguration?.betslipConfiguration
        val minimumStake = configuration?.minimumStake

        // No bets, no cached configuration or no configured minimum all count as valid.
        if (bets.isEmpty() || minimumStake == null) return BetslipStakeValidationResult.VALID

        // Bets at zero or below are not flagged; with a minimum of 0.5, amounts 0.0, 0.3 and 1.0
        // flag only the 0.3 bet.
        val invalid = bets.filter { it.amount > 0.0 && it.amount < minimumStake }
        if (invalid.isEmpty()) return BetslipStakeValidationResult.VALID

        return BetslipStakeValidationResult.INVALID(
            betsBelowMinimumStake = ArrayList(invalid),
            minimumStake = minimumStake,
            minimumStakeFormatted = currencyFormatter.formatNumber(minimumStake),
            minimumStakeFormattedWithoutCurrency = currencyFormatter.formatDecimal(minimumStake)
        )
    }
}
