/*
 * Forwards the hot/cold games request to CasinoHotColdService and converts the returned Outcome
 * through toDataResult. It keeps no state and adds no caching or retries.
 */
package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.gamecollections.network.model.HotColdGamesResponseDto
import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.casino.network.utils.DataResult
import com.selrinix.casino.network.utils.toDataResult

internal class CasinoHotColdRemoteDataSourceImpl(
    private val hotColdService: CasinoHotColdService,
) : HotColdRemoteDataSource {
    override suspend fun getHotColdGames(): DataResult<HotColdGamesResponseDto> =
        hotColdService.getHotColdGames().toDataResult()
}
