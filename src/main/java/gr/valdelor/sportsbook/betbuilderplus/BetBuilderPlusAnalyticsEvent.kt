/*
 * Fills an analytics builder with Bet Builder Plus event details when it is invoked as a function
 * on a CasinoCallbacks instance. Product, source and product name are fixed values, and the event
 * id and name are always written. Each nullable detail goes through its own setter.
 */
package gr.valdelor.sportsbook.betbuilderplus

import common.helpers.CasinoCallbacks

/**
 * Analytics event builder block that fills in the details of a Bet Builder Plus event.
 * Optional details are only set when present.
 */
class BetBuilderPlusAnalyticsEvent(
    private val eventId: String,
    private val eventName: String,
    private val marketId: String?,
    private val sportName: String?,
    private val competitionName: String?,
    private val eventTimestamp: String?,
    private val eventStatus: String?,
    private val eventLink: String?
) : ((CasinoCallbacks) -> Unit) {
    override fun invoke(builder: CasinoCallbacks) {
        builder.setProduct("BetBuilderPlus")
        builder.setSource("BetBuilderPlus")
        builder.setProductName("Bet Builder Plus")
        builder.setCustomProperty("eventId", eventId)
        builder.setEventName(eventName)
        // marketId has no dedicated setter, so like eventId it is written as a custom property.
        marketId?.let { builder.setCustomProperty("marketId", it) }
        sportName?.let { builder.setSportName(it) }
        competitionName?.let { builder.setCompetitionName(it) }
        eventTimestamp?.let { builder.setEventTimestamp(it) }
        eventStatus?.let { builder.setEventStatus(it) }
        eventLink?.let { builder.setEventLink(it) }
    }
}
