/*
 * Holds an optional list of league ids that Gson reads from JSON.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LiveLeaguesOptionsDto(
    @SerializedName("leagueIds") val leagueIds: List<String>? = null
)
