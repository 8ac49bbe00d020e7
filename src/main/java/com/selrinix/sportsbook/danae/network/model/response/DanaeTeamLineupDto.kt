package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * One team's lineup: the lineup laid out as rows of players and a flat bench list.
 */
data class DanaeTeamLineupDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("formation") val formation: String? = null,
    @SerializedName("lineup") val lineup: List<List<DanaeLineupPlayerDto>>? = null,
    @SerializedName("benchPlayers") val benchPlayers: List<DanaeLineupPlayerDto>? = null
)
