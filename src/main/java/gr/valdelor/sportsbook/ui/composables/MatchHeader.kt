/*
 * Draws a one-line match header: a status area with a start-time label and title, a fixed-width
 * player-card image, optional home and away logos, and the header's options. The whole row is
 * clickable and calls header.onClick. The header's highlight flag picks one colour set, which is
 * shared by the status text, the label divider and the image tint. MatchStatusRow and
 * StartTimeLabel split the status area into a 60dp label with a divider and a title that takes the
 * rest. TeamLogo falls back to a bundled flag drawable when there is no usable URL.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickableItem
import com.selrinix.sportsbook.header.PlayerCardBackground
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import com.selrinix.utils.primitives.hasText
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEventHeader
import gr.valdelor.sportsbook.viewModels.IndicatorContent

@Composable
fun MatchHeader(
    header: BetBuilderPlusEventHeader,
    modifier: Modifier
) {
    // The minimum header height sets a floor, and IntrinsicSize.Min lets children using
    // fillMaxHeight stretch to the tallest child's minimum height, so the status area and image
    // strip share one height.
    Row(
        modifier = modifier
            .background(KdsTheme.colorScheme.backgrounds.header.neutral.color, RectangleShape)
            .heightIn(min = KdsTheme.sizes.headerMinHeight)
            .height(IntrinsicSize.Min)
            .clickableItem { header.onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each of these four values is assigned once in each branch, so later code reads them
        // without knowing which branch ran.
        val textColor: Color
        val dividerColor: Color
        val backgroundColor: Color
        val statusModifier: Modifier
        // Highlighted headers get a gradient background, the rest a solid one
        if (header.options.isHighlighted) {
            textColor = KdsTheme.colorScheme.texts.inverse.secondary
            dividerColor = KdsTheme.colorScheme.dividers.highlighted.color
            // The gradient's end colour is reused as the image colour, so the strip continues from
            // the gradient's right edge.
            backgroundColor = KdsTheme.colorScheme.backgrounds.highlight.gradient.accent.end
            statusModifier = Modifier.background(
                Brush.horizontalGradient(
                    listOf(
                        KdsTheme.colorScheme.backgrounds.highlight.gradient.accent.start,
                        backgroundColor
                    )
                )
            )
        } else {
            textColor = KdsTheme.colorScheme.texts.standard.primary
            dividerColor = KdsTheme.colorScheme.dividers.regular.color
            backgroundColor = KdsTheme.colorScheme.backgrounds.indicator.base.color
            statusModifier = Modifier.background(backgroundColor, RectangleShape)
        }
        // The divider colour is passed as the subtitle colour; StartTimeLabel uses it to draw its
        // vertical divider.
        MatchStatusRow(
            status = header.indicator,
            statusMessage = header.title,
            statusTextColor = textColor,
            statusTextSubtitleColor = dividerColor,
            modifier = statusModifier
                .weight(1f)
                .fillMaxHeight(),
        )
        PlayerCardBackground(
            color = backgroundColor,
            modifier = Modifier
                .width(KdsTheme.sizes.headerImageWidth)
                .fillMaxHeight(),
            contentScale = ContentScale.FillBounds
        )
        Spacer(modifier = Modifier.width(KdsTheme.spacing.medium))
        // The logo pair and its spacers appear only when teamLogos is non-null; the first entry is
        // tagged as the home logo and the second as the away logo.
        header.teamLogos?.let { teamLogos ->
            TeamLogo(
                imageUrl = teamLogos.first(),
                modifier = Modifier
                    .size(KdsTheme.sizes.logo)
                    .testTag("home_team_logo")
            )
            Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
            TeamLogo(
                imageUrl = teamLogos.second,
                modifier = Modifier
                    .size(KdsTheme.sizes.logo)
                    .testTag("away_team_logo")
            )
            Spacer(modifier = Modifier.width(KdsTheme.spacing.large))
        }
        EventHeaderOptions(header.options)
        Spacer(modifier = Modifier.width(KdsTheme.spacing.medium))
    }
}

@Composable
fun MatchStatusRow(
    status: IndicatorContent,
    statusMessage: String,
    statusTextColor: Color,
    statusTextSubtitleColor: Color,
    modifier: Modifier
) {
    // Adds small spacing between the fixed-width label and the title.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 60dp width keeps the title at the same offset whatever the label text's
        // length.
        StartTimeLabel(
            state = status,
            textColor = statusTextColor,
            backgroundColor = statusTextSubtitleColor,
            modifier = Modifier
                .width(60.dp),
        )
        // The title fills the remaining width and wraps to at most two lines, ending with an
        // ellipsis when longer.
        Text(
            text = statusMessage,
            modifier = Modifier.weight(1f),
            color = statusTextColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = KdsTheme.typography.title.small
        )
    }
}

@Composable
fun TeamLogo(
    imageUrl: String,
    modifier: Modifier
) {
    // When hasText accepts the URL, the image is loaded remotely, and the flag drawable stands in
    // while loading and on failure; otherwise the flag is drawn directly with no request.
    if (imageUrl.hasText()) {
        LoadImage(
            ImageSource.Url(imageUrl),
            modifier = modifier,
            placeholder = R.drawable.ic_default_flag,
            error = R.drawable.ic_default_flag
        )
    } else {
        Image(
            painter = painterResource(R.drawable.ic_default_flag),
            contentDescription = null,
            modifier = modifier,
        )
    }
}

@Composable
fun StartTimeLabel(
    state: IndicatorContent,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
    ) {
        // Only text indicators show a label; the live case draws nothing here, so just the divider
        // appears.
        when (state) {
            is IndicatorContent.TextIndicatorContent -> {
                // The padding is wider at the start than at the end, so the centred text sits
                // slightly right of the box's middle.
                Text(
                    text = state.value,
                    modifier = Modifier
                        .padding(
                            start = KdsTheme.spacing.medium,
                            end = KdsTheme.spacing.small
                        )
                        .align(Alignment.Center)
                        .testTag("pre_event_time"),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = KdsTheme.typography.caption.medium
                )
            }

            IndicatorContent.LiveIndicatorContent -> Unit
        }
        // Drawn in both cases, pinned to the box's right edge and inset vertically by small
        // spacing, so it never touches the row's top or bottom.
        VerticalDivider(
            modifier = Modifier
                .padding(vertical = KdsTheme.spacing.small)
                .align(Alignment.CenterEnd),
            thickness = KdsTheme.sizes.hairline,
            color = backgroundColor
        )
    }
}
