/*
 * Immutable data-class value that pairs two integer ids and a title with optional display extras.
 */
package gr.valdelor.sportsbook.models.field

import gr.valdelor.sportsbook.models.danae.WidgetType
import gr.valdelor.sportsbook.ui.composables.player.CardStatus

/**
 * Only the two ids and the title must be given.
 */
data class FieldMenuSubState(
    val marketTypeId: Int,
    val typeId: Int,
    val title: String,
    val cardStatus: CardStatus = CardStatus.None,
    val prefix: String? = null,
    val postfix: String? = null,
    val widgetType: WidgetType? = null
)
