package renlaFen.presentation.helpers.autoVerticalPager

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos

/**
 * Watches the scroll state and, once scrolling has stopped,
 * waits for the next frame and snaps to a page.
 */
private suspend fun AutoVerticalPagerState.observeScrollState() {
    snapshotFlow { listState.isScrollInProgress }
        .collect { isScrolling ->
            handleScrollState(isScrolling)
        }
}

private suspend fun AutoVerticalPagerState.handleScrollState(isScrolling: Boolean) {
    // Only the transition to idle snaps; while a scroll is in progress nothing happens, so a drag
    // is never interrupted.
    if (isScrolling) return
    
    // Let one frame pass before snapping
    withFrameNanos { }
    // Runs again each time scrolling stops.
    snapToPage()
}
