/*
 * Holds the label, article and URL of an offer's terms, read by Gson from short JSON keys; each
 * getter turns a null value into an empty string.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class UnifiedOffersTermsDto(
    @SerializedName("tl")
    private val _label: String? = null,
    @SerializedName("ta")
    private val _article: String? = null,
    @SerializedName("tau")
    private val _url: String? = null
) {
    val label: String
        get() = _label ?: ""

    val article: String
        get() = _article ?: ""

    val url: String
        get() = _url ?: ""
}
