/*
 * Declares a suspending fetch of the popular leagues payload for one sport, which may be null.
 */
package com.selrinix.sportsbook.popularleagues.network.datasource

import com.selrinix.sportsbook.popularleagues.network.model.response.PopularLeaguesResponseDto

/**
 * Data source for popular leagues.
 */
interface PopularLeaguesDataSource {

    suspend fun getPopularLeagues(sportId: String): PopularLeaguesResponseDto?

}
