package arena.data.repository

import androidx.camera.core.imagecapture.c0
import arena.domain.model.statistics.ArenaPlayerStatistics
import arena.domain.repository.ArenaStatisticsRepository
import arena.network.datasource.ArenaRemoteDataSource

/**
 * Returns per-match averages for a player looked up by obraria id.
 */
internal class ArenaStatisticsRepositoryImpl(
    private val dataSource: ArenaRemoteDataSource,
    private val statisticsMapper: c0,
) : ArenaStatisticsRepository {

    override suspend fun getPlayerStatistics(obrariaId: Long): Result<ArenaPlayerStatistics> {
        return safeCatch {
            val response = dataSource.getPlayerStatistics(obrariaId)
            // Null entries in the error list are dropped, so a list holding only nulls counts as
            // no errors.
            val errors = response.errors.orEmpty().filterNotNull()
            val statistics = response.data?.statistics

            val playerStatistics = statistics?.let {
                ArenaPlayerStatistics(
                    statisticsMapper.g(it.pointsPerMatch),
                    statisticsMapper.g(it.assistsPerMatch),
                    statisticsMapper.g(it.reboundsPerMatch),
                    statisticsMapper.g(it.blocksPerMatch),
                    statisticsMapper.g(it.threePointersMadePerMatch),
                )
            }

            when {
                // Errors win over data: a response carrying both fails with the error codes.
                errors.isNotEmpty() -> Result.failure(IllegalStateException("Arena statistics errors: ${errors.map { i -> i.code }}"))
                // No statistics block and no errors is treated as a failure naming the player id.
                playerStatistics == null -> Result.failure(IllegalStateException("Missing statistics of player $obrariaId"))
                else -> Result.success(playerStatistics)
            }
        }
    }
}
