/*
 * Describes one active league team parsed by Gson; each getter turns a missing or null field into
 * an empty string.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LeagueActiveTeamDto(
    @SerializedName("id")
    private val _id: String? = null,
    @SerializedName("title")
    private val _title: String? = null,
    @SerializedName("url")
    private val _url: String? = null,
) {
    val id get() = _id ?: ""
    val title get() = _title ?: ""
    val url get() = _url ?: ""
}
