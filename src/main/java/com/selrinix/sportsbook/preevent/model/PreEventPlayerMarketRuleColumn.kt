/*
 * One rule column; every field has a default, leaving an empty Int-to-String map.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventPlayerMarketRuleColumn(
    val typeId: Int? = null,
    val name: String? = null,
    val selectionTypeIdPrefixMap: Map<Int, String> = emptyMap(),
    val widgetType: String? = null
)
