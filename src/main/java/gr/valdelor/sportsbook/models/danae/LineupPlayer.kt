/*
 * Lineup player keyed by a numeric id, with name and unknownPlayerId defaulting to null.
 */
package gr.valdelor.sportsbook.models.danae

data class LineupPlayer(
    val playerId: Long,
    val name: String? = null,
    val unknownPlayerId: String? = null,
)
