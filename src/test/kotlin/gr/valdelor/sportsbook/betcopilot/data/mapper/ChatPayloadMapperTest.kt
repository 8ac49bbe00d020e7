package gr.valdelor.sportsbook.betcopilot.data.mapper

import gr.valdelor.sportsbook.betcopilot.data.model.ComponentRecommendation
import gr.valdelor.sportsbook.betcopilot.data.model.RecommendationList
import gr.valdelor.sportsbook.betcopilot.data.model.SelectionRecommendation
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotSelection
import gr.valdelor.sportsbook.betcopilot.domain.model.ChatResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ChatPayloadMapperTest {

    @Test
    fun aSelectionTakesItsEventIdAndMissingPricesNamesAndUnreadableRegionsGetTheirDefaults() {
        val sparse = ChatPayloadMapper.toSelectionModel(SelectionRecommendation(id = 9L, typeId = 3, regionId = "9223372036854775808"), 42L)
        assertEquals(
            BetCopilotSelection.Selection(42L, 0.0, 0f, 9L, null, null, null, 3, "", "", null, null, null, null, null, null),
            sparse,
        )

        val full = ChatPayloadMapper.toSelectionModel(
            SelectionRecommendation(
                id = 7L, price = 1.85, handicap = -1.5f, typeId = 2, name = "Over", fullName = "Over 2.5", shortName = "O",
                marketName = "Goals", eventName = "A - B", sportType = "FOOT", leagueId = "L1", leagueName = "League",
                regionId = "12", regionName = "Region", startTime = 1_700_000_000_000L,
            ),
            42L,
        )
        assertEquals(1.85, full.price, 0.0)
        assertEquals(-1.5f, full.handicap)
        assertEquals("Goals", full.marketName)
        assertEquals("A - B", full.eventName)
        assertEquals(12L, full.regionId)
        assertEquals(1_700_000_000_000L, full.startTime)
    }

    @Test
    fun aPayloadTheMapperCannotUseGivesAnEmptyResponseFlaggedInvalid() {
        val empty = ChatResponse(betRecommendationsInvalid = true)
        val selections = RecommendationList.Selections(listOf(ComponentRecommendation(42L, SelectionRecommendation(id = 1L), null)))

        assertEquals(empty, ChatPayloadMapper.toDomainOrEmpty(selections, RecommendationList.Selections::class.java) { null })
        assertEquals(empty, ChatPayloadMapper.toDomainOrEmpty(null, RecommendationList.Selections::class.java) { ChatResponse(answer = "x") })

        val mapped = ChatResponse(answer = "Two picks")
        assertSame(mapped, ChatPayloadMapper.toDomainOrEmpty(selections, RecommendationList.Selections::class.java) { mapped })
    }
}
