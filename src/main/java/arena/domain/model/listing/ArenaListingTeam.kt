/*
 * Holds a team's short name and tla, referenced from each ArenaListingPlayer.
 */
package arena.domain.model.listing

data class ArenaListingTeam(
    val shortName: String,
    val tla: String,
)
