/*
 * Reports each start and stop of pager scrolling to onScrollStateChanged through a
 * ScrollStateCollector, and suspends until its coroutine is cancelled.
 */
package com.selrinix.ui.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

suspend fun scrollStateEffect(
    pagerState: PagerState,
    onScrollStateChanged: (Boolean) -> Unit,
) {
    val scrollStateState = snapshotFlow { pagerState.isScrollInProgress }

    scrollStateState.collect(ScrollStateCollector(onScrollStateChanged = onScrollStateChanged))
}
