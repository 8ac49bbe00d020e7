/*
 * One page of events, with totals and per-sport counts from the source.
 */
package com.selrinix.sportsbook.replay.model

data class ReplayEventsPage(
    val events: List<ReplayEvent>,
    val totalCount: Int,
    val currentPage: Int,
    val totalPages: Int,
    val sportCounts: Map<String, Int>,
)
