/*
 * Draws one square, clickable game tile whose image source depends on the concrete game model
 * type. GameTile picks a main image URL and a placeholder URL from the model and caches the pair
 * until the game changes. It then lays out a square Box with elevation, a themed border and a
 * skeleton background. The chosen URLs go to CasinoImage, which fills the box and also receives a
 * fixed drawable placeholder.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.Elevation
import com.raltefen.kds.utils.kdsElevation
import com.selrinix.casino.ui.composables.common.CasinoImage
import com.selrinix.casino.ui.composables.common.applyThemeBorder
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.casino.ui.uimodels.CasinoLiveGameUiModel
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import com.selrinix.casino.ui.uimodels.CasinoRngGameUiModel
import com.selrinix.casino.ui.uimodels.gameTile.GameTileAspectRatio
import com.selrinix.modifier.clickable
import com.selrinix.ui.image.ImageSource

/**
 * Composable for a square game tile using the shared CasinoImage.
 * It handles various game types by extracting the correct image URLs from the UiModel.
 *
 * @param game The GameCardModel to display.
 * @param onGameClicked A callback for when the tile is clicked.
 * @param onGameLongClicked A callback for long clicks.
 * @param modifier The modifier for this composable.
 */
@Composable
fun GameTile(
    game: GameCardModel,
    onGameClicked: () -> Unit,
    onGameLongClicked: () -> Unit,
    modifier: Modifier
) {
    // The shape and the border brush are remembered against the theme values they come from, so
    // they are rebuilt only when the radius or the border colour changes.
    val radius = KdsTheme.dimens.radiusMedium
    val borderWidth = KdsTheme.componentSemantics.borderWidth
    val shape = remember(radius) { RoundedCornerShape(radius) }
    val borderColor = KdsTheme.colors.border.subtle.base
    val borderBrush = remember(borderColor) { SolidColor(borderColor) }

    // Keyed on game, so the URL selection reruns only when a different model is passed; the pair
    // is destructured into the main image and its placeholder.
    val (imageUrl, miniImageUrl) = remember(game) {
        when (game) {
            is CasinoLiveGameUiModel, is CasinoRngGameUiModel, is CasinoMiniGameUiModel -> {
                // Takes the first non-empty of subtitle, category and slug; for example, an empty
                // subtitle with category "c" gives "c" as the main URL.
                val legacyUrl = game.subtitle.ifEmpty {
                    game.category.ifEmpty {
                        game.slug
                    }
                }
                // For these three types the placeholder is always category, even when category
                // already served as the main URL.
                val otherUrl = game.category
                ImageSource.Url(legacyUrl) to ImageSource.Url(otherUrl)
            }

            is CasinoPixelPlusGameUiModel -> {
                // tileRatio is fixed to Ratio1x1, so the when below resolves to tile1x1Url; that
                // when has no else, so it must name every ratio.
                val tileRatio = GameTileAspectRatio.Ratio1x1
                val newUrl = when (tileRatio) {
                    GameTileAspectRatio.Ratio1x1 -> game.gameAssets.tile1x1Url
                    GameTileAspectRatio.Ratio3x4 -> game.gameAssets.tile3x4Url
                    GameTileAspectRatio.Ratio4x3 -> game.gameAssets.tile4x3Url
                }
                ImageSource.Url(newUrl) to ImageSource.Url(game.miniImage)
            }
        }
    }

    // aspectRatio(1f) makes the height equal to the width taken from the modifier, and the
    // elevation uses the same remembered shape as the border radius.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clickable(onGameClicked, onGameLongClicked, game.title)
            .kdsElevation(shape, Elevation.Card)
            .applyThemeBorder(borderWidth, borderBrush, radius)
            .background(KdsTheme.colors.background.skeleton.fill.base)
    ) {
        // matchParentSize fits the image to the square Box without changing how the Box measures
        // itself.
        CasinoImage(
            source = imageUrl,
            modifier = Modifier.matchParentSize(),
            placeholder = miniImageUrl,
            placeholderRes = R.drawable.img_casino_game_gates_of_olympus
        )
    }
}
