package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.network.utils.DataResult
import com.selrinix.casino.network.model.GameDto
import com.selrinix.casino.network.utils.toDataResult

/**
 * Implements the recently searched source by passing the service call straight through
 * toDataResult, with no caching or filtering here.
 */
internal class CasinoRecentlySearchedRemoteDataSourceImpl(
    private val service: CasinoRecentlySearchedService,
) : CasinoRecentlySearchedRemoteDataSource {

    /**
     * A null list from the service is not replaced with an empty one.
     */
    override suspend fun getRecentlySearchedGames(): DataResult<List<GameDto>?> =
        service.getRecentlySearchedGames().toDataResult()
}
