/*
 * Gson model for a reply carrying a code, a url and an expiry time in milliseconds, whose getters
 * never return null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class BookCodeResponseDto(
    @SerializedName("code")
    private val _code: String? = "",

    @SerializedName("url")
    private val _url: String? = "",

    @SerializedName("expirationDateMillis")
    private val _expirationDateMillis: Long? = 0,
) {
    /**
     * The fields are nullable despite their defaults, so these getters also map null to an empty
     * string or 0.
     */
    val code: String
        get() = _code ?: ""

    val url: String
        get() = _url ?: ""

    val expirationDateMillis: Long
        get() = _expirationDateMillis ?: 0
}
