/*
 * Reads the winners under "topWinners" or "topWins", substituting an empty TopWinnersDto when the
 * value is absent.
 */
package com.selrinix.casino.topwins.network.model

import com.google.gson.annotations.SerializedName

data class TopWinnersResponseDto(
    @SerializedName(value = "topWinners", alternate = ["topWins"])
    private val _topWinners: TopWinnersDto? = TopWinnersDto()
) {
    val topWinners: TopWinnersDto
        get() = _topWinners ?: TopWinnersDto()
}
