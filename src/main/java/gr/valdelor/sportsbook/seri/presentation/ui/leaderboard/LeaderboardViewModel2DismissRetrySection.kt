/*
 * Writes false to topPrizesState, the flag that displayRetrySection sets to true.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

private suspend fun LeaderboardViewModel2.dismissRetrySection() {
    topPrizesState.value = false
}
