package arena.domain.usecase

import arena.domain.repository.ArenaCommentRepository

/**
 * The user token is sent as the repository's threadRef argument.
 */
class PostArenaCommentUseCase(private val repository: ArenaCommentRepository) {
  suspend operator fun invoke(
    userToken: String,
    parentCommentId: Long,
    commentBody: String
  ): Result<Unit> = repository.postComment(userToken, parentCommentId, commentBody)
}
