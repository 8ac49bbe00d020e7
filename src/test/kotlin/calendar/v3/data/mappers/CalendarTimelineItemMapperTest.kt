package calendar.v3.data.mappers

import calendar.v3.data.models.progress.CalendarProgressTimelineItemDto
import calendar.v3.domain.models.CalendarOfferStatus
import calendar.v3.domain.models.CalendarTimelineItemCompletionStatus
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CalendarTimelineItemMapperTest {

    @Test
    fun mapsTheServersTimelineItemWithItsOffers() {
        val json = """{"id":"day-3","completionStatus":9,"isNavigationDisabled":true,
            "offers":[{"id":"o1","status":2,"isNavigationEnabled":true},{"status":0}]}"""
        val dto = Gson().fromJson(json, CalendarProgressTimelineItemDto::class.java)

        val item = CalendarTimelineItemMapper().convert(dto)

        assertEquals("day-3", item.id)
        assertEquals(CalendarTimelineItemCompletionStatus.NONE, item.completionStatus)
        assertFalse(item.enabled)
        assertEquals(listOf(CalendarOfferStatus.WON, CalendarOfferStatus.NONE), item.offers.map { it.status })
        assertTrue(item.offers[0].navigationEnabled)
        assertEquals("", item.offers[1].id)
    }
}
