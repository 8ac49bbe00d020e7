/*
 * Describes one market column: title, market and parent market types, selection prefixes keyed by
 * int, widget type and column index, all optional and null by default.
 */
package gr.valdelor.sportsbook.live.danae

import gr.valdelor.sportsbook.models.danae.WidgetType

data class FieldMarketColumn(
    val title: String? = null,
    val marketType: Int? = null,
    val parentMarketType: String? = null,
    val marketsForColumns: Boolean? = null,
    val selectionTypeIdPrefixMap: Map<Int, String>? = null,
    val widgetType: WidgetType? = null,
    val indexOfColumn: Int? = null
)
