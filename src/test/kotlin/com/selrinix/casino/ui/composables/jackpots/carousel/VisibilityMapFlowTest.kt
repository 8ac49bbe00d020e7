package com.selrinix.casino.ui.composables.jackpots.carousel

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class VisibilityMapFlowTest {

    private class Item(override val index: Int, override val offset: Int, override val size: Int) : LazyListItemInfo {
        override val key: Any = index
    }

    private class Layout(override val visibleItemsInfo: List<LazyListItemInfo>) : LazyListLayoutInfo {
        override val viewportStartOffset = 0
        override val viewportEndOffset = 1000
        override val totalItemsCount = 10
        override val viewportSize = IntSize(1000, 300)
        override val beforeContentPadding = 0
        override val afterContentPadding = 0
        override val mainAxisItemSpacing = 0
    }

    private fun visibility(vararg items: Item, firstVisible: Int = 0) = runBlocking {
        VisibilityMapFlow(flowOf(Layout(items.toList())), LazyListState(firstVisibleItemIndex = firstVisible)).single()
    }

    @Test
    fun eachCardGetsTheShareOfItInsideTheViewportAndTheFirstAtLeast90PercentInIsCurrent() {
        val (shares, current) = visibility(
            Item(index = 3, offset = -200, size = 400),
            Item(index = 4, offset = 220, size = 400),
            Item(index = 5, offset = 640, size = 400),
        )

        assertEquals(mapOf(3 to 0.5f, 4 to 1f, 5 to 0.9f), shares)
        assertEquals(4, current)
    }

    @Test
    fun exactly90PercentInCountsAsShown() {
        val (_, current) = visibility(Item(index = 2, offset = -40, size = 400), Item(index = 3, offset = 360, size = 400))

        assertEquals(2, current)
    }

    @Test
    fun withoutAMostlyShownCardTheListsFirstVisibleIndexIsCurrentAndAnEmptyCardCountsAsHidden() {
        val (shares, current) = visibility(
            Item(index = 6, offset = -300, size = 500),
            Item(index = 7, offset = 200, size = 0),
            Item(index = 8, offset = 850, size = 500),
            firstVisible = 6,
        )

        assertEquals(mapOf(6 to 0.4f, 7 to 0f, 8 to 0.3f), shares)
        assertEquals(6, current)
    }
}
