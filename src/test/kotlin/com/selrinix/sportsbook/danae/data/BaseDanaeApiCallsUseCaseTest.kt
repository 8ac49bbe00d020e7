package com.selrinix.sportsbook.danae.data

import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class BaseDanaeApiCallsUseCaseTest {

    private val useCase = object : BaseDanaeApiCallsUseCase() {}

    private fun answers(vararg codes: Int): Pair<MutableList<Int>, suspend (Int) -> Outcome<String, Unit>> {
        val attempts = mutableListOf<Int>()
        return attempts to { attempt: Int ->
            attempts += attempt
            val code = codes[attempt]
            if (code == 200) SuccessResult("data $attempt") else ErrorResult(ApiError(code, null))
        }
    }

    @Test
    fun otherErrorsAreRetriedAfterTheDelayUntilTheBudgetIsSpent() = runTest {
        val (attempts, block) = answers(404, 408, 200)
        assertEquals("data 2", useCase.executeWithRetry(3, 1000, null, block))
        assertEquals(listOf(0, 1, 2) to 2000L, attempts to currentTime)

        val (spent, failing) = answers(404, 404, 200)
        assertNull(useCase.executeWithRetry(2, 1000, null, failing))
        assertEquals(listOf(0, 1), spent)
    }

    @Test
    fun aServerErrorOrAStopEndsTheCallsAtOnce() = runTest {
        val (attempts, block) = answers(503, 200)
        assertNull(useCase.executeWithRetry(3, 1000, null, block))
        assertEquals(listOf(0), attempts)

        val (never, unused) = answers(200)
        assertNull(useCase.executeWithRetry(3, 1000, { false }, unused))
        assertEquals(emptyList<Int>(), never)

        var checks = 0
        val (once, retried) = answers(404, 200)
        assertNull(useCase.executeWithRetry(3, 1000, { ++checks < 3 }, retried))
        assertEquals(listOf(0) to 3, once to checks)
    }
}
