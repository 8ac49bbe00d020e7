/*
 * Gson model for one side of a roster: team id, name and its players.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Players are keyed by Long, so Gson parses each JSON object key as a number.
 */
data class DanaeRosterTeamDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("players") val players: Map<Long, DanaePlayerDto>? = null
)
