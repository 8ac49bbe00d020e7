package arena.data.repository

import androidx.camera.core.imagecapture.c0
import arena.domain.repository.ArenaStatisticsRepository
import arena.network.datasource.ArenaRemoteDataSource

/**
 * Path: ArenaStatisticsRepositoryImpl
 *
 * ### Description:
 * Repository responsible for fetching and mapping player statistics for arena use cases.
 *
 * ### [dataSource]:
 * Remote data source used to fetch the raw statistics payload.
 *
 * ### [mapper]:
 * Mapper used to convert raw statistics DTOs into domain models.
 */
internal class ArenaStatisticsRepositoryImpl(
    private val dataSource: ArenaRemoteDataSource,
    private val mapper: c0
) : ArenaStatisticsRepository {

    /**
     * Path: getPlayerStatistics
     *
     * ### Description:
     * Retrieves player statistics for the given player id and maps the response
     * into the domain model.
     *
     * Steps:
     * 1. Call remote data source to fetch raw statistics.
     * 2. Map the raw data through [mapper].
     *
     * ### [playerId]:
     * The id of the player whose statistics should be fetched.
     *
     * ### Result:
     * @return A Result containing mapped Statistics or an error.
     */
    override suspend fun getPlayerStatistics(playerId: Long): Result<Statistics> = safeCatch {
        // The player id is not checked here; a failed fetch or mapping comes back as a failed
        // Result.
        Result.success(dataSource.fetchStatistics(playerId).let(mapper::map))
    }
}
