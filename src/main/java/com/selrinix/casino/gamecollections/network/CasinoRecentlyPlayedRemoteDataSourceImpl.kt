package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.network.model.GameDto
import com.selrinix.casino.network.utils.toDataResult

/**
 * Adapts the recently played endpoint to the shared game list source contract, so callers can
 * treat it like any other game list.
 */
internal class CasinoRecentlyPlayedRemoteDataSourceImpl(
    private val service: CasinoRecentlyPlayedService,
) : GameListRemoteDataSource {

    /**
     * The list itself is nullable, so callers must handle a null body.
     */
    override suspend fun getGames(): DataResult<List<GameDto>?> =
        service.getRecentlyPlayedGames().toDataResult()
}
