/*
 * Gives a team's id and name with its players keyed by Long.
 */
package gr.valdelor.sportsbook.models.danae

data class RosterTeam(
    val id: Int,
    val name: String,
    val players: Map<Long, Player>
)
