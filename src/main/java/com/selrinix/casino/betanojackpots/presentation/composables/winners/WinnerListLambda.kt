/*
 * Supplies a lazy-list builder that shows winner rows, or three skeleton rows while winners is
 * null, plus a filter on market type ids.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotWinnerUiModel
import gr.valdelor.sportsbook.models.danae.Market

fun winnersListContent(winners: List<BetanoJackpotWinnerUiModel>?): LazyListScope.() -> Unit = {
    if (winners == null) {
        // Placeholder rows while the winners are not available yet
        items(3) {
            val skeletonColour = KdsTheme.colorScheme.surface.tertiary
            SkeletonWinnerItem(skeletonColour = { skeletonColour })
        }
    } else {
        // The divider is left off any row whose winner equals the last one, so duplicates of the
        // last entry get no divider either.
        items(winners) { winner ->
            WinnerItem(winner = winner, enabled = winner != winners.last())
        }
    }
}

/**
 * An empty typeIds list gives a predicate that rejects every market.
 */
fun marketTypeIdFilter(typeIds: List<Int>): (Market) -> Boolean = { danaeMarket ->
    typeIds.contains(danaeMarket.typeId)
}
