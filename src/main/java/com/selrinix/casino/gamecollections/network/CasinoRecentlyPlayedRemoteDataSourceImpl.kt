/*
 * Fetches recently played games through the service and turns the reply into a DataResult, passing
 * errors through unchanged.
 */
package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.network.model.GameDto
import com.selrinix.casino.network.utils.DataResult
import com.selrinix.casino.network.utils.toDataResult
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.SuccessResult

internal class CasinoRecentlyPlayedRemoteDataSourceImpl(
    private val service: CasinoRecentlyPlayedService,
) : GameListRemoteDataSource {

    /**
     * On success, a new SuccessResult holds only the games list and drops the wrapping response;
     * an ErrorResult is returned as is.
     */
    override suspend fun getGames(): DataResult<List<GameDto>?> =
        when (val result = service.getRecentlyPlayedGames().toDataResult()) {
            is SuccessResult -> SuccessResult(result.data.recentlyPlayedGames)
            is ErrorResult -> result
        }
}
