/*
 * Holds a terms-and-conditions minimum-age label and URL, and reads either one as an empty string
 * when it is null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsV2Dto(
    @SerializedName("minAgeLabel")
    private val _minAgeLabel: String? = "",
    @SerializedName("url")
    private val _url: String? = ""
) {
    val minAgeLabel: String
        get() = _minAgeLabel ?: ""

    val url: String
        get() = _url ?: ""
}
