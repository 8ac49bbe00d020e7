package arena.domain.usecase

import arena.domain.repository.ArenaCommentRepository

/**
 * Only the duel id and sort string reach the repository.
 */
class GetArenaTopCommentsUseCase(private val repository: ArenaCommentRepository) {
  suspend operator fun invoke(
    duelId: Long,
    sortAlgorithm: String
  ): Result<Any> = repository.fetchTopComments(duelId, sortAlgorithm)
}
