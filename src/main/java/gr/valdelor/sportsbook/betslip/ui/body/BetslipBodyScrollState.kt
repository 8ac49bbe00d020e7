/*
 * Hides or shows the betslip header from scroll gestures without consuming any scroll. The nested
 * scroll connection adds up drag distance in one direction and flips isHeaderVisible after 30
 * pixels. Other code sets isContentTallEnough and isScrollLocked, and these decide whether the
 * connection acts at all.
 */
package gr.valdelor.sportsbook.betslip.ui.body

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class BetslipBodyScrollState(
    val lazyListState: LazyListState
) {
    val isHeaderVisible = mutableStateOf(true)
    val isContentTallEnough = mutableStateOf(false)
    var isScrollLocked = false

    var accumulatedScroll = 0

    val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // While the content is short or scrolling is locked, drags are ignored and the header
            // keeps its current state.
            if (!isContentTallEnough.value || isScrollLocked) return Offset.Zero

            // Positive while scrolling towards the end of the list
            val dragAmount = (-available.y).toInt()

            // Reset accumulator if direction changes
            if ((dragAmount > 0 && accumulatedScroll < 0) ||
                (dragAmount < 0 && accumulatedScroll > 0)) {
                accumulatedScroll = 0
            }

            accumulatedScroll += dragAmount

            // For example, drags of 12, 10 and 9 toward the end add up to 31, which hides the
            // header.
            if (accumulatedScroll >= 30 && isHeaderVisible.value) {
                isHeaderVisible.value = false
                accumulatedScroll = 0 // Reset after action taken
            }
            else if (accumulatedScroll <= -30 && !isHeaderVisible.value) {
                isHeaderVisible.value = true
                accumulatedScroll = 0 // Reset after action taken
            }

            return Offset.Zero
        }
    }
}
