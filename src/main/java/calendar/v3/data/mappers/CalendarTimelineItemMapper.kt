/*
 * Maps a progress timeline item DTO to its domain form, resolving completion status with a NONE
 * fallback and mapping each offer through CalendarOfferMapper.mapOffer.
 */
package calendar.v3.data.mappers

import calendar.v3.data.models.progress.CalendarProgressTimelineItemDto
import calendar.v3.domain.models.CalendarProgressTimelineItem
import calendar.v3.domain.models.CalendarTimelineItemCompletionStatus
import com.selrinix.network.base.Converter2

class CalendarTimelineItemMapper : Converter2<CalendarProgressTimelineItemDto, CalendarProgressTimelineItem> {
    /**
     * Enabled is the inverse of the DTO flag: disabled true gives enabled false.
     */
    override fun convert(data: CalendarProgressTimelineItemDto): CalendarProgressTimelineItem = CalendarProgressTimelineItem(
        id = data.id,
        completionStatus = CalendarTimelineItemCompletionStatus.map[data.completionStatus]
            ?: CalendarTimelineItemCompletionStatus.NONE,
        enabled = !data.disabled,
        offers = ArrayList(data.offers.map { CalendarOfferMapper.mapOffer(it) })
    )
}
