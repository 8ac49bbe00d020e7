/*
 * Feeds each list layout from snapshotFlow through VisibilityMapFlow, skips any pair equal to the
 * previous one, and hands the rest to IndexEmitter; it suspends until its coroutine is cancelled.
 */
package com.selrinix.casino.ui.composables.jackpots.carousel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun trackVisibility(
    listState: LazyListState,
    onCurrentItemIndexChanged: (Int) -> Unit,
    visibilityByIndex: MutableState<Map<Int, Float>>,
) = VisibilityMapFlow(snapshotFlow { listState.layoutInfo }, listState)
    .distinctUntilChanged()
    .collect(IndexEmitter(visibilityByIndex, onCurrentItemIndexChanged))
