/*
 * Gson response model for an event roster: home and away teams, players outside either team,
 * lineups, substitutions and the announcement type.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a JSON key that is absent leaves its field
 * null.
 */
data class DanaeRosterDto(
    @SerializedName("homeRoster") val homeRoster: DanaeRosterTeamDto? = null,
    @SerializedName("awayRoster") val awayRoster: DanaeRosterTeamDto? = null,
    @SerializedName("unknownPlayers") val unknownPlayers: Map<String, DanaePlayerDto>? = null,
    @SerializedName("lineups") val lineups: DanaeEventLineupsDto? = null,
    @SerializedName("subs") val subs: DanaeEventSubstitutionsDto? = null,
    @SerializedName("type") val type: DanaeLineupsAnnouncementType? = null
)
