/*
 * Renders a manual spotlight card as a vertical shell, with the card's background image pinned to
 * the top and its details pinned to the bottom. Game clicks and more-info requests go straight
 * through to the caller's callbacks.
 */
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selrinix.casino.model.enums.SpotlightGameClickOrigin
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.ui.uimodels.GameCardModel

@Composable
fun Content(
    spotlightCard: SpotlightCard.ManualCard,
    onGameClick: (GameCardModel, Int, SpotlightGameClickOrigin) -> Unit,
    onDisplayMoreInfo: (GameCardModel, Int, SpotlightGameClickOrigin) -> Unit,
    modifier: Modifier = Modifier,
) {
    val games = spotlightCard.games
    // Only a card holding a single game is clickable as a whole
    val onClick = if (games.size == 1) {
        { onGameClick(games.first(), 0, SpotlightGameClickOrigin.CARD) }
    } else null
    // With two or more games, the image is drawn in multi-game mode and onClick is null, so only
    // the per-game callbacks in the details react. An empty games list also gives a null onClick.
    SpotlightVerticalCardShell(
        onClick = onClick,
        content = {
            GameImage(
                imageRequest = spotlightCard.backgroundImageUrl.createImageRequest(),
                multiGame = games.size > 1,
                modifier = Modifier
                    .align(Alignment.TopCenter),
            )
            SpotlightCardDetails(
                modifier = Modifier.align(Alignment.BottomCenter),
                card = spotlightCard,
                games = games,
                onGameClick = onGameClick,
                onDisplayMoreInfo = onDisplayMoreInfo,
                includeInfo = true
            )
        }
    )
}
