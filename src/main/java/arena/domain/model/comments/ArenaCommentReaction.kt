/*
 * Pairs one reaction type with its count and an isMine flag, inside a comment's reaction list.
 */
package arena.domain.model.comments

data class ArenaCommentReaction(
    val type: ArenaCommentReactionType,
    val count: Long,
    val isMine: Boolean,
)
