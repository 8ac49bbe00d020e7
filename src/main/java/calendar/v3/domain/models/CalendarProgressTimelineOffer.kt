/*
 * Records one offer's status and whether navigating to that offer is enabled.
 */
package calendar.v3.domain.models

data class CalendarProgressTimelineOffer(
    val id: String,
    val status: CalendarOfferStatus,
    val navigationEnabled: Boolean
)
