/*
 * Models each place an event can be picked from as one case of a closed set, so callers can match
 * on it exhaustively; every case carries an event id and whether the event is live.
 */
package gr.valdelor.sportsbook.helpers

sealed class EventSelection(open val isLive: Boolean?,
                            open val eventId: String?) {

    data class PreEventDetailsPage(override val eventId: String) : EventSelection(false, eventId)

    data class LiveEventDetailsPage(override val eventId: String) : EventSelection(true, eventId)

    data class LiveOverview(override val eventId: String) : EventSelection(true, eventId)

    data class EventCards(override val isLive: Boolean?, override val eventId: String) : EventSelection(isLive, eventId)
    
    data class BetOfDay(override val isLive: Boolean?, override val eventId: String) : EventSelection(isLive, eventId)

    data class BetBuilderBetOfDay(override val isLive: Boolean?, override val eventId: String) : EventSelection(false, eventId)


    data class HeroCards(override val eventId: String) : EventSelection(false, eventId)

    /**
     * The only case with no event, so its eventId is null and code reading eventId from the base
     * type must handle null.
     */
    data object StarPlayersHome : EventSelection(false, null)
}
