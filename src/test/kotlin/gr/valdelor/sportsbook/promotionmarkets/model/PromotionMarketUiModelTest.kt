package gr.valdelor.sportsbook.promotionmarkets.model

import org.junit.Assert.assertEquals
import org.junit.Test

class PromotionMarketUiModelTest {

    private fun card(vararg lines: Pair<String, String>) = PromotionMarketUiModel(
        key = "k", title = "t",
        type = PromotionMarketUiModelType(textColor = 0, icon = 0, price = "2.00", originalPrice = ""),
        lines = lines.map { (market, selection) -> PromotionMarketLineUiModel(market, selection, "e1", 0, "FOOT", false) },
        eventId = "e1", eventName = null, sportId = null, analyticsEventLabel = null, analyticsTabNameLabel = null,
        showTitle = true, cardHeight = 0, index = 0, subtitle = null, analyticsEventPos = null, leagueId = null, matchType = null,
    )

    @Test
    fun severalNamesAreJoinedWithoutTheBlankOnes() {
        val card = card("Goals" to "Over", " " to "", "Both score" to "Yes")

        assertEquals("Goals, Both score", card.joinedNames())
        assertEquals("Over, Yes", card.joinedSubtitles())
    }

    @Test
    fun withOneNameTheFirstLineIsTakenAsItIs() {
        assertEquals("Goals", card("Goals" to "Over").joinedNames())
        // only one selection name is not blank: the first line's, blank, is kept
        assertEquals("", card("Goals" to "", "Corners" to "Over").joinedSubtitles())
        assertEquals("", card().joinedNames())
    }
}
