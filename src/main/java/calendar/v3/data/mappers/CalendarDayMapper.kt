package calendar.v3.data.mappers

import calendar.v3.data.models.info.CalendarTimelineItemDto
import calendar.v3.domain.models.CalendarDayType
import calendar.v3.domain.models.CalendarTimelineItem
import com.selrinix.network.base.Converter2

class CalendarDayMapper(
    val offerMapper: CalendarOfferInfoMapper
) : Converter2<CalendarTimelineItemDto, CalendarTimelineItem> {
    /**
     * Each item maps one to one, and the offer order is kept.
     */
    override fun mapTo(data: CalendarTimelineItemDto): CalendarTimelineItem {
        return CalendarTimelineItem(
            id = data.id,
            title = data.title,
            subtitle = data.subtitle,
            status = CalendarDayType.map[data.status] ?: CalendarDayType.UNDEFINED,
            startTime = data.startTime,
            offers = data.offers.map { offerDto ->
                offerMapper.mapTo(offerDto)
            }
        )
    }
}
