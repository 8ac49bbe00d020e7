/*
 * Writes false to versionPopUpState, undoing what displayVersionPopUp sets.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

suspend fun LeaderboardViewModel2.dismissVersionPopUp() {
    versionPopUpState.value = false
}
