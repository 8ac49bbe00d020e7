package gr.valdelor.sportsbook.live.danae

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun collectEventIds(
    scope: CoroutineScope,
    channel: SendChannel<Pair<String, DanaeLiveEventState?>>,
    eventIds: Set<String>,
    mutex: Mutex,
    eventPollingJobs: MutableMap<String, Job>,
    pollingJobsToBeStopped: MutableMap<String, Job>,
    stopPollingDelay: Long,
    useCase: DanaeMultipleEventsUseCase
) {
    val eventIdsToStartPolling: Set<String>
    val eventIdsToResume: Set<String>
    val eventIdsToStopPolling: Set<String>
    mutex.withLock {
        // Events that are wanted and not yet polled; an id still in eventPollingJobs during its
        // grace period is not restarted.
        eventIdsToStartPolling = eventIds - eventPollingJobs.keys
        // Ids wanted again while their stop is still pending; cancelling that pending stop keeps
        // the running poll alive.
        eventIdsToResume = eventIds.intersect(pollingJobsToBeStopped.keys)
        // Polled ids no longer wanted; each gets a fresh delayed stop, and any earlier pending
        // stop for it is cancelled first.
        eventIdsToStopPolling = eventPollingJobs.keys - eventIds - eventIdsToResume
        eventIdsToResume.forEach { id ->
            pollingJobsToBeStopped[id]?.cancel()
        }
        eventIdsToStopPolling.forEach { id ->
            pollingJobsToBeStopped[id]?.cancel()
        }
    }

    for (id in eventIdsToStopPolling) {
        // -------------------------------------------
        // Scheduled job to stop polling after a while
        // In case we turn back before the stopPollingDelay is over, we use the pollingJobsToBeStopped map to keep track
        // of which jobs should not be stopped if they are turned back on. If they are on and we don't have (in pollingJobsToBeStopped)
        // then they will not immediately cancel
        scope.launch {
            cancelPollingAfterDelay(
                channel = channel,
                stopPollingDelay = stopPollingDelay,
                mutex = mutex,
                eventPollingJobs = eventPollingJobs,
                eventId = id
            )
        }.also { job ->
            job.invokeOnCompletion {
                // Removes only if the entry is still this job, so a newer stop scheduled for the
                // same id stays tracked.
                pollingJobsToBeStopped.remove(id, job)
            }
            pollingJobsToBeStopped[id] = job
        }
    }
    for (id in eventIdsToStartPolling) {
        // -------------------------
        // Event Polling - Main Flow
        // -------------------------
        scope.launch {
            pollEventState(this, channel, useCase, id)
        }.also { job ->
            mutex.withLock {
                // Registered under the mutex because cancelPollingAfterDelay reads and removes
                // entries from this map.
                eventPollingJobs[id] = job
            }
        }
    }
}
