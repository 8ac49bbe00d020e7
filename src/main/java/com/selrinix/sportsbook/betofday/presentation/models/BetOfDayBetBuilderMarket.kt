/*
 * Describes a bet builder market by an optional promo type, a list of market and selection name
 * pairs, and a match combo flag.
 */
package com.selrinix.sportsbook.betofday.presentation.models

import com.selrinix.utils.enums.PromoMarketType

data class BetOfDayBetBuilderMarket(
    val promoMarketType: PromoMarketType?,
    val subtitleList: List<Subtitle>,
    val hasMatchComboSelection: Boolean
) {
    data class Subtitle(
        val marketName: String,
        val selectionName: String
    )
}
