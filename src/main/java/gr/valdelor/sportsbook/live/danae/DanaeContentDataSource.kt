/*
 * Serves live overview content to subscribers as a StateFlow of view states, and feeds the
 * repository either by polling or through a SignalR hub group. The first subscriber starts the
 * feed, and later subscribers only trigger a fetch of the latest data. Unsubscribe tears the feed
 * down once the subscriber set is empty, optionally after a five-second delay that a new subscribe
 * cancels. Subscribe and unsubscribe work runs on the dispatcher from singleThreadDispatcher().
 * Two collectors launched in init restart subscriptions when the polling flag changes and send a
 * hub reset when the repository reports RESET.
 */
package gr.valdelor.sportsbook.live.danae

import arch.states.ViewState
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.selrinix.network.serializer.JsonSerializer2
import com.selrinix.signalr.InvocationGroup
import com.selrinix.signalr.InvocationType
import com.selrinix.signalr.SignalRListener
import com.selrinix.sportsbook.danae.domain.DanaeClockRepository
import com.selrinix.sportsbook.danae.model.LiveOverviewContentInvocationOptions
import com.selrinix.sportsbook.danae.model.SubscriptionChange
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.interfaces.JsonResultCallback
import gr.valdelor.sportsbook.models.SportsWithStatus
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit

