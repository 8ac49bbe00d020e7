/*
 * Renders one top winner as a fixed-width, clickable row card, with a square game thumbnail on the
 * left and the winner's details filling the rest. The card stacks an outside border, a clip to the
 * rounded shape, the theme card colour and then a brush built from the game's artwork colour over
 * it. The thumbnail and the details each cross-fade when their values change. All three size
 * constants are public and top-level.
 */
package com.selrinix.casino.ui.composables.topwinners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.ui.composables.common.outsideBorder
import com.selrinix.modifier.clickableWithLongPress

val CardWidth = 328.dp
/**
 * heightIn caps the row at 88 to 114 dp, and the following fillMaxHeight then stretches it to the
 * largest height within that range the parent allows.
 */
val CardMinHeight = 88.dp
val CardMaxHeight = 114.dp

@Composable
internal fun TopWinnerCard(
    topWinner: TopWinner,
    enabled: Boolean,
    formatAmount: (Double) -> String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One radius feeds both the clip shape and outsideBorder, so the border follows the clipped
    // corners exactly.
    val cornerRadius = KdsTheme.componentSemantics.radiusMedium
    val shape = RoundedCornerShape(cornerRadius)
    val game = topWinner.game
    // outsideBorder comes before clip so the clip cannot cut away a border drawn outside the
    // bounds. The second background paints over the first, which shows through wherever the game
    // brush is transparent.
    Row(
        modifier
            .testTag("top_winners_row_card")
            .width(CardWidth)
            .heightIn(min = CardMinHeight, max = CardMaxHeight)
            .fillMaxHeight()
            .outsideBorder(KdsTheme.componentSemantics.borderWidth, topWinnerBorderBrush(), cornerRadius)
            .clip(shape)
            .background(KdsTheme.colors.background.card.default, RectangleShape)
            .background(brush = gameBackgroundBrush(game.artwork.backgroundColor))
            .clickableWithLongPress(
                enabled = enabled,
                onClick = onClick,
                onLongClick = onLongClick,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The URL and name pair is the cross-fade key, so the thumbnail fades whenever either
        // changes. With matchHeightConstraintsFirst, the square's side comes from the card height
        // (88 to 114 dp) rather than its 328 dp width.
        CrossfadeTopWinner(
            game.artwork.url to game.name,
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f, matchHeightConstraintsFirst = true)
                .padding(KdsTheme.spacing.xs)
                .clip(shape)
                .background(KdsTheme.colors.background.placeholder.primary.default, RectangleShape),
        ) { (imageUrl, gameName) ->
            GameThumbnail(imageUrl = imageUrl, contentDescription = gameName)
        }
        Spacer(Modifier.width(KdsTheme.spacing.m))
        // weight(1f) hands the details whatever width remains after the square thumbnail and the
        // spacer; this card always uses the SMALL amount size.
        TopWinnerDetails(
            topWinner = topWinner,
            amountSize = TopWinnerAmountSize.SMALL,
            formatAmount = formatAmount,
            onShareClick = onShareClick,
            modifier = Modifier
                .weight(1f)
                .padding(end = KdsTheme.spacing.s),
        )
    }
}
