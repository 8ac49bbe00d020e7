/*
 * Carries the identifiers and live, ghost, virtual and match-combo flags for opening an event.
 */
package gr.valdelor.sportsbook.helpers

data class EventFragmentIntent(
    val eventId: String,
    val sportId: String?,
    val zoneId: String?,
    val leagueId: String?,
    val isMatchComboEnabled: Boolean = false,
    val isLive: Boolean,
    val isGhost: Boolean,
    val isVirtual: Boolean,
)
