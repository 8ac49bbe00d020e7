/*
 * Describes one column of a player market rule, including a map from selection type id to prefix
 * string, which is empty by default.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class PlayerMarketRuleColumnUiModel(
    val typeId: Int? = null,
    val name: String? = null,
    val selectionTypeIdPrefixMap: Map<Int, String> = mapOf(),
    val widgetType: String? = null,
)
