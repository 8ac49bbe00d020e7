/*
 * Progress state of one milestone, matched by id.
 */
package calendar.v3.domain.models

data class CalendarProgressMilestone(
    val id: String,
    val status: CalendarMilestoneStatus
)
