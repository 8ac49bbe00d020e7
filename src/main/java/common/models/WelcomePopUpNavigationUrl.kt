/*
 * Pairs a link with its text, and each getter turns a null value into an empty string.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class WelcomePopUpNavigationUrl(
    @SerializedName("link") private val _link: String? = null,
    @SerializedName("text") private val _text: String? = null
) {
    val link: String
        get() = _link ?: ""

    val text: String
        get() = _text ?: ""
}
