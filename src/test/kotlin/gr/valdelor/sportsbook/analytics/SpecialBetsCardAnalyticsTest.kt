package gr.valdelor.sportsbook.analytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SpecialBetsCardAnalyticsTest {

    private fun click(isHot: Boolean, entryPoint: String?, sportType: String? = "FOOT", leagueId: String? = "17") =
        SpecialBetsCardAnalytics.createBetsCardClick(
            sportType = sportType,
            isHot = isHot,
            leagueId = leagueId,
            matchType = null,
            marketName = "Top scorer",
            selectionName = null,
            entryPoint = entryPoint,
            eventPosition = null
        ).properties.values

    @Test
    fun aHotCardIsALeagueClickOnTheHotTabAndOtherCardsAreHighlights() {
        val hot = click(isHot = true, entryPoint = "Banner")
        assertEquals("League", hot["event_label"])
        assertEquals("hot", hot["selectedTab"])

        val other = click(isHot = false, entryPoint = "Banner")
        assertEquals("Highlights", other["event_label"])
        assertFalse(other.containsKey("selectedTab"))
    }

    @Test
    fun theEntryPointIsTheClickOptionManualWithoutOneAndMissingValuesAreLeftOut() {
        assertEquals("Banner", click(isHot = false, entryPoint = "Banner")["clickOption"])

        val manual = click(isHot = false, entryPoint = null, sportType = null, leagueId = null)
        assertEquals("Manual", manual["clickOption"])
        assertEquals("Top scorer", manual["marketName"])
        listOf("sportType", "leagueId", "matchType", "selectionName", "eventPosition").forEach {
            assertFalse(it, manual.containsKey(it))
        }
    }
}
