package com.selrinix.sportsbook.preevent.model

/**
 * Represents a market in a promotion.
 */
data class PreEventPromotionMarket(
    val eventId: String? = null,
    val title: String? = null,
    val type: Int? = null,
    val subtitle: List<PreEventPromotionMarketDetail> = emptyList(),
    val matchComboSelections: List<PreEventMatchComboSelection> = emptyList(),
    val selections: List<PreEventSelection> = emptyList()
)
