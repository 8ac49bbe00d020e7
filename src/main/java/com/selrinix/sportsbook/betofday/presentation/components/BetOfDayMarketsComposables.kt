/*
 * Renders the bet-of-the-day badges as one or two horizontal rows of colored badge cells.
 * BetOfDayMarkets splits the badges into rows, and toUiModel turns each row into a BetOfDayRow in
 * three passes: offer types, then texts, then cells. OfferRow draws each cell and follows it with
 * a DualColorRow joint. The joint's left color matches the right edge of the cell's background,
 * and its right color comes from labelColor, which matches whatever comes next. gradientColors
 * feeds the background brush, the text color and both sides of these joints.
 */
@file:JvmName("BetOfDayMarketsComposables")

package com.selrinix.sportsbook.betofday.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsTypographyTokens
import com.selrinix.sportsbook.betofday.presentation.badgeEndPadding
import com.selrinix.sportsbook.betofday.presentation.badgeStartPadding
import com.selrinix.sportsbook.betofday.presentation.mappers.BetOfDayUiMapper
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayBadge
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayBadgesUiModel
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayRow
import com.selrinix.sportsbook.betofday.presentation.models.TrailingTriangle
import com.selrinix.sportsbook.event.BetOfDayBadgeDataModel
import com.selrinix.sportsbook.market.offers.MarketOfferType
import com.selrinix.sportsbook.offers.DualColorRow
import com.selrinix.ui.utils.UiText

@Composable
fun BetOfDayMarkets(model: BetOfDayBadgesUiModel) {
    // With shouldShowTopRow, the first badge gets a row of its own and the rest share a second
    // row. Otherwise all badges go in one row.
    val topRows = if (model.shouldShowTopRow) listOf(model.badges.take(1)) else emptyList()
    val bottomRows = if (model.shouldShowTopRow) listOf(model.badges.drop(1)) else listOf(model.badges)
    // Empty rows are dropped, so a single badge with shouldShowTopRow yields one row, and no
    // badges yield no rows at all.
    val rows = (topRows + bottomRows)
        .filter { it.isNotEmpty() }
        .map { rowBadges -> rowBadges.toUiModel(model.zeroRakeLabelType) }

    Column(verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xSmall)) {
        rows.forEach { row -> OfferRow(row) }
    }
}

/**
 * Each pass builds a list parallel to the receiver, so the same index addresses one badge in every
 * list. The passes must run in this order because texts and highlights read the earlier lists.
 */
