/*
 * Writes true to versionPopUpState, which dismissVersionPopUp resets to false.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

private suspend fun LeaderboardViewModel2.displayVersionPopUp() {
    versionPopUpState.value = true
}
