/*
 * Turns a live feed DTO into the domain LiveFeedGame. It copies the bet and seat fields and makes
 * each parseable winning number a coloured roulette number.
 */
package com.selrinix.casino.livefeed.data.mapper

import com.selrinix.casino.livefeed.network.model.LiveFeedGameDto
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.casino.model.LiveFeedGame
import com.selrinix.casino.model.enums.CasinoRouletteNumberColour

/**
 * Maps the live feed DTO to the domain model.
 */
internal fun LiveFeedGameDto.toRouletteGame() = LiveFeedGame(
    gameId = gameId,
    maxBet = maxBet,
    minBet = minBet,
    availableSeats = availableSeats,
    totalSeats = totalSeats,
    lastWinningNumbers = lastWinningNumbers.filter { it.toIntOrNull() != null }.map { numberStr ->
        val value = numberStr.toIntOrNull()

        // The filter above drops entries that don't parse as Int, so value is never null here.
        // Parsed numbers outside 0..36, such as 37 or -1, take the BLACK fallback.
        val colour = if (value != null && value in 0..36) {
            when {
                value == 0 -> CasinoRouletteNumberColour.GREEN
                // Odd numbers in 1..10 and 19..28 are red, and so are even numbers in 11..18 and
                // 29..36. For example, 3 is RED, 12 is RED, 20 is BLACK and 31 is BLACK.
                value in 1..10 || value in 19..28 -> if (value % 2 == 1) CasinoRouletteNumberColour.RED else CasinoRouletteNumberColour.BLACK
                else -> if (value % 2 == 1) CasinoRouletteNumberColour.BLACK else CasinoRouletteNumberColour.RED
            }
        } else {
            // Anything that is not a roulette number (0..36) falls back to BLACK.
            CasinoRouletteNumberColour.BLACK
        }

        // The source string is kept as the value, so "07" stays "07" and takes its colour from 7.
        CasinoRouletteNumber(value = numberStr, colour = colour)
    }
)
