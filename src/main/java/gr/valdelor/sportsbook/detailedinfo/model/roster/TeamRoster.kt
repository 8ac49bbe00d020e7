/*
 * Wraps a team's roster players; the list defaults to empty.
 */
package gr.valdelor.sportsbook.detailedinfo.model.roster

data class TeamRoster(
  val players: List<RosterPlayer> = emptyList(),
)
