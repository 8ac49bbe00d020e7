/*
 * Refreshes user progress on each timer-flow emission and suspends while collection runs.
 */
package casino.viewModels.missions.details

import kotlinx.coroutines.flow.Flow

internal suspend fun MissionDetailsViewModel.pollProgress(interval_ms: Long) {
    val flow: Flow<Unit?> = timer.getTimerFlow(interval_ms, interval_ms)
    flow.collect(PollingCollector(this))
}
