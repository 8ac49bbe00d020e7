/*
 * Declares the contract the use case calls to load popular league data for a language.
 */
package com.selrinix.sportsbook.popularleagues.domain.repository

import com.selrinix.sportsbook.popularleagues.model.PopularLeagues

interface PopularLeaguesRepository {
    suspend fun fetchPopularLeagues(lang: String): PopularLeagues
}
