/*
 * Holds one event's lineup data together with its league, region, participants and live or
 * suspended state.
 */
package gr.valdelor.sportsbook.live.danae

import gr.valdelor.sportsbook.models.danae.Participant
import gr.valdelor.sportsbook.models.danae.Roster

/**
 * Id, sport, league and region names and both state flags are non-null; the other fields may be
 * absent.
 */
data class LineupsEvent(
    val eventId: Long,
    val sportId: String,
    val matchComboEnabled: Boolean?,
    val matchComboAllowedMarketTypes: List<Int>?,
    val roster: Roster?,
    val leagueName: String,
    val regionName: String,
    val participants: List<Participant>?,
    val eventName: String?,
    val isLive: Boolean,
    val isSuspended: Boolean
)
