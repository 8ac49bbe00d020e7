/*
 * Holds one recommendation group parsed by Gson, an "ati" algorithm type id plus its games, with
 * getters turning null into -1 or an empty list.
 */
package com.selrinix.casino.gamecollections.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.GameDto

data class RecommendationCategoryDto(
    @SerializedName("ati")
    private val _algorithmTypeId: Int? = -1,
    @SerializedName("games")
    private val _games: List<GameDto>? = emptyList()
) {
    val algorithmTypeId: Int get() = _algorithmTypeId ?: -1
    val games: List<GameDto> get() = _games ?: emptyList()
}
