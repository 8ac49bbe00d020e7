/*
 * Adapts list-level callbacks, which need the game, the winner and sometimes a press offset, into
 * the narrower callbacks one card takes, then delegates drawing to topWinnerCard with the caller's
 * amount size and modifier.
 */
package com.selrinix.casino.ui.composables.topwinners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TopWinner

/**
 * Card content for a single top winner.
 *
 * The winner is bound into remembered click callbacks, which are recreated only when
 * the callback or the winner changes.
 */
@Composable
internal fun TopWinnerCardSlot(
    winner: TopWinner,
    enabled: Boolean,
    formatAmount: (Double) -> String,
    onClick: (CasinoGameViewModel, TopWinner) -> Unit,
    onLongClick: (CasinoGameViewModel, TopWinner, Offset) -> Unit,
    onShareClick: (TopWinner) -> Unit,
    cardModifier: Modifier,
    amountSize: TopWinnerAmountSize,
) {
    // The click lambda passes winner.game as the first argument alongside the winner itself, so
    // the caller receives both without reading them from the card.
    val onWinnerClick = remember(onClick, winner) {
        { onClick(winner.game, winner) }
    }
    // The long-press offset from the card is forwarded unchanged as the third argument; the key
    // list must include the winner, or a recycled slot would report the old winner.
    val onWinnerLongClick = remember(onLongClick, winner) {
        { offset: Offset -> onLongClick(winner.game, winner, offset) }
    }
    val onWinnerShareClick = remember(onShareClick, winner) {
        { onShareClick(winner) }
    }
    topWinnerCard(
        winner = winner,
        amountSize = amountSize,
        enabled = enabled,
        formatAmount = formatAmount,
        onClick = onWinnerClick,
        onLongClick = onWinnerLongClick,
        onShareClick = onWinnerShareClick,
        modifier = cardModifier,
    )
}