private fun List<BetOfDayBadgesUiModel.BadgeItem>.toUiModel(zeroRakeLabelType: MarketOfferType): BetOfDayRow {
    val offerTypesPerItem: List<MarketOfferType?> = map { item ->
        when (val badge = item.badge) {
            is BetOfDayBadgeDataModel.GoldenSub -> MarketOfferType.GoldenSub.INSTANCE
            is BetOfDayBadgeDataModel.ZeroRake -> zeroRakeLabelType
            is BetOfDayBadgeDataModel.SuperOdds -> MarketOfferType.SuperOdds.INSTANCE
            is BetOfDayBadgeDataModel.BbBoost -> MarketOfferType.RenbeTo.INSTANCE
            is BetOfDayBadgeDataModel.EnhancedOdds -> when {
                // isSmall is checked before isMegaOdds, so a badge with both flags set maps to
                // MegaOdds.
                badge.isSmall -> MarketOfferType.MegaOdds.INSTANCE
                badge.isMegaOdds -> MarketOfferType.SuperEnhanced.INSTANCE
                else -> MarketOfferType.Enhanced.INSTANCE
            }

            is BetOfDayBadgeDataModel.Sponsored,
            is BetOfDayBadgeDataModel.Tooltip -> null
        }
    }

    // The odds text for BbBoost and EnhancedOdds is built with the offer type from the first pass
    // at the same index.
    val textsPerItem: List<UiText?> = mapIndexed { index, item ->
        when (val badge = item.badge) {
            is BetOfDayBadgeDataModel.GoldenSub -> badge.text
            is BetOfDayBadgeDataModel.ZeroRake -> badge.text
            is BetOfDayBadgeDataModel.SuperOdds -> badge.text
            is BetOfDayBadgeDataModel.BbBoost -> BetOfDayUiMapper.createOddsValue(
                oddPercentage = badge.percentage,
                shouldDisplayDecimalOdds = badge.isSmall,
                olbText = R.string.smart_picks_badge_bb_boost,
                offerType = offerTypesPerItem[index]
            )

            is BetOfDayBadgeDataModel.EnhancedOdds -> BetOfDayUiMapper.createOddsValue(
                oddPercentage = badge.percentage,
                shouldDisplayDecimalOdds = badge.displaysDecimalOdds,
                olbText = badge.textResId,
                offerType = offerTypesPerItem[index]
            )

            is BetOfDayBadgeDataModel.Sponsored,
            is BetOfDayBadgeDataModel.Tooltip -> null
        }
    }

    // This is -1 when the row holds only Sponsored or Tooltip badges, so no item matches and
    // nothing is highlighted.
    val lastIndexWithOdds = offerTypesPerItem.indexOfLast { it != null }
    // At most one item is highlighted: the last badge with an offer type, and only if it has real
    // text. For [GoldenSub, Sponsored, SuperOdds with text] the last offer index is 2, giving
    // [false, false, true]. If that SuperOdds text were EmptyText, nothing would be highlighted,
    // with no fallback to the GoldenSub.
    val highlightedPerItem: List<Boolean> = indices.map { i -> i == lastIndexWithOdds && textsPerItem[i] != null && textsPerItem[i] != UiText.EmptyText }

    val items = mapIndexed { index, item ->
        val badge = item.badge
        val offerType = offerTypesPerItem[index]
        when {
            // Any badge with an offer type becomes an Offer. Its trailing triangle is resolved
            // from its index against the whole row and the parallel type and highlight lists.
            offerType != null -> BetOfDayBadge.Offer(
                labelType = offerType,
                iconRes = offerType.iconRes,
                hasGradientBackground = highlightedPerItem[index],
                text = textsPerItem[index],
                trailingTriangle = BetOfDayUiMapper.resolveLegState(this, index, offerTypesPerItem, highlightedPerItem)
            )

            // Sponsored and Tooltip reach these branches because the first pass gave them no offer
            // type.
            badge is BetOfDayBadgeDataModel.Sponsored -> {
                BetOfDayBadge.Sponsored(badgeId = badge.badgeId)
            }

            badge is BetOfDayBadgeDataModel.Tooltip -> {
                BetOfDayBadge.Tooltip(
                    text = badge.text,
                    shouldForceDismissTooltip = badge.shouldForceDismissTooltip,
                    trailingTriangle = BetOfDayUiMapper.resolveLegState(this, index, offerTypesPerItem, highlightedPerItem)
                )
            }

            else -> null
        }
    }.filterNotNull()

    return BetOfDayRow(items = items)
}

