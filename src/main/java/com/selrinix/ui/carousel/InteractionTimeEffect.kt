/*
 * Tracks when the user last moved the pager by feeding its scroll-in-progress flag into an
 * InteractionTimeCollector; autoScrollEffect writes the same timestamp.
 */
package com.selrinix.ui.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.snapshotFlow

internal suspend fun interactionTimeEffect(
    pagerState: PagerState,
    isAutoScrolling: MutableState<Boolean>,
    lastInteractionTime: MutableLongState,
) {
    val pagerStateState = snapshotFlow { pagerState.isScrollInProgress }

    // This never completes and runs until cancelled.
    pagerStateState.collect(
        InteractionTimeCollector(
            isAutoScrolling = isAutoScrolling,
            lastInteractionTime = lastInteractionTime,
        ),
    )
}
