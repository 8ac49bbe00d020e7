package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto

/**
 * Single Account Bonus Abuse error response of the game play page request.
 * @see GamePlayPageErrorDataDto
 * */
data class GamePlayPageSingleAccountBonusAbuseErrorDto(
    @SerializedName("errorData")
    private val _errorData: GamePlayPageErrorDataDto? = GamePlayPageErrorDataDto(),
    @SerializedName("game")
    private val _game: GameDto? = GameDto()
) : CasinoGamePlayPageResponseDto() {
    /**
     * A null "errorData" yields an empty GamePlayPageErrorDataDto, whose fields all read as "".
     */
    val errorData: GamePlayPageErrorDataDto
        get() = _errorData ?: GamePlayPageErrorDataDto()
    /**
     * Null "game" is replaced with a fresh GameDto on every access.
     */
    val game: GameDto
        get() = _game ?: GameDto()
}
