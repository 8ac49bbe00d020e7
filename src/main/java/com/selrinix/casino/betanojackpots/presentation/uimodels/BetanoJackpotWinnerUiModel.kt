/*
 * Describes one past winner with every field already formatted as text, for the Winners tab list.
 */
package com.selrinix.casino.betanojackpots.presentation.uimodels

data class BetanoJackpotWinnerUiModel(
    val poolName: String,
    val userName: String,
    val formattedAmount: String,
    val timeAgo: String
)
