/*
 * Supplies the contents of a lazy grid as a function object: calling it with a LazyGridScope adds
 * one cell per game card. Each cell renders ContinuePlayingItemContent with the grid-wide selected
 * flag, a click callback carrying the card and its index, and an event callback that forwards the
 * reported Int along with both.
 */
package com.selrinix.casino.ui.composables.lobby.continueplaying

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.selrinix.casino.ui.uimodels.GameCardModel

internal class ContinuePlayingGrid(
    private val items: List<GameCardModel>,
    private val selected: Boolean,
    private val onItemClick: (GameCardModel, Int) -> Unit,
    private val itemContent: (GameCardModel, Int, Int) -> Unit,
    private val itemSpacing: Dp,
) : (LazyGridScope) -> Unit {

    override fun invoke(lazyGrid: LazyGridScope) {
        lazyGrid.items(
            count = items.size,
            key = { index -> items[index].id },
            itemContent = { index -> ContinuePlayingGridItem(items, index) },
        )
    }

    @Composable
    private fun ContinuePlayingGridItem(items: List<GameCardModel>, index: Int) {
        val item = items[index]
        ContinuePlayingItemContent(
            item = item,
            isSelected = selected,
            onClick = { onItemClick(item, index) },
            onEvent = { itemContent(item, index, it) },
            modifier = Modifier.width(itemSpacing),
        )
    }
}
