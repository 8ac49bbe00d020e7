/*
 * Pairs required home and away rosters with optional extras that default to null when omitted.
 */
package gr.valdelor.sportsbook.models.danae

data class Roster(
    val homeRoster: RosterTeam,
    val awayRoster: RosterTeam,
    val unknownPlayers: Map<String, Player>? = null,
    val lineups: EventLineups? = null,
    val subs: EventSubstitutions? = null,
    val type: LineupsAnnouncementType? = null
)
