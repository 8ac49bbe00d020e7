/*
 * Holds one timeline entry's completion status, enabled flag and per-offer progress records.
 */
package calendar.v3.domain.models

data class CalendarProgressTimelineItem(
    val id: String,
    val completionStatus: CalendarTimelineItemCompletionStatus,
    val enabled: Boolean,
    val offers: ArrayList<CalendarProgressTimelineOffer>
)
