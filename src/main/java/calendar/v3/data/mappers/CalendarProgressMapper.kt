/*
 * Turns a progress DTO into the domain CalendarUserProgress by copying the scalar fields unchanged
 * and converting each timeline item and milestone with a separate mapper.
 */
package calendar.v3.data.mappers

import calendar.v3.data.models.progress.CalendarUserProgressDto
import calendar.v3.domain.models.CalendarUserProgress
import com.selrinix.network.base.Converter2

/**
 * Mapper for converting progress DTOs to domain entities.
 */
class CalendarProgressMapper(
    private val timelineMapper: CalendarTimelineItemMapper,
    milestoneMapper: CalendarMilestoneMapper
) : Converter2<CalendarUserProgressDto, CalendarUserProgress> {

    override fun convert(data: CalendarUserProgressDto): CalendarUserProgress {
        // Timeline items go through the injected timelineMapper, while milestones go through the
        // static mapMilestone on CalendarMilestoneMapper. Each list keeps the DTO's order and is
        // collected into a new ArrayList.
        return CalendarUserProgress(
            currentPoints = data.currentPoints,
            isOptedIn = data.customerOptedIn,
            canOptIn = data.canOptIn,
            progressBarPercent = data.progressBarPercent,
            timelineItems = data.timeline.mapTo(ArrayList()) { timelineMapper.convert(it) },
            milestones = data.milestones.mapTo(ArrayList()) { CalendarMilestoneMapper.mapMilestone(it) }
        )
    }
}
