/*
 * Keeps a set of subscriber ids and turns it into live availability data from the hub, or into
 * repository polling. The first subscriber either registers the data and hub status listeners and
 * sends the join invocation, or starts polling. Removing the last subscriber resets the
 * repository, cancels polling, removes both listeners and sends the leave invocation, optionally
 * after a delay that a new subscribe can cancel. Incoming hub batches and versions go to the
 * repository, whose flows are handed out through the session interface. A collector of the
 * configuration state moves every current subscriber out and back in when the polling decision
 * changes.
 */
package gr.valdelor.sportsbook.live.danae

import com.google.gson.JsonArray
import com.selrinix.logging.Logger
import com.selrinix.network.serializer.JsonSerializer
import com.selrinix.signalr.InvocationGroup
import com.selrinix.signalr.InvocationType
import com.selrinix.signalr.SignalRListener
import com.selrinix.sportsbook.danae.domain.DanaeSessionRepository
import com.selrinix.sportsbook.danae.domain.LiveAvailabilitiesGroups
import com.selrinix.sportsbook.danae.domain.LiveAvailabilitiesTargets
import com.selrinix.sportsbook.danae.model.LiveAvailabilitiesConfig
import com.selrinix.sportsbook.danae.model.LiveAvailabilitiesInvocationOptions
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.interfaces.JsonDataCallback
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Connects to Danae and obtains the live availabilities, Initializes the repo
 */
