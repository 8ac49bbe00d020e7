package renlaFen.presentation.helpers.autoVerticalPager

import androidx.compose.foundation.lazy.LazyListState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AutoVerticalPagerStateTest {

    private fun measured(viewport: Int, spacing: Int, vararg pages: Int) =
        AutoVerticalPagerState(LazyListState(), spacing).apply {
            viewportSize.intValue = viewport
            pageSizes = pages
            recalculatePages()
        }

    @Test
    fun pagesAreGroupedToFitTheViewportLessOneAveragePage() {
        // Room for 1000 - (300 + 10) = 690: two pages with their spacing fit, a third does not.
        val state = measured(1000, 10, 300, 300, 300, 300, 300)

        assertEquals(listOf(0..1, 2..3, 4..4), state.pageGroups.value)
        assertEquals(listOf(0, 0, 1, 1, 2), state.pageToGroup.toList())
        assertEquals(610, state.groupOffset.intValue)
        assertTrue(state.isReady)
    }

    @Test
    fun anOversizedPageMakesItsOwnGroupAndTheRoomIsAtLeast100() {
        assertEquals(listOf(0..0, 1..1, 2..2), measured(500, 0, 100, 900, 100).pageGroups.value)
        assertEquals(listOf(0..0, 1..1), measured(500, 0, 900, 100).pageGroups.value)
        // 100 - 25 would leave 75; the room is 100, which the four pages fill exactly.
        assertEquals(listOf(0..3), measured(100, 0, 20, 20, 20, 40).pageGroups.value)
    }

    @Test
    fun anUnmeasuredPageOrViewportLeavesNoGroups() {
        val state = measured(1000, 10, 300, 300, 300)

        state.pageSizes = intArrayOf(300, 0, 300)
        state.recalculatePages()
        assertEquals(emptyList<IntRange>(), state.pageGroups.value)
        assertEquals(0, state.groupOffset.intValue)
        assertFalse(state.isReady)

        state.pageSizes = intArrayOf(300, 300, 300)
        state.recalculatePages()
        assertTrue(state.isReady)
        state.viewportSize.intValue = 0
        state.recalculatePages()
        assertFalse(state.isReady)
    }
}
