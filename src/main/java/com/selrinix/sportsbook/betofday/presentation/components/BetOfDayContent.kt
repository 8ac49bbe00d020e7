/*
 * Renders the bet-of-day badge area from a BetOfDayBadgesUiModel. When newOfferIconsEnabled is
 * set, the whole model goes to BetOfDayMarkets. Otherwise the badges are laid out in up to two
 * 20dp rows: the first holds only the first badge when shouldShowTopRow is set, and the second
 * holds the rest. SelectionItem maps each badge's OddsBadge subtype to its own composable and may
 * append a dual-colour triangle after it.
 */
package com.selrinix.sportsbook.betofday.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayBadgesUiModel
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayBadgesUiModel.BadgeItem
import com.selrinix.sportsbook.event.OddsBadge
import com.selrinix.sportsbook.offers.OfferBadge
import com.selrinix.sportsbook.offers.OffersBanner
import com.selrinix.sportsbook.offers.showDualColorRow
import com.selrinix.sportsbook.offers.showSmartPicksBadge

/**
 * The modifier is applied only to the Column in the badge-row branch; the BetOfDayMarkets branch
 * does not receive it.
 */
@Composable
fun BetOfDayContent(
    model: BetOfDayBadgesUiModel,
    modifier: Modifier = Modifier
) {
    if (model.newOfferIconsEnabled) {
        BetOfDayMarkets(state = model)
    } else {
        val badgeSelections = model.badges
        val shouldShowFirstBadge = model.shouldShowTopRow

        Column(modifier = modifier) {
            // This is null when the top row is off or the list is empty, so no top Row is emitted
            // in those cases.
            val firstBadgeFromList = badgeSelections.takeIf { shouldShowFirstBadge && it.isNotEmpty() }?.firstOrNull()
            firstBadgeFromList?.let {
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(20.dp)
                        .padding(bottom = KdsTheme.semanticsLocal.spacingSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SelectionItem(badge = it)
                }
            }

            // Example: with badges [A, B, C] and the top row on, A sits alone in the first row and
            // B and C share the second. With the top row off, all three share one row. Dropping
            // from an empty list gives an empty list, so the second row is skipped.
            val remainingBadges =
                if (shouldShowFirstBadge) {
                    badgeSelections.drop(1)
                } else {
                    badgeSelections
                }

            if (remainingBadges.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    remainingBadges.forEach { badge ->
                        SelectionItem(badge = badge)
                    }
                }
            }
        }
    }
}

@Composable
fun SelectionItem(
    badge: BadgeItem
) {
    // Binding type gives each branch smart-cast access to its subtype's fields.
    when (val type = badge.type) {
        is OddsBadge.SuperOdds -> {
            OfferBadge(
                badgeType = type.badgeType.resolve(),
                offerOrigin = type.offerOrigin,
                useSelectionOffer = type.useSelectionOffer
            )
        }

        is OddsBadge.EnhancedOdds -> {
            // A null percentage is shown as 0, either as "0%" or as the string resource formatted
            // with 0.
            val text = if (type.showAsPercentage) {
                "${type.percentage ?: 0}%"
            } else {
                stringResource(id = type.textRes, type.percentage ?: 0)
            }
            OffersBanner(
                text = text,
                useSelectionOffer = type.useSelectionOffer,
                offerOrigin = type.offerOrigin,
                isSuperBoost = type.isSuperBoost,
                modifier = Modifier.height(20.dp)
            )
        }

        is OddsBadge.BbBoost -> {
            showSmartPicksBadge(
                badgeType = type.badgeType,
                modifier = Modifier
                    .height(20.dp)
                    .background(type.backgroundColor),
                useSelectionOffer = type.useSelectionOffer,
                offerOrigin = type.offerOrigin,
            )
        }

        is OddsBadge.GoldenSub -> {
            // No boost is passed here, so only the resolved statistics are shown.
            render(
                oddsBoost = null,
                statistics = type.statistics.resolve(),
                useSelectionOffer = type.useSelectionOffer
            )
        }

        is OddsBadge.ZeroRake -> {
            OfferBadge(
                badgeType = type.badgeType.resolve(),
                offerOrigin = type.offerOrigin,
                useSelectionOffer = type.useSelectionOffer
            )
        }

        is OddsBadge.Tooltip -> {
            BetOfDayTooltip(
                content = type.content,
                contentDescription = type.contentDescription,
                modifier = Modifier.fillMaxWidth()
            )
        }

        is OddsBadge.Sponsored -> {
            BetOfDayHeader(title = type.title)
        }
    }

    val triangle = badge.triangleColors
    // The triangle is drawn only when showTriangleAfter is true and triangleColors is non-null.
    if (badge.showTriangleAfter && triangle != null) {
        val gradientTriangleColors = triangle.rightSideColor
        // When a right-side colour exists, both sides are passed. Otherwise only the left-side
        // colour is given.
        if (gradientTriangleColors != null) {
            showDualColorRow(
                rtlMirrored = triangle.leftSideColor,
                dualColorShape = gradientTriangleColors
            )
        } else {
            showDualColorRow(
                rtlMirrored = triangle.leftSideColor
            )
        }
    }
}
