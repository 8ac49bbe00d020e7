/*
 * Models hub connection events as a closed set: per-method invocation success or error, and socket
 * open, close and error states.
 */
package com.selrinix.signalr

sealed interface HubEvent {

    data class InvocationSuccess(val method: String, val data: Any?) : HubEvent
    data class InvocationError(val method: String) : HubEvent

    data object SocketOpen : HubEvent
    data class SocketClosed(val byUser: Boolean) : HubEvent
    data class SocketError(val throwable: Throwable, val willTryReconnect: Boolean) : HubEvent
}
