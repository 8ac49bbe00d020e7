package com.selrinix.sportsbook.replay.domain.repository

import com.selrinix.sportsbook.replay.model.ReplayEventsPage

/**
 * Paged read of replay events.
 */
interface ReplayEventsRepository {
    /**
     * Returns one page of events together with the paging totals for that query.
     */
    suspend fun getEvents(page: Int, pageSize: Int): ReplayEventsPage
}
