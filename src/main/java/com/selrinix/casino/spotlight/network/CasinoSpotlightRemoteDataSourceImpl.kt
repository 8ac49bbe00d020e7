/*
 * Adapts the Retrofit service to the data source interface by converting its Outcome into a
 * DataResult, with an empty list supplied as the default.
 */
package com.selrinix.casino.spotlight.network

import com.selrinix.casino.network.utils.toDataResultOrDefault
import com.selrinix.casino.spotlight.network.model.CasinoSpotlightCardDto
import com.selrinix.casino.network.utils.DataResult

internal class CasinoSpotlightRemoteDataSourceImpl(
    private val service: CasinoSpotlightService,
) : CasinoSpotlightRemoteDataSource {
    override suspend fun getSpotlightCards(tabId: Int): DataResult<List<CasinoSpotlightCardDto>> =
        service.getSpotlightCards(tabId).toDataResultOrDefault { emptyList() }
}
