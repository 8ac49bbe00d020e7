/*
 * Renders a table market card with Jetpack Compose. An outer padded Box holds a clickable card
 * column, which shows the title, the offers entry and an expand/collapse arrow, then an optional
 * footnote and an optional insights carousel. TableMarketContent reads everything it shows from
 * the passed TableMarketUiModel, keeps no state of its own and reports user actions only through
 * its callback parameters. When market text is shown, it is a later child of the outer Box, so it
 * is drawn over the card's top-end corner.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

import renlaFen.presentation.isLargeLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.DesignSystem
import com.selrinix.modifier.appClickable
import com.selrinix.sportsbook.market.MarketText
import com.selrinix.sportsbook.market.insights.AiInsightsCarousel
import com.selrinix.sportsbook.modifier.highlightedContainer
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.ui.composables.EventOffers
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.TableMarketUiModel

/**
 * The button only shows the expanded state and has no click handler of its own, so a tap on it
 * reaches the card's click modifier in TableMarketContent.
 */
@Composable
internal fun ExpandCollapseButton(expanded: Boolean) {
    // When expanded, the drawable is shown as it is. When collapsed, it is turned half a turn:
    // expanded = false gives 180f.
    val rotation = if (expanded) 0f else 180f
    // The size is applied before the padding, so the icon area is the large size minus small
    // spacing on each side, and the box itself does not grow.
    Box(modifier = Modifier
        .size(DesignSystem.sizes.large)
        .padding(DesignSystem.spacing.small)
        .testTag("table_layout_expand_collapse_button"),

    ) {
        // graphicsLayer rotates the icon only when it is drawn, so the rotation never changes the
        // icon's measured size or its layout.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_toggle_up),
            contentDescription = null,
            tint = DesignSystem.colors.icon.primary.value,
            modifier = Modifier
                .align(Alignment.Center)
                .graphicsLayer { rotationZ = rotation }
                .fillMaxSize(),
        )
    }
}

/**
 * Every visible part comes from model. The separate marketText is drawn only when
 * model.showMarketText is also true.
 */
@Composable
fun TableMarketContent(
    model: TableMarketUiModel,
    marketText: UiText?,
    onContainerClick: () -> Unit,
    onOffersClick: () -> Unit,
    onFavouriteClick: () -> Unit,
    onInsightsSwiped: (Int) -> Unit,
    modifier: Modifier,
) {
    // This is read once per composition and used twice: for the title weight fill and for the
    // market text size.
    val largeLayout = isLargeLayout()
    val cornerRadius = DesignSystem.borders.cornerRadius
    val backgroundColor = DesignSystem.colors.surface.container.background.value
    val borderColor = DesignSystem.colors.border.subtle.value
    val borderWidth = DesignSystem.borders.width
    // Highlighted markets use the shared container style, others a plain rounded card
    val containerModifier = if (model.isHighlighted) {
        Modifier.highlightedContainer(backgroundColor, cornerRadius, borderColor, borderWidth)
    } else {
        // One shape is shared by the background and the border, so both use the same corner
        // radius.
        val shape = RoundedCornerShape(cornerRadius)
        Modifier.background(backgroundColor, shape).border(borderWidth, borderColor, shape)
    }
    // The bottom is left unpadded; only the start, top and end get medium spacing.
    Box(
        modifier = modifier.padding(
            start = DesignSystem.spacing.medium,
            top = DesignSystem.spacing.medium,
            end = DesignSystem.spacing.medium,
        )
    ) {
        // Modifier order matters here. The background and border cover the full width, the click
        // area covers the same box, and the large padding comes last, so it insets only the
        // content and not the click target.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(containerModifier)
                .appClickable(onClick = onContainerClick)
                .padding(DesignSystem.spacing.large)
        ) {
            // IntrinsicSize.Min lets the inner row's fillMaxHeight match the taller of the title
            // content and the arrow, so both stay centred on one line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // On large layouts, fill = true makes the title take all remaining width,
                    // which pushes the offers to the end. Otherwise the title takes only its own
                    // width, up to its share, and the offers follow it directly. A longer title is
                    // cut to one line with an ellipsis.
                    Text(
                        text = model.title,
                        modifier = Modifier
                            .weight(1f, fill = largeLayout)
                            .padding(end = DesignSystem.spacing.small)
                            .testTag("table_layout_main_title"),
                        style = DesignSystem.typography.title.medium,
                        color = DesignSystem.colors.text.primary.value,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    EventOffers(
                        header = model.offers,
                        modifier = null,
                        onHeaderClicked = onOffersClick,
                    )
                }
                // The arrow sits outside the weighted inner row, so it keeps its fixed size at the
                // row's end.
                ExpandCollapseButton(expanded = model.isExpanded)
            }

            // When footnote is null, nothing is added to the card.
            model.footnote?.let { footnote ->
                Text(
                    text = footnote,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = DesignSystem.spacing.small)
                        .testTag("table_layout_footnote"),
                    style = DesignSystem.typography.caption.medium,
                    color = DesignSystem.colors.text.primary.value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }

            if (model.showInsights) {
                // initialPage is fixed at 0, so the carousel starts at its first page each time it
                // enters composition. Swipes go straight to onInsightsSwiped.
                AiInsightsCarousel(
                    insights = model.insights,
                    watermarkPainter = painterResource(R.drawable.ic_thunder_small_watermark),
                    chevronVisibility = model.chevronVisibility,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = DesignSystem.spacing.large),
                    initialPage = 0,
                    onInsightSwiped = onInsightsSwiped
                )
            }
        }
        // Both the model flag and a non-null marketText are needed for this to show.
        if (model.showMarketText && marketText != null) {
            // On large layouts the medium size is passed. Otherwise null is passed instead of a
            // size.
            val size = if (largeLayout) DesignSystem.sizes.medium else null
            MarketText(
                marketText = marketText,
                modifier = Modifier.align(Alignment.TopEnd),
                size = size,
            )
        }
    }
}
