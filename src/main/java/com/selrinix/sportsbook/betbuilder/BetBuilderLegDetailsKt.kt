/*
 * Draws one leg of a bet builder as a row with up to two lines of text, optionally preceded by a
 * timeline marker. With the divider on, a ring is drawn beside the text. For every leg except the
 * last, a vertical line runs below the ring and stretches to the row's height, so stacked legs
 * appear joined. With the divider off, only the text is shown, without the extra horizontal
 * padding.
 */
@file:JvmName("BetBuilderLegDetailsKt")

package com.selrinix.sportsbook.betbuilder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betbuilder.model.BetDetailUiModel

/**
 * The caller's modifier is applied first, and the layout settings below follow it.
 */
@Composable
fun LegDetails(
    description: BetDetailUiModel,
    modifier: Modifier = Modifier,
    withDivider: Boolean = true
) {
    val contentColor = KdsTheme.colorScheme.text.secondary.color
    val decorativeColor = KdsTheme.colorScheme.border.subtle.color
    val divider = KdsTheme.componentSemantics.borderWidth
    val details = modifier
        .then(
            if (withDivider) Modifier.padding(
                start = KdsTheme.semanticsLocal.medium
            ) else Modifier
        )
        .height(IntrinsicSize.Max)
        .testTag("bet_builder_for_you_details_leg")
    Row(
        modifier = details,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (withDivider) {
            val modifier = Modifier
                .fillMaxHeight(1f)
                .padding(top = KdsTheme.semanticsLocal.small)
            // Timeline indicator: a ring, followed by a connecting line unless this is the last leg
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A ring of dotSize, outlined with the theme's border width in the text color.
                Spacer(
                    modifier = Modifier
                        .size(KdsTheme.textSemantics.dotSize)
                        .border(
                            divider,
                            contentColor,
                            CircleShape
                        )
                )
                if (!description.isLast) {
                    // Takes the remaining column height below the ring, but never less than
                    // lineMinHeight.
                    Spacer(
                        modifier = Modifier
                            .width(KdsTheme.textSemantics.lineWidth)
                            .heightIn(
                                min = KdsTheme.textSemantics.lineMinHeight
                            )
                            .fillMaxHeight(1f)
                            .background(decorativeColor, RectangleShape)
                    )
                }
            }
        }
        // Start and end padding apply only beside the timeline. Longer descriptions are cut after
        // two lines with an ellipsis.
        Text(
            text = description.text,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    start = if (withDivider) KdsTheme.semanticsLocal.large else 0.dp,
                    end = if (withDivider) KdsTheme.semanticsLocal.large else 0.dp,
                    bottom = KdsTheme.semanticsLocal.small
                ),
            style = KdsTheme.semanticsLocalB.body.regular,
            color = contentColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
