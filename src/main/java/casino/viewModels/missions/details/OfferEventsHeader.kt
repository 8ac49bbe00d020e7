/*
 * Holds the events section title, its event count, and the more-indicator text and visibility.
 */
package casino.viewModels.missions.details

data class OfferEventsHeader(
    val title: String,
    val moreIndicatorText: String,
    val eventsCountForTitle: Int,
    val moreIndicatorVisible: Boolean
)
