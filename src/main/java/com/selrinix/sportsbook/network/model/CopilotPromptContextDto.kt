/*
 * Holds optional event, league, player and zone ids plus a type string, forming the context of a
 * prompt; any missing key leaves its field null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class CopilotPromptContextDto(
    @SerializedName("eventId")
    val eventId: String? = null,

    @SerializedName("leagueId")
    val leagueId: String? = null,

    @SerializedName("playerId")
    val playerId: String? = null,

    @SerializedName("zoneId")
    val zoneId: String? = null,

    @SerializedName("type")
    val type: String? = null
)
