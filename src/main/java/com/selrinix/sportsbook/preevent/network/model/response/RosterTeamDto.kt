/*
 * Gson model of one team's roster. Because players is keyed by Long, Gson must parse each JSON
 * object key as a number.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class RosterTeamDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("players")
    val players: Map<Long, PlayerDto>? = null
)
