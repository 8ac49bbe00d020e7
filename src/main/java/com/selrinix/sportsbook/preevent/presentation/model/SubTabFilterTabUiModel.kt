/*
 * Filter tab with market types, a mixed-layout flag and nullable minimum and maximum market
 * counts.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class SubTabFilterTabUiModel(
    val name: String,
    val type: String,
    val marketTypes: List<String>,
    val isMixedLayout: Boolean,
    val minMarketsCount: Int?,
    val maxMarketsCount: Int?
)
