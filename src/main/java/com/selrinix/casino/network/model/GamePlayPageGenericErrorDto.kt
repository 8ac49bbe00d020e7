package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto

/**
 * Generic error response of the game play page request; the error data is parsed from the "errorData" object.
 * @see GamePlayPageErrorDataDto
 * */
data class GamePlayPageGenericErrorDto(
    @SerializedName("errorData")
    private val _errorData: GamePlayPageErrorDataDto? = GamePlayPageErrorDataDto(),
    @SerializedName("game")
    private val _game: GameDto? = GameDto()
) : CasinoGamePlayPageResponseDto() {
    /**
     * Gson may set _errorData to null when "errorData" is null in the JSON; a fresh empty
     * GamePlayPageErrorDataDto is returned instead.
     */
    val errorData: GamePlayPageErrorDataDto
        get() = _errorData ?: GamePlayPageErrorDataDto()
    /**
     * A new empty GameDto is built on each read when "game" is null.
     */
    val game: GameDto
        get() = _game ?: GameDto()
}
