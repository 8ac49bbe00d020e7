/*
 * Calendar definition: name, theme, timing, milestones, timeline items, terms, share link and
 * points needed for completion.
 */
package calendar.v3.domain.models

data class CalendarInfo(
    val name: String,
    val theme: CalendarTheme,
    val endTime: Long,
    val nextDayStartTime: Long,
    val milestones: ArrayList<CalendarMilestone>,
    val timelineItems: ArrayList<CalendarTimelineItem>,
    val termsText: String,
    val expandedTermsByDefault: Boolean,
    val shareUrl: String,
    val totalPointsForCompletion: Int,
    val progressPrizeImageUrl: String?,
)
