/*
 * Holds one game's live-feed values; the defaults of -1, 0.0 and an empty list mark fields the
 * feed did not supply.
 */
package com.selrinix.casino.model

data class LiveFeedGame(
    val gameId: Int = -1,
    val maxBet: Double = 0.0,
    val minBet: Double = 0.0,
    val availableSeats: Int = -1,
    val totalSeats: Int = -1,
    val lastWinningNumbers: List<CasinoRouletteNumber> = listOf(),
)
