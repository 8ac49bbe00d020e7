package renlaFen.presentation.helpers

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class ExecuteWithRetryTest {

    @Test
    fun retriesUntilTheResultIsValid() = runTest {
        var calls = 0
        val result = executeWithRetry(500, 1000, 5, isValid = { it == 3 }) { ++calls }
        assertEquals(true to 3, result)
        assertEquals(2500L, currentTime)
    }

    @Test
    fun givesUpWithTheLastResultAndNoWaitAfterTheLastAttempt() = runTest {
        var calls = 0
        val result = executeWithRetry(500, 1000, 3, isValid = { false }) { ++calls }
        assertEquals(false to 3, result)
        assertEquals(2500L, currentTime)
    }
}
