/*
 * Wraps a filtered games response; a null games field reads as an empty list.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CasinoFilteredGamesResponseDto(
    @SerializedName("games") private val _games: List<GameDto>? = emptyList(),
) {
    val games: List<GameDto> get() = _games ?: emptyList()
}
