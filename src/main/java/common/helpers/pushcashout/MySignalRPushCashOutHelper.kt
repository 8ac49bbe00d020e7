/*
 * Connects a SignalR connection to cash-out listeners. The init block registers message and status
 * callbacks on the connection. Incoming hub messages are parsed with Gson into CashoutUpdateDto
 * and passed to listeners according to the target name. Connection state changes are forwarded to
 * status listeners. connect initializes the connection once and subscribes the four update targets
 * that handleMessage matches, and ensureConnected starts the connection when it is not connected.
 */
package common.helpers.pushcashout

import com.google.gson.Gson
import common.helpers.signalR.SignalRConnection
import common.models.CashoutUpdateDto

    class MySignalRPushCashOutHelper(
        private val connection: SignalRConnection,
        private var gson: Gson
    ) : PushCashOutService {

        /**
         * These are hash sets, so adding the same listener twice keeps one entry and that listener
         * is notified once per message.
         */
        private val pushCashOutListeners = hashSetOf<PushCashOutService.PushCashOutListener>()
        private val statusListeners = hashSetOf<PushCashOutService.PushCashOutStatusListener>()


        init {
            connection.setMessageListener(object : SignalRConnection.MessageListener {
                override fun onMessage(target: String, message: Any) {
                    handleMessage(target, message)
                }
            })
            connection.setStatusListener(object : SignalRConnection.StatusListener {
                override fun onSessionChanged(connected: Boolean) {
                    // When the session drops, status listeners get onDisconnected first and then a
                    // reconnect is scheduled. A restored session reports onSessionConnected, which
                    // is separate from the onConnected sent by onReady.
                    if (!connected) {
                        statusListeners.forEach { it.onDisconnected() }
                        connection.scheduleReconnect()
                    } else {
                        statusListeners.forEach { it.onSessionConnected() }
                    }
                }

                override fun onReady() {
                    statusListeners.forEach { it.onConnected() }
                }

                // An error is reported to listeners as a disconnect, but unlike a lost session it
                // schedules no reconnect.
                override fun onError(throwable: Throwable) {
                    statusListeners.forEach { it.onDisconnected() }
                }
            })
        }

        // Parses the payload and dispatches it by hub target; unparsable or unknown messages go out raw.
        private fun handleMessage(s: String, o: Any) {
            try {
                // Parsing happens before the target is checked, so a payload Gson cannot read goes
                // to onRawMessage even for a known target. The catch also covers exceptions thrown
                // by listener callbacks, which sends the message raw to every listener.
                val model: CashoutUpdateDto = gson.fromJson(o.toString(), CashoutUpdateDto::class.java)
                when (s) {
                    "OpenedBetUpdate" -> pushCashOutListeners.forEach { l -> notifyListener({ l.onOpenedBetUpdate(model) }, o) }
                    "CashoutUpdate" -> pushCashOutListeners.forEach { l -> notifyListener({ l.onCashoutUpdate(model) }, o) }
                    "ClosedBetUpdate" -> pushCashOutListeners.forEach { l -> notifyListener({ l.onClosedBetUpdate(model) }, o) }
                    "PlacebetUpdate" -> pushCashOutListeners.forEach { l -> notifyListener({ l.onPlaceBetUpdate(model) }, o) }
                    else -> pushCashOutListeners.forEach { l -> notifyListener({ l.onRawMessage(o) }, o) }
                }
            } catch (e: Exception) {
                pushCashOutListeners.forEach { l -> notifyListener({ l.onRawMessage(o) }, o) }
            }
        }

        /**
         * The lambdas passed in from handleMessage ignore the argument o.
         */
        private fun notifyListener(s: (Any) -> Unit, o: Any){
            s.invoke(o)
        }

        override fun ensureConnected() {
            if (!connection.isConnected()) {
                connection.start()
            }
        }

        override fun addListeners(pushCashOutListener: PushCashOutService.PushCashOutListener, pushCashOutStatusListener: PushCashOutService.PushCashOutStatusListener) {
            pushCashOutListeners.add(pushCashOutListener)
            statusListeners.add(pushCashOutStatusListener)
        }

        /**
         * Only the message listener is removed. Its paired status listener stays registered until
         * removeStatusListener is called.
         */
        override fun removeListener(pushCashOutListener: PushCashOutService.PushCashOutListener) {
            pushCashOutListeners.remove(pushCashOutListener)
        }

        override fun connect(baseUrl: String, hubUrl: String, hubSubscription: String, intervalMs: Long, timeoutMs: Long) {
            // Once a connection exists, later calls with other URLs or timings change nothing.
            if (connection.hasConnection()) {
                return
            }
            connection.initialize(baseUrl, hubUrl, hubSubscription, intervalMs, timeoutMs)
            // These names must match the cases in handleMessage, because any other target is
            // delivered through onRawMessage.
            connection.resubscribe("PlacebetUpdate", "OpenedBetUpdate", "ClosedBetUpdate", "CashoutUpdate")
        }

        override fun removeStatusListener(pushCashOutListener: PushCashOutService.PushCashOutStatusListener) {
            statusListeners.remove(pushCashOutListener)
        }

        override fun whenConnected(a1: () -> Unit) {
            connection.stop(a1)
        }
    }
