/*
 * Groups both rosters, lineups, substitutions and a string-keyed player map; all fields are
 * required, and most may be null.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventPlayerRoster(
    val homeRoster: PreEventPlayerRosterTeam?,
    val awayRoster: PreEventPlayerRosterTeam?,
    val unknownPlayers: Map<String, PreEventPlayer>,
    val lineups: PreEventEventLineups?,
    val subs: PreEventEventSubstitutions?,
    val type: String?
)
