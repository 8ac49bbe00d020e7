/*
 * Names the campaign and page of leaderboard rows to request, as strings.
 */
package gr.valdelor.sportsbook.seri.domain.leaderboard

data class SendLeaderboardRequest(
    val campaignId: String = "",
    val pageNumber: String = "",
    val pageSize: String = ""
)
