/*
 * Builds a WinningsSummary from a bet's stake, winnings and precomputed TaxInfo. The cached
 * taxation config decides whether tax is charged on top of the stake or deducted from winnings.
 * Tax figures are rounded to currency decimals first, and every amount is paired with its
 * formatted string. When no configuration is cached, a default TaxationConfigDto is used.
 */
package common.helpers

import com.selrinix.sportsbook.betting_common.model.TokenPayoutRewardType
import com.selrinix.sportsbook.betting_common.model.WinningsAmount
import com.selrinix.sportsbook.betting_common.model.WinningsSummary
import common.models.TaxationConfigDto
import gr.valdelor.sportsbook.models.TaxCalculationType

class TaxBreakdownCalculator (
    internal val localConfiguration: LocalConfiguration,
    internal val currencyFormatter: CurrencyFormatter,
    internal val taxCalculator: TaxCalculator
) {
    fun calculateTax(
        stakeAmount: Double,
        totalWinningsAmount: Double,
        freebetWinnings: Double,
        type: TokenPayoutRewardType,
        taxInfo: TaxInfo,
    ) : WinningsSummary {
        // Only the tax figures are rounded; stake and winnings pass through as given.
        val taxFees = taxInfo.taxFees.let { currencyFormatter.roundToCurrencyDecimalsDefault(it) }
        val taxToPay = taxInfo.taxToPay.let { currencyFormatter.roundToCurrencyDecimalsDefault(it) }
        val taxBack = taxInfo.taxDifference.let { currencyFormatter.roundToCurrencyDecimalsDefault(it) }
        val isTaxOnStake = isAppliedOnStake()
        // This is the part of the winnings not from freebets. For example, 50 total with 10
        // freebet winnings gives 40.
        val potentialWinningsAmount = totalWinningsAmount - freebetWinnings
        // Tax applied on stake is charged separately, so net equals gross. Otherwise taxToPay is
        // subtracted from both the total and the regular amount: 50 total, 40 regular and 5 tax
        // give 45 and 35. The freebet part is left unchanged in the net figures.
        val totalAmount = if (isTaxOnStake) {
            totalWinningsAmount // no deduction
        } else {
            totalWinningsAmount - taxToPay
        }
        val potentialAmount = if (isTaxOnStake) {
            potentialWinningsAmount
        } else {
            potentialWinningsAmount - taxToPay
        }
        val taxationConfig = getTaxationConfig()
        val levels = taxationConfig.levels
        // Tax counts as absorbed when any level has skipCharge and the rounded fee is positive. An
        // empty level list gives false.
        val isTaxAbsorbed = levels.any { it.skipCharge } &&
                taxFees > 0.0
        // A fixed rate is reported only for exactly one level; zero or several levels give 0.0.
        val singleRate = if (levels.size == 1) levels.first().percentage else 0.0

        return WinningsSummary(
            stake = stakeAmount,
            stakeFormatted = currencyFormatter.formatNumber(stakeAmount),
            grossWinnings = WinningsAmount(
                totalAmount = totalWinningsAmount,
                totalAmountFormatted = currencyFormatter.formatNumber(totalWinningsAmount),
                subsidizedAmount = freebetWinnings,
                subsidizedAmountFormatted = currencyFormatter.formatNumber(freebetWinnings),
                regularAmount = potentialWinningsAmount,
                regularAmountFormatted = currencyFormatter.formatNumber(potentialWinningsAmount),
            ),
            netWinnings = WinningsAmount(
                totalAmount = totalAmount,
                totalAmountFormatted = currencyFormatter.formatNumber(totalAmount),
                subsidizedAmount = freebetWinnings,
                subsidizedAmountFormatted = currencyFormatter.formatNumber(freebetWinnings),
                regularAmount = potentialAmount,
                regularAmountFormatted = currencyFormatter.formatNumber(potentialAmount),
            ),
            taxFees = taxFees,
            taxFeesFormatted = currencyFormatter.formatNumber(taxFees),
            taxToPay = taxToPay,
            taxToPayFormatted = currencyFormatter.formatNumber(taxToPay),
            taxBack = taxBack,
            taxBackFormatted = currencyFormatter.formatNumber(taxBack),
            fixedTaxRate = singleRate,
            isTaxAbsorbed = isTaxAbsorbed,
            showDetailedTaxInfo = taxationConfig.showDetailedTaxInfo,
            isTaxAppliedOnTopOfStake = isTaxOnStake,
            subsidizedReturnsRewardType = type,
        )
    }

    internal fun getTaxationConfig(): TaxationConfigDto {
        return localConfiguration.getCachedConfiguration()?.taxationConfig ?: TaxationConfigDto()
    }

    /**
     * Any calculationType other than APPLIED_ON_STAKE, including an unrecognised one, makes the
     * tax come off the winnings.
     */
    internal fun isAppliedOnStake() =
        TaxCalculationType.from(getTaxationConfig().calculationType) == TaxCalculationType.APPLIED_ON_STAKE
}
