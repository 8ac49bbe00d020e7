/*
 * Keeps one SignalR connection to the customer push hub up while login state, the live push
 * configuration and a join flag allow it, and routes incoming hub messages to registered handlers.
 * customerPushState merges those three inputs, and startCustomerSocket collects it, disconnecting
 * before each reconnect or stop. The init block installs listeners on the shared connection. When
 * the connection opens, those listeners subscribe to disconnect messages and register the casino
 * groups; confirmed invocations update activeSubscriptions, and a close clears it. A login watcher
 * cancels and restarts the socket job so the hub URL follows the login state.
 */
package common.helpers.pushcustomer

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.signalr.SignalRConnection
import com.selrinix.signalr.SignalRConnection.ConnectionListener
import com.selrinix.signalr.SignalRConnection.MessageListener
import com.selrinix.signalr.SignalRConnectionConfig
import com.selrinix.signalr.SignalRListener
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.enums.CustomerPushTargets
import com.selrinix.utils.primitives.StringUtils
import common.helpers.AppUtils
import common.helpers.SbCasinoUserHelper
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.helpers.pushcustomer.CustomerInvocation.CasinoInvocation
import common.helpers.pushcustomer.CustomerInvocation.InvocationGroup
import common.helpers.pushcustomer.CustomerInvocation.InvocationType
import common.helpers.pushcustomer.CustomerInvocation.SubscribeInvocation
import common.interfaces.pushcustomer.CustomerPushHandler
import common.listeners.pushservice.common.PushInvocationListener
import common.models.customerpush.CustomerPushDisconnectMessageDto
import common.models.customerpush.CustomerPushState
import gr.valdelor.sportsbook.viewModels.CustomerPushConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class MySignalRCustomerHubHelper(
    val connection: SignalRConnection,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    dispatcherProvider: DispatcherProvider,
    private val gson: Gson,
    private val configurationProvider: ServiceUrlProvider,
) {
    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the scope and the
     * other jobs; all work runs on the IO dispatcher.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher)
    val connectionListeners: HashSet<SignalRListener> = hashSetOf()
    val pushServiceListeners: HashSet<PushInvocationListener> = hashSetOf()
    val pushMessageConsumers: HashSet<CustomerPushHandler> = hashSetOf()
    /**
     * Insertion-ordered set of groups confirmed by successful invocations: added on SUBSCRIBE,
     * removed otherwise, and emptied whenever the socket closes.
     */
    val activeSubscriptions: LinkedHashSet<InvocationGroup> = linkedSetOf()

    private var loginStatusTrackerJob: Job? = null
    var customerSocketJob: Job? = null
    /**
     * Starts equal to the flow's current value, so the login watcher's first emission matches it
     * and triggers no reconnect; it is then updated only by that watcher.
     */
    internal var loggedIn = sbCasinoUserHelper.loggedInFlow.value

    // Whether joining the unauthorized casino group is allowed.
    val joinEnabledState = MutableStateFlow(value = false)
    /**
     * Example: config enabled, user logged out, enableUnauthorizedConnections true, join flag
     * false gives enabled = false; setting the join flag to true flips it to true. A null config
     * always gives false. Eager sharing keeps the value current before any collector starts.
     */
    val customerPushState: StateFlow<CustomerPushState> =
        combine(
            sbCasinoUserHelper.loggedInFlow,
            realTimeConfigurationHelper.liveEventStatusFlow,
            joinEnabledState
        ) { isLoggedIn, customerPushConfig, isJoinEnabled ->
            CustomerPushState(
                enabled = customerPushConfig?.enabled == true &&
                    (isLoggedIn || (customerPushConfig.enableUnauthorizedConnections && isJoinEnabled)),
                customerPushConfig = customerPushConfig,
            )
        }.stateIn(scope, SharingStarted.Eagerly, CustomerPushState(enabled = false, customerPushConfig = null))

    // Disconnects and then runs [action].
    private fun dispatchToConnection(action: (() -> Unit)?) = connection.disconnect { action?.invoke() }

    /**
     * Configures the hub from the push config (the unauthorized hub while logged out), with the
     * connection config's timeouts, and starts it.
     */
    private fun SignalRConnection.connect(customerPushConfig: CustomerPushConfig) {
        // A null base URL becomes an empty string; the hub URL is picked from loggedIn at the
        // moment of connecting.
        val hub = SignalRConnectionConfig(
            baseUrl = configurationProvider.baseUrl.orEmpty(),
            hubUrl = if (loggedIn) customerPushConfig.hubUrl else customerPushConfig.unauthorizedHubUrl,
            reconnectIntervalMilliseconds = customerPushConfig.reconnectIntervalMilliseconds,
            retryAttemptsForLogging = customerPushConfig.retryAttemptsForLogging,
            idleBeforeFirstRetryMilliSeconds = customerPushConfig.idleBeforeFirstRetryMilliSeconds,
            needsCookies = customerPushConfig.skipNegotiation,
        )
        // The retry policy, server timeout and keep-alive values are not set in the constructor
        // call above, so they come from SignalRConnectionConfig itself.
        enforceConnection(
            hub.baseUrl, hub.hubUrl, hub.needsCookies, hub.reconnectIntervalMilliseconds, hub.retryAttemptsForLogging,
            hub.idleBeforeFirstRetryMilliSeconds, hub.withRetryPolicy, hub.hubServerTimeoutMillis, hub.hubKeepAliveIntervalMillis
        )
        start()
    }

    init {
        // Target names missing from the map become NONE, so consumers still get a chance to handle
        // them.
        connection.messageListener = MessageListener { target, message ->
            val targetEnum = CustomerPushTargets.map[target] ?: CustomerPushTargets.NONE
            logDebug("Received message from target: $targetEnum with payload: $message")

            if (targetEnum == CustomerPushTargets.DISCONNECT) {
                try {
                    val messagePayload: CustomerPushDisconnectMessageDto = gson.fromJson(message, CustomerPushDisconnectMessageDto::class.java)
                    // Only a logged-out session obeys this; stopping cancels the state collector,
                    // so nothing reconnects until startCustomerSocket runs again.
                    if (messagePayload.disconnectFromUnAuthorizedConnections && !loggedIn) {
                        logInfo("Disconnecting from Customer Hub after receiving disconnect message")
                        stopCustomerSocket()
                    }
                } catch (e: Exception) {
                    Logger.logError(tag = "CustomerHub", message = "Failed to parse Customer Push Disconnect message: ${e.message}", LoggerType.CONSOLE)
                    AppUtils.logThrowable(e)
                }
            } else {
                // Every consumer that enables the target receives the message, so one message can
                // reach several handlers; the flag only drives the log line below.
                var messageConsumed = false
                pushMessageConsumers.forEach {
                    if (it.isTargetEnabled(targetEnum)) {
                        it.sendPush(targetEnum, message)
                        messageConsumed = true
                    }
                }

                if (!messageConsumed) {
                    logDebug("Customer Push message with target $targetEnum was not consumed")
                }
            }
        }

        connection.connectionListener = object : ConnectionListener {
            override fun onInvoke(result: Any?, method: String) {
                logDebug("In Invocation success for method $method")
                // Results that are not CustomerInvocation are only logged.
                if (result is CustomerInvocation) {
                    val (activeSubscriptions, group, type) = Triple(activeSubscriptions, result.group, result.type)
                    logDebug("In Invocation success for group $group and type $type")
                    // Any type other than SUBSCRIBE counts as leaving the group.
                    if (type == CustomerInvocation.InvocationType.SUBSCRIBE) {
                        logDebug("Adding $group to active subscriptions")
                        activeSubscriptions.add(group)
                    } else {
                        logDebug("Removing $group from active subscriptions")
                        activeSubscriptions.remove(group)
                    }

                    pushServiceListeners.forEach { listener ->
                        listener.onGroupInvoked(group, type == CustomerInvocation.InvocationType.SUBSCRIBE)
                    }
                }
            }

            override fun onFailure(throwable: Throwable) {
                Logger.logError(tag = "CustomerHub", message = "Customer socket error: ${throwable.message}", LoggerType.CONSOLE)
                AppUtils.logThrowable(throwable)

                // Each connection listener is told it is reconnecting and then reconnected, back
                // to back.
                connectionListeners.forEach {
                    it.onReconnecting()
                    it.onReconnected()
                }
            }

            // A failed invocation drops the whole connection instead of retrying that call.
            override fun onInvokeFailure(method: String) {
                Logger.logError(tag = "CustomerHub", message = "Invocation error for method: $method. Disconnecting.", LoggerType.CONSOLE)
                connection.disconnect(null)
            }

            // Listeners hear of the open connection before any subscription or group registration
            // is sent.
            override fun onComplete() {
                logInfo("Customer socket opened")

                connectionListeners.forEach {
                    it.onConnected()
                }

                // Always listen to disconnect messages.
                connection.subscribe(CustomerPushTargets.DISCONNECT.targetName)

                // User specific subscriptions.
                if (loggedIn) {
                    realTimeConfigurationHelper.liveEventStatusFlow.value?.let {
                        // A null or empty hubSubscription falls back to "subscribe" as the hub
                        // method name.
                        val hubSub = if (!StringUtils.isNotNullOrEmpty(it.hubSubscription)) "subscribe" else it.hubSubscription
                        // Jackpot win targets are always added to the configured targets for the
                        // authorized group.
                        val targets = it.targets + CustomerInvocation.jackpotsWinTargets
                        CasinoInvocation(
                            hubSub,
                            InvocationGroup.CUSTOMER_AUTHORIZED_GROUP,
                            InvocationType.SUBSCRIBE,
                            targets = targets.toList(),
                        ).register(connection = connection)
                    }
                }

                // Called for logged-in and logged-out sessions alike; the method applies its own
                // conditions.
                joinUnauthorizedCasinoGroup()
            }

            // Emptying activeSubscriptions on every close means it only lists groups confirmed on
            // the current connection.
            override fun onStateChanged(byUser: Boolean) {
                val listeners = connectionListeners
                logInfo(
                    "Customer socket closed (by user: $byUser)",
                )
                logDebug("Clearing active subscriptions")
                activeSubscriptions.clear()

                // An unexpected close retries with jitter; a user close only reports the
                // disconnect.
                if (!byUser) {
                    listeners.forEach(SignalRListener::onReconnecting)
                    connection.retryWithJitter()
                } else {
                    listeners.forEach(SignalRListener::onDisconnected)
                }
            }
        }

        // Create coroutine to listen for login changes
        // and reconnect if needed.
        if (loginStatusTrackerJob?.isActive != true) {
            loginStatusTrackerJob = scope.launch {
                sbCasinoUserHelper.loggedInFlow.collectLatest {
                    // Only real changes of login state trigger a reconnect, since the hub URL and
                    // groups depend on it.
                    if (loggedIn != it) {
                        loggedIn = it
                        logInfo("Logged in status changed to $it. Closing the connection.")
                        // The socket job is cancelled first, so startCustomerSocket starts a new
                        // collector that reconnects from the current push state even when the
                        // login change leaves that state equal and it does not emit again.
                        customerSocketJob?.cancel()
                        // cancel makes the job inactive at once, so the guard in
                        // startCustomerSocket lets a new collector start after the disconnect
                        // finishes.
                        dispatchToConnection(::startCustomerSocket)
                    }
                }
            }
        }
    }

    /**
     * Adding the same handler twice has no effect because the set keeps one entry.
     */
    fun addPushMessageConsumer(pushMessageConsumer: CustomerPushHandler) {
        pushMessageConsumer.also(pushMessageConsumers::add)
    }

    fun startCustomerSocket() {
        // Repeat calls while the collector runs do nothing, so there is only one collector at a
        // time.
        if (customerSocketJob?.isActive == true) return

        customerSocketJob = scope.launch {
            // The StateFlow delivers its current value first, so connecting starts immediately. A
            // newer state cancels handling of an older one still in progress.
            customerPushState.collectLatest { state ->
                if (state.enabled) {
                    val customerPushConfig: CustomerPushConfig? = state.customerPushConfig
                    if (customerPushConfig != null) {
                        // Always disconnects before connecting, so a changed config or hub URL
                        // replaces the old session.
                        dispatchToConnection { connection.connect(customerPushConfig) }
                    }
                } else {
                    // A disabled state only disconnects.
                    dispatchToConnection {}
                }
            }
        }
    }

    fun stopCustomerSocket() {
        logInfo("Stopping customer socket")
        // When no collector is running, this logs and leaves the connection untouched.
        if (customerSocketJob?.isActive == true) {
            customerSocketJob?.cancel()
            dispatchToConnection(null)
        }
    }

    /**
     * Does nothing unless the join flag is set, the socket job is active and the connection is up.
     * Setting joinEnabledState also changes customerPushState, which reconnects, and onComplete
     * then calls this again.
     */
    fun joinUnauthorizedCasinoGroup() {
        if (joinEnabledState.value && customerSocketJob?.isActive == true && connection.isConnected()) {
            val config = realTimeConfigurationHelper.liveEventStatusFlow.value
            // Logged-in users join regardless of enableUnauthorizedConnections.
            if (config != null && (loggedIn || config.enableUnauthorizedConnections)) {
                SubscribeInvocation(
                    hubMethodName = "JoinCasinoUnauthorizedGroup",
                    group = InvocationGroup.CASINO_UNAUTHORIZED_GROUP,
                    type = InvocationType.SUBSCRIBE,
                    targets = CustomerInvocation.casinoUpdateTargets,
                ).register(connection = connection)
            }
        }
    }

    companion object {
        /**
         * Writes info messages through the logger's error call, to the console only.
         */
        private fun logInfo(message: String) {
            Logger.logError(tag = "CustomerHub", message = message, LoggerType.CONSOLE)
        }

        /**
         * Writes debug messages through the logger's warning call, to the console only.
         */
        internal fun logDebug(message: String) {
            Logger.logWarn(tag = "CustomerHub", message = message, LoggerType.CONSOLE)
        }
    }

}
