package com.selrinix.ui.utils.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

/**
 * Calls [onLoadMore] when this list is scrolled to its last item while [hasNextPage] holds; see
 * [EndlessLazyListHandler].
 */
@Composable
fun LazyListState.endlessLazyListHandler(
    hasNextPage: Boolean,
    onLoadMore: () -> Unit,
) {
    EndlessLazyListHandler(listState = this, hasNextPage = hasNextPage, callback = onLoadMore)
}
