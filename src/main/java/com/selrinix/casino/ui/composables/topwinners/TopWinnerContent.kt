/*
 * Lays out the text side of a top-winner card: the user name, the formatted amount and the game
 * title stacked in a column, each cross-fading on its own when its value changes. A share button
 * beside the column fades in and out with the same crossfadeSpec timing as the text. ShareButton
 * pairs a touch-target-sized click area with a smaller bordered icon container.
 */
package com.selrinix.casino.ui.composables.topwinners

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.TopWinner
import com.selrinix.modifier.noRippleClickable

@Composable
internal fun TopWinnerDetails(
    topWinner: TopWinner,
    amountSize: TopWinnerAmountSize,
    formatAmount: (Double) -> String,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // All three lines share the theme's inverse primary text colour.
    val textColor = KdsTheme.colors.text.primary.inverse
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the column take the width left after the share button, so the button
        // keeps its full touch-target size.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            CrossfadeTopWinner(topWinner.userName) { userName ->
                Text(text = userName, color = textColor)
            }
            // The formatted string is the cross-fade key, so a change in formatting alone, with
            // the same amount, also triggers a fade.
            CrossfadeTopWinner(formatAmount(topWinner.amount)) { amount ->
                TopWinnerAmountText(
                    amountText = amount,
                    amountSize = amountSize,
                    color = textColor,
                )
            }
            // The title line is keyed on the game's title, while the thumbnail in TopWinnerCard is
            // keyed on the game's name.
            CrossfadeTopWinner(topWinner.game.title) { title ->
                Text(text = title, color = textColor)
            }
        }
        // The share button is only shown once the winner has a share link
        AnimatedVisibility(
            visible = topWinner.shareUrl.isNotBlank(),
            enter = fadeIn(crossfadeSpec()),
            exit = fadeOut(crossfadeSpec()),
        ) {
            ShareButton(
                onClick = onShareClick
            )
        }
    }
}

/**
 * The outer box gives a touch-target-sized tap area with no ripple, while the inner box draws only
 * the smaller bordered container, so the tap area exceeds the visible circle.
 */
@Composable
private fun ShareButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // borderRadiusFull gives the container border fully rounded ends.
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.borderRadiusFull)
    Box(
        modifier = modifier
            .size(KdsTheme.sizes.touchTarget)
            .testTag("iv_share")
            .noRippleClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .size(KdsTheme.sizes.iconContainer)
                .border(
                    width = KdsTheme.componentSemantics.borderWidth,
                    color = KdsTheme.colors.border.subtle.default,
                    shape = shape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The icon has no content description, and the theme tint is applied over the
            // drawable's own colours.
            Icon(
                painter = painterResource(R.drawable.ic_share),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.sizes.icon),
                tint = KdsTheme.colors.icon.primary.default,
            )
        }
    }
}
