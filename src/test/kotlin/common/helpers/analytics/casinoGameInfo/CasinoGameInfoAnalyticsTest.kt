package common.helpers.analytics.casinoGameInfo

import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.enums.GameTagType
import com.selrinix.casino.model.filters.Filter
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics.CasinoGameInfoEventFactory
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics.CasinoGameInfoEventFactory.toDisplayName
import common.helpers.analytics.casinoSlots.PersonalizedLobbyData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class CasinoGameInfoAnalyticsTest {

    private fun game(index: Int?, tag: String) = CasinoGameViewModel(
        _gameProvider = GameProvider(name = "Pragmatic"),
        _id = "4711",
        _title = "Gates",
        _indexInList = index,
        _tag = GameTag(GameTagType.NEW, tag, "t1"),
    )

    private fun values(metadata: CasinoGameInfoAnalyticsMetadataParcel, index: Int? = 4, tag: String = "New", longTap: Boolean = false) =
        CasinoGameInfoEventFactory.create(game(index, tag), metadata, longTap).properties.values

    @Test
    fun aCategoryGameIsSentWithItsOneBasedPositionTheCategoryPositionAndTheLobby() {
        val metadata = CasinoGameInfoAnalyticsMetadataParcel.Category(
            CasinoCategory(title = "new-releases"), "Lobby", 2, PersonalizedLobbyData("code", "uuid", "item"),
        )
        val event = CasinoGameInfoEventFactory.create(game(4, "New"), metadata, true)

        assertEquals("CasinoGameInfo", event.eventName)
        assertEquals(
            mapOf(
                "event_action" to "Long Tap", "event_label" to "Gates", "event_category" to "CasinoGameInfo",
                "casinoGame" to "Gates", "casinoCategory" to "New Releases", "casinoGamePosition" to "5",
                "casinoProvider" to "Pragmatic", "GameID" to "4711", "casinoEntryPoint" to "Lobby",
                "casinoInfoTag" to "New", "casinoCategoryPosition" to 2,
                "lobby_code" to "code", "LobbyUUID" to "uuid", "category_id" to "item",
            ),
            event.properties.values,
        )
    }

    @Test
    fun noMetadataLeavesEntryPointAndCategoryEmptyAndOmitsPositionTagAndLobby() {
        val values = values(CasinoGameInfoAnalyticsMetadataParcel.NoData, index = null, tag = " ")

        assertEquals("Icon Click", values["event_action"])
        assertEquals("", values["casinoEntryPoint"])
        assertEquals("", values["casinoCategory"])
        assertEquals("0", values["casinoGamePosition"])
        listOf("casinoInfoTag", "casinoCategoryPosition", "lobby_code", "LobbyUUID", "category_id").forEach {
            assertFalse(it, values.containsKey(it))
        }
    }

    @Test
    fun filteredGamesSendTheirFiltersGroupedBySection() {
        val filters = listOf(
            Filter("f1", "One", "s1", "One", true),
            Filter("f3", "Three", "s2", "Three", true),
            Filter("f2", "Two", "s1", "Two", true),
        )
        val values = values(CasinoGameInfoAnalyticsMetadataParcel.FilteredGames(filters))

        assertEquals("Filter Results Page", values["casinoEntryPoint"])
        assertEquals("Casino Filters", values["casinoCategory"])
        assertEquals("""{"s1":["f1","f2"],"s2":["f3"]}""", values["filters"])
    }

    @Test
    fun winsAreMyWinsEnteredFromForYouOnlyInsideThatSectionAndASearchKeepsItsOrigin() {
        val forYou = values(CasinoGameInfoAnalyticsMetadataParcel.TopWins(true))
        val myWins = values(CasinoGameInfoAnalyticsMetadataParcel.TopWins(false))
        val search = values(CasinoGameInfoAnalyticsMetadataParcel.Search("top-search"))

        assertEquals("For You" to "My Wins", forYou["casinoEntryPoint"] to forYou["casinoCategory"])
        assertEquals("My Wins" to "My Wins", myWins["casinoEntryPoint"] to myWins["casinoCategory"])
        assertEquals("Search" to "top-search", search["casinoEntryPoint"] to search["casinoCategory"])
    }

    @Test
    fun slugsBecomeCapitalisedWordsAndPathsStayAsGiven() {
        assertEquals("Live Roulette Tables", "live--roulette-tables".toDisplayName())
        assertEquals("casino/new-games", "casino/new-games".toDisplayName())
        assertEquals("", " ".toDisplayName())
        assertEquals("", (null as String?).toDisplayName())
    }
}
