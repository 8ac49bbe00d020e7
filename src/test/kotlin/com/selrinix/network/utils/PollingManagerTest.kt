package com.selrinix.network.utils

import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class PollingManagerTest {

    private fun dispatchers(dispatcher: kotlinx.coroutines.CoroutineDispatcher) =
        DispatcherProvider(dispatcher, dispatcher, dispatcher)

    @Test
    fun aFailedPollIsReportedAndPollingGoesOnAfterOneIntervalAtTheNewInterval() = runTest {
        val manager = PollingManager(dispatchers(StandardTestDispatcher(testScheduler)), 1_000L)
        val boom = IllegalStateException("down")
        var calls = 0
        val times = mutableListOf<Long>()

        val results = manager.startPolling {
            calls++
            times += currentTime
            if (calls == 2) throw boom
            if (calls == 3) manager.setInterval(5_000L)
            ResultState.SuccessState(calls)
        }.take(4).toList()

        assertEquals(ResultState.SuccessState(1), results[0])
        val error = results[1] as ResultState.ErrorState
        assertSame(boom, error.exception.cause)
        assertEquals(ResultState.SuccessState(3), results[2])
        assertEquals(ResultState.SuccessState(4), results[3])
        // Called at 0, again after one interval; after the failure one interval of waiting, then the
        // new interval applies from the next wait.
        assertEquals(listOf(0L, 1_000L, 2_000L, 7_000L), times)
    }

    @Test
    fun aFailedPollWithOutcomesIsAnExceptionFailureAndPollingGoesOn() = runTest {
        val manager = PollingManager(dispatchers(StandardTestDispatcher(testScheduler)), 1_000L)
        val boom = IllegalStateException("down")
        var calls = 0

        val results = manager.startPollingWithResult<Int, Unit> {
            calls++
            if (calls == 1) throw boom
            SuccessResult(calls)
        }.take(2).toList()

        val failure = results[0] as ErrorResult
        assertSame(boom, (failure.errorType as ExceptionFailure).exception)
        assertEquals(SuccessResult(2), results[1])
    }

    @Test
    fun aLimitedPollMakesItsAttemptsWithAFailureAsAnErrorAndNoWaitAfterTheLast() = runTest {
        val manager = PollingManager(dispatchers(StandardTestDispatcher(testScheduler)), 1_000L)
        val boom = IllegalStateException("down")
        var calls = 0

        val results = manager.startPollingWithLimit(3) {
            calls++
            if (calls == 2) throw boom
            ResultState.SuccessState(calls)
        }.toList()

        assertEquals(3, results.size)
        assertEquals(ResultState.SuccessState(1), results[0])
        assertSame(boom, (results[1] as ResultState.ErrorState).exception.cause)
        assertEquals(ResultState.SuccessState(3), results[2])
        assertEquals(2_000L, currentTime)
    }

    @Test
    fun aLimitedPollNeedsAtLeastOneAttempt() {
        val manager = PollingManager(DispatcherProvider(), 1_000L)
        val refused = runCatching { manager.startPollingWithLimit(0) { ResultState.SuccessState(1) } }.exceptionOrNull()
        assertTrue(refused is IllegalArgumentException)
    }
}
