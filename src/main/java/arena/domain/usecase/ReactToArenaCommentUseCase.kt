package arena.domain.usecase

import arena.domain.model.comments.ArenaCommentReactionAction
import arena.domain.model.comments.ArenaCommentReactionType
import arena.domain.repository.ArenaCommentRepository

/**
 * Adds or removes a reaction on a comment.
 * Named arguments keep the two reaction enums and the two Long ids from being swapped, since
 * same-typed values would still compile.
 */
class ReactToArenaCommentUseCase(
    private val repository: ArenaCommentRepository,
) {
    /**
     * Both adding and removing go through the same repository call, chosen by action.
     */
    suspend operator fun invoke(
        battleId: String,
        eventId: Long,
        commentId: Long,
        type: ArenaCommentReactionType,
        action: ArenaCommentReactionAction,
    ): Result<Any> {
        // Unknown is rejected locally so the repository never receives it; the action is passed
        // through unchecked.
        if (type == ArenaCommentReactionType.Unknown) {
            return Result.failure(IllegalArgumentException("Unknown reaction type on comment $commentId"))
        }
        return repository.reactToComment(
            threadId = battleId,
            commentId = commentId,
            userId = eventId,
            reactionType = type,
            reactionAction = action,
        )
    }
}