internal class DanaeAvailabilitiesDataSource(
    dispatcherProvider: DispatcherProvider,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val mySignalRContentHubHelper: DanaeLiveHubManager,
    private val serializerHelper: JsonSerializer,
    private val danaeRepository: DanaeAvailabilitiesRepository
) : DanaeSessionRepository {

    /**
     * Subscriber set changes, teardown and configuration handling are all launched here, so their
     * order depends on this dispatcher running tasks one at a time in the order they were queued.
     */
    private val dispatcher = dispatcherProvider.singleThreadDispatcher()
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
    /**
     * Only the most recent teardown job is kept, so subscribe can cancel the latest pending
     * teardown but no earlier ones.
     */
    private var unsubscribeJob: Job? = null
    private val subscribers = mutableSetOf<String>()
    /**
     * Compared by the configuration collector to spot a switch between hub and polling mode;
     * subscribe reads the live config instead of this field.
     */
    private var shouldPoll: Boolean

    private val subscribeInvocation: LiveAvailabilitiesInvocation
    private val unsubscribeInvocation: LiveAvailabilitiesLeaveInvocation
    private val dataListener = DataListener()
    private val connectionStatusListener = ConnectionStatusListener()
    private val snapshotFlow = danaeRepository.snapshotFlow
    private val updatesFlow = danaeRepository.updatesFlow
    private val versionFlow = danaeRepository.versionFlow
    private val changesFlow = danaeRepository.changesFlow
    private val availabilitiesErrorFlow = danaeRepository.errorFlow

    init {
        val config = realTimeConfigurationHelper.liveAvailabilitiesConfig
        // if we have to poll or fallback is enabled for any reason
        shouldPoll = !(config.danaeStatus) || config.fallbackPollEnabled
        val compression = config.useCompression
        // The join invocation listens on the version and change targets, so updates arrive through
        // DataListener as version strings and message batches.
        subscribeInvocation = LiveAvailabilitiesInvocation(
            liveAvailabilityGroup(
                LiveAvailabilitiesGroups.JOIN_LIVE_AVAILABILITIES_GROUP.groupName,
                compression
            ),
            InvocationGroup.LIVE_AVAILABILITIES,
            InvocationType.SUBSCRIBE,
            LiveAvailabilitiesInvocationOptions(config.pollIntervalSeconds),
            listOf(
                LiveAvailabilitiesTargets.LIVE_AVAILABILITIES_VERSION.target,
                LiveAvailabilitiesTargets.LIVE_AVAILABILITIES_CHANGE.target
            )
        )
        unsubscribeInvocation = LiveAvailabilitiesLeaveInvocation(
            liveAvailabilityGroup(
                LiveAvailabilitiesGroups.LEAVE_LIVE_AVAILABILITIES_GROUP.groupName,
                compression
            ),
            InvocationGroup.LIVE_AVAILABILITIES,
            InvocationType.UNSUBSCRIBE,
            LiveAvailabilitiesInvocationOptions(realTimeConfigurationHelper.liveAvailabilitiesConfig.pollIntervalSeconds)
        )
        // Collection runs on the same dispatcher as subscribe and unsubscribe, so the collector
        // reads the subscriber set in sequence with their changes.
        scope.launch(dispatcher) {
            realTimeConfigurationHelper.liveAvailabilitiesState.collect(StatusFlowCollector())
        }

    }

    /**
     * Each getter exposes one repository flow under the session interface's name, for example the
     * status flow is the version flow.
     */
    override fun getStatusFlow(): StateFlow<*> = versionFlow

    override fun getLoadingFlow(): StateFlow<*> = updatesFlow

    override fun getClockFlow(): StateFlow<*> = changesFlow

    override fun getErrorFlow(): StateFlow<*> = availabilitiesErrorFlow

    override fun getEventsFlow(): StateFlow<*> = snapshotFlow

    override fun subscribe(subscriber: String) {
        Logger.log(4, "Danae", "Availabilities: Subscribe called with Id: $subscriber")
        scope.launch(dispatcher) {
            val subscribed = subscribers.add(subscriber)
            Logger.log(
                4,
                "Danae",
                "Availabilities: Subscriber added: $subscribed, total: ${subscribers.size}, Ids: $subscribers"
            )
            // A pending delayed teardown is cancelled instead of joining again, so the existing
            // hub registration or polling carries on; onSubscriberAdded is not called on this
            // path.
            if (unsubscribeJob?.isActive == true) {
                Logger.log(4, "Danae", "Availabilities: Unsubscribe job active, cancelling")
                unsubscribeJob?.cancel()
            } else if (subscribed) {
                danaeRepository.onSubscriberAdded()
                // only the first subscriber joins the group or starts polling
                val shouldInvoke = subscribers.size == 1
                Logger.log(
                    4,
                    "Danae",
                    "Availabilities: HandleSubscription, shouldInvoke: $shouldInvoke, subscribers: ${subscribers.size}"
                )
                if (shouldInvoke) {
                    val config = realTimeConfigurationHelper.liveAvailabilitiesConfig
                    // Hub mode needs Danae on and fallback off, which is the opposite of the
                    // shouldPoll rule in init.
                    if (config.danaeStatus && !config.fallbackPollEnabled) {
                        Logger.log(4, "Danae", "Availabilities: Registering listener and invoking join")
                        mySignalRContentHubHelper.availabilitiesListeners.add(dataListener)
                        mySignalRContentHubHelper.hubStatusListeners.add(connectionStatusListener)
                        mySignalRContentHubHelper.sendInvocation(subscribeInvocation)
                    } else {
                        Logger.log(4, "Danae", "Availabilities: Starting polling (fallback mode)")
                        danaeRepository.startPolling()
                    }
                }
            }
        }
    }

    /**
     * Removal and teardown are separate launches; teardown acts only if the set is empty when it
     * runs, after the optional delay.
     */
    override fun unsubscribe(subscriber: String, useDelay: Boolean) {
        scope.launch(dispatcher) {
            subscribers.remove(subscriber)
        }
        unsubscribeJob = scope.launch(dispatcher) {
            if (useDelay) {
                delay(5000L)
            }
            // The polling job and the hub registration are both torn down here whichever mode was
            // active.
            if (subscribers.isEmpty()) {
                danaeRepository.reset()
                danaeRepository.pollingJob?.cancel()
                mySignalRContentHubHelper.availabilitiesListeners.remove(dataListener)
                mySignalRContentHubHelper.removeHubStatusListener(connectionStatusListener)
                mySignalRContentHubHelper.sendInvocation(unsubscribeInvocation)
            }
        }
    }

    private inner class StatusFlowCollector : FlowCollector<LiveAvailabilitiesConfig?> {
        override suspend fun emit(value: LiveAvailabilitiesConfig?) {
            // A null configuration counts as not polling.
            val newShouldPoll = value != null && (!value.danaeStatus || value.fallbackPollEnabled)
            if (newShouldPoll != this@DanaeAvailabilitiesDataSource.shouldPoll) {
                // The set is copied first because the unsubscribe calls below change it. Example:
                // with {A, B}, the queued steps are remove A, teardown (B left, nothing done),
                // remove B, teardown (empty, full leave), then this resubscribe block. Subscribing
                // A then finds the set empty and no active teardown, so it joins or polls under
                // the new configuration.
                val currentSubscribers = subscribers.toSet()
                currentSubscribers.forEach {
                    unsubscribe(it, false)
                }
                // Launched after the unsubscribes so it is queued behind their removals and
                // teardowns, and the new mode takes effect only once everything has been left.
                scope.launch(dispatcher) {
                    this@DanaeAvailabilitiesDataSource.shouldPoll = newShouldPoll
                    currentSubscribers.forEach {
                        subscribe(it)
                    }
                }
            }
        }
    }

    private inner class DataListener : JsonDataCallback {
        override fun onData(jsonMessages: JsonArray) {
            val size = jsonMessages.size()
            Logger.log(4, "Danae", "Availabilities: Diff batch received, size: $size")
            // Each element is cast to DanaeMessage, so an element that deserializes to another
            // type throws here and the batch is not added.
            val messages = jsonMessages.map {
                serializerHelper.fromJsonElement(it) as DanaeMessage
            }
            danaeRepository.addMessageBatch(messages, true)
        }

        override fun onError(version: String) {
            // The version string received here seeds the repository through initializeData.
            Logger.log(4, "Danae", "Availabilities: Version received: $version")
            danaeRepository.initializeData(version)
        }
    }

    private inner class ConnectionStatusListener : SignalRListener {
        /**
         * On both reconnect and disconnect the repository is reset and any polling job cancelled;
         * the set of subscribers and listener registration stay as they are.
         */
        override fun onReconnected() {
            Logger.log(4, "Danae", "Availabilities: onConnectionError")
            danaeRepository.reset()
            danaeRepository.pollingJob?.cancel()
        }

        override fun onDisconnected() {
            Logger.log(4, "Danae", "Availabilities: onConnectionClosed")
            danaeRepository.reset()
            danaeRepository.pollingJob?.cancel()
        }

    }
}
