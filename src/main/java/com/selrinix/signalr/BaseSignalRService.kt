/*
 * Wraps a shared SignalRConnection for events of type T, registering hub targets that carry no
 * payload and exposing two callback flows whose bodies come from messageFlowProducer and
 * statusFlowProducer.
 */
package com.selrinix.signalr

import com.google.gson.JsonNull
import kotlinx.coroutines.flow.callbackFlow
import trivia.data.deserializer.TriviaEventDeserializer

abstract class BaseSignalRService<T>(
    val connection: SignalRConnection,
    deserializer: TriviaEventDeserializer
) {

    @Suppress("UNCHECKED_CAST")
    val eventDeserializer: MessageParser<T> = deserializer as MessageParser<T>

    fun subscribe(target: String) {
        connection.apply {
            this.connection?.remove(target)
            // Recording the target lets scheduleReconnect register this no-argument handler again
            // on a rebuilt hub.
            nullPayloadTargets.add(target)
            this.connection?.on(target, {
                messageListener?.onMessage(target, JsonNull.INSTANCE)
            })
        }
    }

    val messageFlow = callbackFlow<T> {
        messageFlowProducer(this@BaseSignalRService)
    }

    val statusFlow = callbackFlow<HubEvent> {
        statusFlowProducer(this@BaseSignalRService)
    }
}
