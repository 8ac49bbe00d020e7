/*
 * Staggers entrances by position: it waits 30 ms per step, counting from one, so index 2 waits 90
 * ms, then it raises the flag.
 */
package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun runTeamMarketEntrance(
    index: Int,
    teamMarketEntranceAnimation: MutableState<Boolean>,
) {
    delay(timeMillis = (index + 1) * 30L)
    teamMarketEntranceAnimation.value = true
}
