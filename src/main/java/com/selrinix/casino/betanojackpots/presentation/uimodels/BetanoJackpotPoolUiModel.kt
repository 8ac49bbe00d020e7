/*
 * Holds one jackpot pool ready for display: its id, a label, and its amount. Both the lobby and
 * the Jackpots tab list these.
 */
package com.selrinix.casino.betanojackpots.presentation.uimodels

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId
import com.selrinix.casino.model.JackpotPoolAmount

data class BetanoJackpotPoolUiModel(
    val id: BetanoJackpotPoolId,
    val label: String,
    val amount: JackpotPoolAmount
)
