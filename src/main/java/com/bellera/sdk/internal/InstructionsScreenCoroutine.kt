package com.bellera.sdk.internal

import kotlinx.coroutines.CoroutineScope

/** Invokes [action] once when launched from the instructions screen. */
internal class InstructionsScreenCoroutine(
    val action: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the action once in the launching coroutine without suspending, so it completes before
     * the coroutine ends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        action()
    }
}
