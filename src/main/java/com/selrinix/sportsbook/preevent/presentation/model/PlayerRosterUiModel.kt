/*
 * Bundles nullable home and away rosters, lineups, substitutions and type with a non-null
 * string-keyed unknownPlayers map.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class PlayerRosterUiModel(
    val homeRoster: PlayerRosterTeamUiModel?,
    val awayRoster: PlayerRosterTeamUiModel?,
    val unknownPlayers: Map<String, PlayerUiModel>,
    val lineups: EventLineupsUiModel?,
    val subs: EventSubstitutionsUiModel?,
    val type: String?
)
