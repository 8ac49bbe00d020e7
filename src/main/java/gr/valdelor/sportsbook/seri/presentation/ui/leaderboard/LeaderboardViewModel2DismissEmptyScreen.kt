/*
 * Hides the empty screen by writing false to emptyScreenState.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

suspend fun LeaderboardViewModel2.dismissEmptyScreen() {
    emptyScreenState.value = false
}
