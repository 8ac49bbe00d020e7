/*
 * Holds both the error data and the game for a session limits failure, so callers can read the
 * messages and still know which game was requested.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto

/**
 * Session limits error response of the game play page request.
 * @see GamePlayPageErrorDataDto
 * */
data class GamePlaySessionLimitsErrorDto(
    @SerializedName("errorData")
    private val _errorData: GamePlayPageErrorDataDto? = GamePlayPageErrorDataDto(),
    @SerializedName("game")
    private val _game: GameDto? = GameDto()
) : CasinoGamePlayPageResponseDto() {
    /**
     * Falls back to a new default, whose strings are all empty, when the JSON gives null.
     */
    val errorData: GamePlayPageErrorDataDto
        get() = _errorData ?: GamePlayPageErrorDataDto()
    /**
     * Same null fallback, using a default GameDto.
     */
    val game: GameDto
        get() = _game ?: GameDto()
}
