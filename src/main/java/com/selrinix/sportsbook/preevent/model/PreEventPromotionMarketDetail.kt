/*
 * Pairs a market name with a selection name. Both are optional and default to null.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventPromotionMarketDetail(
    val marketName: String? = null,
    val selectionName: String? = null
)
