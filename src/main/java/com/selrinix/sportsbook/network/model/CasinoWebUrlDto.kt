/*
 * Wraps a parsed url and exposes it non-null, so a JSON null becomes empty.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class CasinoWebUrlDto(
    @SerializedName("url")
    private val _url: String? = ""
) {
    val url: String get() = _url.orEmpty()
}
