/*
 * Groups a team's players in a map keyed by Long ids, with a nullable team id and name.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class PlayerRosterTeamUiModel(
    val id: Int?,
    val name: String?,
    val players: Map<Long, PlayerUiModel>
)
