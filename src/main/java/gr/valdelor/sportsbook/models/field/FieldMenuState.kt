/*
 * Describes one field menu entry keyed by marketId, with optional nested sub-items, widget type
 * and position index.
 */
package gr.valdelor.sportsbook.models.field

import gr.valdelor.sportsbook.models.danae.WidgetType

data class FieldMenuState(
    val marketId: String,
    val title: String,
    val subItems: List<FieldMenuSubState>? = null,
    val widgetType: WidgetType? = null,
    val index: Int? = null
)
