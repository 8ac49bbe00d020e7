/*
 * Models the three kinds of badge a bet of the day can show. Tooltip and Offer each carry the
 * TrailingTriangle drawn after them, but Sponsored does not.
 */
package com.selrinix.sportsbook.betofday.presentation.models

import com.selrinix.sportsbook.market.offers.MarketOfferType
import com.selrinix.ui.utils.UiText

sealed interface BetOfDayBadge {
    /**
     * badgeId is nullable, so a sponsored badge can exist without an id.
     */
    data class Sponsored(val badgeId: String?) : BetOfDayBadge

    data class Tooltip(
        val text: UiText,
        val shouldForceDismissTooltip: Boolean,
        val trailingTriangle: TrailingTriangle,
    ) : BetOfDayBadge

    /**
     * An offer badge's text is optional, unlike a tooltip badge's.
     */
    data class Offer(
        val labelType: MarketOfferType,
        val iconRes: Int,
        val hasGradientBackground: Boolean,
        val text: UiText?,
        val trailingTriangle: TrailingTriangle,
    ) : BetOfDayBadge
}
