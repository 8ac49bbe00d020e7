package arena.domain.usecase

import arena.domain.repository.ArenaPollRepository

/**
 * Submits a vote in a battle poll.
 * The vote string is passed unchanged as the poll side.
 */
class VoteArenaPollUseCase(
    private val repository: ArenaPollRepository,
) {
    /**
     * Hands back the repository result unchanged, with no local validation of optionId.
     */
    suspend operator fun invoke(
        eventId: Long,
        optionId: String,
    ): Result<Unit> = repository.votePoll(eventId, optionId)
}
