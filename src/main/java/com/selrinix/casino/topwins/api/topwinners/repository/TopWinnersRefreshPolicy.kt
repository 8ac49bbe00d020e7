package com.selrinix.casino.topwins.api.topwinners.repository

/**
 * How remote refresh is performed when local top-winner data may be used.
 */
enum class TopWinnersRefreshPolicy {
    /**
     * Refresh remotely only when local data is considered out of date.
     */
    IF_STALE,

    /**
     * Always refresh remotely, regardless of local data.
     */
    IGNORE_CACHE
}
