/*
 * Gives a team's Int id, its formation string, the lineup as a list of lists of LineupPlayerDto,
 * and a separate flat list of bench players.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class TeamLineupDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("formation") val formation: String? = null,
    @SerializedName("lineup") val lineup: List<List<LineupPlayerDto>>? = null,
    @SerializedName("benchPlayers") val benchPlayers: List<LineupPlayerDto>? = null
)
