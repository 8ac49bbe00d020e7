/*
 * Forwards a comment page request unchanged, passing duelId as the repository's id and
 * sortAlgorithm as its sort.
 */
package arena.domain.usecase

import arena.domain.repository.ArenaCommentRepository

class GetArenaCommentsUseCase(private val repository: ArenaCommentRepository) {
  suspend operator fun invoke(
    pageId: Int,
    duelId: Long,
    sortAlgorithm: String
  ): Result<Any> = repository.fetchComments(pageId, duelId, sortAlgorithm)
}
