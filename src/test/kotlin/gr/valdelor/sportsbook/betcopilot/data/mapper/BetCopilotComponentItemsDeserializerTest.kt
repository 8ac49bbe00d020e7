package gr.valdelor.sportsbook.betcopilot.data.mapper

import com.google.gson.GsonBuilder
import gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload.ComponentRecommendations
import gr.valdelor.sportsbook.betcopilot.data.model.RecommendationList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BetCopilotComponentItemsDeserializerTest {

    private val gson = BetCopilotComponentItemsDeserializer().let { GsonBuilder().registerTypeAdapter(it.getType(), it).create() }

    private fun read(json: String): ComponentRecommendations = gson.fromJson(json, ComponentRecommendations::class.java)

    @Test
    fun theTypeChoosesTheListTheItemsAreReadInto() {
        val selections = read("""{"type":"Selection","items":[{"eventId":7,"leagueId":"L1"},{"eventId":8}]}""")
        assertEquals(ComponentRecommendations.Type.SELECTION, selections.type)
        assertEquals(listOf(7L, 8L), (selections.componentRecommendations as RecommendationList.Selections).list.map { it.eventId })

        val markets = read("""{"type":"Market","items":[{"eventId":7,"marketId":70,"marketName":"Match result"}]}""")
        assertEquals(listOf(70L), (markets.componentRecommendations as RecommendationList.MarketList).markets.map { it.marketId })
    }

    @Test
    fun itemsThatCannotBeReadLeaveTheTypeWithoutItems() {
        val unreadable = read("""{"type":"Market","items":[{"eventId":"seven"}]}""")
        assertEquals(ComponentRecommendations.Type.MARKET, unreadable.type)
        assertNull(unreadable.componentRecommendations)
    }

    @Test
    fun anUnknownTypeGivesNeitherTypeNorItems() {
        val unknown = read("""{"type":"Boost","items":[{"eventId":7}]}""")
        assertNull(unknown.type)
        assertNull(unknown.componentRecommendations)
    }
}
