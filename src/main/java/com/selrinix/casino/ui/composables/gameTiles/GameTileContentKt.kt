/*
 * Builds the layers drawn over a live casino game tile. LiveGameTile passes its model to showTile
 * and supplies GameTileInfo as the content. GameTileInfo adds the dealer picture for live-dealer
 * backgrounds. When there is anything to show, it also adds a darkening gradient and a bottom row
 * holding the title and either the last winning numbers or the seat count.
 */
@file:JvmName("GameTileContentKt")

package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.GameTag
import com.selrinix.ui.image.LoadImage
import com.selrinix.casino.ui.composables.common.CasinoTypography
import com.selrinix.casino.ui.uimodels.CasinoLiveGameUiModel
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.casino.ui.uimodels.GameCardModel.GameImages
import com.selrinix.utils.primitives.hasText

/**
 * The label stays on one line and ends in an ellipsis when too wide, so the bottom row never grows
 * taller than one line of text.
 */
@Composable
fun GameTileText(value: String, modifier: Modifier = Modifier) {
    Text(
        text = value,
        modifier = modifier,
        color = KdsTheme.colorScheme.text.absolute.white,
        style = CasinoTypography.label10,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
fun GameTileOverlay(modifier: Modifier = Modifier) {
    // Brush.verticalGradient spreads these colours evenly from top to bottom: clear at the top,
    // light shade at the middle and nearly opaque black at the bottom edge, where the white text
    // sits.
    val gradient = listOf(
        Color.Transparent,
        Color.Black.copy(alpha = 0.2f),
        Color.Black.copy(alpha = 0.87f)
    )
    // A Spacer paints nothing of its own and takes its size only from the modifier, so callers
    // must size it; GameTileInfo uses matchParentSize.
    Spacer(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(gradient)
            )
    )
}

@Composable
fun BoxScope.GameTileInfo(
    images: GameImages? = null,
    title: String,
    totalSeats: Int,
    availableSeats: Int,
    lastWinningNumbers: List<CasinoRouletteNumber> = emptyList(),
    modifier: Modifier = Modifier,
) {

    // Only a LiveDealer background adds a dealer picture, fitted to the tile height and pinned to
    // the right edge; any other image type, or null, adds nothing here.
    when (images) {
        is GameImages.LiveDealer -> {
            LoadImage(
                source = images.dealerImage,
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .align(Alignment.CenterEnd),
                contentScale = ContentScale.Fit,
                fallback = R.drawable.img_live_casino_dealer
            )
        }

        else -> {}
    }

    // The bottom row is shown only when it has a title, winning numbers or seat counts to display
    if (title.hasText() || lastWinningNumbers.isNotEmpty() || (totalSeats >= 0 && availableSeats > 0)) {
        // Placed before the Row so the text is painted on top of the gradient.
        GameTileOverlay(
            modifier = Modifier
                .matchParentSize()
                .align(Alignment.BottomCenter)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .padding(4.dp),
        ) {
            if (title.hasText()) {
                // The weight makes the title take all width left after the numbers or seats, so
                // the title is the part that gets cut short. Without a title, the numbers start at
                // the left edge.
                GameTileText(title, modifier = Modifier.weight(1f))
            }
            // This applies the same tests as the condition above, so when only the title
            // qualifies, this adds nothing to the row.
            LastWinningNumbers(totalSeats, availableSeats, lastWinningNumbers)
        }
    }

}

@Composable
fun LiveGameTile(
    casinoLiveGameUiModel: CasinoLiveGameUiModel,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onInfoClick: (Boolean) -> Unit = {},
) {
    // The background goes both to showTile and to GameTileInfo, where it decides whether a dealer
    // picture is drawn.
    showTile(
        title = casinoLiveGameUiModel.title,
        subtitle = casinoLiveGameUiModel.badge,
        background = casinoLiveGameUiModel.background,
        tag = casinoLiveGameUiModel.tag,
        modifier = modifier,
        enabled = casinoLiveGameUiModel.canDisplayMoreInfo,
        onClick = onClick,
        onDisplayMoreInfo = onInfoClick,
        content = {
            GameTileInfo(
                images = casinoLiveGameUiModel.background,
                title = casinoLiveGameUiModel.title,
                totalSeats = casinoLiveGameUiModel.totalSeats,
                availableSeats = casinoLiveGameUiModel.availableSeats,
                lastWinningNumbers = casinoLiveGameUiModel.lastWinningNumbers
            )
        }
    )
}

@Composable
fun LastWinningNumbers(
    totalSeats: Int,
    availableSeats: Int,
    lastWinningNumbers: List<CasinoRouletteNumber> = emptyList(),
    modifier: Modifier = Modifier,
) {
    // Winning numbers win over seats: while any are present, free seats are not shown. This call
    // passes no seat counts, so it resolves to the other LastWinningNumbers overload rather than
    // back to this one. Seats need availableSeats above zero and totalSeats not negative, so 0 of
    // 7 shows nothing and 3 of 7 shows "3/7".
    if (lastWinningNumbers.isNotEmpty()) {
        // The same row as LastWinningNumbersRow (GameTileRows.kt), in RouletteTiles.kt.
        LastWinningNumbers(lastWinningNumbers = lastWinningNumbers, modifier = modifier.testTag("game_tile_last_winning_numbers"))
    } else if (totalSeats >= 0 && availableSeats > 0) {
        AvailableSeats(
            modifier = modifier.testTag("game_tile_available_seats"),
            totalSeats = totalSeats,
            availableSeats = availableSeats
        )
    }
}

/**
 * The seats still free at a live table as "available/total" (3 available of 7 reads "3/7"), on one
 * line in the tile text style, over the tile's image like the title beside it.
 */
@Composable
fun AvailableSeats(
    totalSeats: Int,
    availableSeats: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = "$availableSeats/$totalSeats",
        modifier = modifier,
        color = KdsTheme.colorScheme.text.absolute.white,
        style = CasinoTypography.label10,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
