/*
 * Sends a positive article id, as text, into pageRequests; zero or negative ids are ignored.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

private suspend fun LeaderboardViewModel2.checkNavigationForRules(articleId: Int) {
    if (articleId > 0) pageRequests.emit(articleId.toString())
}
