/*
 * Carries one jackpot level's key together with its amount as a whole number.
 */
package com.selrinix.casino.lobby.api.jackpots.model

data class CasinoJackpotLevelAmountUpdate(
    val key: String,
    val amount: Long
)
