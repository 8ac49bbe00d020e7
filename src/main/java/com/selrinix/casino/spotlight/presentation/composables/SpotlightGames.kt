/*
 * Draws a row of square, clickable game cover tiles in which one tile can be marked selected; that
 * tile then grows and gets a thicker border through short animations. GameTileRow picks how many
 * tiles appear, where empty space goes and which index is selected. It builds one GameTile per
 * game, with callbacks that send the game and its row index back to the caller. GameTile keeps no
 * state beyond its animations.
 */
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.kdsColors
import com.selrinix.casino.ui.composables.common.GameImage
import com.selrinix.casino.ui.uimodels.GameUiModel
import com.selrinix.modifier.clickableWithLongPress
import com.selrinix.ui.image.toImageSource
import kotlin.math.max

@Composable
fun GameTile(
    game: GameUiModel,
    selected: Boolean,
    selectedScale: Float,
    modifier: Modifier,
    onClick: () -> Unit,
    onDisplayMoreInfo: (Boolean) -> Unit,
) {
    // Animates to selectedScale when selected and back to 1 otherwise, over 300 ms.
    val scale by animateFloatAsState(
        targetValue = if (selected) selectedScale else 1f,
        animationSpec = tween(durationMillis = 300),
        label = "tileScale",
    )
    // On selection the border widens from 1 dp to 3 dp in step with the scale, so the inner corner
    // radius goes from 7 dp to 5 dp.
    val borderSize by animateDpAsState(
        targetValue = if (selected) 3.dp else 1.dp,
        animationSpec = tween(300),
        label = "tileBorder",
    )
    val borderColor = kdsColors.stroke.neutral.subtle
    val focusedShape = RoundedCornerShape(8.dp)
    // Inner corners shrink by the border width so the content follows the border outline
    val unfocusedShape = RoundedCornerShape(8.dp - borderSize)
    // graphicsLayer scales only what is drawn, not the measured size, so a selected tile grows
    // over its neighbours without reflowing the row. Border and padding come after it, so they
    // scale too.
    Box(
        modifier
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                shape = focusedShape
            }
            .aspectRatio(1f)
            .border(borderSize, borderColor, focusedShape)
            .padding(borderSize)
            .clip(unfocusedShape)
            .background(kdsColors.surface.tile.background.color)
            .clickableWithLongPress(
                onClick = onClick,
                onLongClick = { onDisplayMoreInfo(true) },
            )
    ) {
        // Passes the cover image, the mini image and a bundled casino drawable by position.
        GameImage(
            game.gameAssets.coverImage.toImageSource(),
            Modifier.fillMaxSize(),
            game.miniImage.toImageSource(),
            null,
            R.drawable.img_casino_game,
            null,
            0,
        )
    }
}

@Composable
fun GameTileRow(
    games: List<GameUiModel>,
    columnCount: Int,
    horizontalSpacing: Dp,
    selectedScale: Float,
    onGameClick: (GameUiModel, Int, Boolean) -> Unit,
    onDisplayMoreInfo: (GameUiModel, Int, Boolean) -> Unit,
    modifier: Modifier,
    selectedTile: Int?,
    centered: Boolean,
) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(horizontalSpacing)) {
        // Slots left empty when there are fewer games than columns
        val freeSlots = max(columnCount - games.size, 0)
        // When centered, free space is split on both sides. For example, 4 columns and 1 game give
        // 3 free slots and spacer weights of 1.5 and 1.5. Otherwise all free space goes after the
        // tiles, which left-aligns them.
        val beforeSelected = if (centered) freeSlots / 2f else 0f
        val afterSelected = freeSlots - beforeSelected
        if (beforeSelected > 0f) {
            Spacer(Modifier.weight(beforeSelected, true))
        }
        // Games beyond columnCount are dropped, and selectedTile is compared with each game's
        // index within this row.
        games.take(columnCount).forEachIndexed { index, game ->
            GameTile(
                modifier = Modifier.weight(1f, true),
                selected = selectedTile != null && index == selectedTile,
                selectedScale = selectedScale,
                onClick = { onGameClick(game, index, false) },
                game = game,
                onDisplayMoreInfo = { onDisplayMoreInfo(game, index, it) },
            )
        }
        if (afterSelected > 0f) {
            Spacer(Modifier.weight(afterSelected, true))
        }
    }
}
