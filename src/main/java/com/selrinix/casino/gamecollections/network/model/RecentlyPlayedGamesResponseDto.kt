/*
 * Wraps the rpg list of recently played games, and the public getter turns a null list in the JSON
 * into an empty one.
 */
package com.selrinix.casino.gamecollections.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.GameDto

data class RecentlyPlayedGamesResponseDto(
    @SerializedName("rpg") private val _recentlyPlayedGames: List<GameDto>? = emptyList()
) {

    val recentlyPlayedGames: List<GameDto>
        get() = _recentlyPlayedGames.orEmpty()
}
