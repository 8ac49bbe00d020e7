/*
 * Describes one timeline entry: its title texts, day type, numeric start time and offers.
 */
package calendar.v3.domain.models

data class CalendarTimelineItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val dayType: CalendarDayType,
    val startTime: Long,
    val offers: ArrayList<CalendarTimelineOffer>
)
