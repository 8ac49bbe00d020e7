package arena.domain.usecase

import arena.domain.repository.ArenaPollRepository

/**
 * Submits a vote in a battle poll.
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
    ): Result<ArenaPoll> = repository.votePoll(eventId, optionId)
}
