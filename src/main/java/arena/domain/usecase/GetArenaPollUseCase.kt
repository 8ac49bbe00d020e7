/*
 * Loads the poll for a duel by passing the string id straight to fetchPoll.
 */
package arena.domain.usecase

import arena.domain.model.poll.ArenaPoll
import arena.domain.repository.ArenaPollRepository

class GetArenaPollUseCase(private val repository: ArenaPollRepository) {
  suspend operator fun invoke(duelId: String): Result<ArenaPoll> =
    repository.fetchPoll(duelId)
}
