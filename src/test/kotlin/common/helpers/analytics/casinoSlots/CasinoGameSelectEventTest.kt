package common.helpers.analytics.casinoSlots

import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.model.enums.CasinoRouletteNumberColour
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class CasinoGameSelectEventTest {

    private val factory = CasinoGameSelectEvent.factory

    private fun game(
        index: Int? = 0,
        jackpotName: String? = "",
        numbers: List<CasinoRouletteNumber> = emptyList(),
        available: Int = -1,
        total: Int = -1,
    ) = CasinoGameViewModel(
        _gameProvider = GameProvider(name = "Evo"), _id = "77", _title = "Roulette", _indexInList = index,
        _jackpotName = jackpotName, _lastWinningNumbers = numbers, _availableSeats = available, _totalSeats = total,
    )

    @Test
    fun aCategoryGameIsAProductClickUnderTheCategoryNameWithItsLobbyIdAndTheGamesOwnJackpot() {
        val category = CasinoCategory(slug = "live-roulette", categoryType = CasinoCategoryType.DEFAULT, generatedId = 12)
        val event = factory.createCategoryEvent(
            game(index = 2, jackpotName = "Mega"), category, "Lobby", 0, PersonalizedLobbyData("code", "uuid", "item"), "Pool",
        )

        assertEquals("select_content", event.eventName)
        assertEquals(
            mapOf(
                "event_action" to "Product Click", "event_label" to "Roulette", "event_category" to "Enhanced Ecommerce",
                "item_list" to "Lobby", "casinoGame" to "Roulette", "casinoCategory" to "Live Roulette",
                "casinoGamePosition" to "3", "casinoProvider" to "Evo", "GameID" to "77", "casinoEntryPoint" to "Lobby",
                "casinoCategoryPosition" to 0, "lobbyCode" to "code", "LobbyUUID" to "uuid", "categoryId" to "item",
                "generatedId" to "12", "jackpotPoolName" to "Mega",
            ),
            event.properties.values,
        )
        val withoutOwnJackpot = factory.createCategoryEvent(game(), category, "Lobby", -1, null, "Pool").properties.values
        assertEquals("Pool", withoutOwnJackpot["jackpotPoolName"])
        assertFalse(withoutOwnJackpot.containsKey("casinoCategoryPosition"))
    }

    @Test
    fun liveDisplayInfoIsTheWinningNumbersBeforeTheSeatsAndNeverForHotGames() {
        val numbers = listOf(CasinoRouletteNumber("7", CasinoRouletteNumberColour.RED, 1))
        fun info(game: CasinoGameViewModel, type: CasinoCategoryType = CasinoCategoryType.LIVE_DEALER) =
            factory.createCategoryEvent(game, CasinoCategory(categoryType = type), "Lobby", 1, null, null)
                .properties.values["casinoDisplayInfo"]

        assertEquals("LastWinningNumbers", info(game(numbers = numbers, available = 3, total = 7)))
        assertEquals("SeatAvailability", info(game(available = 0, total = 7)))
        assertEquals(null, info(game(available = 3, total = 0)))
        assertEquals(null, info(game(numbers = numbers), CasinoCategoryType.HOT_GAMES))
    }

    @Test
    fun anInfoPageEventCarriesRtpOneBasedVolatilityAndTheEntryButtonOnlyOnTheInfoPage() {
        val infoPage = factory.createInfoPageEvent(
            game(), CasinoGameInfoAnalyticsMetadataParcel.TopWins(false), true, null, 0, true,
        ).properties.values
        val similar = factory.createInfoPageEvent(
            game(), CasinoGameInfoAnalyticsMetadataParcel.TopWins(true), false, "96.5", null, true,
        ).properties.values

        assertEquals("Top Wins", infoPage["casinoEntryPoint"])
        assertEquals("Info Page", infoPage["casinoCategory"])
        assertEquals("not available", infoPage["casinoGameRTP"])
        assertEquals("1", infoPage["casinoGameVolatility"])
        assertEquals("Info Page Play", infoPage["gameEntryButton"])
        assertEquals("For You", similar["casinoEntryPoint"])
        assertEquals("Info Page Similar Games", similar["casinoCategory"])
        assertEquals("96.5", similar["casinoGameRTP"])
        assertEquals("not available", similar["casinoGameVolatility"])
        assertFalse(similar.containsKey("gameEntryButton"))
    }
}
