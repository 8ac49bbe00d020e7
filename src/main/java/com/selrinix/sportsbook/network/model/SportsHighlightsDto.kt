/*
 * Pairs a highlight type code with a URL; a missing type reads as -1 and a missing URL as an empty
 * string.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class SportsHighlightsDto(
    @SerializedName("type") private val _type: Int?,
    @SerializedName("url") private val _url: String?
) {

    override fun toString(): String {
        return "SportsHighlightsDto(type=$_type, url=$_url)"
    }

    val type: Int
        get() = _type ?: -1

    val url: String
        get() = _url ?: ""
}
