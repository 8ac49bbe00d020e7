/*
 * One selectable contribution choice: the raw amount, its display text, and whether it is chosen.
 */
package com.selrinix.casino.betanojackpots.presentation.uimodels

data class BetanoJackpotsContributionAmountUiModel(
    val amount: Double,
    val formattedAmount: String,
    val isSelected: Boolean
)
