/*
 * Market and selection names for a promotion, both nullable.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class PromotionMarketDetailUiModel(
    val marketName: String?,
    val selectionName: String?
)
