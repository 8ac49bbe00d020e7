/*
 * Turns the winner list into lazy grid content: invoked on a LazyGridScope, it calls the scope's i
 * member with items.size, two nulls, a ListIndexLambda over the same list and a composable lambda
 * around TopWinnerGridItem, which receives all six constructor values unchanged.
 */
package com.selrinix.casino.ui.composables.topwinners

import renlaFen.presentation.helpers.autoVerticalPager.ListIndexLambda
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import com.selrinix.casino.model.TopWinner
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Adds the top winner items to a lazy grid.
 */
class TopWinnersGridBuilder(
    val items: List<TopWinner>,
    val showHeader: Boolean,
    val onHeaderClick: (Boolean) -> Unit,
    val headerContent: @Composable () -> Unit,
    val itemContent: @Composable (TopWinner) -> Unit,
    val onItemClick: (TopWinner) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(builder: LazyGridScope) {
        // The count and both list arguments come from the same items, so they stay in step; the
        // fixed key keeps the lambda one group across calls.
        builder.i(
            items.size,
            null,
            null,
            ListIndexLambda(items, 1),
            composableLambdaInstance(
                -1942245546,
                true,
                TopWinnerGridItem(
                    items,
                    showHeader,
                    onHeaderClick,
                    headerContent,
                    itemContent,
                    onItemClick
                )
            )
        )
    }
}
