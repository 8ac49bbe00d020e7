/*
 * Keeps a live sports overview current from versioned messages and publishes it as a legacy sport
 * list, a replayed snapshot flow and repository state signals. initializeData loads the full state
 * with retries, stores it and records each event's version. applyMessage then applies each message
 * and updates latestVersions, and emitRedraw turns the state into both outputs. When an event
 * falls out of sync, resetEvent queues its messages in versionsByEvent and fetches one event sync,
 * then puts the sync and the held messages back at the front. If too many events are unsynced, it
 * emits RESET instead; fetchLatestData can fill the outputs before any state exists.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.sportsbook.danae.model.DanaeRepositoryStateEnum
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.helpers.serializers.DanaeToLegacyTransformationHelper
import gr.valdelor.sportsbook.models.SportsWithStatus
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.EventSync
import gr.valdelor.sportsbook.models.danae.LiveOverviewSnapshot
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.toSnapshot
import gr.valdelor.sportsbook.models.danae.payloads.EventDeletion
import gr.valdelor.sportsbook.models.danae.payloads.SyncEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.LinkedBlockingDeque

class DanaeOverviewRepository(
    dispatcherProvider: DispatcherProvider,
    private val danaeOverviewApiCallsUseCase: DanaeOverviewApiCallsUseCase,
    timeWrapper: TimeRemaining,
    realTimeConfigurationHelper: RealTimeConfigurationHelper,
    timer: Timer
) : DanaeRepository<LiveOverviewState>(dispatcherProvider, timeWrapper, realTimeConfigurationHelper, timer) {

    private val _sportsList = MutableStateFlow<SportsWithStatus?>(null)
    val sportsList = _sportsList.asStateFlow()

    /**
     * With replay = 1 a late collector gets the last snapshot at once, so reset emits null to keep
     * a stale snapshot from being replayed.
     */
    private val _overviewSnapshots = MutableSharedFlow<LiveOverviewSnapshot?>(replay = 1)
    val overviewSnapshotsFlow = _overviewSnapshots.asSharedFlow()

    /**
     * Event id to the last version recorded for it; seeded from the initial state in
     * initializeData and passed to invalidateVersion after each applied message.
     */
    val latestVersions = mutableMapOf<Long, Long>()

    /**
     * Has no replay, so a state such as RESET only reaches collectors that are active when it is
     * emitted.
     */
    private val _repositoryStates = MutableSharedFlow<DanaeRepositoryStateEnum>()
    val repositoryStatesFlow = _repositoryStates.asSharedFlow()


    init {
        gracePeriodMillis = 1200
    }

    /**
     * Clears both outputs and both version stores; the null snapshot is emitted from a coroutine
     * because emit suspends.
     */
    override fun reset() {
        super.reset()
        _sportsList.value = null
        coroutineScope.launch(dispatcher) {
            _overviewSnapshots.emit(null)
        }
        versionsByEvent.clear()
        latestVersions.clear()
    }

    /**
     * An event never seen before reports version 0.
     */
    override fun getLatestVersion(message: DanaeMessage, state: LiveOverviewState) =
        latestVersions[message.eventId] ?: 0L

    /**
     * The message is handled before invalidateVersion runs, so the version update sees the state
     * after the change.
     */
    override fun applyMessage(message: DanaeMessage, state: LiveOverviewState) {
        with(message.payload) {
            handleMessage(message, state)
            invalidateVersion(
                latestVersions,
                state.events,
                message.eventId,
                message.version
            )
        }
    }

    /**
     * The over-limit check runs first, so no sync is queued or started once the repository has
     * asked for a reset.
     */
    override fun resetEvent(message: DanaeMessage) {
        coroutineScope.launch(dispatcher) {
            maxOutOfSyncEventReached(this)
            reSyncEventById(message)
        }
    }

    override fun emitRedraw(isInit: Boolean) {
        Logger3.logError(
            "Danae",
            "SportsRepo: On Emit: isInit:$isInit",
            LoggerType.CONSOLE
        )
        // With no state yet nothing is published and lastRedrawTime is left unchanged.
        val snapshot = state?.toSnapshot()
        if (snapshot != null) {
            val list =
                SportsWithStatus(DanaeToLegacyTransformationHelper.overviewToSportDtos(snapshot), isInit)
            _sportsList.value = list
            coroutineScope.launch(dispatcher) {
                _overviewSnapshots.emit(snapshot)
            }
            lastRedrawTime = System.currentTimeMillis()
        }
    }

    override fun fetchLatestData(vararg eventId: String) {
        // Only runs before full state exists; once initializeData has set state, live messages
        // keep the outputs current.
        if (state != null) {
            return
        }
        coroutineScope.launch(dispatcher) {
            val config = danaeOverviewApiCallsUseCase.realTimeConfigurationHelper.liveOverviewConfig

            val latestApiPath = config._latestOverviewApiPath
                ?: "danae-webapi/api/live/overview/latest"
            // Missing configuration falls back to language 1 and operator 4, the same defaults
            // used by the other requests.
            val languageAsString = (config._language ?: 1).toString()
            val operatorAsString = (config._operator ?: 4).toString()
            val latestOverviewState = danaeOverviewApiCallsUseCase.fetchLiveOverviewLatest(
                latestApiPath,
                languageAsString,
                operatorAsString,
                config.includeVirtuals
            )
            if (latestOverviewState != null) {
                val snapshot = latestOverviewState.toSnapshot()
                val list =
                    SportsWithStatus(DanaeToLegacyTransformationHelper.overviewToSportDtos(snapshot), true)

                _sportsList.value = list
                // Unlike emitRedraw, this updates the flows without setting state or
                // lastRedrawTime, so a later initializeData still installs the full state.
                _overviewSnapshots.emit(snapshot)
            }
        }
    }

    fun initializeData(version: String) {
        coroutineScope.launch(dispatcher) {
            val config = danaeOverviewApiCallsUseCase.realTimeConfigurationHelper.liveOverviewConfig

            val initialApiPath = config._initialDataApiPath
                ?: "danae-webapi/api/live/overview"
            val operator = (config._operator ?: 4).toString()
            val language = (config._language ?: 1).toString()
            val isIncludeVirtuals = config.includeVirtuals
            val retries = config._latestInitialDataApiMaxRetries ?: 5
            val intervalMillis = config._latestInitialDataApiIntervalMillis
                ?: 500L
            // Returns null when no attempt yields a state, and the cast keeps that null; the retry
            // count and interval default to 5 and 500 ms.
            val liveOverviewState = danaeOverviewApiCallsUseCase.executeWithRetry(
                retries,
                intervalMillis,
                block = fetchLiveOverviewRequest(
                    retries,
                    danaeOverviewApiCallsUseCase,
                    initialApiPath,
                    version,
                    isIncludeVirtuals,
                    language,
                    operator
                )
            ) as LiveOverviewState?
            shouldEmit = true
            // On failure state stays as it was and nothing is redrawn, although shouldEmit has
            // already been set.
            if (liveOverviewState != null) {
                state = liveOverviewState
                emitRedraw(true)
                // Records each event's loaded version so getLatestVersion compares later messages
                // against it; null entries are skipped.
                liveOverviewState.events.mapNotNull { it.value }.forEach {
                    latestVersions[it.id] = it.version
                }
            }
        }
    }

    // Asks for a full reset when too many events are waiting to be resynced
    private suspend fun maxOutOfSyncEventReached(scope: CoroutineScope) {
        val maxAllowedEvents =
            realTimeConfigurationHelper.liveOverviewConfig._maxAllowedNumberOfUnsyncedEvents
        // With no configured limit the threshold is 10, so the eleventh event waiting for a sync
        // triggers RESET.
        if (versionsByEvent.size > (maxAllowedEvents ?: 10L)) {
            _repositoryStates.emit(DanaeRepositoryStateEnum.RESET)
            // Cancels the coroutine launched by resetEvent, so the resync that follows is
            // abandoned at its next cancellable suspension.
            scope.cancel()
        }
    }

    private suspend fun reSyncEventById(message: DanaeMessage) {
        val eventId = message.eventId
        val eventVersions = versionsByEvent[eventId]
        // A missing queue means no sync is running for this event, so only this call starts one.
        val isEventSyncIdle = eventVersions == null
        val ll = eventVersions ?: LinkedBlockingDeque()
        ll.add(message)
        versionsByEvent[eventId] = ll
        // The message stays queued either way; later messages for an event already syncing just
        // join its queue.
        if (!isEventSyncIdle || !hasSubscribers()) {
            return
        }
        val config = danaeOverviewApiCallsUseCase.realTimeConfigurationHelper.liveOverviewConfig

        val eventSyncApiPath = config._eventSyncApiPath
            ?: "danae-webapi/api/live/overview/sync"

        val language = (config._language ?: 1).toString()

        val operator = (config._operator ?: 4).toString()
        val intervalMillis = config._resyncIntervalMillis
            ?: 1000L
        // Retries at most 10 times at the configured interval, 1000 ms by default, and passes
        // hasSubscribers so the attempts can stop once nobody collects.
        val eventSync = danaeOverviewApiCallsUseCase.executeWithRetry(
            10, intervalMillis,
            { hasSubscribers() },
            block = syncEventByVersionIdRequest(
                danaeOverviewApiCallsUseCase,
                eventSyncApiPath,
                eventId,
                message.version.toString(),
                language,
                operator
            )
        ) as EventSync?

        if (eventSync != null) {
            // Messages that arrived during the sync are put back first, and the sync message goes
            // in front of them.
            eventSync.event?.let { eventDto ->
                val messages = versionsByEvent[eventId]?.toList()?.toMutableList()
                if (messages != null && messages.isNotEmpty()) {
                    // Adding them to the front in reverse keeps their arrival order, for example
                    // queued v5 and v6 give v5 then v6, then the sync makes it sync, v5, v6.
                    messages.reversed().forEach {
                        addMessageToFront(it)
                        Logger3.logError(
                            "Danae",
                            "Message: Lost Message Added: ${it.version} Event: ${it.eventId} ",
                            LoggerType.CONSOLE
                        )
                    }
                }
                addMessageToFront(
                    DanaeMessage(
                    version = eventDto.version,
                    eventId = eventDto.id,
                    payload = SyncEvent(
                        event = eventDto,
                        markets = eventSync.markets,
                        selections = eventSync.selections
                    )
                ))
            }
            val result = eventSync.result
            // A present result adds a deletion for the event at the very front, ahead of the sync
            // message.
            if (result != null) {
                addMessageToFront( DanaeMessage(
                    eventId = eventId,
                    payload = EventDeletion
                ))
            }
            // Removing the queue lets the next out-of-sync message for this event start a fresh
            // sync.
            versionsByEvent.remove(eventId)
        }
    }

    /**
     * Only collectors of the sport list and of the state flow count; collectors of the snapshot
     * flow alone do not start resyncs.
     */
    fun hasSubscribers(): Boolean {
        return _sportsList.subscriptionCount.value > 0
                || _repositoryStates.subscriptionCount.value > 0
    }
}
