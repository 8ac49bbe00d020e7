/*
 * Holds a virtual footer's title and body text from JSON, each read as an empty string when null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class VirtualsFooterDto(
    @SerializedName("ti") private val _title: String? = "",
    @SerializedName("b") private val _content: String? = ""
) {
    val title get() = _title ?: ""
    val content get() = _content ?: ""
}
