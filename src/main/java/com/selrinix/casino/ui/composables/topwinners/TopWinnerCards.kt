/*
 * Lays out a top-winner card as a column: the upper part shows the game artwork with its tag row
 * laid over it, and the lower part shows the winner details on the game's gradient background.
 * Taps on the card go to onClick, while long presses and the info button both go to
 * onDisplayGameInfo. Taps inside the details go to onShareClick. The card's rounded background and
 * its gradient border use one corner radius, so they line up.
 */
package com.selrinix.casino.ui.composables.topwinners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.kdsColors
import com.raltefen.kds.kdsDimensions
import com.raltefen.kds.kdsSpacing
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.ui.composables.common.gradientBorder
import com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2.drawInfoButton
import com.selrinix.modifier.clickableWithLongPress

/**
 * Row for a game's tag, with an optional info button at its trailing end.
 */
@Composable
private fun gameTagRow(
    tag: GameTag,
    infoButtonVisible: Boolean,
    displayInfo: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the crossfading tag take all the width the info button leaves free.
        CrossfadeTopWinner(
            item = tag,
            contentSizeModifier = Modifier.weight(1f),
            content = topWinnerListLambda,
        )
        if (infoButtonVisible) drawInfoButton(onClick = displayInfo)
    }
}

@Composable
internal fun TopWinnerCard(
    topWinner: TopWinner,
    amountSize: TopWinnerAmountSize,
    infoButtonVisible: Boolean,
    formatAmount: (amount: String) -> Unit,
    onClick: () -> Unit,
    onDisplayGameInfo: (tag: String) -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier,
) {
    val cornerRadius = kdsDimensions().cornerRadius
    // Built from the game's own gradient, but applied only behind the details section, not the
    // whole card.
    val backgroundBrush = topWinnerBackgroundBrush(topWinner.game.gameAssets.backgroundGradient)
    Column(
        modifier = modifier
            .testTag("cv_topWinner")
            // A long press opens the game info
            .clickableWithLongPress(onClick, { onDisplayGameInfo("") }, infoButtonVisible)
            .background(kdsColors().surface.card.background, RoundedCornerShape(cornerRadius))
            .gradientBorder(kdsDimensions().borderWidth, topWinnerBorderBrush(), cornerRadius),
    ) {
        // With weight 1, the game section fills whatever height the details leave in the column,
        // so the details keep their natural height.
        gameInfoSection(
            game = topWinner.game,
            infoButtonVisible = infoButtonVisible,
            displayGameInfo = { onDisplayGameInfo("") },
            modifier = Modifier.weight(1f).fillMaxWidth(),
        )
        // Padding comes after the background in the chain, so the gradient also fills the padded
        // area.
        TopWinnerDetails(
            winner = topWinner,
            amountSize = amountSize,
            formattedAmount = formatAmount,
            onTopWinnerClick = onShareClick,
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundBrush)
                .padding(kdsSpacing().cardPadding),
        )
    }
}

@Composable
private fun gameInfoSection(
    game: CasinoGameViewModel,
    infoButtonVisible: Boolean,
    displayGameInfo: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        val title = game.gameAssets.title
        val imageUrl = game.imageUrl

        // Drawn first in the Box, so it sits beneath the tag row.
        CrossfadeTopWinner(
            item = title to imageUrl,
            contentSizeModifier = Modifier.fillMaxSize(),
            content = topWinnerSmallContentLambda,
        )

        // Aligned to the top start and drawn after the artwork, so the tag row and info button
        // overlay the image.
        gameTagRow(
            tag = game.tag,
            infoButtonVisible = infoButtonVisible,
            displayInfo = displayGameInfo,
            modifier = Modifier.align(Alignment.TopStart).fillMaxWidth(),
        )
    }
}
