/*
 * Collecting this flow collects the source layouts through a VisibilityMapCollector, which turns
 * each layout into a map and index pair for the given collector; nothing runs before collect.
 */
package com.selrinix.casino.ui.composables.jackpots.carousel

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityMapFlow(
    private val source: Flow<LazyListLayoutInfo>,
    private val listState: LazyListState
) : Flow<Pair<Map<Int, Float>, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<Map<Int, Float>, Int>>) {
        source.collect(VisibilityMapCollector(collector, listState))
    }
}
