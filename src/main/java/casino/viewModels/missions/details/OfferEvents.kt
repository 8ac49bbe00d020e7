/*
 * Wraps the list of participating events, which defaults to an empty list.
 */
package casino.viewModels.missions.details

data class OfferEvents(val events: List<OfferParticipatingEvent> = emptyList())
