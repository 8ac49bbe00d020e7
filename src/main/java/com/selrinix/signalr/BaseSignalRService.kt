package com.selrinix.signalr

import com.google.gson.JsonNull
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import trivia.data.deserializer.TriviaEventDeserializer

abstract class BaseSignalRService<T>(
    val connection: SignalRConnection,
    deserializer: TriviaEventDeserializer
) {

    /**
     * Unchecked; a deserializer producing another type fails only when a callback value is used as
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    val eventDeserializer: SignalRDeserializer<T> = deserializer as SignalRDeserializer<T>

    fun subscribe(target: String) {
        connection.apply {
            this.connection?.remove(target)
            // Payload is dropped; listeners always get JsonNull for these targets.
            this.connection?.on(target, {
                listener?.onMessage(target, JsonNull.INSTANCE)
            })
        }
    }

    val messageFlow = callbackFlow<T> {
        // Only one callback is held, so a second collector replaces the first.
        eventDeserializer?.apply {
            setCallback { response ->
                trySend(response)
            }
        }

        awaitClose {
            // Resets to an empty callback on close so later events are dropped.
            eventDeserializer?.setCallback { }
        }
    }

    val statusFlow = callbackFlow<SignalRConnectionStatus> {
        // Overwrites any listener already set; only one statusFlow collector receives states.
        connection.connectionListener = object : SignalRConnection.ConnectionListener {
            override fun onStateChanged(state: Boolean) {
                trySend(
                    if (state) Connected else Disconnected
                )
            }

            override fun onInvoke(message: Any?, tag: String) {
            }

            override fun onInvokeFailure(tag: String) {
            }

            override fun onFailure(error: Throwable) {
            }

            override fun onComplete() {
            }
        }

        awaitClose {
            // Clears the listener even if another collector replaced it meanwhile.
            connection.connectionListener = null
        }
    }
}
