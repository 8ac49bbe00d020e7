/*
 * Holds the lists a spotlight card carries, its games and top wins. Each getter turns a missing or
 * null JSON list into an empty one, so callers can iterate without null checks.
 */
package com.selrinix.casino.spotlight.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.GameDto
import com.selrinix.casino.network.model.TopWinDto

data class CasinoSpotlightDataDto(
    @SerializedName("games")
    private val _games: List<GameDto>? = listOf(),
    @SerializedName("topWins")
    private val _topWins: List<TopWinDto>? = listOf()
) {
    val games: List<GameDto>
        get() = _games.orEmpty()

    val topWins: List<TopWinDto>
        get() = _topWins.orEmpty()
}
