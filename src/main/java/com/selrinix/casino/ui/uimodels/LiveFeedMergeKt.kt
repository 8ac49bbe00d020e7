/*
 * Applies a live feed entry to a game card and returns either the same instance or a new copy. The
 * card is found by its parsed integer id, and nothing changes when no entry exists. For live and
 * pixel-plus cards, a matching entry goes through LiveFeedUpdateData.Factory with the card's
 * current values passed in. The result replaces five fields: min and max bet, available and total
 * seats, and last winning numbers. All other variants are returned untouched.
 */
package com.selrinix.casino.ui.uimodels

import com.selrinix.casino.model.LiveFeedGame
import com.selrinix.casino.model.LiveFeedUpdateData
import com.selrinix.utils.primitives.parseIntOrNegative

fun GameCardModel.mergeLiveFeed(
    liveFeedGames: Map<Int, LiveFeedGame>,
): GameCardModel {
    // The parsed id is only a map key; a miss on the next line returns the receiver as it is.
    val rawId = id.parseIntOrNegative()
    val update = liveFeedGames[rawId] ?: return this
    val liveId = update.gameId

    return when (this) {
        is CasinoLiveGameUiModel -> {
            // A second check against the entry's own gameId: an entry stored under key 5 with
            // gameId 7 is ignored, and a non-numeric id gives null, which yields false.
            val matchesLiveId = this.id.toIntOrNull()?.let { liveId == it } == true
            val liveUpdate = update.takeIf { matchesLiveId }

            liveUpdate?.let {
                // The card's current bets, seats and numbers go in as the factory's default and
                // current arguments.
                val updateData = LiveFeedUpdateData.Factory.createFromGame(
                    liveFeedGame = it,
                    defaultMaxBet = this.maxBet,
                    defaultMinBet = this.minBet,
                    defaultTotalSeats = this.totalSeats,
                    defaultAvailableSeats = this.availableSeats,
                    currentLastWinningNumbers = this.lastWinningNumbers
                )

                copy(
                    minBet = updateData.minBet,
                    maxBet = updateData.maxBet,
                    availableSeats = updateData.availableSeats,
                    totalSeats = updateData.totalSeats,
                    lastWinningNumbers = updateData.lastWinningNumbers
                )
            } ?: this
        }

        is CasinoPixelPlusGameUiModel -> {
            val matchesLiveId = this.id.toIntOrNull()?.let { liveId == it } == true
            // Unlike the live variant, a pixel-plus card must also have isLiveGame set, so a
            // non-live pixel-plus card keeps its values even when the ids match.
            val pixelUpdate = update.takeIf { isLiveGame && matchesLiveId }

            pixelUpdate?.let {
                val updateData = LiveFeedUpdateData.Factory.createFromGame(
                    liveFeedGame = it,
                    defaultMaxBet = this.maxBet,
                    defaultMinBet = this.minBet,
                    defaultTotalSeats = this.totalSeats,
                    defaultAvailableSeats = this.availableSeats,
                    currentLastWinningNumbers = this.lastWinningNumbers
                )

                copy(
                    minBet = updateData.minBet,
                    maxBet = updateData.maxBet,
                    availableSeats = updateData.availableSeats,
                    totalSeats = updateData.totalSeats,
                    lastWinningNumbers = updateData.lastWinningNumbers
                )
            } ?: this
        }

        is CasinoRngGameUiModel -> this
        is CasinoMiniGameUiModel -> this
    }
}
