/*
 * Produces a cold flow that counts down from the given value in steps of 1000, waiting one second
 * between emissions, and runs on the IO dispatcher from the injected provider.
 */
package gr.valdelor.sportsbook.seri.utils

import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CountDownTimer2(private val dispatcherProvider: DispatcherProvider) {

    fun start(time: Long): Flow<Long> {
        return flow {
            var timeLeft = time
            // A negative start emits nothing, and a start of zero emits only 0 and completes.
            if (timeLeft < 0) {
                return@flow
            }
            emit(timeLeft)
            if (timeLeft <= 0) {
                return@flow
            }
            delay(1000)
            while (true) {
                // The loop stops at the first value at or below zero, so a start of 2500 emits
                // 2500, 1500, 500 and then -500.
                timeLeft -= 1000
                emit(timeLeft)
                if (timeLeft <= 0) {
                    return@flow
                }
                delay(1000)
            }
        }.flowOn(dispatcherProvider.ioDispatcher)
    }
}
