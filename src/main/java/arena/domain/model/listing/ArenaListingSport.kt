/*
 * Identifies a sport in listings by a numeric id and a name.
 */
package arena.domain.model.listing

data class ArenaListingSport(
    val id: Long,
    val name: String,
)