@Composable
fun OfferRow(
    row: BetOfDayRow,
    modifier: Modifier = Modifier,
) {
    // The row is fixed at 20dp high, the same height MarketOfferCell gives each cell, so cells and
    // joints line up.
    Row(
        modifier = modifier.wrapContentWidth().height(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        row.items.forEachIndexed { index, cell ->
            when (cell) {
                is BetOfDayBadge.Offer -> {
                    // A cell placed right after an offer or a tooltip gets its own leading padding
                    val previous = row.items.getOrNull(index - 1)
                    MarketOfferCell(
                        offer = cell,
                        showShadow = previous is BetOfDayBadge.Offer || previous is BetOfDayBadge.Tooltip
                    )
                    // A horizontal gradient ends at its last color, so this matches the right edge
                    // of the cell just drawn. An unhighlighted cell uses its solid surface color
                    // instead.
                    val leadColor = if (cell.hasGradientBackground) {
                        gradientColors(cell.labelType).last()
                    } else {
                        KdsTheme.colors.palette().surface.secondary
                    }
                    // The joint after each cell blends the cell's own edge color on the left with
                    // the color of the next piece on the right.
                    DualColorRow(
                        topLeft = leadColor,
                        topRight = labelColor(cell.trailingTriangle)
                    )
                }

                is BetOfDayBadge.Sponsored -> {
                    // A sponsored cell is drawn with no following joint.
                    BetOfDayHeader(null, cell.badgeId)
                }

                is BetOfDayBadge.Tooltip -> {
                    TooltipIconContent(
                        text = cell.text,
                        shouldForceDismissTooltip = cell.shouldForceDismissTooltip,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // The left color here is the same highlight color that labelColor gives for
                    // ToTooltip, so the tooltip reads as one colored band.
                    DualColorRow(
                        topLeft = KdsTheme.colors.palette().highlight.secondary.base,
                        topRight = labelColor(cell.trailingTriangle)
                    )
                }
            }
        }
    }
}

@Composable
fun MarketOfferCell(
    offer: BetOfDayBadge.Offer,
    showShadow: Boolean,
    modifier: Modifier = Modifier,
) {
    // Only the highlighted offer gets the label type's gradient. Every other offer sits on the
    // plain secondary surface.
    val brush = if (offer.hasGradientBackground) {
        Brush.horizontalGradient(colors = gradientColors(offer.labelType))
    } else {
        SolidColor(KdsTheme.colors.palette().surface.secondary)
    }
    // showShadow changes only the start padding, through badgeStartPadding.
    val cellModifier = modifier
        .height(20.dp)
        .background(brush = brush)
        .padding(start = badgeStartPadding(showShadow), end = badgeEndPadding())

    Row(
        modifier = cellModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is inset by a twelfth of the icon size on every side, which shrinks the glyph
        // inside its fixed box.
        Image(
            imageVector = ImageVector.vectorResource(offer.iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.sizes.icon)
                .padding(KdsTheme.sizes.icon / 12f)
        )
        // Nothing is drawn when the text is null or resolves to blank, which leaves an icon-only
        // badge.
        offer.text?.resolveComposable()?.let { composable ->
            if (composable.isNotBlank()) {
                Text(
                    text = composable.uppercase(),
                    modifier = Modifier.padding(start = KdsTheme.spacing.small),
                    color = if (offer.hasGradientBackground) {
                        // The text takes inverse content color on a gradient. On the plain surface
                        // it takes the label type's first gradient color instead, so the badge
                        // keeps its color identity.
                        KdsTheme.colors.content().inverse.primary
                    } else {
                        gradientColors(offer.labelType).first()
                    },
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = KdsTheme.typography.label.small.copy(fontSize = KdsTypographyTokens.smallFontSize)
                )
            }
        }
    }
}

/**
 * Callers take both first() and last() of this list, so every MarketOfferType must return at least
 * one color.
 */
@Composable
fun gradientColors(offerType: MarketOfferType): List<Color> {
    return offerType.gradient(KdsTheme.colors)
}

/**
 * This gives the right-hand color of the joint after a cell. For ToOffer, it matches the left edge
 * of the next cell's background: the next cell's first gradient color when it is highlighted,
 * otherwise the plain surface.
 */
@Composable
fun labelColor(leg: TrailingTriangle): Color = when (leg) {
    is TrailingTriangle.ToEnd -> KdsTheme.colors.palette().accent.primary.base
    is TrailingTriangle.ToTooltip -> KdsTheme.colors.palette().highlight.secondary.base
    is TrailingTriangle.ToSponsored -> KdsTheme.colors.palette().surface.secondary
    is TrailingTriangle.ToOffer ->
        if (leg.nextHasGradientBackground) gradientColors(leg.nextLabelType)
            .first() else KdsTheme.colors.palette().surface.secondary
}
