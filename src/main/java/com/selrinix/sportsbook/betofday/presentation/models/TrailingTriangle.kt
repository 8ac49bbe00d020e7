package com.selrinix.sportsbook.betofday.presentation.models

import com.selrinix.sportsbook.market.offers.MarketOfferType

// The triangle trailing a badge, by what follows it (or the row's end for ToEnd).
sealed interface TrailingTriangle {
    /**
     * Holds the next offer's type and background so the triangle can match it.
     */
    data class ToOffer(
        val next: MarketOfferType,
        val nextHasGradientBackground: Boolean,
    ) : TrailingTriangle

    data object ToSponsored : TrailingTriangle

    data object ToTooltip : TrailingTriangle

    /**
     * Used when no badge follows in the row.
     */
    data object ToEnd : TrailingTriangle
}
