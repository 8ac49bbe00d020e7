package arena.domain.usecase

import arena.domain.repository.ArenaPollRepository

/**
 * The vote string is passed unchanged as the poll side.
 */
class VoteArenaPollUseCase(private val repository: ArenaPollRepository) {
  suspend operator fun invoke(
    duelId: Long,
    voterVote: String
  ): Result<Unit> = repository.votePoll(duelId, voterVote)
}
