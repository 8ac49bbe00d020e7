/*
 * Gson fills the nullable private fields, and the getters shield callers from nulls, so a missing
 * launch URL or game still yields usable defaults.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto

/**
 * A [launchUrl] is returned with the game to play.
 * */
data class GamePlayPageSuccessDto(
    @SerializedName("launchUrl")
    private val _launchUrl: String? = "",
    @SerializedName("game")
    private val _game: GameDto? = GameDto()
) : CasinoGamePlayPageResponseDto() {
    /**
     * Reads as an empty string when the key is missing or null.
     */
    val launchUrl: String
        get() = _launchUrl ?: ""
    val game: GameDto
        get() = _game ?: GameDto()
}
