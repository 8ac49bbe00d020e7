/*
 * Merges a live-feed game into update data. Each field the feed supplied is kept, and each field
 * still at its marker value falls back to the caller's default.
 */
package com.selrinix.casino.model

data class LiveFeedUpdateData(
    val maxBet: Double,
    val minBet: Double,
    val totalSeats: Int,
    val availableSeats: Int,
    val lastWinningNumbers: List<CasinoRouletteNumber>
) {
    object Factory {
        fun createFromGame(
            liveFeedGame: LiveFeedGame,
            defaultMaxBet: Double,
            defaultMinBet: Double,
            defaultTotalSeats: Int,
            defaultAvailableSeats: Int,
            currentLastWinningNumbers: List<CasinoRouletteNumber>
        ): LiveFeedUpdateData {
            // Seat availability accepts 0, since a full table is a real value, so only -1 falls
            // back. For example, availableSeats 0 stays 0, while maxBet 0.0 takes defaultMaxBet.
            return LiveFeedUpdateData(
                maxBet = liveFeedGame.maxBet.takeIf { it > 0 } ?: defaultMaxBet,
                minBet = liveFeedGame.minBet.takeIf { it > 0 } ?: defaultMinBet,
                totalSeats = liveFeedGame.totalSeats.takeIf { it > 0 } ?: defaultTotalSeats,
                availableSeats = liveFeedGame.availableSeats.takeIf { it >= 0 } ?: defaultAvailableSeats,
                lastWinningNumbers = liveFeedGame.lastWinningNumbers.takeIf { it.isNotEmpty() } ?: currentLastWinningNumbers
            )
        }
    }
}
