/*
 * Holds an iframe URL and a cookie flag read from short Gson keys, exposing the flag as non-null
 * with null read as false.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

class SportCallerGamesDto(
    @SerializedName("ifu") private val _iframeUrl: String? = null,
    @SerializedName("sc") private val _sendCookies: Boolean? = false
) {

    val iframeUrl: String?
        get() = _iframeUrl

    val sendCookies: Boolean
        get() = _sendCookies ?: false
}
