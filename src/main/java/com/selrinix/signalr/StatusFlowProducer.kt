/*
 * Maps connection lifecycle callbacks to HubEvent values on a channel. A completed connect becomes
 * SocketOpen, a state change becomes SocketClosed, and invocation callbacks become success or
 * error events. All events go out with trySend, which does not suspend.
 */
package com.selrinix.signalr

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<HubEvent>.statusFlowProducer(service: BaseSignalRService<*>) {
    service.connection.connectionListener = object : SignalRConnection.ConnectionListener {
        override fun onInvoke(data: Any?, method: String) {
            trySend(HubEvent.InvocationSuccess(method, data))
        }

        override fun onFailure(throwable: Throwable) {
            // willRetry is true while the count after this failure stays at or below 5. For
            // example, errorCount 4 gives 5, which is true, and errorCount 5 gives 6, which is
            // false.
            val willRetry = service.connection.retryPolicy.errorCount + 1 <= 5
            trySend(HubEvent.SocketError(throwable, willRetry))
        }

        override fun onInvokeFailure(method: String) {
            trySend(HubEvent.InvocationError(method))
        }

        override fun onComplete() {
            trySend(HubEvent.SocketOpen)
        }

        override fun onStateChanged(byUser: Boolean) {
            trySend(HubEvent.SocketClosed(byUser = byUser))
        }
    }
    // Keeps the producer suspended until the channel closes, using an empty close block.
    awaitClose {}
}
