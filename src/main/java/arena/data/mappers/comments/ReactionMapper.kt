/*
 * Converts a nullable reaction DTO into a domain reaction, returning null only when the DTO itself
 * is null.
 */
package arena.data.mappers.comments

import arena.domain.model.comments.ArenaCommentReaction
import arena.domain.model.comments.ArenaCommentReactionType
import arena.network.model.comments.ArenaCommentReactionDto

object ReactionMapper {
    fun ArenaCommentReactionDto?.toReactionModel(): ArenaCommentReaction? {
        val reaction = this ?: return null
        val reactionType = reaction.reactionType
        // Type values matching no entry map to Unknown; below, negative or missing counts become 0
        // and isMine is true only for an explicit true.
        val mappedType = ArenaCommentReactionType.entries.firstOrNull { it.value == reactionType }
            ?: ArenaCommentReactionType.Unknown
        return ArenaCommentReaction(
            type = mappedType,
            count = reaction.count?.takeIf { it >= 0L } ?: 0L,
            isMine = reaction.mine == true,
        )
    }
}
