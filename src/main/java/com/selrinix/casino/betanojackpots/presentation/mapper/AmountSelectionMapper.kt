/*
 * Builds the contribution UI model from the available amounts, the selected amount and a
 * submitting flag. Formatting and selection marking go to AmountUiModelMapper, and the actions
 * state is then derived from the marked result.
 */
package com.selrinix.casino.betanojackpots.presentation.mapper

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsContributionUiModel
import com.selrinix.casino.betanojackpots.presentation.uimodels.SubmissionState

internal class AmountSelectionMapper(
    private val amountMapper: AmountUiModelMapper
) {
    fun mapSelection(
        availableAmounts: List<Double>,
        selectedAmount: Double?,
        isSubmitting: Boolean
    ): BetanoJackpotsContributionUiModel {
        val amounts = amountMapper.mapAmounts(
            amounts = availableAmounts,
            selectedAmount = selectedAmount
        )
        // Submitting takes precedence, even if an amount is selected. Otherwise the state is Ready
        // only if some amount matched the selection. For example, selecting 5.0 from [1.0, 2.0]
        // gives AwaitingSelection.
        val priceState = when {
            isSubmitting -> SubmissionState.Submitting.INSTANCE
            amounts.any { it.isSelected } -> SubmissionState.Ready.INSTANCE
            else -> SubmissionState.AwaitingSelection.INSTANCE
        }

        return BetanoJackpotsContributionUiModel(
            amounts = ArrayList(amounts),
            actionsState = priceState,
            areAmountsEnabled = !isSubmitting
        )
    }
}
