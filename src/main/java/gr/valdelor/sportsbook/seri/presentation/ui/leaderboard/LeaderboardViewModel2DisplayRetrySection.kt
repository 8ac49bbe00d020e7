/*
 * Waits 300 ms, then removes the loading item before raising topPrizesState to true.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import kotlinx.coroutines.delay

private suspend fun LeaderboardViewModel2.displayRetrySection() {
    delay(300L)
    removeLoadingItem()
    topPrizesState.value = true
}
