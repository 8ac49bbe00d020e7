/*
 * Renders the clickable header row of a player market: a weighted area with an optional jersey and
 * card badge, the market title and an optional position pill, followed by the header's options.
 * drawMarketHeaderRow passes one PlayerMarketHeader down, and options.isExpanded drives the
 * colours: a gradient background, on-accent title and pill, and a gradient-end card edge.
 */
@file:JvmName("PlayerMarketHeaders")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import com.selrinix.sportsbook.header.playerCardBackground
import com.selrinix.sportsbook.jersey.PlayerJersey
import com.selrinix.sportsbook.jersey.PlayerJersey3D
import com.selrinix.sportsbook.market.MarketTitle
import gr.valdelor.sportsbook.ui.composables.player.cardIndicator
import gr.valdelor.sportsbook.viewModels.PlayerMarketHeader

/**
 * Draws a one-line pill; selected swaps the neutral surface and standard text for the accent
 * container and on-accent text, and drawMarketHeader passes its expanded state here.
 */
@Composable
private fun drawPositionLabel(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    val bgColor = if (selected) {
        KdsTheme.colorScheme.palette.accent.primary.container
    } else {
        KdsTheme.colorScheme.palette.neutral.tertiary.surface
    }
    val textColor = if (selected) {
        KdsTheme.colorScheme.text.onAccent.color
    } else {
        KdsTheme.colorScheme.text.standard.color
    }
    // RoundedCornerShape(100) is a 100 percent corner radius, giving fully rounded ends;
    // background precedes padding, so the pill colour fills the padding too.
    Text(
        text = text,
        color = textColor,
        modifier = modifier
            .background(bgColor, RoundedCornerShape(100))
            .padding(horizontal = 8.dp, vertical = 1.dp)
            .testTag("player_position"),
        style = KdsTheme.typography.label.small,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
internal fun drawMarketHeaderRow(header: PlayerMarketHeader, modifier: Modifier = Modifier) {
    // remember(header) keeps the same click lambda until a different header instance arrives, so
    // recomposing with an unchanged header gives clickable the same callback.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .testTag("player_market_header_row")
            .background(KdsTheme.colorScheme.components.marketHeader.row.background)
            .clickable(onClick = remember(header) { { header.onClick() } })
    ) {
        // Weight 1 gives the header the width left after the options; IntrinsicSize.Min height
        // lets its fillMaxHeight children stretch to the row's content height.
        drawMarketHeader(header, modifier = Modifier.weight(1f).height(IntrinsicSize.Min))
        drawMarketHeaderOptions(header.options, Modifier.padding(horizontal = KdsTheme.spacing.large))
    }
}

@Composable
private fun drawMarketHeader(header: PlayerMarketHeader, modifier: Modifier) {
    val options = header.options
    val jersey = header.jersey
    val jersey3D = header.jersey3D
    val is3DJerseyFeatureEnabled = header.is3DJerseyEnabled
    // Read once here, this flag decides the background, brush, title colour and pill selection
    // below.
    val isExpanded = options.isExpanded
    // Also used as the colour of the trailing card edge
    val backgroundColor = if (isExpanded) {
        KdsTheme.colorScheme.components.playerHeader.highlighted.gradient.end
    } else {
        KdsTheme.colorScheme.components.card.surface.background
    }
    // Only the expanded state gets a gradient, from the highlighted start colour to
    // backgroundColor, so it ends in the card edge's colour; otherwise a solid card surface is
    // used.
    val brush = if (isExpanded) {
        Brush.horizontalGradient(
            colors = listOf(
                KdsTheme.colorScheme
                    .components.playerHeader.highlighted.gradient.start,
                backgroundColor
            )
        )
    } else {
        null
    }
    Row(modifier = modifier) {
        Row(
            modifier = Modifier
                .then(
                    if (brush != null) {
                        Modifier.background(brush = brush)
                    } else {
                        Modifier.background(color = backgroundColor)
                    }
                )
                .fillMaxHeight()
                .padding(
                    start = KdsTheme.spacing.large,
                    top = KdsTheme.spacing.small,
                    end = KdsTheme.spacing.medium,
                    bottom = KdsTheme.spacing.small
                )
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The slot appears only when the jersey matching the feature flag is present: with the
            // 3D flag on and only a 2D jersey, neither jersey nor card badge is drawn.
            if (if (is3DJerseyFeatureEnabled) jersey3D != null else jersey != null) {
                Box(
                    modifier = Modifier.width(KdsTheme.sizes.extraLarge)
                ) {
                    if (is3DJerseyFeatureEnabled) {
                        if (jersey3D != null) {
                            PlayerJersey3D(
                                jersey = jersey3D,
                                modifier = Modifier.size(KdsTheme.sizes.large),
                                contentScale = ContentScale.Crop,
                                padding = KdsTheme.sizes.medium,
                                depth = KdsTheme.sizes.small,
                                startIndent = KdsTheme.sizes.medium
                            )
                        }
                    } else {
                        if (jersey != null) {
                            PlayerJersey(
                                jersey = jersey,
                                modifier = Modifier.size(KdsTheme.sizes.large),
                                padding = KdsTheme.sizes.medium,
                                startIndent = KdsTheme.sizes.small
                            )
                        }
                    }
                    // The badge overlays the jersey's top end corner, so it shows only inside a
                    // drawn jersey slot.
                    header.cardStatus?.let {
                        cardIndicator(
                            cardStatus = it,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(end = KdsTheme.spacing.extraSmall)
                        )
                    }
                }
            }
            // A null override leaves the title colour to MarketTitle.
            MarketTitle(
                title = header.marketTitle,
                modifier = Modifier.weight(1f),
                titleColorOverride = if (isExpanded) {
                    KdsTheme.colorScheme.text.onAccent.color
                } else {
                    null
                }
            )
            // The pill and its leading spacer appear together only when position is non-null.
            header.position?.let {
                Spacer(
                    modifier = Modifier.width(KdsTheme.spacing.medium)
                )
                drawPositionLabel(
                    text = it,
                    selected = isExpanded
                )
            }
        }
        // Placed outside the weighted inner row, so it sits at the trailing end at full header
        // height.
        playerCardBackground(backgroundColor, Modifier.fillMaxHeight())
    }
}
