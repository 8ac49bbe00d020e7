package com.selrinix.sportsbook.replay.network.datasource

import com.selrinix.sportsbook.replay.network.model.response.ReplayEventsResponseDto
import com.selrinix.sportsbook.replay.network.service.ReplayEventsService

/**
 * Fetches pages of replay events from [ReplayEventsService].
 * sportCode is always passed as null.
 */
class ReplayEventsDataSourceImpl(
    private val eventsService: ReplayEventsService
) : ReplayDataSource {

    /**
     * Passes sportName as null, so no sport filter is applied and every sport comes back.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int): ReplayEventsResponseDto? {
        return eventsService.getEvents(page, pageSize, sportName = null)
    }

}
