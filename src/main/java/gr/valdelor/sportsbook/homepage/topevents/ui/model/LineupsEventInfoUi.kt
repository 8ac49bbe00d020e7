/*
 * Immutable UI model holding an event's ids, league name, optional description and start time, and
 * a live flag.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model

data class LineupsEventInfoUi(
        val eventId: String,
        val leagueId: String,
        val eventDescription: String?,
        val leagueName: String,
        val sportId: String,
        val startTime: String?,
        val isLive: Boolean
)
