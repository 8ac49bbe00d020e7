/*
 * Pairs a title with a description read from the JSON key value, each null read as an empty
 * string.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TeamPlayerStatisticsInformationDto(
    @SerializedName("value") private val _description: String?,
    @SerializedName("title") private val _title: String?,
) {
    val description: String
        get() = _description ?: ""

    val title: String
        get() = _title ?: ""
}
