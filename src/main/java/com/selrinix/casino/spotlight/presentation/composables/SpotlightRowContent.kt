/*
 * Fills a lazy list in one of two ways, chosen by useGrid. When useGrid is true there is one
 * SpotlightGameRowContentItem per game. Otherwise there are three ColorBadge placeholders that
 * share one animated colour held in offsetState.
 */
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightGameClickEvent
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel

internal class SpotlightRowContent(
    private val useGrid: Boolean,
    private val games: List<CasinoPixelPlusGameUiModel>,
    private val onGameClick: (SpotlightGameClickEvent) -> Unit,
    private val onMoreInfo: (SpotlightGameClickEvent) -> Unit,
    private val gridState: androidx.compose.runtime.snapshots.v,
    private val offsetState: State<Color>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        if (useGrid) {
            // Items are keyed by game id, and a lazy list does not accept the same key twice, so
            // ids must be unique within games.
            items(games, key = { it.id }) { game ->
                SpotlightGameRowContentItem(game, onGameClick, onMoreInfo, gridState)
            }
        } else {
            // Three placeholder cards painted with the animated colour
            items(count = 3, key = { it }) {
                // Keys are the indices 0 to 2, and each badge reads offsetState only when drawn,
                // so a changing colour repaints without new list items.
                ColorBadge(color = { offsetState.value })
            }
        }
    }
}
