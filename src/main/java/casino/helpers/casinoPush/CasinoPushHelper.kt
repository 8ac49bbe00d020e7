/*
 * Bridges the customer SignalR hub to casino consumers: it joins or leaves the unauthorized casino
 * group, tracks whether that group is subscribed, and republishes supported pushes as
 * CasinoPushMessage values. The init block registers a connection listener, a group-invocation
 * listener and this object as a push consumer with the hub helper. The hub then calls sendPush,
 * which filters by target and emits into the shared flow read through getMessages. Only the
 * listeners set the subscribed state, while start and stop change the hub helper's
 * joinEnabledState and request the join or the unjoin.
 */
package casino.helpers.casinoPush

import BranoLio.ui.models.ModelUtils
import com.google.gson.JsonElement
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.signalr.SignalRListener
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.enums.CustomerPushTargets
import common.helpers.pushcustomer.CustomerInvocation
import common.helpers.pushcustomer.CustomerInvocation.InvocationGroup
import common.helpers.pushcustomer.CustomerInvocation.InvocationType
import common.helpers.pushcustomer.MySignalRCustomerHubHelper
import common.interfaces.pushcustomer.CustomerPushHandler
import common.listeners.pushservice.common.PushInvocationListener
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Implementation for the CasinoPushHandler that handles messages represented by [CasinoPushMessage]
 * sent through the customer hub
 */
class CasinoPushHelper(
    private val mySignalRCustomerHubHelper: MySignalRCustomerHubHelper,
    customCoroutineScopeProvider: CoroutineScopeProvider
) : CasinoPushHandler, CustomerPushHandler {

    /**
     * Emissions are launched in this scope so that sendPush, called from the hub, never waits on
     * collectors.
     */
    private val coroutineScope = customCoroutineScopeProvider.defaultScope

    // Backing shared flow for the pushed messages
    private val mutableMessages = MutableSharedFlow<CasinoPushMessage>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    // Consumer facing flow
    override fun getMessages(): SharedFlow<CasinoPushMessage> = mutableMessages.asSharedFlow()

    /**
     * True only between a subscribe invocation for the unauthorized casino group and the next
     * unsubscribe, disconnect or reconnect.
     */
    private val activeStateFlow = MutableStateFlow(false)

    private val activeStateView = activeStateFlow.asStateFlow()

    init {
        val connectionListener = object : SignalRListener {
            // After a reconnect the group counts as not joined until the hub reports a new
            // subscribe invocation for it.
            override fun onReconnected() {
                activeStateFlow.value = false
            }

            override fun onDisconnected() {
                activeStateFlow.value = false
            }
        }
        val pushListener = object : PushInvocationListener  {
            override fun onGroupInvoked(
                subscriptionGroup: CustomerInvocation.InvocationGroup,
                isSubscribing: Boolean
            ) {
                // Invocations for any other group leave the state unchanged.
                if (subscriptionGroup == CustomerInvocation.InvocationGroup.CASINO_UNAUTHORIZED_GROUP) {
                    activeStateFlow.value = isSubscribing
                }
            }
        }

        mySignalRCustomerHubHelper.connectionListeners.add(connectionListener)
        mySignalRCustomerHubHelper.pushServiceListeners.add(pushListener)
        mySignalRCustomerHubHelper.addPushMessageConsumer(this)
    }

    /**
     * Exposes the read-only subscription state, not the pushed messages.
     */
    override fun getMessageFlow(): StateFlow<Boolean> {
        return activeStateView
    }

    override fun start() {
        Logger3.logWarn("CasinoPushHelper", "Subscribing to Casino content", LoggerType.CONSOLE)

        val helper = mySignalRCustomerHubHelper
        val isAlreadyJoined = helper.activeSubscriptions.contains(InvocationGroup.CASINO_UNAUTHORIZED_GROUP)

        // Returns early only when joining is already enabled and the group is already subscribed.
        // If either is missing, the flag is set and the join is requested again, so joining still
        // enabled but no longer subscribed after a reconnect triggers a fresh join.
        if (helper.joinEnabledState.value && isAlreadyJoined) {
            return
        }

        helper.joinEnabledState.value = true

        helper.joinUnauthorizedCasinoGroup()
    }

    override fun isTargetEnabled(customerPushTarget: CustomerPushTargets): Boolean {
        return when (customerPushTarget) {
            // Only these five targets pass; for example, BETANO_JACKPOTS_WIN is emitted, while any
            // other target is only logged in sendPush.
            CustomerPushTargets.CASINO_UPDATE_TOP_WINNERS,
            CustomerPushTargets.CASINO_UPDATE_JACKPOT_POOLS_AMOUNTS,
            CustomerPushTargets.LIVE_CASINO_FEED_UPDATE,
            CustomerPushTargets.BETANO_JACKPOTS_UPDATE,
            CustomerPushTargets.BETANO_JACKPOTS_WIN,
                -> true
            else -> false
        }
    }

    override fun stop() {
        Logger3.logWarn("CasinoPushHelper", "Unsubscribing from Casino content", LoggerType.CONSOLE)

        val helper = mySignalRCustomerHubHelper
        val subscriptions = helper.activeSubscriptions
        val joinEnabledState = helper.joinEnabledState

        // Acts if either the join flag or the group subscription remains, so a half-finished start
        // is undone too; the flag is cleared before any unjoin is attempted.
        if (joinEnabledState.value ||
            subscriptions.contains(InvocationGroup.CASINO_UNAUTHORIZED_GROUP)) {
            joinEnabledState.value = false

            val connection = helper.connection
            val group = InvocationGroup.CASINO_UNAUTHORIZED_GROUP
            if (subscriptions.contains(group)) {
                // Only unjoin while the socket job runs and the connection is up
                val status = helper.customerSocketJob?.isActive == true && connection.isConnected()

                // If the socket job has ended or the connection is down, only the flag is cleared
                // and no unsubscribe is sent.
                if (status) {
                    CustomerInvocation.DefaultInvocation(
                        hubMethodName = "UnjoinCasinoUnauthorizedGroup",
                        group = group,
                        type = InvocationType.UNSUBSCRIBE,
                    ).register(connection)
                }
            }
        }
    }

    override fun sendPush(customerPushTarget: CustomerPushTargets, message: JsonElement) {

        if (isTargetEnabled(customerPushTarget)) {
            Logger3.logWarn(
                "CasinoPushHelper",
                "About to handle message with target: ${customerPushTarget.name} and body: $message",
                LoggerType.CONSOLE
            )
            // The flow keeps no replay, so a message emitted while no one collects is lost; once
            // the 64 buffer slots are full behind a slow collector, this coroutine suspends
            // instead of dropping the message.
            coroutineScope.launch {
                mutableMessages.emit(
                    CasinoPushMessage(
                        target = customerPushTarget,
                        payload = message
                    )
                )
            }
        } else {
            ModelUtils.logMessage(
                4,
                "Casino Push Helper called with unsupported message type: ",
                customerPushTarget.targetName,
                "CasinoPushHelper"
            )
        }
    }
}
