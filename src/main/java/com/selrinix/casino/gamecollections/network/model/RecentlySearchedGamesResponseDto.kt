/*
 * Wraps the games Gson reads from the "rsg" field; the public getter returns an empty list when
 * that field is null.
 */
package com.selrinix.casino.gamecollections.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.GameDto

data class RecentlySearchedGamesResponseDto(
    @SerializedName("rsg")
    private val _recentlySearchedGames: List<GameDto>? = emptyList()
) {
    val recentlySearchedGames: List<GameDto>
        get() = _recentlySearchedGames ?: emptyList()
}
