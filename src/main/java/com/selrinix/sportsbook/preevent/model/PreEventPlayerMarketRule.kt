/*
 * Describes one player market rule with its columns; every field has a default, so a bare instance
 * has an empty id and no columns.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventPlayerMarketRule(
    val id: String = "",
    val name: String? = null,
    val marketsForColumns: Boolean = false,
    val layoutType: Int? = null,
    val variation: Int? = null,
    val columns: List<PreEventPlayerMarketRuleColumn> = emptyList(),
    val widgetType: String? = null
)
