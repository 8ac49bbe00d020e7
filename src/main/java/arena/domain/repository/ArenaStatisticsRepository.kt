/*
 * Declares loading statistics by a numeric id, returned as an untyped Result.
 */
package arena.domain.repository

interface ArenaStatisticsRepository {
  suspend fun fetchStatistics(id: Long): Result<Any>
}
