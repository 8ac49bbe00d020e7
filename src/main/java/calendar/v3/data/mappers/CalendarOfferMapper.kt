/*
 * Maps a progress timeline offer DTO to its domain form; convert delegates to the companion
 * function, which CalendarTimelineItemMapper calls directly.
 */
package calendar.v3.data.mappers

import calendar.v3.data.models.progress.CalendarProgressTimelineOfferDto
import calendar.v3.domain.models.CalendarOfferStatus
import calendar.v3.domain.models.CalendarProgressTimelineOffer
import com.selrinix.network.base.Converter2

class CalendarOfferMapper : Converter2<CalendarProgressTimelineOfferDto, CalendarProgressTimelineOffer> {
    override fun convert(data: CalendarProgressTimelineOfferDto): CalendarProgressTimelineOffer = mapOffer(data)

    companion object {
        // A status absent from CalendarOfferStatus.map becomes NONE; id and navigationEnabled are
        // copied as they are.
        fun mapOffer(data: CalendarProgressTimelineOfferDto): CalendarProgressTimelineOffer = CalendarProgressTimelineOffer(
            id = data.id,
            status = CalendarOfferStatus.map[data.status] ?: CalendarOfferStatus.NONE,
            navigationEnabled = data.navigationEnabled
        )
    }
}
