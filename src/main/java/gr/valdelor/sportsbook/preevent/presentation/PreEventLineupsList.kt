/*
 * Animates a lazy list to the first item after an optional header and then reports the scroll
 * target as consumed.
 */
package gr.valdelor.sportsbook.preevent.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.preeventpage.PreEventScrollTarget

private suspend fun LazyListState.scrollToTarget(
    headerContent: (@Composable () -> Unit)?,
    density: Density,
    onScrollTargetConsumed: (PreEventScrollTarget) -> Unit,
    scrollTarget: PreEventScrollTarget
) {
    // Index 1 skips the header item when headerContent is present.
    val headerOffset = if (headerContent != null) 1 else 0
    // The negative 56 dp offset stops the list short of that item, leaving room above it.
    val stickyHeaderOffsetPx = -with(density) { 56.dp.roundToPx() }
    animateScrollToItem(headerOffset, stickyHeaderOffsetPx)
    // This runs only after the animation finishes. If the coroutine is cancelled, the target is
    // not reported.
    onScrollTargetConsumed(scrollTarget)
}
