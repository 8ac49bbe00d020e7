/*
 * Holds one page of leaderboard rows with paging metadata; hasNextPage tells whether another page
 * follows.
 */
package gr.valdelor.sportsbook.seri.domain.leaderboard


data class SeriPaginatedPayload(
    val currentPage: Int = 0,
    val hasNextPage: Boolean = false,
    val pageSize: Int = 0,
    val pagingList: List<LeaderboardData> = emptyList(),
    val totalRows: Int = 0,
    val version: String = ""
)
