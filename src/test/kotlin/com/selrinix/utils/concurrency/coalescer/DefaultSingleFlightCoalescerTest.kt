package com.selrinix.utils.concurrency.coalescer

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class DefaultSingleFlightCoalescerTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val coalescer = DefaultSingleFlightCoalescer<String>(scope)
    private val runs = AtomicInteger()

    @After
    fun tearDown() = scope.cancel()

    /**
     * Starts [callers] runs on the test's one thread; each gets as far as its await before [gate]
     * is completed, the first one's block waiting for [gate].
     */
    private suspend fun CoroutineScope.concurrentRuns(callers: Int, gate: CompletableDeferred<String>) =
        (1..callers).map { n ->
            async {
                coalescer.run { runs.incrementAndGet(); if (n == 1) gate.await() else "own block ran" }
            }
        }.also { repeat(callers * 2) { yield() } }

    @Test
    fun callersDuringAFlightShareItsResultAndALaterCallRunsAgain() = runBlocking {
        withTimeout(10_000) {
            val gate = CompletableDeferred<String>()
            val calls = concurrentRuns(5, gate)
            gate.complete("token")

            assertEquals(List(5) { "token" }, calls.awaitAll())
            assertEquals(1, runs.get())

            assertEquals("fresh", coalescer.run { runs.incrementAndGet(); "fresh" })
            assertEquals(2, runs.get())
        }
    }

    @Test
    fun aFailureReachesEveryWaitingCallerAndClearsTheSlot() = runBlocking {
        withTimeout(10_000) { supervisorScope {
            val gate = CompletableDeferred<String>()
            val calls = concurrentRuns(3, gate)
            gate.completeExceptionally(IllegalStateException("integrity down"))

            calls.forEach { call ->
                try {
                    call.await()
                    fail("a waiting caller got a result from a failed flight")
                } catch (e: IllegalStateException) {
                    assertEquals("integrity down", e.message)
                }
            }
            assertEquals(1, runs.get())

            assertEquals("retry", coalescer.run { runs.incrementAndGet(); "retry" })
            assertEquals(2, runs.get())
        } }
    }

    @Test
    fun aScopeWithoutAJobIsRefused() {
        try {
            DefaultSingleFlightCoalescer<String>(object : CoroutineScope {
                override val coroutineContext = Dispatchers.Default
            })
            fail("a scope without a Job was taken")
        } catch (e: IllegalArgumentException) {
            assertTrue(e.message!!.contains("Job"))
        }
    }
}
