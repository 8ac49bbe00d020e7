/*
 * Internal contract for fetching hot/cold games as a DataResult of HotColdGamesResponseDto. It
 * hides the service's Outcome and BaseResponseDto wrapper.
 */
package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.gamecollections.network.model.HotColdGamesResponseDto
import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.casino.network.utils.DataResult

internal interface HotColdRemoteDataSource {
    suspend fun getHotColdGames(): DataResult<HotColdGamesResponseDto>
}
