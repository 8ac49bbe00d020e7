/*
 * Requests one leaderboard page for campaignId, passing the page number and page size as strings,
 * with result and retry callbacks bound to that same page.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest

private suspend fun LeaderboardViewModel2.fetchData(page: Int) {
    leaderboardUseCase.getLeaderboardUsers(
        SendLeaderboardRequest(
            campaignId,
            page.toString(),
            resolvePageSize().toString()
        ),
        LeaderboardResultHandler(this, page),
        DisplayRetrySectionListener(this, page),
    )
}
