/*
 * Builds the item lambda for a lazy list of spotlight cards. ManualCard items go to
 * SpotlightCardContent. All other items go to SpotlightCardShellContent, with their active game
 * read from pageIndexes by card id. Both paths drop the two Int callback arguments and wrap the
 * clicked game in a one-item list.
 */
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.ui.uimodels.GameCardModel

internal fun SpotlightItemLambda(
    items: kotlin.collections.List<SpotlightCard>,
    onItemClick: (List<GameCardModel>) -> Unit,
    onItemInfo: (SpotlightCard.SpotlightSection) -> Unit,
    pageIndexes: SnapshotStateMap<String, Int>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    if (item is SpotlightCard.ManualCard) {
        SpotlightCardContent(
            item,
            { game, _, _ -> onItemClick(listOf(game)) },
            { section, _, _ -> onItemInfo(section) },
        )
    } else {
        // A card with no stored index starts at game 0.
        val activeIndex = pageIndexes[item.id] ?: 0
        SpotlightCardShellContent(
            cardModel = item,
            activeIndex = activeIndex.coerceIn(0, (item.games.size - 1).coerceAtLeast(0)),
            onGameClick = { game, _, _ -> onItemClick(listOf(game)) },
            onDisplayMoreInfo = { section, _, _ -> onItemInfo(section) },
        )
    }
}
