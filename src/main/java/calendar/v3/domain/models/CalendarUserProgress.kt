/*
 * Gathers a user's calendar standing: current points, opt-in flags, a progress-bar percentage,
 * per-entry timeline progress and milestones.
 */
package calendar.v3.domain.models

data class CalendarUserProgress(
    val currentPoints: Int,
    val isOptedIn: Boolean,
    val canOptIn: Boolean,
    val progressBarPercent: Int,
    val timelineItems: ArrayList<CalendarProgressTimelineItem>,
    val milestones: ArrayList<CalendarProgressMilestone>
)
