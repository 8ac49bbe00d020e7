/*
 * Gson model of a team entry that carries its league and sport identifiers as strings, all of them
 * nullable.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class HotTabTeamDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("leagueId")
    val leagueId: String? = null,
    @SerializedName("leagueName")
    val leagueName: String? = null,
    @SerializedName("sportId")
    val sportId: String? = null,
    @SerializedName("sponsored")
    val sponsored: Boolean? = false,
    @SerializedName("isQualified")
    val isQualified: Boolean? = false
)
