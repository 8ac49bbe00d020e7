/*
 * Writes true to emptyScreenState, which dismissEmptyScreen resets to false.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

private suspend fun LeaderboardViewModel2.displayEmptyScreen() {
    emptyScreenState.value = true
}
