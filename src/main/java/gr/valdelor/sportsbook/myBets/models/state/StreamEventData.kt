/*
 * Holds the event, league and sport ids of a streamed event.
 */
package gr.valdelor.sportsbook.myBets.models.state

data class StreamEventData(
    val eventId: String,
    val leagueId: String,
    val sportId: String
)
