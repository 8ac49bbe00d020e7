/*
 * Identifies a league in listings by a numeric id and a name.
 */
package arena.domain.model.listing

data class ArenaListingLeague(
    val id: Long,
    val name: String,
)
