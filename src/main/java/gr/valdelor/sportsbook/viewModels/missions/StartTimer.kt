/*
 * Collects the default timer flow for the view model's timer, and TimerTickCollector handles each
 * tick.
 */
package gr.valdelor.sportsbook.viewModels.missions

import com.selrinix.utils.concurrency.Timer

private suspend fun SbMissionViewModel.startTimerBody() {
    Timer.defaultTimerFlow(timer).collect(TimerTickCollector(this))
}
