/*
 * Turns betslip pushes from the customer hub into a flow of parsed betslip data, and reports
 * whether the hub connection is up. The constructor registers the helper as a push consumer and
 * adds a connection listener, so neither pushes nor status changes reach it before construction.
 * Each accepted push is parsed on a background coroutine and emitted to collectors of
 * getBetslipFlow. Connection callbacks drive the StateFlow returned by getPushEnabledFlow.
 */
package common.helpers.pushbetslip

import com.google.gson.JsonElement
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.signalr.SignalRListener
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.enums.CustomerPushTargets
import common.helpers.pushcustomer.MySignalRCustomerHubHelper
import common.helpers.serializers.GsonSerializer
import common.interfaces.pushcustomer.CustomerPushHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SignalRPushBetslipHelper(
    mySignalRCustomerHubHelper: MySignalRCustomerHubHelper,
    val serializerHelper: GsonSerializer,
    val dispatcherProvider: DispatcherProvider
) : PushBetslipProvider, CustomerPushHandler {
    /**
     * SupervisorJob keeps one failed message coroutine from cancelling the scope, so later pushes
     * are still handled.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)
    /**
     * There is no replay and no buffer. Emit suspends until every current collector has taken the
     * value, and a value emitted with no collector is dropped, so late subscribers miss earlier
     * betslips.
     */
    val mutableBetslipUpdates: MutableSharedFlow<PushBetslipFlexBetDataDto> =
        MutableSharedFlow()
    override fun getBetslipFlow(): SharedFlow<PushBetslipFlexBetDataDto> = mutableBetslipUpdates

    /**
     * Starts false, so push counts as disabled until the first onConnected callback arrives.
     */
    private val mutableConnectionStatus: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override fun getPushEnabledFlow(): StateFlow<Boolean> = mutableConnectionStatus

    init {
        mySignalRCustomerHubHelper.addPushMessageConsumer(this)
        // Push is only reported as enabled while the hub is connected
        val connectionListener = object : SignalRListener {
            override fun onConnected() {
                mutableConnectionStatus.value = true
            }

            override fun onReconnected() {
                mutableConnectionStatus.value = false
            }

            override fun onReconnecting() {
                mutableConnectionStatus.value = false
            }

            override fun onDisconnected() {
                mutableConnectionStatus.value = false
            }
        }
        mySignalRCustomerHubHelper.connectionListeners.add(connectionListener)
    }

    private suspend fun handleBetslipMessage(message: JsonElement) {
        // Takes the second element of the array. A message that is not a JSON array, or that has
        // fewer than two elements, throws here and nothing is emitted.
        val betslipPushMessage = message.asJsonArray[1]
        val betslipData = serializerHelper.fromJson<PushBetslipFlexBetDataDto>(betslipPushMessage.toString(), PushBetslipFlexBetDataDto::class.java)
        // A null result from the serializer is logged with the raw element instead of being
        // emitted.
        if (betslipData != null) {
            mutableBetslipUpdates.emit(betslipData)
        } else {
            Logger.logInfo(
                "", "Betslip Push data wasn't parsed. " +
                        "Message: ${betslipPushMessage}.", LoggerType.CONSOLE
            )
        }
    }

    override fun isTargetEnabled(customerPushTarget: CustomerPushTargets): Boolean {
        return when (customerPushTarget) {
            CustomerPushTargets.BETSLIP_UPDATE -> true
            else -> false
        }
    }

    override fun sendPush(
        customerPushTarget: CustomerPushTargets,
        message: JsonElement
    ) {
        // Only BETSLIP_UPDATE passes. The work runs on the scope, so the caller does not wait on
        // parsing or on slow collectors.
        if (isTargetEnabled(customerPushTarget)) {
            scope.launch {
                handleBetslipMessage(message)
            }
        } else {
            Logger.logInfo(
                "", "Push Betslip helper called with unsupported message type: ${customerPushTarget.targetName}", LoggerType.CONSOLE
            )
        }
    }
}
