/*
 * Turns customer-hub push messages into cashout updates for a set of registered listeners, and
 * relays hub connection events to the same listeners. Construction wires the helper into the hub
 * helper: it registers itself as the push message consumer and adds a connection-status listener
 * and a subscription listener. When a push arrives, sendPush checks the target, parses the JSON
 * into a CashoutUpdateDto and passes it to every listener. Payloads that cannot be parsed go to
 * onCashoutUpdateUnparsed instead. The listener set is the only state shared between incoming
 * pushes, connection callbacks and callers adding or removing listeners.
 */
package common.helpers.pushcashout

import BranoLio.ui.models.ModelUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.selrinix.signalr.SignalRListener
import com.selrinix.utils.enums.CustomerPushTargets
import common.helpers.pushcustomer.CustomerInvocation
import common.helpers.pushcustomer.MySignalRCustomerHubHelper
import common.interfaces.pushcustomer.CustomerPushHandler
import common.listeners.pushservice.common.PushInvocationListener
import common.listeners.pushservice.pushcashout.CashoutPushListener
import common.models.CashoutUpdateDto

class PushCashOutHelper(
    mySignalRCustomerHubHelper: MySignalRCustomerHubHelper,
    private val gson: Gson
) : PushCashoutListenerRegistry, CustomerPushHandler {

    /**
     * Because this is a HashSet, adding the same listener twice keeps one entry, so that listener
     * is notified once per event. Notification order follows hash iteration, not registration
     * order. The set is declared above the init block, so it already exists when the helper
     * registers itself with the hub.
     */
    internal val listeners = HashSet<CashoutPushListener>()

    override fun addListener(pushCashOutListener: CashoutPushListener) {
        listeners.add(pushCashOutListener)
    }

    /**
     * Six targets are accepted, including NONE. Every other target returns false, and sendPush
     * then only logs it and notifies no listener.
     */
    override fun isTargetEnabled(customerPushTarget: CustomerPushTargets): Boolean {
        return when (customerPushTarget) {
            CustomerPushTargets.PLACE_BET_UPDATE,
            CustomerPushTargets.CASHOUT_UPDATE,
            CustomerPushTargets.CLOSE_BET_UPDATE,
            CustomerPushTargets.OPEN_BET_UPDATE,
            CustomerPushTargets.CASINO_PUSH_BALANCE,
            CustomerPushTargets.NONE -> true

            else -> false
        }
    }

    override fun removeListener(pushCashOutListener: CashoutPushListener) {
        listeners.remove(pushCashOutListener)
    }

    /**
     * A failed parse either throws or, for a JSON null element, makes Gson return null. Both cases
     * leave eventUpdate null, so the unchanged message goes to each listener's
     * onCashoutUpdateUnparsed and handler is not called. On success, handler runs exactly once
     * with the parsed object.
     */
    fun handleCashoutUpdate(
        message: JsonElement,
        handler: (CashoutUpdateDto) -> Unit,
    ) {
        var eventUpdate: CashoutUpdateDto? = null

        try {
            eventUpdate = gson.fromJson(message, CashoutUpdateDto::class.java)
        } catch (e: Exception) {
            // Unparseable payloads are passed to the listeners below
        }

        if (eventUpdate != null) {
            handler(eventUpdate)
        } else {
            listeners.forEach {
                it.onCashoutUpdateUnparsed(message)
            }
        }
    }

    /**
     * Every accepted target is handled the same way. For example, a CASHOUT_UPDATE whose JSON
     * parses calls onCashoutUpdate once on each listener, while an unparseable PLACE_BET_UPDATE
     * reaches each listener through onCashoutUpdateUnparsed.
     */
    override fun sendPush(
        customerPushTarget: CustomerPushTargets,
        message: JsonElement
    ) {
        if (isTargetEnabled(customerPushTarget)) {
            when (customerPushTarget) {
                CustomerPushTargets.PLACE_BET_UPDATE -> {
                    handleCashoutUpdate(message) { cashoutUpdate ->
                        listeners.forEach { listener ->
                            listener.onCashoutUpdate(cashoutUpdate)
                        }
                    }
                }

                CustomerPushTargets.CASHOUT_UPDATE -> {
                    handleCashoutUpdate(message) { cashoutUpdate ->
                        listeners.forEach { listener ->
                            listener.onCashoutUpdate(cashoutUpdate)
                        }
                    }
                }

                CustomerPushTargets.CLOSE_BET_UPDATE -> {
                    handleCashoutUpdate(message) { cashoutUpdate ->
                        listeners.forEach { listener ->
                            listener.onCashoutUpdate(cashoutUpdate)
                        }
                    }
                }

                CustomerPushTargets.OPEN_BET_UPDATE -> {
                    handleCashoutUpdate(message) { cashoutUpdate ->
                        listeners.forEach { listener ->
                            listener.onCashoutUpdate(cashoutUpdate)
                        }
                    }
                }

                CustomerPushTargets.CASINO_PUSH_BALANCE,
                CustomerPushTargets.NONE -> {
                    handleCashoutUpdate(message) { cashoutUpdate ->
                        listeners.forEach { listener ->
                            listener.onCashoutUpdate(cashoutUpdate)
                        }
                    }
                }

                else -> ModelUtils.logMessage(
                    4,
                    "Push CashOut Helper received an unsupported message target: ",
                    customerPushTarget.targetName,
                    "Error"
                )
            }
        } else {
            // Disabled targets end here: the target name is logged and the message is dropped.
            ModelUtils.logMessage(
                4,
                "Push CashOut helper called with unsupported message type: ",
                customerPushTarget.targetName,
                "Error"
            )
        }
    }

    init {
        // Connection status listener
        val hubConnectionStatusListener = object : SignalRListener {
            // Connection events go only to the listeners present when the event fires; a listener
            // added afterwards is not told the current state.
            override fun onDisconnected() {
                listeners.forEach {
                    it.onDisconnected()
                }
            }

            // A completed reconnection is reported to listeners as onStop, and a reconnection in
            // progress as onStart.
            override fun onReconnected() {
                listeners.forEach {
                    it.onStop()
                }
            }

            override fun onReconnecting() {
                listeners.forEach {
                    it.onStart()
                }
            }
        }

        val customerHubSubscriptionListener = object : PushInvocationListener {
            override fun onGroupInvoked(
                subscriptionGroup: CustomerInvocation.InvocationGroup,
                connected: Boolean
            ) {
                when (subscriptionGroup) {
                    // onConnected is sent only for the authorized customer group and only when its
                    // invocation succeeded; other groups and failed invocations notify no one.
                    CustomerInvocation.InvocationGroup.CUSTOMER_AUTHORIZED_GROUP -> {
                        // Ignore if invocation failed
                        if (!connected) return

                        listeners.forEach {
                            it.onConnected()
                        }
                    }

                    else -> {}
                }
            }
        }

        // Register message consumer
        mySignalRCustomerHubHelper.addPushMessageConsumer(this)

        // AddListener to hub helper with the invocation targets
        mySignalRCustomerHubHelper.connectionListeners.add(hubConnectionStatusListener)
        // From here on the hub helper can call sendPush and both listeners above. Removing
        // listeners from this helper does not undo these registrations.
        mySignalRCustomerHubHelper.pushServiceListeners.add(customerHubSubscriptionListener)
    }
}
