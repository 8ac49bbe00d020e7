package master.winners.ui

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class ScrollOffsetCollectorTest {

    @Test
    fun theHeaderGetsTheFirstItemsOffsetUntilThatItemHasScrolledAway() = runTest {
        val offsets = mutableListOf<Float>()

        flowOf(0 to 0, 0 to 120, 1 to 5, 0 to 40).collect(ScrollOffsetCollector { offsets += it })

        assertEquals(listOf(0f, 120f, Int.MAX_VALUE.toFloat(), 40f), offsets)
    }
}
