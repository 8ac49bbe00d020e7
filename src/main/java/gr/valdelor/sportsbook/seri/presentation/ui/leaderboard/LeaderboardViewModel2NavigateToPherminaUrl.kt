/*
 * Emits a non-blank url on refreshRequests; empty or whitespace-only urls are dropped.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

suspend fun LeaderboardViewModel2.navigateToPherminaUrl(url: String) {
    if (url.isNotBlank()) refreshRequests.emit(url)
}
