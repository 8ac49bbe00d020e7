package com.selrinix.utils.concurrency

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

// Collects the upstream values and sends them in batches, at most once per 500 ms
fun <T : Any> Flow<T>.batchUntilThreshold(): Flow<List<T>> = channelFlow {
    val threshold = 500L
    val batch = mutableListOf<T>()
    var lastSent = System.currentTimeMillis()
    collect { value ->
        batch.add(value)
        val now = System.currentTimeMillis()
        // A batch is sent only when a new value arrives after the threshold; a quiet upstream
        // leaves items waiting until the next value or completion.
        if (now - lastSent >= threshold) {
            send(batch.toList())
            batch.clear()
            lastSent = now
        }
    }
    // Items collected since the last send are flushed when upstream completes.
    if (batch.isNotEmpty()) {
        send(batch.toList())
    }
}
