/*
 * Holds one top-win entry parsed by Gson, with getters that return non-null amount and share URL
 * values and put fallbacks in place of null fields.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class TopWinDto(
    @SerializedName("amount")
    private val _amount: Double? = DEFAULT_DOUBLE_VALUE,

    @SerializedName("game")
    private val _game: GameDto? = null,

    @SerializedName("shareUrl")
    private val _shareUrl: String? = DEFAULT_STRING_VALUE
) {
    /**
     * A null amount becomes -1.0.
     */
    val amount get() = _amount ?: DEFAULT_DOUBLE_VALUE
    val game get() = _game
    val shareUrl get() = _shareUrl ?: DEFAULT_STRING_VALUE

    private companion object {
        private const val DEFAULT_STRING_VALUE = ""
        private const val DEFAULT_DOUBLE_VALUE = -1.0
    }
}
