package com.selrinix.utils.concurrency

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * Batches incoming flow events by time threshold.
 *
 * - Collects events into batches
 * - Emits each batch after [periodMillis] delay
 * - Does NOT drop data
 */
fun <T> Flow<T>.batchUntilThreshold(periodMillis: Long): Flow<List<T>> = channelFlow {
    // The unlimited capacity means trySend in the receiver never fails for lack of space, so no
    // element is dropped.
    val channel = Channel<T>(Channel.UNLIMITED)

    // RECEIVER
    launch {
        collect { value ->
            channel.trySend(value)
        }
        channel.close()
    }

    // EMITTER
    launch {
        val buffer = mutableListOf<T>()

        while (isActive) {
            // Wait until the next element is available
            val result = channel.receiveCatching()
            if (result.isClosed) break
            buffer.add(result.getOrThrow())
            // Waiting after the first element lets later arrivals join it, so a batch spans
            // roughly periodMillis from its first element.
            delay(periodMillis.milliseconds)

            // Drain any additional elements that arrived during delay
            while (this@channelFlow.isActive) {
                // This stops at the first empty poll, so elements arriving after the drain go into
                // the next batch.
                val next = channel.tryReceive().getOrNull() ?: break
                buffer.add(next)
            }

            // Emit current batch
            if (buffer.isNotEmpty()) {
                // A copy is sent because the buffer is cleared and reused for the next batch.
                val batch = buffer.toList()
                buffer.clear()
                send(batch)
            }
        }
    }
}
