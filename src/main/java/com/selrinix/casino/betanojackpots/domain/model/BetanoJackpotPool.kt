/*
 * Holds one jackpot tier's identifier, display name and current value.
 */
package com.selrinix.casino.betanojackpots.domain.model

data class BetanoJackpotPool(
    val id: BetanoJackpotPoolId,
    val name: String,
    val value: Double,
)
