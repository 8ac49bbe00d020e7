/*
 * Fetches a player's statistics by obraria id and maps them to five per-match averages, each
 * passed through orZero. Response errors take precedence over data, and a missing statistics block
 * is a failure.
 */
package arena.data.repository

import arena.domain.model.statistics.ArenaPlayerStatistics
import arena.domain.repository.ArenaStatisticsRepository
import arena.network.datasource.ArenaRemoteDataSource
import com.selrinix.utils.primitives.orZero

/**
 * Returns per-match averages for a player looked up by obraria id.
 */
internal class ArenaStatisticsRepositoryImpl(
    private val dataSource: ArenaRemoteDataSource,
) : ArenaStatisticsRepository {

    override suspend fun fetchStatistics(obrariaId: Long): Result<ArenaPlayerStatistics> {
        return safeCatch {
            val response = dataSource.getPlayerStatistics(obrariaId)
            val errors = response?.errors.orEmpty().filterNotNull()
            // A null response, null data or null statistics all lead to the missing-statistics
            // failure below.
            val statistics = response?.data?.statistics

            val playerStatistics = statistics?.let {
                ArenaPlayerStatistics(
                    it.pointsPerMatch.orZero(),
                    it.assistsPerMatch.orZero(),
                    it.reboundsPerMatch.orZero(),
                    it.blocksPerMatch.orZero(),
                    it.threePointersMadePerMatch.orZero(),
                )
            }

            when {
                // Errors win even when statistics are present, and only their codes appear in the
                // message.
                errors.isNotEmpty() -> Result.failure(IllegalStateException("Arena statistics errors: ${errors.map { i -> i.code }}"))
                playerStatistics == null -> Result.failure(IllegalStateException("Missing statistics of player $obrariaId"))
                else -> Result.success(playerStatistics)
            }
        }
    }
}
