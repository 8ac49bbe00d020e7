package com.selrinix.utils.concurrency

import kotlinx.coroutines.Job

/**
 * Waits for [first] and then [second] to complete, then invokes [onJoined].
 */
suspend fun join(first: Job?, second: Job?, onJoined: (() -> Unit)?) {
    // Null jobs are skipped, and the joins run in order, first then second.
    first?.join()
    second?.join()
    onJoined?.invoke()
}
