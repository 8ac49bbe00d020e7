/*
 * Groups the three feedback messages shown for a mission: markets, bet placement and event start.
 * All three start hidden by default.
 */
package gr.valdelor.sportsbook.models.missions.ui

data class FeedbackMessages(
    val marketsMessage: MarketsMessage = MarketsMessage(),
    val betPlacementMessage: InfoMessage = InfoMessage(),
    val eventStartsMessage: InfoMessage = InfoMessage()
)
