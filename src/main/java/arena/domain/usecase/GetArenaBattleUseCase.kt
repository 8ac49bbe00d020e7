/*
 * Loads a battle by its string id, depending directly on the concrete data-layer repository class.
 */
package arena.domain.usecase

import arena.data.repository.ArenaBattleRepositoryImpl

class GetArenaBattleUseCase(private val repository: ArenaBattleRepositoryImpl) {
  suspend operator fun invoke(battleId: String): Result<Any> =
    repository.getBattle(battleId)
}
