/*
 * Computes betting tax from the cached taxation configuration, falling back to a default
 * TaxationConfigDto when none is cached. calculateBonusTax picks the taxable amount for each bonus
 * token type. It then either applies the tiered levels directly or first checks whether the token
 * type is tax-free, which gives zero tax. The level routine walks the levels from last to first
 * and taxes only the slice above each margin.
 */
package common.helpers

import common.enums.BetslipBonusTokenType
import common.models.TaxationConfigDto
import gr.valdelor.sportsbook.models.TaxCalculationType

class TaxCalculator(
    private val localConfiguration: LocalConfiguration
) {
    fun calculateTokenTax(type: BetslipBonusTokenType, tax: Double): TaxInfo {
        // check if token is tax free
        val isTaxFree = getTaxationConfig().taxFreeTokenTypes.any { it == type.id }
        if (isTaxFree) {
            return TaxInfo(0.0, 0.0)
        }

        return calculateLevelTax(tax)
    }

    fun calculateLevelTax(tax: Double): TaxInfo {
        var newTax = 0.0
        var payableWinnings = 0.0
        var pureWinnings = tax

        val levels = getTaxationConfig().levels
        // With margins in ascending order, say 0 at 10% and 100 at 20%, an amount of 150 is taxed
        // 50 at 20% (10), cut to 100, then taxed 100 at 10% (10), for a total of 20.
        for (level in levels.reversed()) {
            if (pureWinnings > level.margin) {
                val toTax = (pureWinnings - level.margin)
                val taxOnLevel = level.percentage * toTax
                newTax += taxOnLevel
                if (!level.skipCharge) {
                    // A level with skipCharge adds to the total tax but not to the second TaxInfo
                    // value.
                    payableWinnings += taxOnLevel
                }

                pureWinnings -= toTax
            }
        }

        return TaxInfo(newTax, payableWinnings)
    }

    fun calculateBonusTax(stake: Double, netWinnings: Double, bonusTokenType: BetslipBonusTokenType): TaxInfo {
        return when (bonusTokenType) {
            BetslipBonusTokenType.NO_BONUS -> calculateLevelTax(calculateTaxableAmount(stake, netWinnings))
            BetslipBonusTokenType.RISK_FREE -> calculateTokenTax(bonusTokenType, calculateTaxableAmount(stake, netWinnings))
            BetslipBonusTokenType.FREEBET -> calculateTokenTax(bonusTokenType, netWinnings)
            BetslipBonusTokenType.MEGA_ODDS -> calculateLevelTax(calculateTaxableAmount(stake, netWinnings))
            BetslipBonusTokenType.FULLBET -> {
                // When removeStakeFromFullbet is set, the stake is subtracted first, so winnings
                // of 50 with a stake of 10 are taxed on 40.
                val winnings = if (getTaxationConfig().removeStakeFromFullbet) netWinnings - stake else netWinnings
                calculateTokenTax(bonusTokenType, winnings)
            }
        }
    }

    fun calculateTaxableAmount(stake: Double, winnings: Double): Double {
        return when(TaxCalculationType.from(getTaxationConfig().calculationType)) {
            TaxCalculationType.APPLIED_ON_GROSS_WINNINGS -> winnings
            TaxCalculationType.APPLIED_ON_NET_WINNINGS -> winnings - stake
            TaxCalculationType.APPLIED_ON_STAKE -> stake
        }
    }

    fun getTaxationConfig(): TaxationConfigDto {
        return localConfiguration.cachedConfiguration?.taxationConfig ?: TaxationConfigDto()
    }
}
