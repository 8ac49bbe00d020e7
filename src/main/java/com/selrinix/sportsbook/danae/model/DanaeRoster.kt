package com.selrinix.sportsbook.danae.model

/**
 * Rosters and lineups for a match.
 */
data class DanaeRoster(
    val homeRoster: DanaeRosterTeam,
    val awayRoster: DanaeRosterTeam,
    val unknownPlayers: Map<String, DanaePlayer>?,
    val lineups: EventLineups2?,
    val subs: EventSubstitutions2?,
    val type: DanaeLineupsAnnouncementType?
)
