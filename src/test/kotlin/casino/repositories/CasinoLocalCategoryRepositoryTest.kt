package casino.repositories

import casino.models.CasinoCategoryPageParcel
import casino.repositories.CasinoCategoryGamesRepository.RefreshPolicy
import com.selrinix.casino.livefeed.api.repository.LiveFeedRepositoryApi
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.LiveFeedGame
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.utils.Result2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CasinoLocalCategoryRepositoryTest {

    private val liveFeed = MutableStateFlow<Map<Int, LiveFeedGame>>(emptyMap())

    private val repository: CasinoCategoryGamesRepository = CasinoLocalCategoryRepository(
        object : LiveFeedRepositoryApi {
            override fun observeUpdates(): StateFlow<Map<Int, LiveFeedGame>> = liveFeed
        }
    )

    private fun page(title: String, vararg games: CasinoGameViewModel) =
        CasinoCategoryPageParcel.getLocalCachedContentParcel(
            CasinoCategory(title = title, categoryType = CasinoCategoryType.HOT_GAMES, games = games.toList()),
            tabId = 4
        )

    private fun load(parcel: CasinoCategoryPageParcel, policy: RefreshPolicy) =
        runBlocking { repository.loadCategoryPage(parcel, policy) }

    private fun category(): CasinoCategory =
        (repository.observeSelectedFilters().value as Result2.Success<*>).data as CasinoCategory

    private fun shownGames(): List<CasinoGameViewModel> = runBlocking { repository.observeGames().first() }

    @Test
    fun theFirstPageStaysUntilARefreshIsForcedAndItsLiveTablesTakeTheFeed() {
        assertNull(repository.observeSelectedFilters().value)

        val roulette = CasinoGameViewModel(_id = "7", _title = "Roulette", _isLive = true, _maxBet = 100.0, _minBet = 1.0)
        val slots = CasinoGameViewModel(_id = "8", _title = "Slots", _maxBet = 50.0, _minBet = 0.5)
        liveFeed.value = mapOf(
            7 to LiveFeedGame(gameId = 7, maxBet = 500.0, minBet = 2.0, availableSeats = 3, totalSeats = 7),
            8 to LiveFeedGame(gameId = 8, maxBet = 900.0, minBet = 9.0),
        )
        load(page("Live tables", roulette, slots), RefreshPolicy.IfNeededRefresh)

        // the category is the parcel's: its title, the local page's type and its games
        assertEquals("Live tables", category().title)
        assertEquals(CasinoCategoryType.DEFAULT, category().categoryType)
        assertEquals(listOf("7", "8"), category().games.map { it.gameId })
        val (live, notLive) = shownGames()
        assertEquals(listOf(500.0, 2.0, 3, 7), listOf(live._maxBet, live.getMinBet(), live.getAvailableSeats(), live.getTotalSeats()))
        assertEquals(listOf(50.0, 0.5), listOf(notLive._maxBet, notLive.getMinBet()))
        // filtering has no effect on a local page: its filtered list stays empty
        assertEquals(emptyList<CasinoGameViewModel>(), repository.observeFilteredGames().value)

        // a page already loaded is kept when the refresh is only "if needed"
        val blackjack = CasinoGameViewModel(_id = "9", _title = "Blackjack")
        load(page("Other", blackjack), RefreshPolicy.IfNeededRefresh)
        assertEquals("Live tables", category().title)
        assertEquals(listOf("7", "8"), shownGames().map { it.gameId })

        // a forced refresh takes the new parcel
        load(page("Other", blackjack), RefreshPolicy.ForceRefresh)
        assertEquals("Other", category().title)
        assertEquals(listOf("9"), category().games.map { it.gameId })
        assertEquals(listOf("9"), shownGames().map { it.gameId })
    }
}
