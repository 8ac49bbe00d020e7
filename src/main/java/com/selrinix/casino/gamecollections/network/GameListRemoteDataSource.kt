/*
 * Public contract for fetching games. The DataResult payload is a nullable list, so callers must
 * handle null.
 */
package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.network.model.GameDto
import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.casino.network.utils.DataResult

interface GameListRemoteDataSource {
    suspend fun getGames(): DataResult<List<GameDto>?>
}
