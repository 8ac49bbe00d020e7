/*
 * Holds the games and the providers from key "p" that a search returns; each list getter gives an
 * empty list in place of null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CasinoSearchResponseDto(
    @SerializedName("games")
    private val _games: List<GameDto>? = emptyList(),
    @SerializedName("p")
    private val _providers: List<CasinoProviderDto>? = emptyList()
) {
    val games: List<GameDto>
        get() = _games.orEmpty()
    val providers: List<CasinoProviderDto>
        get() = _providers.orEmpty()
}
