/*
 * Pairs a list of live events with a flag marking initial data.
 */
package gr.valdelor.sportsbook.models

import gr.valdelor.sportsbook.models.events.LiveEventDto

class EventsWithStatus (
    val events: List<LiveEventDto> = listOf(),
    val isInitialData: Boolean = false
)
