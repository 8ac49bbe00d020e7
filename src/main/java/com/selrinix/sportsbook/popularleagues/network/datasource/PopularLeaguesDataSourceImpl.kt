/*
 * Implements the data source by handing each call straight to the API service.
 */
package com.selrinix.sportsbook.popularleagues.network.datasource

import com.selrinix.sportsbook.popularleagues.network.model.response.PopularLeaguesResponseDto
import com.selrinix.sportsbook.popularleagues.network.service.PopularLeaguesApiService

/**
 * Data source for popular leagues.
 */
class PopularLeaguesDataSourceImpl(
    private val service: PopularLeaguesApiService
) : PopularLeaguesDataSource {

    override suspend fun getPopularLeagues(sportId: String): PopularLeaguesResponseDto? {
        // Only the service result's data field is returned, and a null there reaches callers
        // unchanged.
        return service.getPopularLeagues(sportId).data
    }
}
