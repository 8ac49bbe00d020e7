/*
 * Builds coroutine scopes on the dispatchers of the given DispatcherProvider. Each property read
 * creates a new scope with its own SupervisorJob, so cancelling one scope leaves scopes from other
 * reads running.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class CoroutineScopeProvider(
    internal val dispatcherProvider: DispatcherProvider,
) {
    val defaultScope: CoroutineScope
        get() = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

    val ioScope: CoroutineScope
        get() = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher)

    val mainScope: CoroutineScope
        get() = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
}
