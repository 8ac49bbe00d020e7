/*
 * Keeps a live overview of events in step with versioned messages and publishes it as a sports
 * list and as per-event maps through state flows. initializeData loads the overview, stores it as
 * the state, redraws, and records each event's version in eventVersionById. applyMessage applies
 * each payload to the state and keeps that version map current, and getLatestVersion reads from
 * it. When resetEvent is called for an event, its message is buffered in versionsByEvent and a
 * one-off sync for the event is requested. The reply and the buffered messages are then pushed
 * back onto the message queue. Too many events awaiting sync emits RESET instead.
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
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.payloads.EventDeletion
import gr.valdelor.sportsbook.models.danae.payloads.SyncEvent
import gr.valdelor.sportsbook.models.danae.toSnapshot
import java.util.concurrent.LinkedBlockingDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class DanaeOverviewContentRepository(
    dispatcherProvider: DispatcherProvider,
    private val danaeOverviewContentApiCallsUseCase: DanaeOverviewContentApiCallsUseCase,
    timeWrapper: TimeRemaining,
    realTimeConfigurationHelper: RealTimeConfigurationHelper,
    timer: Timer
) : DanaeRepository<LiveOverviewState>(
    dispatcherProvider, timeWrapper, realTimeConfigurationHelper, timer
) {

    /**
     * Latest known version per event id, seeded by initializeData, updated through
     * invalidateVersion and removed when an event is deleted; ids missing here read as version 0
     * in getLatestVersion.
     */
    val eventVersionById = mutableMapOf<Long, Long>()

    private val _sportsStatusFlow = MutableStateFlow<SportsWithStatus?>(null)
    val sportsStatusFlow: StateFlow<SportsWithStatus?> = _sportsStatusFlow.asStateFlow()
    /**
     * Created without replay, so a RESET emitted while nobody collects is not delivered to
     * collectors that subscribe later.
     */
    private val _repositoryStateFlow =
        MutableSharedFlow<DanaeRepositoryStateEnum>()
    val repositoryStateFlow: SharedFlow<DanaeRepositoryStateEnum> =
        _repositoryStateFlow.asSharedFlow()

    private val _eventsFlow =
        MutableStateFlow<Map<String, DanaeLiveEvent?>>(emptyMap())
    val eventsFlow: StateFlow<Map<String, DanaeLiveEvent?>> = _eventsFlow.asStateFlow()

    /**
     * Holds the same keys as eventsFlow, with each event replaced by its mapLiveEvent result;
     * publishEvents always writes both together.
     */
    private val _eventsSnapshotFlow =
        MutableStateFlow<Any>(emptyMap())
    val eventsSnapshotFlow: StateFlow<Any> = _eventsSnapshotFlow.asStateFlow()

    init {
        gracePeriodMillis = 1200L
    }

    /**
     * Compares against the configured limit, or 10 when none is set. With no config and 11 events
     * buffered, 11 > 10, so RESET is emitted and the given scope is cancelled; in resetEvent that
     * is the launched coroutine itself.
     */
    private suspend fun maxOutOfSyncEventReached(coroutineScope: CoroutineScope) {
        if (versionsByEvent.size > realTimeConfigurationHelper.liveOverviewConfig._maxAllowedNumberOfUnsyncedEvents
                ?: 10L) {
            _repositoryStateFlow.emit(DanaeRepositoryStateEnum.RESET)
            coroutineScope.cancel()
        }
    }

    /**
     * Only the first message that finds no buffer for its event triggers a sync; later messages
     * for that event are just appended and wait for that sync.
     */
    private suspend fun reSyncEventById(message: DanaeMessage) {
        val eventId = message.eventId
        val hadVersions = versionsByEvent.containsKey(eventId)
        versionsByEvent.getOrPut(eventId) { LinkedBlockingDeque() }.add(message)
        if (hadVersions) return
        // Without any flow collector, no sync is requested and the message stays buffered.
        if (!hasPendingRequests()) return

        val eventSync = danaeOverviewContentApiCallsUseCase.syncEventByVersionId(
            eventId = eventId, version = message.version.toString()
        ) { hasPendingRequests() }
        eventSync?.apply {
            event?.let { liveEvent ->
                versionsByEvent[eventId]?.toList()?.reversed()?.takeIf { it.isNotEmpty() }?.forEach {
                    addMessageToFront(it)
                    Logger3.logError(
                        "Danae",
                        "Message: Lost Message Added: ${it.version} Event: ${it.eventId} ",
                        LoggerType.CONSOLE
                    )
                }

                // Pushed last so the fresh snapshot of the event sits before the buffered messages
                // and is applied first.
                addMessageToFront(
                    DanaeMessage(
                        version = liveEvent.version,
                        eventId = liveEvent.id,
                        payload = SyncEvent(
                            liveEvent,
                            markets,
                            selections
                        )
                    )
                )
            }

            // A non-null result puts an EventDeletion at the head and drops the stored version, so
            // the next message for this event starts from version 0.
            result?.let {
                addMessageToFront(DanaeMessage(eventId = eventId, payload = EventDeletion))
                eventVersionById.remove(eventId)
            }

            // Runs only when a sync reply arrived; if the call returns null the buffer stays, and
            // later messages for the event are only queued.
            versionsByEvent.remove(eventId)
        }
    }

    /**
     * Clears both version maps as well, so no stale version or pending buffer survives into the
     * next initialization.
     */
    override fun reset() {
        super.reset()
        _sportsStatusFlow.value = null
        publishEvents(emptyMap())
        versionsByEvent.clear()
        eventVersionById.clear()
    }

    override fun emitRedraw(isInit: Boolean) {
        Logger3.logError("Danae", "SportsRepo: On Emit: isInit:$isInit", LoggerType.CONSOLE)
        // Does nothing while there is no state; otherwise it converts a snapshot into sports DTOs
        // and republishes events keyed by their id as a string.
        state?.toSnapshot()?.let { state ->
            _sportsStatusFlow.value = SportsWithStatus(
                sports = DanaeToLegacyTransformationHelper.overviewToSportDtos(state),
                isInitialized = isInit
            )
            publishEvents(
                this.state?.events?.mapKeys { it.key.toString() }.orEmpty()
            )
            lastRedrawTime = timeWrapper.timeNow
        }
    }

    override fun fetchLatestData(vararg eventId: String) {
        // Only fills the flows before any state exists; it sets neither state nor versions.
        if (state != null) return
        coroutineScope.launch(launchContext) {
            danaeOverviewContentApiCallsUseCase.fetchLatestAvailableData()?.let { state ->
                val toSnapshot = state.toSnapshot()
                _sportsStatusFlow.value = SportsWithStatus(
                    sports = DanaeToLegacyTransformationHelper.overviewToSportDtos(
                        toSnapshot
                    ), isInitialized = true
                )
                publishEvents(state.events.mapKeys { it.key.toString() })
            }
        }
    }

    override fun getLatestVersion(message: DanaeMessage, state: LiveOverviewState): Long {
        // Reads only the version map, so the value comes from loaded data or earlier applied
        // messages.
        return eventVersionById[message.eventId] ?: 0L
    }

    override fun resetEvent(message: DanaeMessage) {
        coroutineScope.launch(launchContext) {
            maxOutOfSyncEventReached(coroutineScope = this)
            reSyncEventById(message)
        }
    }

    override fun applyMessage(message: DanaeMessage, state: LiveOverviewState) {
        val payload = message.payload
        // Applies the payload to the state before updating versions, so the new version is
        // recorded only after the change.
        payload.handleMessage(message, state)
        payload.invalidateVersion(
            eventVersionById,
            state.events,
            message.eventId,
            message.version
        )
        // Removed after invalidateVersion so a deletion never leaves a version for its event.
        if (payload is EventDeletion) {
            eventVersionById.remove(message.eventId)
        }
    }

    /**
     * True while any of the four flows has a collector; reSyncEventById uses it to avoid syncing
     * when nobody observes.
     */
    fun hasPendingRequests(): Boolean {
        return _sportsStatusFlow.subscriptionCount.value > 0
                || _repositoryStateFlow.subscriptionCount.value > 0
                || _eventsFlow.subscriptionCount.value > 0
                || _eventsSnapshotFlow.subscriptionCount.value > 0
    }

    /**
     * Synchronized so concurrent callers (reset, emitRedraw and the fetch coroutines) cannot
     * interleave writes to the two event flows.
     */
    @Synchronized
    private fun publishEvents(events: Map<String, DanaeLiveEvent?>) {
        _eventsFlow.value = events
        _eventsSnapshotFlow.value = events.mapValues { (_, event) ->
            event?.mapLiveEvent()
        }
    }

    fun initializeData(version: String) {
        coroutineScope.launch(launchContext) {
            val latestData = danaeOverviewContentApiCallsUseCase.fetchLiveOverview(version)

            // Set before the null check, so it is true even when the overview fetch returns
            // nothing.
            shouldEmit = true
            if (latestData != null) {
                state = latestData as LiveOverviewState?
                emitRedraw(true)

                // Versions are seeded after the redraw from the same loaded events, so
                // getLatestVersion returns them once this loop ends.
                latestData.events.values.filterNotNull().forEach { event ->
                    eventVersionById[event.id] = event.version
                }
            }
        }
    }
}
