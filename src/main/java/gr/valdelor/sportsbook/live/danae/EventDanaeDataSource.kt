/*
 * Tracks live data per event ID: observeEvent creates one repository per event, and subscribers
 * counted per event decide when that repository gets updates, either by polling or by joining a
 * SignalR hub group. Each newly added subscriber triggers a fetch, the step to exactly one
 * subscriber starts updates, and the last unsubscribe, optionally after a delay, stops the
 * repository, leaves the group and drops it. Subscribe and unsubscribe work runs on one
 * single-thread dispatcher, so their steps never interleave. A config collector restarts every
 * subscribed event when the polling requirement changes, and hub reconnects or disconnects stop
 * all repositories.
 */
package gr.valdelor.sportsbook.live.danae

import com.google.gson.JsonArray
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.serializer.JsonSerializer2
import com.selrinix.signalr.InvocationGroup
import com.selrinix.signalr.InvocationType
import com.selrinix.signalr.SignalRListener
import com.selrinix.sportsbook.danae.domain.LiveEventTargets
import com.selrinix.sportsbook.danae.model.LiveEventInvocationOptions
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * subscribe's fetch and the polling start act only on a repository that observeEvent created
 * earlier.
 */
class EventDanaeDataSource(
    private val mySignalRContentHubHelper: DanaeLiveHubManager,
    dispatcherProvider: DispatcherProvider,
    private val serializerHelper: JsonSerializer2,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val eventDanaeRepositoryFactory: EventDanaeRepository.EventDanaeRepositoryFactory
) {
    private val dispatcher = dispatcherProvider.singleThreadDispatcher()
    private var liveJob: Job? = null
    private val pendingUnsubscribes = ConcurrentHashMap<String, Boolean>()
    private val subscribers = ConcurrentHashMap<String, MutableSet<String>>()
    /**
     * Polling is needed when _danaeStatus is off or fallback polling is on; status true with
     * fallback false gives push only.
     */
    private var pollingEnabled = !realTimeConfigurationHelper.liveEventConfig._danaeStatus || realTimeConfigurationHelper.liveEventConfig._fallbackPollEnabled
    /**
     * A null config state gives true here, so method names get no _debug suffix.
     */
    private val isProduction = realTimeConfigurationHelper.liveEventConfigState.value?._useCompression ?: true

    /**
     * SupervisorJob keeps one failed launch from cancelling the config collector or other jobs in
     * this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    private val repositories = ConcurrentHashMap<String, EventDanaeRepository>()
    private val _eventIds = MutableStateFlow<Set<String>>(emptySet())
    val eventIds = _eventIds.asStateFlow()

    init {
        scope.launch {
            realTimeConfigurationHelper.liveEventConfigState.collect { config ->
                val pollingRequired = config != null && (!config._danaeStatus || config._fallbackPollEnabled)
                if (pollingRequired != pollingEnabled) {
                    pollingEnabled = pollingRequired
                    // Each tracked event is stopped and its group left before restarting in the
                    // new mode; events without subscribers stay stopped.
                    repositories.keys.forEach { eventId ->
                        closeRepository(eventId)
                        leaveGroup(eventId)
                        if (!subscribers[eventId].isNullOrEmpty()) startUpdates(eventId)
                    }
                }
            }
        }
    }

    private val contentHubListener = object : SignalRListener {
        override fun onReconnected() {
            // Only stops repositories; sinks and hub registrations stay in place.
            repositories.keys.forEach { eventId -> closeRepository(eventId) }
        }

        override fun onDisconnected() {
            repositories.keys.forEach { eventId -> closeRepository(eventId) }
        }
    }

    private fun closeRepository(eventId: String) {
        // reset runs before the polling job is cancelled, in either mode.
        repositories[eventId]?.reset()
        repositories[eventId]?.pollingJob?.cancel()
    }

    private val liveEventListener = object : LiveDataSink {
        override fun putArray(eventId: String, message: JsonArray) {
            // Gson needs the TypeToken subclass to keep the generic List<DanaeMessage> type.
            val messages: List<DanaeMessage>? = serializerHelper.fromJsonArray(message, LiveEventDiffTypeToken().type)
            repositories[eventId]?.addMessageBatchToQueue(messages!!, false)
        }

        override fun putString(eventId: String, version: String) {
            Logger3.logError("Danae", "Push: Event $eventId LiveEventVersion $version", LoggerType.CONSOLE)

            // Pushes for events without a repository are ignored.
            repositories[eventId]?.initializeData(version)
        }
    }

    private fun leaveGroup(eventId: String) {
        mySignalRContentHubHelper.eventListenersById[eventId]?.remove(liveEventListener)
        // The hub status listener is removed only once no event still holds this sink.
        if (mySignalRContentHubHelper.eventListenersById.values.none { it.contains(liveEventListener) }) {
            mySignalRContentHubHelper.removeHubStatusListener(contentHubListener)
        }

        val leaveMethodBase = realTimeConfigurationHelper.liveEventConfig._hubLeaveInvokeMethod ?: "leaveLiveEventGroup"

        val message = LiveEventInvocationOptions(
            listOf(eventId.toLong()),
            realTimeConfigurationHelper.danaeConfigState.value.getLanguage()
        )

        mySignalRContentHubHelper.sendInvocation(
            MarketIndexInvocation(
                if (isProduction) leaveMethodBase else "${leaveMethodBase}_debug",
                InvocationGroup.LIVE_EVENT,
                InvocationType.UNSUBSCRIBE,
                message
            )
        )
    }

    fun observeEvent(eventId: String): StateFlow<*>? {
        if (!repositories.containsKey(eventId)) {
            // Repeated calls return the same status flow and republish eventIds only on creation.
            repositories[eventId] = eventDanaeRepositoryFactory.create(eventId)
            _eventIds.value = repositories.keys.toSet()
        }
        return repositories[eventId]?.liveEventStatus
    }

    fun subscribe(eventId: String, subscriberId: String) {
        scope.launch(dispatcher) {
            val eventSubscribers = subscribers[eventId] ?: CopyOnWriteArraySet<String>().also { subscribers[eventId] = it }
            // A repeated subscriberId is not added again, so wasAdded is false and nothing is
            // refetched.
            val wasAdded = eventSubscribers.add(subscriberId)

            // A subscribe during a delayed unsubscribe keeps the group joined: that teardown
            // re-checks the subscribers after its delay. liveJob may belong to another event, so it
            // is not cancelled.
            val teardownPending = pendingUnsubscribes.containsKey(eventId)

            if (wasAdded && !teardownPending) {
                repositories[eventId]?.fetchLatestData(eventId)
                joinGroup(eventId)
            }
        }
    }

    fun unsubscribe(eventId: String, subscriberId: String, useDelay: Boolean) {
        // pendingUnsubscribes marks the event while this job waits, so a subscribe skips the rejoin.
        liveJob = scope.launch(dispatcher) {
            subscribers[eventId]?.remove(subscriberId)
            pendingUnsubscribes[eventId] = true

            if (useDelay) {
                // delay the teardown so that a quick re-subscribe keeps the group
                delay(5_000)
            }

            // Teardown runs only with no subscriber left; removing one of two keeps the group and
            // repository.
            if (subscribers[eventId].isNullOrEmpty()) {
                closeRepository(eventId)
                leaveGroup(eventId)
                // After removal, a new subscriber needs observeEvent again before fetching or
                // polling can work.
                repositories.remove(eventId)
                _eventIds.value = repositories.keys.toSet()
            }
            // The mark is cleared whether or not teardown ran.
            pendingUnsubscribes.remove(eventId)
        }
    }

    private fun joinGroup(eventId: String) {
        // only the first subscriber of an event starts the updates
        val eventSubscribers = subscribers[eventId]
        // Only the transition to exactly one subscriber starts updates. With two or more
        // subscribers, this call does nothing; a config change restarts updates directly.
        if (eventSubscribers == null || eventSubscribers.size != 1) return
        startUpdates(eventId)
    }

    private fun startUpdates(eventId: String) {
        if (pollingEnabled) {
            repositories[eventId]?.startPollingLatestData(eventId)
            // Polling mode registers no hub sink and sends no invocation.
            return
        }

        val listeners = mySignalRContentHubHelper.eventListenersById[eventId]
        if (listeners == null) {
            // Push messages for this event reach liveEventListener through this per-event sink
            // set.
            mySignalRContentHubHelper.eventListenersById[eventId] = hashSetOf<LiveDataSink>(liveEventListener)
        } else {
            listeners.add(liveEventListener)
        }
        mySignalRContentHubHelper.hubStatusListeners.add(contentHubListener)

        val joinMethodBase = realTimeConfigurationHelper.liveEventConfig._hubJoinInvokeMethod ?: "joinLiveEventGroup"

        val message = LiveEventInvocationOptions(listOf(eventId.toLong()), realTimeConfigurationHelper.danaeConfigState.value.getLanguage())

        mySignalRContentHubHelper.sendInvocation(
            MarketListInvocation(
                if (isProduction) joinMethodBase else "${joinMethodBase}_debug",
                InvocationGroup.LIVE_EVENT,
                InvocationType.SUBSCRIBE,
                message,
                listOf(LiveEventTargets.LIVE_EVENT_VERSION.target, LiveEventTargets.LIVE_EVENT_FULL_MESSAGE.target)
            )
        )
    }
}
