/*
 * Runs a block once in the background after an optional delay, then calls onSuccess; anything
 * thrown by the block or by onSuccess is passed to onFail.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class Concurrency {
    var job: Job = Job()
        private set

    fun execute(
        delay: Long = 0L,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        block: () -> Unit,
        onSuccess: () -> Unit = {},
        onFail: (Throwable) -> Unit = {}
    ) {
        // Failures of the block are reported through onFail instead of crashing the scope
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> onFail(throwable) }
        // Each call builds a new scope and overwrites job, so job refers only to the latest launch
        // and earlier launches can no longer be cancelled through it.
        job = CoroutineScope(SupervisorJob() + dispatcher + exceptionHandler).launch(dispatcher) {
            kotlinx.coroutines.delay(delay)
            block()
            onSuccess()
        }
    }
}
