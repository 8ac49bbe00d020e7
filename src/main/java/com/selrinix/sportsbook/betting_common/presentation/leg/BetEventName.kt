/*
 * Renders a bet's event name as up to two stacked rows, each with an optional logo before its
 * text. The provider lambda is read once, and its logos and second row decide which images and
 * which second row appear. The package-level spacing property sets the vertical padding of every
 * logo.
 */
@file:JvmName("BetEventName")

package com.selrinix.sportsbook.betting_common.presentation.leg

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.model.BetEventName
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

@Composable

public fun BetEventNameContent(
    eventNameProvider: () -> BetEventName,
    modifier: Modifier,
) {
    // Called once per composition, so both rows draw from the same BetEventName value.
    val eventName = eventNameProvider()
    // When logos is null, neither row shows an image; each row's URL is checked on its own.
    val firstRowLogoUrl = eventName.logos?.firstRow
    val secondRowText = eventName.secondRow
    val secondRowLogoUrl = eventName.logos?.secondRow
    Column(
        modifier = modifier.testTag("bet_event_name"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With fill = false, each row can take at most its weighted share of the column's leftover
        // height but is not stretched to fill it; with both rows present, each gets at most half.
        Row(
            modifier = Modifier.weight(1f, fill = false),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSpacing().small),
            verticalAlignment = Alignment.CenterVertically
        ){
            // The logo has the large spacing width and sits before the text, separated from it by
            // the small spacing.
            firstRowLogoUrl?.let { imageUrl ->
                LoadImage(
                    source = ImageSource.Url(imageUrl),
                    modifier = Modifier
                        .padding(vertical = spacing.dp)
                        .width(KdsTheme.getSpacing().large)
                )
            }

            // The first row wraps up to rowCount lines before it ends in an ellipsis; a rowCount
            // of 2 lets a long name take two lines.
            Text(
                text = eventName.firstRow,
                color = KdsTheme.getColorScheme().text.neutral.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = eventName.rowCount,
                style = KdsTheme.getTextSemantics().label.regular
            )
        }

        // The second row, logo included, is drawn only when secondRow is non-null, so a second-row
        // logo without second-row text is never shown.
        secondRowText?.let { secondRow ->
            Row(
                modifier = Modifier.weight(1f, fill = false),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSpacing().small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                secondRowLogoUrl?.let { imageUrl ->
                    LoadImage(
                        source = ImageSource.Url(imageUrl),
                        modifier = Modifier
                            .padding(vertical = spacing.dp)
                            .width(KdsTheme.getSpacing().large)
                    )
                }

                // Unlike the first row, this row is held to a single line.
                Text(
                    text = secondRow,
                    color = KdsTheme.getColorScheme().text.neutral.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = KdsTheme.getTextSemantics().label.regular
                )
            }

        }
    }
}

// Vertical padding around the team logos, in dp.
public val spacing: Float
    get() {
        // Each read returns 1f, so each logo gets 1 dp of padding above and below.
        return 1f
    }
