/*
 * Gson fills one top-winner JSON entry into nullable backing fields, and the getters turn null
 * into an empty string or -1.0, leaving only game nullable.
 */
package com.selrinix.casino.topwins.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.GameDto

data class TopWinnerDto(
    @SerializedName("username")
    private val _userName: String? = "",

    @SerializedName("amount")
    private val _amount: Double? = -1.0,

    @SerializedName("game")
    private val _game: GameDto? = null,

    @SerializedName("shareUrl")
    private val _shareUrl: String? = ""
) {
    val userName: String
        get() = _userName.orEmpty()

    /**
     * A JSON null still reaches the backing field despite the constructor default, so the fallback
     * repeats -1.0 here.
     */
    val amount: Double
        get() = _amount ?: -1.0

    val game: GameDto?
        get() = _game

    val shareUrl: String
        get() = _shareUrl.orEmpty()
}
