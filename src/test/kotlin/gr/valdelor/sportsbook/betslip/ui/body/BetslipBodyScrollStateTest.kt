package gr.valdelor.sportsbook.betslip.ui.body

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BetslipBodyScrollStateTest {

    private val state = BetslipBodyScrollState(LazyListState()).apply { isContentTallEnough.value = true }

    /** A finger drag of [amount] px towards the end of the list (negative: back towards its start). */
    private fun drag(amount: Int): Offset =
        state.nestedScrollConnection.onPreScroll(Offset(0f, -amount.toFloat()), NestedScrollSource.UserInput)

    @Test
    fun theHeaderHidesAfter30PxTowardsTheEndAndShowsAfter30PxBack() {
        drag(12); drag(10)
        assertTrue(state.isHeaderVisible.value)
        assertEquals(Offset.Zero, drag(9))
        assertFalse(state.isHeaderVisible.value)

        drag(-29)
        assertFalse(state.isHeaderVisible.value)
        drag(-1)
        assertTrue(state.isHeaderVisible.value)
    }

    @Test
    fun aTurnOfDirectionStartsTheCountAgain() {
        drag(25)
        drag(-5)
        drag(25)
        // 25 - 5 + 25 would pass 30, but the turn dropped the first 25.
        assertTrue(state.isHeaderVisible.value)
        drag(5)
        assertFalse(state.isHeaderVisible.value)
    }

    @Test
    fun shortContentOrALockedScrollLeavesTheHeaderAndTheCount() {
        state.isContentTallEnough.value = false
        drag(40)
        assertTrue(state.isHeaderVisible.value)
        assertEquals(0, state.accumulatedScroll)

        state.isContentTallEnough.value = true
        state.isScrollLocked = true
        drag(40)
        assertTrue(state.isHeaderVisible.value)
        assertEquals(0, state.accumulatedScroll)
    }
}
