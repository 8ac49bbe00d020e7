/*
 * Turns a flow of wanted event id sets into a channel of per-event state updates: collectEventIds
 * diffs each new set against the running and pending-stop jobs, one mutex and both maps are shared
 * across emissions, and the running and pending-stop jobs are cancelled when the producer closes.
 */
package gr.valdelor.sportsbook.live.danae

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.ConcurrentHashMap

internal suspend fun ProducerScope<Pair<String, DanaeLiveEventState?>>.danaeEventsProducer(
    eventIdsFlow: Flow<Set<String>>,
    stopPollingDelay: Long,
    useCase: DanaeMultipleEventsUseCase
) {
    val eventPollingJobs = mutableMapOf<String, Job>()
    // This map is concurrent because completion handlers remove its entries outside the mutex.
    val pollingJobsToBeStopped = ConcurrentHashMap<String, Job>()
    val mutex = Mutex()

    // ----------
    // Collection of events that should be polled
    // ----------
    eventIdsFlow
        .collectLatest { eventIds ->
            collectEventIds(
                scope = this@danaeEventsProducer,
                channel = channel,
                eventIds = eventIds,
                mutex = mutex,
                eventPollingJobs = eventPollingJobs,
                pollingJobsToBeStopped = pollingJobsToBeStopped,
                stopPollingDelay = stopPollingDelay,
                useCase = useCase
            )
        }
    // This is reached only once eventIdsFlow completes, and then suspends until the channel
    // closes.
    awaitClose {
        eventPollingJobs.values.forEach(Job::cancel)
        pollingJobsToBeStopped.values.forEach(Job::cancel)
    }
}