class DanaeContentDataSource(
    mySignalRContentHubHelper: DanaeLiveHubManager,
    dispatcherProvider: DispatcherProvider,
    private val danaeOverviewContentRepository: DanaeOverviewContentRepository,
    serializerHelper: JsonSerializer2,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper
) : LiveEventStateSource, DanaeClockRepository{

    internal val signalRHub = mySignalRContentHubHelper

    private val serializer = serializerHelper

    private val dispatcher = dispatcherProvider.singleThreadDispatcher()

    internal val subscribers = CopyOnWriteArraySet<String>()
    /**
     * Read from config once here and later overwritten by PollingFlagCollector; it is consulted
     * only when a feed starts, to choose polling over the hub.
     */
    internal var shouldPoll = realTimeConfigurationHelper.liveOverviewContentConfig.isSyncEnabled()
    /**
     * Defaults to true when the config state holds no value; false switches the leave method name
     * to its "_debug" form.
     */
    private val useCompression = realTimeConfigurationHelper.liveOverviewContentConfigState.value?._useCompression ?: true
    val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    private val subscribeName = realTimeConfigurationHelper.liveOverviewContentConfig._hubJoinInvokeMethod ?: "joinLiveOverviewContentGroup"
    /**
     * Subscribe and unsubscribe options share the same operator and virtuals flag, with 0 as the
     * middle argument.
     */
    private val subscribeOptions = LiveOverviewContentInvocationOptions(
        realTimeConfigurationHelper.commonSettings.operator(),
        0,
        realTimeConfigurationHelper.liveOverviewContentConfig.includesVirtuals()
    )
    private val subscribeInvocation = LiveOverviewContentInvocation(subscribeName, subscribeOptions, useCompression)

    private val unsubscribeName = realTimeConfigurationHelper.liveOverviewContentConfig._hubLeaveInvokeMethod ?: "leaveLiveOverviewContentGroup"
    private val unsubscribeOptions = LiveOverviewContentInvocationOptions(
        realTimeConfigurationHelper.commonSettings.operator(),
        0,
        realTimeConfigurationHelper.liveOverviewContentConfig.includesVirtuals()
    )

    /**
     * With compression off, the default name becomes "leaveLiveOverviewContentGroup_debug";
     * production mirrors useCompression.
     */
    private val unsubscribeInvocation = DebugAwareInvocationAlt(
        if(useCompression) unsubscribeName else "${unsubscribeName}_debug",
        InvocationGroup.LIVE_OVERVIEW_CONTENT,
        InvocationType.UNSUBSCRIBE,
        unsubscribeOptions,
    ).apply {
        production = useCompression
    }

    private val resetName = realTimeConfigurationHelper.liveOverviewContentConfig._hubResetInvokeMethod ?: "resetLiveOverviewGroup"
    internal val resetInvocation = DanaeInvocation(resetName)

    /**
     * A null snapshot maps to Loading, a null or empty sports list to Error, and anything else to
     * Success; sharing runs only while collectors exist and starts from Loading.
     */
    override val stateFlow: StateFlow<ViewState<SportsWithStatus>> = danaeOverviewContentRepository.sportsStatusFlow.map { sportsAndStatus ->
        when {
            sportsAndStatus == null -> ViewState.Loading()
            !(sportsAndStatus.sports?.isNotEmpty() ?: false) -> ViewState.Error(Exception())
            else -> ViewState.Success(sportsAndStatus)
        }
    }.stateIn(scope, SharingStarted.WhileSubscribed(), ViewState.Loading())

    /**
     * Reconnect and disconnect are handled the same way: repository data is cleared and any
     * polling job is cancelled.
     */
    private val connectionStatusListener = object : SignalRListener {
        override fun onReconnected() {
            danaeOverviewContentRepository.reset()
            danaeOverviewContentRepository.pollingJob?.cancel()
        }

        override fun onDisconnected() {
            danaeOverviewContentRepository.reset()
            danaeOverviewContentRepository.pollingJob?.cancel()
        }
    }

    private val liveOverviewListener = object : JsonResultCallback {
        // On error the repository is re-initialized from the reported version string.
        override fun onError(version: String) {
            danaeOverviewContentRepository.initializeData(version)
        }

        // The cast assumes every array element deserializes to a DanaeMessage; the whole array is
        // queued as one batch with the flag false.
        override fun onData(message: JsonArray) {
            val results = mutableListOf<DanaeMessage>()
            message.forEach { element: JsonElement ->
                val part = serializer.fromJsonElement(element) as DanaeMessage
                results.add(part)
            }
            danaeOverviewContentRepository.addMessageBatchToQueue(results, false)
        }
    }

    override fun getTickFlow(): StateFlow<SportsWithStatus?> = danaeOverviewContentRepository.eventsSnapshotFlow

    /**
     * Intentionally empty; the setup work happens in init and subscribe.
     */
    override suspend fun initialize() {}

    init {
        scope.launch {
            realTimeConfigurationHelper.liveOverviewContentConfigState.collect(PollingFlagCollector(source = this@DanaeContentDataSource))
        }

        scope.launch {
            danaeOverviewContentRepository.repositoryStateFlow.collect(ResetStateCollector(source = this@DanaeContentDataSource))
        }
    }

    override fun subscribe(subscriberId: String) {
        scope.launch(dispatcher) {
            // Captured before onEnterStatus cancels the job, so it records whether a delayed
            // teardown was still pending and the feed therefore still running.
            val teardownPending = currentJob?.isActive == true
            val status = onEnterStatus(subscriberId)
            // A duplicate subscriber id does nothing, not even a fetch. Example: "A" on an empty
            // set gives size 1 and starts the feed; "B" then gives size 2 and only fetches.
            if (status) {
                danaeOverviewContentRepository.fetchLatestData()
                // Only the subscriber that makes the set size one starts the feed, unless a pending
                // teardown was cancelled and the feed is still running; later
                // subscribers share it and only fetch the latest data.
                if (subscribers.size == 1 && !teardownPending) {
                    if (shouldPoll) { //polling loop
                        danaeOverviewContentRepository.startPollingLatestData()
                    } else {
                        signalRHub.contentListeners.add(liveOverviewListener)
                        signalRHub.hubStatusListeners.add(connectionStatusListener)
                        signalRHub.sendInvocation(subscribeInvocation)
                    }
                }
            }
        }
    }

    /**
     * Returns false for an id already in the set, but still cancels any active teardown job.
     */
    private fun onEnterStatus(subscriberId: String): Boolean {
        val newlyAddedToSet = subscribers.add(subscriberId)
        // a pending delayed unsubscribe is dropped when someone subscribes again
        currentJob?.let { if (it.isActive) it.cancel() }
        return newlyAddedToSet
    }

    /**
     * Holds only the most recent unsubscribe job, since each unsubscribe call overwrites it.
     */
    private var currentJob: Job? = null

    /**
     * Removes the subscriber, optionally waits 5000 ms, then tears down only if the set is still
     * empty at that point.
     */
    override fun unsubscribe(subscriberId: String, useDelay: Boolean) {
        currentJob = scope.launch(dispatcher) {
            onExitStatus(subscriberId)
            if (useDelay) delay(TimeUnit.SECONDS.toMillis(5))
            // Teardown runs every step regardless of mode, so the leave invocation is sent and the
            // polling job cancelled whichever feed was running.
            if(subscribers.isEmpty()) {
                danaeOverviewContentRepository.reset()
                danaeOverviewContentRepository.pollingJob?.cancel()
                signalRHub.contentListeners.remove(liveOverviewListener)
                signalRHub.removeHubStatusListener(connectionStatusListener)
                signalRHub.sendInvocation(unsubscribeInvocation)
            }
        }
    }

    private fun onExitStatus(subscriberId: String) {
        subscribers.remove(subscriberId)
    }

    /**
     * ChangeSubscriptions leaves the group under the old leave name first, because the name is
     * overwritten right after. It then stores the new leave and join names, adding "_debug" to the
     * join name when not in production.
     */
    override fun onInvocationChange(invocationChange: SubscriptionChange) {
        when(invocationChange){
            is SubscriptionChange.ChangeSubscriptions -> {
                unsubscribeInvocation.setInvocationName(
                    invocationChange.oldLeaveSubscription
                )
                signalRHub.unsubscribe(unsubscribeInvocation)

                unsubscribeInvocation.setInvocationName(
                    invocationChange.newLeaveSubscription
                )

                subscribeInvocation.name = if (subscribeInvocation.production)
                    invocationChange.newJoinSubscription
                else
                    invocationChange.newJoinSubscription + "_debug"

                signalRHub.unsubscribe(subscribeInvocation)
            }

            is SubscriptionChange.ChangeSubscriptionParameters -> {
                // A parameter change passes both invocations to the hub with their names
                // unchanged.
                signalRHub.unsubscribe(unsubscribeInvocation)
                signalRHub.unsubscribe(subscribeInvocation)
            }

            SubscriptionChange.Unchanged -> Unit
        }
    }
}
