/*
 * Feeds parsed hub messages into a coroutine channel. It installs itself as the connection's
 * single message listener and removes that listener when the channel closes.
 */
package com.selrinix.signalr

import com.google.gson.JsonElement
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun <T> ProducerScope<T>.messageFlowProducer(service: BaseSignalRService<T>) {
    service.connection.messageListener = object : SignalRConnection.MessageListener {
        override fun onMessage(target: String, message: JsonElement) {
            // A parse failure is logged to the console and the message is dropped. Because trySend
            // does not suspend, a message is also lost when the channel is full or closed.
            runCatching { service.eventDeserializer.parse(target, message) }
                .onSuccess { trySend(it) }
                .onFailure { Logger3.logInfo("SignalRService", "Parse error: $it", LoggerType.CONSOLE) }
        }
    }
    awaitClose { service.connection.messageListener = null }
}
