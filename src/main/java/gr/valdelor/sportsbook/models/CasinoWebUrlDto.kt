/*
 * Holds one casino URL from JSON, reading as empty when null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class CasinoWebUrlDto(
        @SerializedName("url")
        private val _url: String? = ""
) {
    val url: String get() = _url ?: ""
}
