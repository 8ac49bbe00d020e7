/*
 * Watches the pager's current page and passes each change to a CardPresentedCollector, which
 * reports the matching item.
 */
package com.selrinix.ui.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

internal suspend fun <T> cardPresentedEffect(
    pagerState: PagerState,
    items: List<T>,
    onCardPresented: (Int, T) -> Unit,
    isLifecycleActive: MutableState<Boolean>,
    isInViewport: MutableState<Boolean>,
) {
    // snapshotFlow emits the starting page first, then only when the value changes.
    val pagerPageFlow = snapshotFlow { pagerState.currentPage }

    // This suspends until its coroutine is cancelled.
    pagerPageFlow.collect(
        CardPresentedCollector(
            items = items,
            onCardPresented = onCardPresented,
            isLifecycleActive = isLifecycleActive,
            isInViewport = isInViewport,
        ),
    )
}
