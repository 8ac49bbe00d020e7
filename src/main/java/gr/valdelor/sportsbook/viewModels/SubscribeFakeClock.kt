/*
 * Refreshes popular leagues on each timestampTimer tick; collectLatest cancels an unfinished
 * handler when the next tick arrives.
 */
package gr.valdelor.sportsbook.viewModels

import kotlinx.coroutines.flow.collectLatest

suspend fun HomeFragmentViewModel.subscribeFakeClock() {
    timestampTimer.ticks.collectLatest {
        popularLeaguesDelegate.refresh()
    }
}
