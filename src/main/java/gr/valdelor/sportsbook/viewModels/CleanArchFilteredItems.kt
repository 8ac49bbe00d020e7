/*
 * Runs items through applyMarketPreferences for the last event id; with no id, items pass through
 * unchanged.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.preevent.presentation.PreEventDetailsDelegate

private fun PreEventDetailsDelegate.cleanArchFilteredItems(items: List<Any>): List<Any?> =
    lastEventId
        ?.let { eventId -> applyMarketPreferences(eventId, items) }
        ?: items
