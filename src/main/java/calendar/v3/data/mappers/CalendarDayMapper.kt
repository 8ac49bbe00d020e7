/*
 * Converts one calendar timeline DTO into the domain day item, resolving its status string through
 * CalendarDayType.map and passing each offer to the injected offer mapper.
 */
package calendar.v3.data.mappers

import calendar.v3.data.models.info.CalendarTimelineItemDto
import calendar.v3.domain.models.CalendarDayType
import calendar.v3.domain.models.CalendarTimelineItem
import com.selrinix.network.base.Converter2

class CalendarDayMapper(
    val offerMapper: CalendarOfferInfoMapper
) : Converter2<CalendarTimelineItemDto, CalendarTimelineItem> {
    override fun convert(data: CalendarTimelineItemDto): CalendarTimelineItem {
        // A status missing from the map becomes UNDEFINED; offers keep their DTO order in a new
        // ArrayList.
        return CalendarTimelineItem(
            id = data.safeId,
            title = data.safeTitle,
            subtitle = data.safeSubtitle,
            dayType = CalendarDayType.map[data.safeStatus] ?: CalendarDayType.UNDEFINED,
            startTime = data.safeStartTime,
            offers = ArrayList(data.safeOffers.map { offerDto ->
                offerMapper.convert(offerDto)
            })
        )
    }
}
