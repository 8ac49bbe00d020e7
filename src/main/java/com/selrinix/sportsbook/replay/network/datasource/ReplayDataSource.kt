/*
 * Contract for loading one page of replay events; implementations may return null.
 */
package com.selrinix.sportsbook.replay.network.datasource

import com.selrinix.sportsbook.replay.network.model.response.ReplayEventsResponseDto

interface ReplayDataSource {
    suspend fun fetchPage(page: Int, pageSize: Int): ReplayEventsResponseDto?
}
