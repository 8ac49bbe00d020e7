/*
 * Gson fills the private nullable fields from the "errorData" and "game" JSON keys, and the public
 * getters give callers non-null values.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto

data class GamePlayAccountErrorDto(
    @SerializedName("errorData")
    private val _errorData: GamePlayPageErrorDataDto? = GamePlayPageErrorDataDto(),
    @SerializedName("game")
    private val _game: GameDto? = GameDto()
) : CasinoGamePlayPageResponseDto() {
    /**
     * A JSON null leaves _errorData null, so each read then builds a new default instance instead
     * of returning a shared one.
     */
    val errorData: GamePlayPageErrorDataDto
        get() = _errorData ?: GamePlayPageErrorDataDto()
    val game: GameDto
        get() = _game ?: GameDto()
}
