package gr.valdelor.sportsbook.seri.domain.leaderboard

import androidx.compose.runtime.e

/**
 * Defaults describe an empty page: page 0, no rows and no next page.
 */
data class SeriPaginatedPayload(
    val currentPage: Int = 0,
    val hasNextPage: Boolean = false,
    val pageSize: Int = 0,
    val pagingList: List<LeaderboardData> = emptyList(),
    val totalRows: Int = 0,
    val version: String = ""
) : e(0)
