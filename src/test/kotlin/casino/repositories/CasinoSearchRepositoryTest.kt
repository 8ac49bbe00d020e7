package casino.repositories

import casino.interfaces.CasinoApi
import casino.repositories.CasinoSearchRepository.SearchState
import com.selrinix.casino.gamecollections.domain.repository.GameHistoryRepository
import com.selrinix.casino.gamecollections.domain.usecase.RecentlySearchedGamesRepositoryWrapper
import com.selrinix.casino.livefeed.api.repository.LiveFeedRepositoryApi
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.LiveFeedGame
import com.selrinix.casino.network.model.CasinoProviderDto
import com.selrinix.casino.network.model.CasinoSearchInitialDataDto
import com.selrinix.casino.network.model.CasinoSearchInitialDataInnerDto
import com.selrinix.casino.network.model.CasinoSearchResponseDto
import com.selrinix.casino.network.model.GameDto
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

@OptIn(ExperimentalCoroutinesApi::class)
class CasinoSearchRepositoryTest {

    private val dispatcher = UnconfinedTestDispatcher()
    private val liveFeed = MutableStateFlow<Map<Int, LiveFeedGame>>(emptyMap())
    private val queries = mutableListOf<String>()

    /** The casino service answering the search with [search] and the initial data requests with [initial], in turn. */
    private fun api(
        search: ResultState<CasinoSearchResponseDto>? = null,
        vararg initial: ResultState<CasinoSearchInitialDataDto>,
    ): CasinoApi {
        val initialAnswers = ArrayDeque(initial.toList())
        return Proxy.newProxyInstance(CasinoApi::class.java.classLoader, arrayOf(CasinoApi::class.java)) { _, method, args ->
            when (method.name) {
                "fetchEmptyCollection" -> { queries += args[0] as String; search }
                "getSearchInitialData" -> initialAnswers.removeFirst()
                else -> error("unexpected call ${method.name}")
            }
        } as CasinoApi
    }

    private fun repository(api: CasinoApi) = CasinoSearchRepository(
        DispatcherProvider(dispatcher, dispatcher, dispatcher),
        api,
        object : LiveFeedRepositoryApi {
            override fun observeUpdates(): StateFlow<Map<Int, LiveFeedGame>> = liveFeed
        },
        RecentlySearchedGamesRepositoryWrapper(object : GameHistoryRepository {
            override fun getPlayedGames(): Flow<List<CasinoGameViewModel>> = emptyFlow()
            override fun recordPlay(casinoGameViewModel: CasinoGameViewModel) = Unit
        }),
    )

    private fun game(id: String, live: Boolean = false) =
        GameDto(_id = id, _description = "Game $id", _isLive = live)

    @Test
    fun aSearchShowsItsGamesWithTheProvidersUnselected() = runTest(dispatcher) {
        val answer = CasinoSearchResponseDto(
            _games = listOf(game("11"), game("12")),
            _providers = listOf(CasinoProviderDto(_id = 4, _name = "Reels", _numberOfGames = 9, _slug = "reels")),
        )
        val repo = repository(api(search = ResultState.SuccessState(answer)))

        repo.search("book")

        val state = repo.searchResult.first() as SearchState.Success
        assertEquals(listOf("book"), queries)
        assertEquals(listOf("Game 11", "Game 12"), state.games.map { it.title })
        assertEquals(listOf("reels"), state.providers.map { it.slug })
        assertEquals(listOf(9), state.providers.map { it.numberOfGames })
        assertEquals(listOf(false), state.providers.map { it.isSelected })
    }

    @Test
    fun noGamesOrAFailedSearchShowTheEmptyState() = runTest(dispatcher) {
        val noGames = repository(api(search = ResultState.SuccessState(CasinoSearchResponseDto())))
        noGames.search("x")
        assertSame(SearchState.Empty, noGames.searchState.value)

        val failed = repository(api(search = ResultState.ErrorState(IllegalStateException())))
        failed.search("x")
        assertSame(SearchState.Empty, failed.searchState.value)

        val noAnswer = repository(api(search = ResultState.SuccessState(null)))
        noAnswer.search("x")
        assertSame(SearchState.Empty, noAnswer.searchState.value)
    }

    @Test
    fun theSearchResultTakesTheLiveFeedOfItsLiveGamesWithoutStoringIt() = runTest(dispatcher) {
        val answer = CasinoSearchResponseDto(_games = listOf(game("21", live = true), game("22")))
        val repo = repository(api(search = ResultState.SuccessState(answer)))
        repo.search("roulette")

        liveFeed.value = mapOf(
            21 to LiveFeedGame(gameId = 21, maxBet = 500.0, minBet = 1.0, availableSeats = 3, totalSeats = 7),
            22 to LiveFeedGame(gameId = 22, availableSeats = 5, totalSeats = 7),
        )

        val shown = (repo.searchResult.first() as SearchState.Success).games
        assertEquals(listOf(3, -1), shown.map { it.getAvailableSeats() })
        val stored = (repo.searchState.value as SearchState.Success).games
        assertEquals(listOf(-1, -1), stored.map { it.getAvailableSeats() })
    }

    @Test
    fun theInitialDataFillsThePopularGamesAndEndsTheUninitializedState() = runTest(dispatcher) {
        val initial = CasinoSearchInitialDataDto(CasinoSearchInitialDataInnerDto(listOf(game("31"), game("32"))))
        val repo = repository(api(null, ResultState.SuccessState(initial)))
        assertSame(SearchState.UnInitialized, repo.searchState.value)

        repo.fetchInitialData()

        assertEquals(listOf("31", "32"), repo.popularGames.first().map { it.gameId })
        assertSame(SearchState.Idle, repo.searchState.value)
    }

    @Test
    fun aFailedInitialLoadDropsThePopularGamesLoadedBeforeAndStillEndsTheUninitializedState() = runTest(dispatcher) {
        val loaded = CasinoSearchInitialDataDto(CasinoSearchInitialDataInnerDto(listOf(game("31"))))
        val failed = repository(api(null, ResultState.ErrorState(IllegalStateException())))
        failed.fetchInitialData()
        assertSame(SearchState.Idle, failed.searchState.value)

        val reloaded = repository(api(null, ResultState.SuccessState(loaded), ResultState.ErrorState(IllegalStateException())))
        reloaded.fetchInitialData()
        reloaded.fetchInitialData()
        assertEquals(emptyList<CasinoGameViewModel>(), reloaded.popularGames.first())
    }

    @Test
    fun theInitialLoadKeepsAStateASearchHasAlreadySet() = runTest(dispatcher) {
        val repo = repository(api(ResultState.SuccessState(CasinoSearchResponseDto()), ResultState.SuccessState(CasinoSearchInitialDataDto())))
        repo.search("x")

        repo.fetchInitialData()

        assertSame(SearchState.Empty, repo.searchState.value)
    }
}
