package calendar.v3.data.mappers

import calendar.v3.data.models.info.CalendarInfoDto
import calendar.v3.domain.models.CalendarDayType
import calendar.v3.domain.models.CalendarTheme
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class CalendarInfoMapperTest {

    private val mapper = CalendarInfoMapper(
        MultiSourceMapper(0),
        CalendarRewardMapper(),
        CalendarDayMapper(CalendarOfferInfoMapper()),
    )

    private fun info(json: String) = mapper.convert(Gson().fromJson(json, CalendarInfoDto::class.java))

    @Test
    fun theServersCalendarGivesItsThemeTimelineMilestonesAndNextDayStart() {
        val info = info(
            """{"title":"Advent","backgroundImageUrl":"bg","titleImageUrl":"head","themeMainColorCode":"#112233",
            "currentDayIconUrl":"today","customerProgressIcon":"prize","expirationDate":9000,"totalPointsForCompletion":24,
            "shouldDisplayTermsWithOffer":true,
            "milestones":[{"id":"m1","offerGoal":5,"rewards":[{"text":"10 spins","typeName":"Free spins"}]}],
            "timeline":[{"id":"d1","status":1,"startTime":100},{"id":"d2","status":9,"startTime":200},
                        {"id":"d3","status":3,"startTime":300},{"id":"d4","status":3,"startTime":400}]}"""
        )

        assertEquals("Advent", info.name)
        assertEquals(CalendarTheme("bg", "head", "today", "#112233", "prize"), info.theme)
        assertEquals("prize", info.progressPrizeImageUrl)
        assertEquals(9000L, info.endTime)
        // The first day the server marks as next; an unknown status never counts as next.
        assertEquals(300L, info.nextDayStartTime)
        assertEquals(
            listOf(CalendarDayType.PAST, CalendarDayType.UNDEFINED, CalendarDayType.NEXT, CalendarDayType.NEXT),
            info.timelineItems.map { it.dayType },
        )
        assertEquals(listOf("d1", "d2", "d3", "d4"), info.timelineItems.map { it.id })
        assertEquals(5, info.milestones.single().offerGoal)
        assertEquals("10 spins", info.milestones.single().rewards.single().text)
        assertEquals("Free spins", info.milestones.single().rewards.single().modelV2.typeName)
    }

    @Test
    fun withoutANextDayTheNextStartIsZero() {
        val info = info("""{"expirationDate":9000,"timeline":[{"id":"d1","status":2,"startTime":100},{"id":"d2","status":4,"startTime":200}]}""")

        assertEquals(0L, info.nextDayStartTime)
    }
}
