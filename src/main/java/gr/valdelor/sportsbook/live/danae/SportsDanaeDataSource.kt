/*
 * Manages one shared live-overview feed for many subscriber ids. The first id starts either
 * repository polling or a hub join with listeners; once no id remains, the repository is reset,
 * polling stopped and the leave invocation sent. A stored teardown job lets a quick re-add cancel
 * a pending teardown. Hub messages go into the repository, whose sports list is exposed as a
 * view-state flow.
 */
package gr.valdelor.sportsbook.live.danae

import arch.states.ViewState
import com.google.gson.JsonArray
import com.selrinix.network.serializer.JsonSerializer2
import com.selrinix.signalr.InvocationGroup
import com.selrinix.signalr.InvocationType
import com.selrinix.signalr.SignalRListener
import com.selrinix.sportsbook.danae.model.DanaeRepositoryStateEnum
import com.selrinix.sportsbook.danae.model.LiveOverviewInvocationOptions
import com.selrinix.sportsbook.danae.model.SubscriptionChange
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.interfaces.JsonPayloadCallback
import gr.valdelor.sportsbook.models.SportsWithStatus
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SportsDanaeDataSource(
    mySignalRContentHubHelper: DanaeLiveHubManager,
    dispatcherProvider: DispatcherProvider,
    danaeOverviewRepository: DanaeOverviewRepository,
    serializerHelper: JsonSerializer2,
    realTimeConfigurationHelper: RealTimeConfigurationHelper,
) : DanaeLiveListener {

    internal val signalRHub = mySignalRContentHubHelper
    private val repository = danaeOverviewRepository
    private val serializer = serializerHelper
    private val realTimeConfig = realTimeConfigurationHelper
    private val dispatcher = dispatcherProvider.singleThreadDispatcher()
    /**
     * Adding an id already present returns false, so a duplicate add skips the fetch and join.
     */
    internal val subscribers = CopyOnWriteArraySet<String>()
    /**
     * Latest teardown from onEventUpdated; each call overwrites it, so only the newest can be
     * cancelled by onEventAdded.
     */
    private var subscriptionJob: Job? = null
    /**
     * Read when the first subscriber opens the feed: true starts repository polling, false joins
     * the hub. ShouldPollCollector updates it when the config changes.
     */
    internal var shouldPoll: Boolean = realTimeConfigurationHelper.liveOverviewConfig.isDanaeHubReady()
    /**
     * SupervisorJob keeps one failed child, such as a handler coroutine, from cancelling the
     * config and repository collectors.
     */
    internal val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
    private val liveOverviewInvocation: LiveOverviewInvocation
    private val unsubscribeInvocation: DebugAwareInvocation
    internal val resetInvocation = DanaeInvocation(realTimeConfig.liveOverviewConfig._hubResetInvokeMethod ?: "resetLiveOverviewGroup")

    private val overviewFlow: StateFlow<ViewState<SportsWithStatus>>
    val repositoryState: SharedFlow<DanaeRepositoryStateEnum>
    private val statusListener: SignalRListener
    private val messageListener: JsonPayloadCallback

    init {
        // A missing config state or compression flag counts as true; when false, the leave name
        // below gets a _debug suffix.
        val production = realTimeConfigurationHelper.liveOverviewConfigState.value?._useCompression ?: true

        liveOverviewInvocation = LiveOverviewInvocation(
            realTimeConfigurationHelper.liveOverviewConfig._hubJoinInvokeMethodWithOptions ?: "joinLiveOverviewGroupWithOptions",
            LiveOverviewInvocationOptions(
                realTimeConfigurationHelper.danaeConfigState.value.getLanguage(),
                includeVirtuals = realTimeConfigurationHelper.liveOverviewConfig.includeVirtuals,
            ),
            production
        )

        val leaveName = realTimeConfigurationHelper.liveOverviewConfig._hubLeaveInvokeMethodWithOptions
            ?: "leaveLiveOverviewGroupWithOptions"

        unsubscribeInvocation = DebugAwareInvocation(
            if (!production) leaveName + "_debug" else leaveName,
            InvocationGroup.LIVE_OVERVIEW,
            InvocationType.UNSUBSCRIBE,
            LiveOverviewInvocationOptions(
                realTimeConfigurationHelper.danaeConfigState.value.getLanguage(),
                includeVirtuals = realTimeConfigurationHelper.liveOverviewConfig.includeVirtuals,
            )
        ).apply { this.production = production }

        // Both collectors run as long as scope lives; the first re-subscribes everyone when the
        // polling mode flips.
        scope.launch { realTimeConfig.liveOverviewConfigState.collect(ShouldPollCollector(this@SportsDanaeDataSource)) }
        scope.launch { repository.repositoryStatesFlow.collect(ResetStateCollector(this@SportsDanaeDataSource)) }

        // A null list maps to Loading, a list whose sports are null or empty to Error, anything
        // else to Success; the upstream is collected only while someone observes this flow.
        overviewFlow = danaeOverviewRepository.sportsList
            .map {
                if (it == null)
                    ViewState.Loading()
                else {
                    if (it.sports.isNullOrEmpty())
                        ViewState.Error(Exception())
                    else
                        ViewState.Success(it)
                }
            }
            .stateIn(scope, SharingStarted.WhileSubscribed(), ViewState.Loading())

        repositoryState = danaeOverviewRepository.repositoryStatesFlow
        // Reconnect and disconnect act alike: the repository is reset and any polling job
        // cancelled.
        statusListener = object : SignalRListener {
            override fun onReconnected() {
                repository.reset()
                repository.pollingJob?.cancel()
            }

            override fun onDisconnected() {
                repository.reset()
                repository.pollingJob?.cancel()
            }

        }
        messageListener = object : JsonPayloadCallback {
            override fun onData(message: JsonArray) {
                // Each array element is deserialized and cast; an element that is not a
                // DanaeMessage makes the cast throw, so the batch is not queued.
                val messages = message.map { serializer.fromJsonElement(it) as DanaeMessage }
                repository.addMessageBatchToQueue(messages, false)
            }

            override fun onError(version: String) {
                repository.initializeData(version)
            }
        }
    }

    override fun onEventAdded(subscriberId: String) {
        scope.launch(dispatcher) {
            val added = subscribers.add(subscriberId)
            // Checked before cancelling: if a teardown was still active, the feed is taken as
            // still open, so even the sole subscriber does not rejoin or restart polling.
            val teardownPending = subscriptionJob?.isActive == true
            if (teardownPending) {
                subscriptionJob?.cancel()
            }
            if (added) {
                repository.fetchLatestData()
                signalRHub.run {
                    // Only the first subscriber opens the feed, unless a cancelled teardown left it
                    // running; later ones share it. Listeners are added before the join is sent so
                    // no early message is missed.
                    if (subscribers.size == 1 && !teardownPending) {
                        if (shouldPoll) {
                            repository.startPollingLatestData()
                        } else {
                            overviewListeners.add(messageListener)
                            hubStatusListeners.add(statusListener)
                            sendInvocation(liveOverviewInvocation)
                        }
                    }
                }
            }
        }
    }

    override fun onEventUpdated(subscriberId: String, useDelay: Boolean) {
        // Kept so a later add can cancel it. The id leaves at once; with useDelay the empty check
        // waits 5000 ms, so an id re-added meanwhile keeps the feed open.
        subscriptionJob = scope.launch(dispatcher) {
            subscribers.remove(subscriberId)
            if (useDelay) {
                delay(5000)
            }
            // Only the last removal tears down: e.g. ids {a, b}, removing a leaves b and sends
            // nothing; removing b then resets and sends the leave invocation.
            if (subscribers.isEmpty()) {
                repository.reset()
                repository.pollingJob?.cancel()
                signalRHub.run {
                    overviewListeners.remove(messageListener)
                    removeHubStatusListener(statusListener)
                    sendInvocation(unsubscribeInvocation)
                }
            }
        }
    }

    override fun onEventRemoved(subscriberId: String) {
        onEventAdded(subscriberId)
    }

    override fun getUpdatesFlow(): StateFlow<ViewState<SportsWithStatus>> = overviewFlow

    override fun onInvocationChanged(invocationChange: SubscriptionChange) {
        when (invocationChange) {
            is SubscriptionChange.ChangeSubscriptions -> {
                // The old leave name is used for this unsubscribe only; the new one is then stored
                // for later teardowns.
                unsubscribeInvocation.setInvocationName(invocationChange.oldLeaveSubscription)
                signalRHub.unsubscribe(unsubscribeInvocation)
                unsubscribeInvocation.setInvocationName(invocationChange.newLeaveSubscription)
                liveOverviewInvocation.apply {
                    // Non-production join names get a _debug suffix, so a new name X becomes
                    // X_debug.
                    invocationName = if (production) invocationChange.newJoinSubscription
                    else invocationChange.newJoinSubscription + "_debug"
                }
                signalRHub.unsubscribe(liveOverviewInvocation)
            }

            is SubscriptionChange.ChangeSubscriptionParameters -> {
                signalRHub.unsubscribe(unsubscribeInvocation)
                // Options are changed in place on the shared join invocation; if it has no
                // options, nothing changes.
                liveOverviewInvocation.options?.includeVirtuals = invocationChange.newIncludeVirtuals
                signalRHub.unsubscribe(liveOverviewInvocation)
            }

            SubscriptionChange.Unchanged -> Unit
        }
    }
}
