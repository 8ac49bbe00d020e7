@file:JvmName("JackpotPoolGameTile")

package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.modifier.combinedClickableWithDelay

@Composable
fun showJackpotTile(
    game: CasinoMiniGameUiModel,
    width: Dp = dimensionResource(
        id = when (game.pixelPlusIsEnabled) {
            true -> R.dimen.casino_pixel_plus__jackpot_pools_game_tile_size
            else -> R.dimen.casino__jackpot_pools_game_tile_size
        }
    ),
    cornerRadius: Dp = when (game.pixelPlusIsEnabled) {
        true -> 8.dp
        else -> 16.dp
    },
    onClick: () -> Unit,
    onDisplayGameInfo: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
    fallbackColor: Color = Color.Unspecified
) {
    // Example: cornerRadius 16dp with padding 4dp gives inner corners of 12dp; padding of 20dp
    // gives 0dp, never a negative radius.
    val shape = RoundedCornerShape(cornerRadius)
    // Inner corners shrink by the padding so they stay concentric with the outer shape
    val innerShape = RoundedCornerShape((cornerRadius - padding).coerceAtLeast(0.dp))
    // The frame colour is only painted when there is padding to reveal it; with no padding the
    // modifier adds nothing.
    val frame = if (padding > 0.dp) {
        Modifier.drawBehind {
            drawRoundRect(color = fallbackColor, cornerRadius = CornerRadius(cornerRadius.toPx()))
        }
    } else {
        Modifier
    }
    // Frame is applied after width, so it fills the full tile behind the padded inner content.
    Surface(
        modifier = modifier
            .width(width)
            .then(frame)
            .combinedClickableWithDelay(
                onClick = onClick,
                onLongClick = {
                    onDisplayGameInfo(true)
                },
                enabled = game.canDisplayMoreInfo,
            ),
        shape = shape,
        color = Color.Transparent,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp
    ) {
        // Inner content gets the shrunk shape so its corners line up with the frame drawn around
        // it.
        // GameTileInfoContent is the content body as a (Composer, Int) function (Java); it takes
        // the padding in dp as a plain float.
        val body = GameTileInfoContent(padding.value, innerShape, game)
        @Suppress("UNCHECKED_CAST") (body as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}
