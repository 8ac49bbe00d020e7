/*
 * Links a won amount, already formatted as text, to the id of the pool that paid it.
 */
package com.selrinix.casino.betanojackpots.presentation.uimodels

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId

data class BetanoJackpotWinUiModel(
    val poolId: BetanoJackpotPoolId,
    val formattedAmount: String
)
