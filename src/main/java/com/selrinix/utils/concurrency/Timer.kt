/*
 * Produces a cold Flow that emits Unit without end on the default dispatcher of
 * DispatcherProvider. It waits firstEmitionDelay milliseconds before the first tick, then
 * timerInterval milliseconds after each one.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class Timer(
    private val dispatcherProvider: DispatcherProvider
)
{
    fun getTimerFlow(
        timerInterval: Long = 1000L,
        firstEmitionDelay: Long = 0L
    ): Flow<Unit> =
        flow {
            // A first delay of zero or less skips the wait, so the first tick is emitted as soon
            // as collection starts.
            if (firstEmitionDelay > 0L) {
                currentCoroutineContext().ensureActive()
                delay(firstEmitionDelay)
            }

            // The loop stops only on cancellation, which ensureActive and delay both check.
            while (true) {
                currentCoroutineContext().ensureActive()
                emit(Unit)

                delay(timerInterval)
            }
        }
            .flowOn(dispatcherProvider.defaultDispatcher)
}
