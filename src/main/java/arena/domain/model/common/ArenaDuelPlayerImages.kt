/*
 * Groups three image strings for a duel player: full, battle and avatar.
 */
package arena.domain.model.common

data class ArenaDuelPlayerImages(
    val full: String,
    val battle: String,
    val avatar: String,
)
