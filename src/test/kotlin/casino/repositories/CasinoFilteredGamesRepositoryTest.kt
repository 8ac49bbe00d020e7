package casino.repositories

import casino.interfaces.CasinoApi
import casino.models.CasinoTab
import com.selrinix.casino.livefeed.api.repository.LiveFeedRepositoryApi
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.LiveFeedGame
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.network.model.CasinoFilterDto
import com.selrinix.casino.network.model.CasinoFilteredGamesResponseDto
import com.selrinix.casino.network.model.GameDto
import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.exceptions.NullDataException
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CasinoFilteredGamesRepositoryTest {

    private var answer: ResultState<CasinoFilteredGamesResponseDto> = ResultState.SuccessState(null)
    private val asked = mutableListOf<Pair<List<CasinoFilterDto>, CasinoTab>>()
    private val liveFeed = MutableStateFlow<Map<Int, LiveFeedGame>>(emptyMap())

    @Suppress("UNCHECKED_CAST")
    private val repository = CasinoFilteredGamesRepository(
        DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CasinoApi::class.java)) { _, method, args ->
            check(method.name == "getTabGamesPage") { "unexpected call ${method.name}" }
            asked += (args[0] as List<CasinoFilterDto>) to (args[1] as CasinoTab)
            answer
        } as CasinoApi,
        object : LiveFeedRepositoryApi {
            @Suppress("UNCHECKED_CAST")
            override fun observeUpdates(): StateFlow<Map<Int, LiveFeedGame>> = liveFeed
        },
    )

    private val tab = CasinoTab(id = 3, title = "Live")

    private fun refresh(vararg filters: Filter) = runBlocking { repository.refreshFilteredGames(arrayListOf(*filters), tab) }

    private fun games(): Result2<List<CasinoGameViewModel>>? = runBlocking { repository.filteredGames.first() }

    @Test
    fun theTabsGamesForTheAppliedFiltersCarryTheLiveFeedOfTheirLiveTables() {
        answer = ResultState.SuccessState(
            CasinoFilteredGamesResponseDto(
                listOf(
                    GameDto(_id = "7", _description = "Roulette", _isLive = true, _maxBet = 100.0, _minBet = 1.0),
                    GameDto(_id = "8", _description = "Slots", _maxBet = 50.0, _minBet = 0.5),
                )
            )
        )
        liveFeed.value = mapOf(
            7 to LiveFeedGame(gameId = 7, maxBet = 500.0, minBet = 2.0, availableSeats = 3, totalSeats = 7),
            8 to LiveFeedGame(gameId = 8, maxBet = 900.0, minBet = 9.0),
        )

        refresh(Filter("roulette", "Roulette", "types", "Roulette games", true))

        val (filters, sentTab) = asked.single()
        assertEquals(tab, sentTab)
        assertEquals(listOf("types/roulette"), filters.map { "${it.sectionId}/${it.id}" })
        val (live, slots) = (games() as Result2.Success).data
        assertEquals(listOf(500.0, 2.0, 3, 7), listOf(live._maxBet, live.getMinBet(), live.getAvailableSeats(), live.getTotalSeats()))
        // a game that is not live keeps its own bets whatever the feed holds under its id
        assertEquals(listOf(50.0, 0.5), listOf(slots._maxBet, slots.getMinBet()))

        // a new feed value reaches the shown games without another call
        liveFeed.value = mapOf(7 to LiveFeedGame(gameId = 7, maxBet = 250.0, availableSeats = 0))
        val updated = (games() as Result2.Success).data.first()
        assertEquals(listOf(250.0, 1.0, 0), listOf(updated._maxBet, updated.getMinBet(), updated.getAvailableSeats()))
        assertEquals(1, asked.size)
    }

    @Test
    fun aFailedCallOrAnAnswerWithoutBodyIsShownAsAFailure() {
        assertNull(games())

        val offline = IOException("offline")
        answer = ResultState.ErrorState(offline)
        refresh()
        assertEquals(Result2.Failure(offline), games())

        answer = ResultState.SuccessState(null)
        liveFeed.value = mapOf(1 to LiveFeedGame(gameId = 1, maxBet = 10.0))
        refresh()
        assertEquals(Result2.Failure(NullDataException()), games())
    }
}
