/*
 * Holds the rng and live game lists. An explicit null in the JSON replaces the empty-list
 * defaults, so the public getters turn null back into empty lists.
 */
package com.selrinix.casino.gamecollections.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.GameDto

data class HotColdGamesDto(
    @SerializedName("rng") private val _rngGames: List<GameDto>? = emptyList(),
    @SerializedName("live") private val _liveGames: List<GameDto>? = emptyList()
) {

    val liveGames: List<GameDto>
        get() = _liveGames.orEmpty()

    val rngGames: List<GameDto>
        get() = _rngGames.orEmpty()
}
