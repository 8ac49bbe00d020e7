package gr.valdelor.sportsbook.seri.utils

import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class CountDownTimer2Test {

    private fun TestScope.timer(): CountDownTimer2 {
        val dispatcher = StandardTestDispatcher(testScheduler)
        return CountDownTimer2(DispatcherProvider(dispatcher, dispatcher, dispatcher))
    }

    @Test
    fun theTimeLeftStepsDownASecondAtATimeUntilItReachesOrPassesZero() = runTest {
        val timer = timer()
        val start = testScheduler.currentTime
        val seen = mutableListOf<Pair<Long, Long>>()

        timer.start(3000).collect { seen += it to testScheduler.currentTime - start }
        assertEquals(listOf(3000L to 0L, 2000L to 1000L, 1000L to 2000L, 0L to 3000L), seen)

        // a time between whole seconds ends on the first value below zero
        assertEquals(listOf(2500L, 1500L, 500L, -500L), timer.start(2500).toList())
    }

    @Test
    fun zeroIsShownOnceAndATimeAlreadyPastShowsNothing() = runTest {
        val timer = timer()

        assertEquals(listOf(0L), timer.start(0).toList())
        assertEquals(emptyList<Long>(), timer.start(-1).toList())
    }
}
