/*
 * Carries a comment's reaction total and per-type reactions, keyed by commentId, without its body
 * or author.
 */
package arena.domain.model.comments

data class ArenaCommentReactions(
    val commentId: Long,
    val reactionCount: Long,
    val reactions: ArrayList<ArenaCommentReaction>,
)
