/*
 * Holds the name and the tla string of a duel player's team.
 */
package arena.domain.model.battle

data class ArenaDuelTeam(
    val name: String,
    val tla: String,
)
