/*
 * Contract the use case calls to load a tab's spotlight cards as a Result.
 */
package com.selrinix.casino.spotlight.domain.repository

import com.selrinix.casino.spotlight.api.model.SpotlightCard
import com.selrinix.utils.Result

internal interface SpotlightRepository {
    suspend fun fetchSpotlightCards(tabId: Int): Result<List<SpotlightCard>>
}
