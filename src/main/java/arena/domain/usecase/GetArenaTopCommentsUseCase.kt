package arena.domain.usecase

import arena.domain.repository.ArenaCommentRepository

/**
 * Loads the top comments for a battle.
 * Only the duel id and sort string reach the repository.
 */
class GetArenaTopCommentsUseCase(
    private val repository: ArenaCommentRepository,
) {
    /**
     * Returns the repository result unchanged, so failures reach the caller as a failed Result.
     */
    suspend operator fun invoke(
        eventId: Long,
        battleId: String,
    ): Result<Any> = repository.fetchTopComments(eventId, battleId)
}
