/*
 * Describes one past jackpot win for display: tier name, amount, user name and time in
 * milliseconds.
 */
package com.selrinix.casino.betanojackpots.domain.model

data class BetanoJackpotWinner(
    val poolName: String,
    val winAmount: Double,
    val userName: String,
    val timestampMillis: Long,
)
