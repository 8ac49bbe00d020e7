/*
 * Holds the badge list for a bet of the day with its display flags, plus BadgeItem, which pairs an
 * OddsBadge with an optional trailing triangle and its colours.
 */
package com.selrinix.sportsbook.betofday.presentation.models

import androidx.compose.ui.graphics.Color
import com.selrinix.sportsbook.event.OddsBadge
import com.selrinix.sportsbook.market.offers.MarketOfferType

data class BetOfDayBadgesUiModel(
    val badges: ArrayList<BetOfDayBadge>,
    val shouldShowTopRow: Boolean,
    val newOfferIconsEnabled: Boolean,
    val zeroRakeLabelType: MarketOfferType,
) {
    data class BadgeItem(
        val type: OddsBadge,
        val showTriangleAfter: Boolean,
        val triangleColors: TriangleColors?
    ) {
        companion object {
            /**
             * Keeps the badge's type, always sets showTriangleAfter to true and takes colors as
             * given, even when colors is null.
             */
            fun withTriangle(badge: BadgeItem, colors: TriangleColors?): BadgeItem =
                BadgeItem(
                    type = badge.type,
                    showTriangleAfter = true,
                    triangleColors = colors
                )
        }
    }

    /**
     * Only leftSideColor is required; rightSideColor may be null.
     */
    data class TriangleColors(
        val leftSideColor: Color,
        val rightSideColor: Color?
    )
}
