/*
 * Compose helpers that call a load-more callback once a lazy grid or list shows its last item and
 * more pages exist; the third helper instead reports each new last-visible index while hasNextPage
 * holds.
 */
package com.selrinix.ui.utils.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.takeWhile

@Composable
fun EndlessLazyGridHandler(
    listState: LazyGridState,
    hasNextPage: Boolean,
    buffer: Int = 1,
    callback: () -> Unit
) {
    val reachedBottom by remember {
        derivedStateOf {
            // Uses -1 when nothing is visible; an empty grid gives totalItemsCount - 1 = -1 too,
            // so it counts as reached bottom.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 1
        }
    }

    // Because both values are keys, the callback runs once when either one changes, not on every
    // scroll frame.
    LaunchedEffect(reachedBottom, hasNextPage) {
        if (reachedBottom && hasNextPage) {
            callback()
        }
    }
}
@Composable
fun EndlessLazyListHandler(
    listState: LazyListState,
    hasNextPage: Boolean,
    buffer: Int = 1,
    callback: () -> Unit
) {
    val reachedBottom by remember {
        derivedStateOf {
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 1
        }
    }

    LaunchedEffect(reachedBottom, hasNextPage) {
        if (reachedBottom && hasNextPage) {
            callback()
        }
    }
}
@Composable
fun LazyListLoadMoreHandler(
    listState: LazyListState,
    hasNextPage: Boolean,
    callback: (Int) -> Unit
) {
    // hasNextPage is fixed for each launch; a change restarts the effect, and when it is false
    // takeWhile ends the flow before any index is sent.
    LaunchedEffect(listState, hasNextPage) {
        // Falls back to 0 rather than -1, and repeated indices are dropped.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .distinctUntilChanged()
            .takeWhile { hasNextPage }
            .collect { index ->
                callback(index)
            }
    }
}
