package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import com.raltefen.kds.KdsTheme

/**
 * `SpotlightCardContent` is the content of a vertical spotlight card shell.
 *
 * It displays an image of a game, the label at [labelIndex] (if the spotlight type has labels), and the card details with the same games.
 *
 */
internal class SpotlightCardContent(
    val labelIndex: Int,
    val spotlightCard: SpotlightCard,
    val game: CasinoPixelPlusGameUiModel,
    val games: List<CasinoPixelPlusGameUiModel>,
    val onGameClick: (CasinoPixelPlusGameUiModel, List<CasinoPixelPlusGameUiModel>, String) -> Unit,
    val onDisplayMoreInfo: (List<CasinoPixelPlusGameUiModel>, Int, String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        with(scope) {
            // The 3x2 tile is the main image and the 4x3 tile is passed as the image to use on
            // error.
            val imageRequest = createImageRequest {
                data(game.gameAssets.tile3x2Url)
            }
            val imageError = createImageRequest {
                data(game.gameAssets.tile4x3Url)
            }
            GameImage(
                imageRequest = imageRequest,
                showLoadingProgress = games.size > 1,
                modifier = Modifier.align(Alignment.TopCenter),
                imageError = imageError
            )

            // only spotlight types that carry labels show one, picked by the same index
            (spotlightCard as? SpotlightCard.LabelsHolder)?.labels?.getOrNull(labelIndex)?.let { label ->
                spotlightLabel(
                    label = label,
                    modifier = Modifier.align(Alignment.TopStart).padding(KdsTheme.spacing.innerPadding),
                    textStyle = KdsTheme.typography.label.style
                )
            }

            // labelIndex is also passed here, so the card details use the same index as the label
            // above.
            SpotlightCardInfo(
                spotlightCard,
                games,
                onGameClick,
                onDisplayMoreInfo,
                Modifier.align(Alignment.BottomCenter),
                labelIndex
            )
        }
    }
}
