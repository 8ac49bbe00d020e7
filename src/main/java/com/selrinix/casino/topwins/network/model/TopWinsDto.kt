/*
 * Exposes the "topWins" array as a non-null list of TopWinDto, empty when the key is missing or
 * null.
 */
package com.selrinix.casino.topwins.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.TopWinDto

data class TopWinsDto(
    @SerializedName("topWins")
    private val _topWins: List<TopWinDto>? = listOf()
) {
    val topWins: List<TopWinDto>
        get() = _topWins.orEmpty()
}
