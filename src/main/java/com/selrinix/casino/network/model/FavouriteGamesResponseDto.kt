/*
 * Wraps the Gson-parsed favourite games list, and gives an empty list when the field is missing or
 * null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class FavouriteGamesResponseDto(
    @SerializedName(value = "fg") private val _favouriteGames: List<GameDto>? = emptyList(),
) {
    val favouriteGames: List<GameDto>
        get() = _favouriteGames ?: emptyList()
}
