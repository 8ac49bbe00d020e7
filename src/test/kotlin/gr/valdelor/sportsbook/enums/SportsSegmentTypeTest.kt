package gr.valdelor.sportsbook.enums

import common.helpers.analytics.screenview.ScreenPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SportsSegmentTypeTest {

    @Test
    fun aSegmentIsFoundByItsIdAndAnUnknownOrMissingIdIsUndefined() {
        assertEquals(SportsSegmentType.HIGHLIGHTS, SportsSegmentType.from("highlights"))
        assertEquals(SportsSegmentType.LEAGUES, SportsSegmentType.from("leagues"))
        assertEquals(SportsSegmentType.UPCOMING, SportsSegmentType.from("upcoming"))
        assertEquals(SportsSegmentType.UNDEFINED, SportsSegmentType.from("Highlights"))
        assertEquals(SportsSegmentType.UNDEFINED, SportsSegmentType.from(null))
    }

    @Test
    fun competitionsAndLeaguesShareTheSecondTabSlot() {
        assertEquals(listOf(SportsSegmentType.COMPETITIONS, SportsSegmentType.LEAGUES), SportsSegmentType.indexMap[1])
        assertEquals(listOf(SportsSegmentType.HIGHLIGHTS), SportsSegmentType.indexMap[0])
        assertEquals(listOf(SportsSegmentType.UNDEFINED), SportsSegmentType.indexMap[-1])
    }

    @Test
    fun eachSegmentReportsItsOwnScreenForTheSportAndUndefinedNone() {
        val highlights = SportsSegmentType.HIGHLIGHTS.screenViewAnalytic!!("1")
        assertTrue(highlights is ScreenPage.SportsHighlightsPage)
        assertEquals("1", (highlights as ScreenPage.SportsHighlightsPage).sportId)

        for (type in listOf(SportsSegmentType.COMPETITIONS, SportsSegmentType.LEAGUES)) {
            val page = type.screenViewAnalytic!!("2")
            assertTrue(page is ScreenPage.SportsHomePage.SportsHomeSectionPage)
            assertEquals("2", (page as ScreenPage.SportsHomePage).sportId)
        }

        val upcoming = SportsSegmentType.UPCOMING.screenViewAnalytic!!("3")
        assertTrue(upcoming is ScreenPage.UpcomingSportsPage)
        assertEquals("3", (upcoming as ScreenPage.UpcomingSportsPage).sportId)

        assertNull(SportsSegmentType.UNDEFINED.screenViewAnalytic)
    }
}
