/*
 * Renders a manual spotlight card as a rounded container around its vertical content, and makes
 * the whole card clickable only when the card holds exactly one game.
 */
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel

@Composable
internal fun renderSpotlightCard(
    spotlightCard: SpotlightCard.ManualCard,
    onGameClick: (Int, CasinoPixelPlusGameUiModel, String) -> Unit,
    onDisplayMoreInfo: (String, Int, CasinoPixelPlusGameUiModel) -> Unit,
    modifier: Modifier?,
) {
    val validGames = spotlightCard.internalCardActivatedGames

    // With one game, a tap opens that game with its jackpot id and the card's spotlight id. With
    // zero or several games, onClick is null and the click callbacks go only to the content.
    RoundedContainer(
        modifier = modifier,
        onClick =
            if (validGames.size == 1) {
                {
                    val firstGame = validGames.first()
                    onGameClick(firstGame.jackpotId, firstGame, spotlightCard.spotlightId)
                }
            } else {
                null
            }
    ) {
        SpotlightVerticalCardContent(
            spotlightCard,
            validGames,
            onGameClick,
            onDisplayMoreInfo
        )
    }
}
