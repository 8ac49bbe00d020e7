/*
 * Renders one spotlight card for the game at a given index of the card's game list. It pairs a
 * remembered click handler with a container that hosts the card's shell content.
 */
@file:JvmName("SpotlightCardKt")

package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel

@Composable
internal fun SpotlightCard(
    spotlightCard: SpotlightCard,
    index: Int,
    onGameClick: (CasinoPixelPlusGameUiModel, List<CasinoPixelPlusGameUiModel>, String) -> Unit,
    onDisplayMoreInfo: (List<CasinoPixelPlusGameUiModel>, Int, String) -> Unit,
    modifier: Modifier = Modifier
) {
    val games = spotlightCard.games
    // An index outside the games list, including any index into an empty list, makes the card draw
    // nothing.
    val game = games.getOrNull(index) ?: return
    // Keyed on the callback, game and index, so the handler is rebuilt only when one of them
    // changes and the same instance is reused across recompositions.
    val onCardClick = remember(onGameClick, game, index) {
        SpotlightBannerClickHandler(onGameClick, game, index)
    }
    SpotlightCardContainer(
        onClick = onCardClick,
        modifier = modifier,
        content = {
            SpotlightCardShellContent(index, spotlightCard, game, games, onGameClick, onDisplayMoreInfo)
        }
    )
}
