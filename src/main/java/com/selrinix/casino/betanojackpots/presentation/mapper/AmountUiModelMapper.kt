/*
 * Turns raw contribution amounts into display models in the same order, each with its formatted
 * currency text, its raw value and whether it equals the selected amount.
 */
package com.selrinix.casino.betanojackpots.presentation.mapper

import casino.di.CasinoCurrencyMapper
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsContributionAmountUiModel

internal class AmountUiModelMapper(
    private val currencyFormatter: CasinoCurrencyMapper
) {
    fun mapAmounts(amounts: List<Double>, selectedAmount: Double?): List<BetanoJackpotsContributionAmountUiModel> {
        return amounts.map { amount ->
            BetanoJackpotsContributionAmountUiModel(
                formattedAmount = currencyFormatter.formatAmountOrDefault(amount),
                amount = amount,
                isSelected = selectedAmount?.let { amount == it } ?: false
            )
        }
    }
}
