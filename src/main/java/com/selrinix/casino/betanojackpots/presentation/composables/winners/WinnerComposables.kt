/*
 * Renders one jackpot winner row and its loading placeholder on a shared card. WinnerItem fills
 * the card with three single-line texts from the UI model, and SkeletonWinnerItem fills it with
 * three fixed-size skeleton bars, so a placeholder gets the same padding and spacing as a loaded
 * row. The card's enabled flag only decides whether a divider follows the content, and both items
 * default it to false.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotWinnerUiModel
import com.selrinix.casino.ui.composables.common.Skeleton

@Composable
fun WinnerItem(
    winner: BetanoJackpotWinnerUiModel,
    modifier: Modifier = Modifier,
    enabled: Boolean = false
) {
    // User name, pool name and formatted amount stack top to bottom in this order, with the card's
    // extra-small spacing between them.
    WinnerCard(
        modifier = modifier,
        enabled = enabled
    ) {
        WinnerTitle(winner.userName)
        WinnerSubtitle(winner.poolName)
        WinnerLabel(winner.formattedAmount)
    }
}

@Composable
fun SkeletonWinnerItem(
    skeletonColour: () -> Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = false
) {
    WinnerCard(
        modifier = modifier,
        enabled = enabled
    ) {
        // Every bar sits in a block 16dp tall, so the rows keep one height while the bar widths of
        // 96, 120 and 64dp differ; the first bar is only 12dp high and is centred in its block.
        SkeletonBlock(height = 16.dp, skeletonWidth = 96.dp, skeletonHeight = 12.dp, skeletonColour = skeletonColour)
        SkeletonBlock(height = 16.dp, skeletonWidth = 120.dp, skeletonHeight = 16.dp, skeletonColour = skeletonColour)
        SkeletonBlock(height = 16.dp, skeletonWidth = 64.dp, skeletonHeight = 16.dp, skeletonColour = skeletonColour)
    }
}

// When enabled, a divider is drawn below the card content.
@Composable
internal fun WinnerCard(
    enabled: Boolean,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier goes on the outer column with fillMaxWidth appended, and padding is
    // applied only to the inner column, so the divider spans the full width rather than the padded
    // area.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = KdsTheme.spacers.large,
                    end = KdsTheme.spacers.large,
                    top = KdsTheme.spacers.small,
                    bottom = KdsTheme.spacers.medium
                ),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacers.extraSmall)
        ) {
            content()
        }
        if (enabled) {
            HorizontalDivider(
                thickness = KdsTheme.dimensions.borderWidth,
                color = KdsTheme.colors.border.divider.value
            )
        }
    }
}

@Composable
internal fun WinnerTitle(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = text,
        style = KdsTheme.typography.body.small,
        color = KdsTheme.colors.text.secondary.value,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
internal fun WinnerCaption(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = text,
        style = KdsTheme.typography.body.small,
        color = KdsTheme.colors.text.secondary.value,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
internal fun WinnerSubtitle(
    text: String,
    modifier: Modifier = Modifier
) {
    // Subtitle and label use the medium label style, while title and caption use the small body
    // style.
    Text(
        modifier = modifier,
        text = text,
        style = KdsTheme.typography.label.medium,
        color = KdsTheme.colors.text.secondary.value,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
internal fun WinnerLabel(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = text,
        style = KdsTheme.typography.label.medium,
        color = KdsTheme.colors.text.secondary.value,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Places a bar of skeletonWidth by skeletonHeight at the start of a box of the given height,
 * centred vertically; for example, a 96 by 12dp bar in a 16dp box leaves 2dp above and below.
 */
@Composable
@JvmName("SkeletonBlock")
internal fun SkeletonBlock(
    height: Dp,
    skeletonWidth: Dp,
    skeletonHeight: Dp,
    skeletonColour: () -> Color,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .height(height),
        contentAlignment = Alignment.CenterStart
    ) {
        Skeleton(
            skeletonColour,
            Modifier.size(skeletonWidth, skeletonHeight),
            KdsTheme.dimensions.cornerRadius,
        )
    }
}
