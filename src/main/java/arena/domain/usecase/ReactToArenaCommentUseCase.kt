package arena.domain.usecase

import arena.domain.model.comments.ArenaCommentReactionAction
import arena.domain.model.comments.ArenaCommentReactionType
import arena.domain.repository.ArenaCommentRepository

/**
 * Named arguments keep the two reaction enums and the two Long ids from being swapped, since
 * same-typed values would still compile.
 */
class ReactToArenaCommentUseCase(private val repository: ArenaCommentRepository) {
  suspend operator fun invoke(
    threadId: String,
    commentId: Long,
    userId: Long,
    reactionType: ArenaCommentReactionType,
    reactionAction: ArenaCommentReactionAction,
  ): Result<Any> = repository.reactToComment(
    threadId = threadId,
    commentId = commentId,
    userId = userId,
    reactionType = reactionType,
    reactionAction = reactionAction,
  )
}
