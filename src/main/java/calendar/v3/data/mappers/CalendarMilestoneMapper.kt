/*
 * Maps a progress milestone DTO to its domain form, turning the status through
 * CalendarMilestoneStatus.map and falling back to NONE when no entry matches.
 */
package calendar.v3.data.mappers

import calendar.v3.data.models.progress.CalendarProgressMilestoneDto
import calendar.v3.domain.models.CalendarMilestoneStatus
import calendar.v3.domain.models.CalendarProgressMilestone
import com.selrinix.network.base.Converter2

class CalendarMilestoneMapper : Converter2<CalendarProgressMilestoneDto, CalendarProgressMilestone> {
    override fun convert(data: CalendarProgressMilestoneDto): CalendarProgressMilestone = mapMilestone(data)

    companion object {
        // Also callable without an instance; convert just delegates here.
        fun mapMilestone(data: CalendarProgressMilestoneDto): CalendarProgressMilestone =
            CalendarProgressMilestone(
                id = data.id,
                status = CalendarMilestoneStatus.map[data.status] ?: CalendarMilestoneStatus.NONE
            )
    }
}
