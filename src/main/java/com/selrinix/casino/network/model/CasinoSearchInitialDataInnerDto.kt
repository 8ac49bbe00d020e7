/*
 * Carries the recommended games shown before a search and returns an empty list when none are
 * sent.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CasinoSearchInitialDataInnerDto(
    @SerializedName("recommendedGames")
    private val _recommendedGames: List<GameDto>? = emptyList()
) {
    val recommendedGames: List<GameDto>
        get() = _recommendedGames.orEmpty()
}
