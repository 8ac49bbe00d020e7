/*
 * Holds the rng and live top-winner lists and a listToUpdate number, with getters that give an
 * empty list or -1 when Gson leaves a field null.
 */
package com.selrinix.casino.topwins.network.model

import com.google.gson.annotations.SerializedName

data class TopWinnersDto(
    @SerializedName("rng")
    private val _rngTopWinners: List<TopWinnerDto>? = listOf(),

    @SerializedName("live")
    private val _liveTopWinners: List<TopWinnerDto>? = listOf(),

    @SerializedName("listToUpdate")
    private val _listToUpdate: Int? = -1
) {
    val rngTopWinners: List<TopWinnerDto>
        get() = _rngTopWinners.orEmpty()

    val liveTopWinners: List<TopWinnerDto>
        get() = _liveTopWinners.orEmpty()

    val listToUpdate: Int
        get() = _listToUpdate ?: -1
}
