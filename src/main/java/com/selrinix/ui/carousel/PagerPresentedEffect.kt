/*
 * Reports the item on the pager's current page: an effect streams currentPage and hands each page
 * to a PresentedItemCollector, which wraps it into an item index.
 */
package com.selrinix.ui.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.selrinix.ui.utils.pager.PagerStateHolder

@Composable
fun <T> PagerPresentedEffect(
    state: PagerStateHolder,
    items: List<T>,
    keys: Array<Boolean>,
    onItemPresented: (index: Int, item: T) -> Unit
) {
    // Restarts collection whenever the pager, the items or any of the extra keys change
    LaunchedEffect(state.pagerState, items, *keys) {
        // snapshotFlow emits the starting page, then only pages that differ from the previous one.
        snapshotFlow { state.pagerState.currentPage }
            .collect(
                PresentedItemCollector(
                    state = state,
                    onItemPresented = onItemPresented,
                    items = items
                )
            )
    }
}
