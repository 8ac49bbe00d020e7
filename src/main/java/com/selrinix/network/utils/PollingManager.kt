/*
 * Turns a suspend call into a flow that calls it, emits its result, then waits one interval, all
 * on the IO dispatcher. Thrown exceptions become error values in the stream instead of ending it.
 * The interval is read at each wait, so setInterval changes a running poll from its next delay.
 */
package com.selrinix.network.utils

import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

class PollingManager(
    private val dispatcherProvider: DispatcherProvider,
    internal var interval: Long,
) {

    fun setInterval(interval: Long) {
        if(this.interval != interval) {
            this.interval = interval
        }
    }

    /**
     * If repeatingFunction throws, retryWhen emits an ErrorState, waits and restarts the loop, so
     * only cancelling the collector ends polling.
     */
    fun <T> startPolling(repeatingFunction: suspend () -> ResultState<T>): Flow<ResultState<T>> =
        flow {
            while (true) {
                emit(repeatingFunction())
                delay(interval)
            }
        }.retryWhen { cause, _ ->
            // Report the failure, wait one interval and keep polling.
            emit(ResultState.ErrorState(Exception(cause)))
            delay(interval)
            true
        }.flowOn(dispatcherProvider.ioDispatcher)

    /**
     * Same endless loop for Outcome results, with a thrown cause passed to ExceptionFailure inside
     * an ErrorResult.
     */
    fun <T, E> startPollingWithResult(repeatingFunction: suspend () -> Outcome<T, E>): Flow<Outcome<T, E>> =
        flow {
            while (true) {
                emit(repeatingFunction())
                delay(interval)
            }
        }.retryWhen { cause, _ ->
            // Report the failure, wait one interval and keep polling.
            emit(ErrorResult(ExceptionFailure(cause)))
            delay(interval)
            true
        }.flowOn(dispatcherProvider.ioDispatcher)

    /**
     * Each attempt catches its own failure, and no delay follows the last: maxAttempts 3 gives
     * three emissions and two waits.
     */
    fun <T> startPollingWithLimit(maxAttempts: Int, repeatingFunction: suspend () -> ResultState<T>): Flow<ResultState<T>> {
        require(maxAttempts > 0) { "maxAttempts must be > 0, was $maxAttempts" }
        return flow {
            repeat(maxAttempts) { attempt ->
                val result = try {
                    repeatingFunction()
                } catch (e: Throwable) {
                    ResultState.ErrorState(Exception(e))
                }
                emit(result)
                if (attempt < maxAttempts - 1) {
                    delay(interval)
                }
            }
        }.flowOn(dispatcherProvider.ioDispatcher)
    }
}
