/*
 * Turns customer hub pushes into token-update signals and tracks the hub connection. On
 * construction it registers itself as a push consumer and adds a connection listener that sets
 * connectionStatusFlow. sendPush emits Unit on tokenUpdatesFlow for the one accepted target and
 * logs any other.
 */
package common.helpers.pushtokens

import com.google.gson.JsonElement
import com.selrinix.logging.Logger3
import com.selrinix.signalr.SignalRListener
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.enums.CustomerPushTargets
import common.helpers.pushcustomer.MySignalRCustomerHubHelper
import common.interfaces.pushcustomer.CustomerPushHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PushPandoraTokensHelper(
    mySignalRCustomerHubHelper: MySignalRCustomerHubHelper,
    dispatcherProvider: DispatcherProvider
) : CustomerPushHandler {

    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

    /**
     * No replay or buffer: an emission with no collector is dropped, and with collectors emit
     * suspends until delivered, so sendPush emits from a launched coroutine.
     */
    private val tokenUpdates = MutableSharedFlow<Unit>()
    val tokenUpdatesFlow: MutableSharedFlow<Unit> = tokenUpdates

    /**
     * Stays false until the hub reports onConnected.
     */
    private val connectionStatus = MutableStateFlow(false)
    val connectionStatusFlow: MutableStateFlow<Boolean> = connectionStatus

    init {
        mySignalRCustomerHubHelper.addPushMessageConsumer(this)
        val listener = object : SignalRListener {
            override fun onConnected() {
                connectionStatus.value = true
            }

            override fun onReconnected() {
                connectionStatus.value = false
            }

            override fun onDisconnected() {
                connectionStatus.value = false
            }
        }
        mySignalRCustomerHubHelper.connectionListeners.add(listener)
    }

    /**
     * Only BONUS_TOKENS_UPDATE is accepted; every other target returns false.
     */
    override fun isTargetEnabled(customerPushTarget: CustomerPushTargets): Boolean {
        return when (customerPushTarget) {
            CustomerPushTargets.BONUS_TOKENS_UPDATE -> true
            else -> false
        }
    }

    /**
     * The message body is not read; only the fact of the push is passed on.
     */
    override fun sendPush(customerPushTarget: CustomerPushTargets, message: JsonElement) {
        when (isTargetEnabled(customerPushTarget)) {
            true ->
                scope.launch {
                    tokenUpdates.emit(Unit)
                }
            false ->
                Logger3.logInfo("Push Betslip helper called with unsupported message type: ${customerPushTarget.targetName}")
        }
    }
}
