/*
 * Describes what a smart pick does when tapped: open an event by id, or an unrecognised action.
 */
package com.selrinix.sportsbook.smartpicks.model

sealed interface SmartPickAction {
    data class NavigateToEvent(val eventId: String) : SmartPickAction
    data object Unknown : SmartPickAction
}
