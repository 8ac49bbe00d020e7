/*
 * Stops one event's polling after a grace period, removing its job and emitting a null state so
 * the event is dropped.
 */
package gr.valdelor.sportsbook.live.danae

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun cancelPollingAfterDelay(
    channel: SendChannel<Pair<String, DanaeLiveEventState?>>,
    stopPollingDelay: Long,
    mutex: Mutex,
    eventPollingJobs: MutableMap<String, Job>,
    eventId: String
) {
    // Cancelling this coroutine during the delay, as collectEventIds does on resume, skips the
    // removal entirely.
    delay(stopPollingDelay)
    mutex.withLock {
        eventPollingJobs[eventId]?.cancel()
        eventPollingJobs.remove(eventId)
        channel.send(eventId to null) //send a null signal to remove from the state
    }
}
