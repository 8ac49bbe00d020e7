/*
 * Merges live events from three sources into one map keyed by event id, then turns each event
 * whose ardSportId is 1 into a server clock snapshot stamped with the time it was received. A
 * one-second loop reads those snapshots and projects the running clocks forward into `clocks`,
 * emitting on `tick` after each update. The collector in `init` writes `_clockSnapshots` and the
 * polling job reads it, so the two coordinate only through that flow. The polling job starts when
 * snapshots first exist, and `clearAll` stops it and empties both maps once no snapshots remain.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.math.abs

class CommonSelfRunningTimersManager(
    private val danaeOverviewRepository: DanaeOverviewRepository,
    private val danaeOverviewContentRepository: DanaeOverviewContentRepository,
    private val eventDanaeDataSource: EventDanaeDataSource,
    private val timer: Timer,
    private val timerWrapper: TimeRemaining,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * With a SupervisorJob, a failure in the polling child does not cancel the collector launched
     * in init, or the reverse.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    /**
     * This job is replaced only when it is absent or no longer active, so the collector does not
     * start a second ticking loop beside a running one.
     */
    private var pollingJob: Job? = null
    private val _clocks = MutableStateFlow<Map<String, SelfRunningEventClock>>(emptyMap())

    val clocks: StateFlow<Map<String, SelfRunningEventClock>> = _clocks.asStateFlow()

    /**
     * This holds the last accepted server reading. `receivedAtMs` is the wall-clock time that
     * `updateClocks` measures elapsed seconds from.
     */
    private data class ServerClockSnapshot(
        val secondsSinceStart: Int,
        val receivedAtMs: Long,
        val isStopped: Boolean
    )

    private val _clockSnapshots = MutableStateFlow<Map<String, ServerClockSnapshot>>(emptyMap())

    val tick: Flow<Unit> = MutableStateFlow(Unit)

    private sealed class LiveEventState {
        abstract val liveEvent: DanaeLiveEvent?
        data class Overview(override val liveEvent: DanaeLiveEvent?) : LiveEventState()
        data class Content(override val liveEvent: DanaeLiveEvent?) : LiveEventState()
        data class EventDetail(override val liveEvent: DanaeLiveEvent?) : LiveEventState()
    }

    init {
        scope.launch(dispatcherProvider.defaultDispatcher) {
            // `combine` waits for every source to emit once, so the null start gives an empty
            // overview map at once instead of waiting for the first repository snapshot.
            val overviewEvents = danaeOverviewRepository.overviewSnapshots
                .onStart { emit(null) }
                .map { snapshot ->
                    snapshot?.events.orEmpty().entries.associate { (id, event) ->
                        id.toString() to LiveEventState.Overview(event)
                    }
                }

            val overviewContentEvents = danaeOverviewContentRepository.eventsFlow.map { rawEvents ->
                rawEvents.mapValues { (_, event) ->
                    LiveEventState.Content(event)
                }
            }

            // `flatMapLatest` drops the previous per-id observations whenever the id list changes.
            // Ids whose `observeEvent` returns null are skipped, and an empty result is replaced
            // by `flowOf(emptyMap())` so the outer combine still receives a value.
            val eventDetailEvents = eventDanaeDataSource.eventIds
                .flatMapLatest { ids ->
                    if (ids.isEmpty()) flowOf(emptyMap())
                    else {
                        val flows = ids.mapNotNull { id ->
                            eventDanaeDataSource.observeEvent(id)?.map { status ->
                                id to status
                            }
                        }
                        if (flows.isEmpty()) flowOf(emptyMap())
                        else combine(flows) { results ->
                            results.associate { (id, status) ->
                                id to LiveEventState.EventDetail(status.danaeLiveEvent?.event)
                            }
                        }
                    }
                }

            // Event detail data takes precedence over overview data, which takes precedence over content data.
            combine(overviewEvents, overviewContentEvents, eventDetailEvents) { overviewMap, contentMap, detailMap ->
                val keys = overviewMap.keys + contentMap.keys + detailMap.keys
                keys.mapNotNull { key ->
                    val value = detailMap[key] ?: overviewMap[key] ?: contentMap[key]
                    value?.let { key to it }
                }.toMap()
            }.onStart {
                // The initial empty map reaches the collector first, which runs `clearAll` before
                // any real data arrives.
                emit(emptyMap())
            }.distinctUntilChanged().collect { activeEventsMap ->

                val now = System.currentTimeMillis()

                // Only events with ardSportId 1 get clocks. An event without clock data becomes 0
                // seconds and stopped.
                val newSnapshots = activeEventsMap
                    .filterValues { it.liveEvent?.ardSportId == 1 }
                    .map { (key, eventState) ->
                        val clock = eventState.liveEvent?.liveData?.clock
                        key to ServerClockSnapshot(
                            secondsSinceStart = clock?.secondsSinceStart ?: 0,
                            receivedAtMs = now,
                            isStopped = clock?.clockStopped ?: true
                        )
                    }.toMap()

                val currentSnapshots = _clockSnapshots.value
                // Events missing from the latest merge lose their snapshot, and their clock
                // disappears on the next update.
                val removedKeys = currentSnapshots.keys - newSnapshots.keys

                val mergedSnapshots = currentSnapshots.filterKeys { it !in removedKeys }.toMutableMap()

                // A running clock is only resynced with the server when it drifts by more than 30 seconds.
                newSnapshots.forEach { (id, new) ->
                    val old = currentSnapshots[id]
                    // The comparison uses the stored raw seconds, not the projected value. For
                    // example, if old is 600 received 60 s ago and the server now says 660, the
                    // gap is 60 > 30, so the snapshot is replaced. If the server says 620, the old
                    // snapshot stays and the clock keeps counting from 600.
                    if (old == null || old.isStopped != new.isStopped || abs(new.secondsSinceStart - old.secondsSinceStart) > 30) {
                        mergedSnapshots[id] = new
                    }
                }

                _clockSnapshots.value = mergedSnapshots

                if (mergedSnapshots.isNotEmpty()) {
                    if (pollingJob?.isActive != true) {
                        // The first `updateClocks` fills `clocks` right away instead of after the
                        // first one-second wait.
                        pollingJob = scope.launch(dispatcherProvider.defaultDispatcher) {
                            updateClocks()
                            timer.getTimerFlow(1000L, 1000L).collect {
                                // If the collector emptied the snapshots between ticks, the loop
                                // cancels itself here through `clearAll`.
                                if (_clockSnapshots.value.isEmpty()) {
                                    clearAll()
                                } else {
                                    updateClocks()
                                    (tick as MutableStateFlow<Unit>).value = Unit
                                }
                            }
                        }
                    }
                } else {
                    clearAll()
                }
            }
        }
    }

    /**
     * Stopped clocks show their stored seconds. Running ones add whole elapsed seconds: 120
     * received 2 500 ms ago gives 2 500 / 1 000 = 2, so the clock shows 122.
     */
    private fun updateClocks() {
        val snapshots = _clockSnapshots.value
        // Returning here leaves `_clocks` as it was. Only `clearAll` empties it.
        if (snapshots.isEmpty()) return

        val now = System.currentTimeMillis()

        _clocks.value = snapshots.mapValues { (key, snap) ->
            val currentSeconds = if (snap.isStopped) {
                snap.secondsSinceStart
            } else {
                val elapsedSinceReceipt = ((now - snap.receivedAtMs) / 1000).toInt()
                (snap.secondsSinceStart + elapsedSinceReceipt).coerceAtLeast(0)
            }
            SelfRunningEventClock(
                eventId = key,
                secondsSinceStart = currentSeconds,
                isStopped = snap.isStopped
            )
        }
    }

    /**
     * Called both by the collector and from inside the polling job itself, so it may cancel the
     * coroutine that is calling it.
     */
    private fun clearAll() {
        pollingJob?.cancel()
        pollingJob = null
        _clockSnapshots.value = emptyMap()
        _clocks.value = emptyMap()
    }
}
