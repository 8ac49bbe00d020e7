/*
 * Loads recently searched games from the service and turns the reply into a DataResult, keeping
 * only the games list on success and passing errors through untouched.
 */
package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.network.utils.DataResult
import com.selrinix.casino.network.model.GameDto
import com.selrinix.casino.network.utils.toDataResult
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.SuccessResult

internal class CasinoRecentlySearchedRemoteDataSourceImpl(
    private val service: CasinoRecentlySearchedService,
) : CasinoRecentlySearchedRemoteDataSource {

    /**
     * Each call makes one service request, and nothing is cached here.
     */
    override suspend fun getRecentlySearchedGames(): DataResult<List<GameDto>?> =
        when (val result = service.getRecentlySearchedGames().toDataResult()) {
            is SuccessResult -> SuccessResult(result.data.recentlySearchedGames)
            is ErrorResult -> result
        }
}
