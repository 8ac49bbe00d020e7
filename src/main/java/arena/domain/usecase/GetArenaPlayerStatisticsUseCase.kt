/*
 * Forwards a user id to the statistics repository and returns its untyped result unchanged.
 */
package arena.domain.usecase

import arena.domain.repository.ArenaStatisticsRepository

class GetArenaPlayerStatisticsUseCase(private val repository: ArenaStatisticsRepository) {
  suspend operator fun invoke(userId: Long): Result<Any> =
    repository.fetchStatistics(userId)
}
