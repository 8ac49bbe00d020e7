package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto

/**
 * Error data of a game play page response: the page to show, its message, button text,
 * footer message and error code. Missing values are read as empty strings.
 * */
data class GamePlayPageErrorDataDto(
    @SerializedName("page")
    private val _page: String? = "",
    @SerializedName("message")
    private val _message: String? = "",
    @SerializedName("buttonText")
    private val _buttonText: String? = "",
    @SerializedName("footerMessage")
    private val _footerMessage: String? = "",
    @SerializedName("code")
    private val _code: String? = ""
) : CasinoGamePlayPageResponseDto() {
    /**
     * Gson can write null into the non-null backing field despite the "" default, so the getter
     * maps null back to "".
     */
    val page: String
        get() = _page ?: ""

    /**
     * An absent or null "message" reads as "", never null.
     */
    val message: String
        get() = _message ?: ""

    val buttonText: String
        get() = _buttonText ?: ""

    val footerMessage: String
        get() = _footerMessage ?: ""

    /**
     * Callers comparing codes get "" rather than null when the response has no "code".
     */
    val code: String
        get() = _code ?: ""
}
