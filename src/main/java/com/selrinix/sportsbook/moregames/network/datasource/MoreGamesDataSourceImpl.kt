/*
 * Unwraps the service outcome: a success yields the response DTO, and an error becomes a thrown
 * exception.
 */
package com.selrinix.sportsbook.moregames.network.datasource

import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.SuccessResult
import com.selrinix.sportsbook.moregames.network.service.MoreGamesService

internal class MoreGamesDataSourceImpl(private val service: MoreGamesService) : MoreGamesDataSource {
    /**
     * error() throws IllegalStateException naming the error type, so callers see a failed request
     * as an exception, not a value.
     */
    override suspend fun getMoreGames(url: String) =
        when (val response = service.getMoreGames(url)) {
            is SuccessResult -> response.data
            is ErrorResult -> error("More games request failed: ${response.errorType}")
        }
}
