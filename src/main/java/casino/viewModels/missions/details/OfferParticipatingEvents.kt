/*
 * Pairs the events section header with the events it lists.
 */
package casino.viewModels.missions.details

data class OfferParticipatingEvents(
    val header: OfferEventsHeader,
    val offerEvents: OfferEvents
)
