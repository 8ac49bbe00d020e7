package com.selrinix.casino.spotlight.network

import com.selrinix.casino.spotlight.network.model.CasinoSpotlightCardDto
import com.selrinix.casino.network.utils.DataResult

/**
 * Network access for a tab's spotlight cards, returned as DTOs with failures carried in the DataResult.
 */
internal interface CasinoSpotlightRemoteDataSource {
    suspend fun getSpotlightCards(tabId: Int): DataResult<List<CasinoSpotlightCardDto>>
}
