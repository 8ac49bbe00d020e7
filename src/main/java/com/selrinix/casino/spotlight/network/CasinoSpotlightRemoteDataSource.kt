package com.selrinix.casino.spotlight.network

import com.selrinix.casino.spotlight.network.model.CasinoSpotlightCardDto
import com.selrinix.utils.Result

/**
 * Network access for a tab's spotlight cards, returned as DTOs with failures carried in Result.
 */
internal interface CasinoSpotlightRemoteDataSource {
    suspend fun getSpotlightCards(tabId: Int): Result<List<CasinoSpotlightCardDto>, Exception>
}
