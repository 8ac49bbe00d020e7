/*
 * Holds one comment with its body, author, reaction total and per-type reactions; the creation
 * time may be null.
 */
package arena.domain.model.comments

data class ArenaComment(
    val id: Long,
    val body: String,
    val authorUsername: String,
    val reactionCount: Long,
    val reactions: ArrayList<ArenaCommentReaction>,
    val createdAt: Long?,
)
