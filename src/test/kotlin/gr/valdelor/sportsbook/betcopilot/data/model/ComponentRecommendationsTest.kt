package gr.valdelor.sportsbook.betcopilot.data.model

import gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload.ComponentRecommendations
import gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload.ComponentRecommendations.Type
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ComponentRecommendationsTest {

    private val market = MarketRecommendation(7L, 70L, "Match result", "A - B", null, null, emptyList())

    @Test
    fun aTypedComponentHasContentOnlyWithItems() {
        assertTrue(ComponentRecommendations(Type.MARKET, RecommendationList.MarketList(listOf(market))).hasContent())
        assertTrue(ComponentRecommendations(Type.BET_BUILDER, RecommendationList.BetBuilderList(listOf(BetBuilderRecommendation()))).hasContent())

        assertFalse(ComponentRecommendations(Type.MARKET, null).hasContent())
        listOf(
            RecommendationList.Selections(emptyList()),
            RecommendationList.MarketList(emptyList()),
            RecommendationList.BetBuilderList(emptyList()),
            RecommendationList.AccaList(emptyList()),
            RecommendationList.SmartPickList(emptyList()),
        ).forEach { empty -> assertFalse(empty.toString(), ComponentRecommendations(Type.SELECTION, empty).hasContent()) }
    }

    @Test
    fun anUntypedComponentHasContentOnlyWithoutItems() {
        assertTrue(ComponentRecommendations(null, null).hasContent())
        assertTrue(ComponentRecommendations(null, RecommendationList.AccaList(emptyList())).hasContent())
        assertFalse(ComponentRecommendations(null, RecommendationList.MarketList(listOf(market))).hasContent())
    }
}
