package com.selrinix.casino.betanojackpots.presentation.mapper

import casino.di.CasinoCurrencyMapper
import com.selrinix.casino.betanojackpots.presentation.uimodels.JackpotsContributionAmountUiModel

internal class AmountUiModelMapper(
    private val currencyFormatter: CasinoCurrencyMapper
) {
    /**
     * Marks an amount selected only on exact Double equality with selectedAmount. A null selection
     * leaves every entry unselected, and duplicate values in the list would all be selected.
     */
    fun mapAmounts(amounts: List<Double>, selectedAmount: Double?): List<JackpotsContributionAmountUiModel> {
        return amounts.map { amount ->
            JackpotsContributionAmountUiModel(
                label = currencyFormatter.formatAmountOrDefault(amount),
                value = amount,
                isSelected = selectedAmount?.let { amount == it } ?: false
            )
        }
    }
}
