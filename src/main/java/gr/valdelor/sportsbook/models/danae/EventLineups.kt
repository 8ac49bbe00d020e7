/*
 * Pairs one event's home and away lineups, both non-null.
 */
package gr.valdelor.sportsbook.models.danae

data class EventLineups(
    val homeLineup: TeamLineup,
    val awayLineup: TeamLineup
)
