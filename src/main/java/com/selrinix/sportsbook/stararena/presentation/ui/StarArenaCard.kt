/*
 * Draws a fixed-height, full-width rounded banner that uses theme tokens for size, colour, shadow
 * and text style. It has three parts in a row: a layered badge image at the start, a column with
 * the title and an optional subtitle, and an arrow icon at the end. A tap anywhere on the row
 * passes the model's actionLink to onClick, and the caller decides what the link leads to. The
 * caller's modifier comes first in the chain, so its settings apply before the card's own.
 */
package com.selrinix.sportsbook.stararena.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.applyShadow
import com.selrinix.sportsbook.stararena.presentation.model.StarArenaUiModel

@Composable
fun StarArenaCard(
    model: StarArenaUiModel,
    onClick: (String) -> Unit,
    modifier: Modifier,
) {
    val shape = RoundedCornerShape(KdsTheme.dimensions.medium)
    // Modifiers apply in order: applyShadow comes before clip, so the clip does not cut it.
    // Background and the click ripple come after clip, so both follow the rounded corners. Padding
    // comes after clickable, so the end padding is still part of the touch area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(KdsTheme.dimensions.bannerHeight)
            .applyShadow(shape, KdsTheme.shadows.card.low)
            .clip(shape)
            .background(KdsTheme.colors.surface.secondary.default.color)
            .clickable { onClick(model.actionLink) }
            .padding(end = KdsTheme.spacing.space100),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The two images are centred in the box, and the second one is drawn on top of the first.
        // The end padding on the front image shifts it toward the start of the background shape.
        Box(
            modifier = Modifier.padding(end = KdsTheme.dimensions.medium),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_star_arena_vs_shape_bg),
                contentDescription = null,
            )

            Image(
                modifier = Modifier.padding(end = KdsTheme.dimensions.small),
                painter = painterResource(id = R.drawable.ic_star_arena_vs),
                contentDescription = null,
            )
        }

        // weight(1f) gives the text column all the width that is left after the badge and the
        // arrow. A long title is then cut off with an ellipsis instead of pushing the arrow off
        // the card.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(end = KdsTheme.spacing.space50),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = model.title,
                style = KdsTheme.typography.bodyRegularPrimary.bold,
                color = KdsTheme.colors.text.onDark.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // A subtitle that is empty or only whitespace is not shown, which leaves the title
            // centred on its own.
            if (model.subtitle.isNotBlank()) {
                Text(
                    text = model.subtitle,
                    style = KdsTheme.typography.bodyRegularSecondary.bold,
                    color = KdsTheme.colors.text.onDark.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // The images and the icon have null descriptions, so accessibility services pass over them
        // as decoration.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = KdsTheme.colors.icon.onDark.default,
        )
    }
}
