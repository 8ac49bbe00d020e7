/*
 * Lists the games from the relevant-games JSON and reads a null list as empty, so callers can
 * iterate without a null check.
 */
package com.selrinix.casino.betanojackpots.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.GameDto

data class BetanoJackpotsRelevantGamesDto(
    @SerializedName("games")
    private val _games: List<GameDto>? = emptyList()
) {
    val games: List<GameDto>
        get() = _games ?: emptyList()
}
