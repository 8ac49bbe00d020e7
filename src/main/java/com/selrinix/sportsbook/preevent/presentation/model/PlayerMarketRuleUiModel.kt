/*
 * Describes a player market rule and its list of columns.
 */
package com.selrinix.sportsbook.preevent.presentation.model

/**
 * Every field has a default, so a no-argument instance has no columns and marketsForColumns set to
 * false.
 */
data class PlayerMarketRuleUiModel(
    val id: String = "",
    val name: String? = null,
    val marketsForColumns: Boolean = false,
    val layoutType: Int? = null,
    val variation: Int? = null,
    val columns: List<PlayerMarketRuleColumnUiModel> = listOf(),
    val widgetType: String? = null,
)
