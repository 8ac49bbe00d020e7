package com.selrinix.signalr

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<HubEvent>.statusFlowProducer(service: SignalRService<*>) {
    service.connection.connectionListener = object : SignalRConnection.ConnectionListener {
        override fun onInvoke(data: Any?, method: String) {
            trySend(HubEvent.InvocationSuccess(method, data))
        }

        override fun onFailure(throwable: Throwable) {
            // Here willRetry depends only on the configured maxRetries being at most 4, not on how
            // many attempts have been made.
            val willRetry = service.connection.retryPolicy.maxRetries + 1 <= 5
            trySend(HubEvent.SocketError(throwable, willRetry))
        }

        override fun onInvokeFailure(method: String) {
            trySend(HubEvent.InvocationError(method))
        }

        override fun onComplete() {
            trySend(HubEvent.SocketOpen)
        }

        override fun onStateChanged(byUser: Boolean) {
            // The byUser flag is passed straight into autoReconnect.
            trySend(HubEvent.SocketClosed(autoReconnect = byUser))
        }
    }
    // The listener is left in place after the flow closes, and later trySend calls to the closed
    // channel simply fail.
    awaitClose {}
}
