/*
 * Declares the two suspending fetches the smart-picks use cases call: a filtered list returned
 * with sports-picker data, and the picks for one event limited to allowed types.
 */
package com.selrinix.sportsbook.smartpicks.domain.repository

import com.selrinix.sportsbook.smartpicks.model.SmartPickModel
import com.selrinix.sportsbook.smartpicks.model.SmartPicksWithSportsPicker

interface SmartPicksRepository {
    suspend fun fetchSmartPicks(
        path: String,
        includeTypes: List<Int>?,
        sportId: String?,
        leagueIds: List<String>?,
        eventId: String?,
        pageSize: Int?,
        includeSportsPicker: Boolean,
    ): SmartPicksWithSportsPicker

    suspend fun fetchPreEventPicks(
        path: String,
        eventId: String,
        allowedTypes: List<Int>,
    ): List<SmartPickModel>
}
