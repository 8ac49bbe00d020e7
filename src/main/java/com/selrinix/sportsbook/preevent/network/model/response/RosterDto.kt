/*
 * Gson model of an event roster. It holds the home and away team rosters, the lineups, the
 * substitutions, an announcement type, and a string-keyed map of unknownPlayers.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.LineupsAnnouncementTypeDto

/**
 * The value type of unknownPlayers is nullable, so a key can be present and still map to null.
 */
data class RosterDto(
    @SerializedName("homeRoster")
    val homeRoster: RosterTeamDto? = null,
    @SerializedName("awayRoster")
    val awayRoster: RosterTeamDto? = null,
    @SerializedName("unknownPlayers")
    val unknownPlayers: Map<String, PlayerDto?>? = null,
    @SerializedName("lineups")
    val lineups: EventLineupsDto2? = null,
    @SerializedName("subs")
    val subs: EventSubstitutionsDto? = null,
    @SerializedName("type")
    val type: LineupsAnnouncementTypeDto? = null
)
