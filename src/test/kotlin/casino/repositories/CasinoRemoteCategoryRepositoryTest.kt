package casino.repositories

import casino.enums.CasinoSortingOption
import casino.interfaces.CasinoApi
import casino.models.CasinoCategoryPageParcel
import casino.models.CasinoCategoryPageParcel.CategoryPageType
import casino.repositories.CasinoCategoryGamesRepository.RefreshPolicy
import casino.viewModels.CasinoFilters
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.casino.gamecollections.api.hotcold.repository.HotColdGamesRepository
import com.selrinix.casino.livefeed.api.repository.LiveFeedRepositoryApi
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.CasinoProvider
import com.selrinix.casino.model.LiveFeedGame
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.network.model.CasinoProviderDto
import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.casino.network.model.GameDto
import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CasinoRemoteCategoryRepositoryTest {

    private var answer: ResultState<CategoryDto> = ResultState.SuccessState(null)
    private val asked = mutableListOf<String>()
    private val liveFeed = MutableStateFlow<Map<Int, LiveFeedGame>>(emptyMap())
    private var hotColdRefreshes = 0

    private val repository: CasinoCategoryGamesRepository = CasinoRemoteCategoryRepository(
        DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CasinoApi::class.java)) { _, method, args ->
            when (method.name) {
                "getCategory" -> asked += "category ${args[0]}/${args[1]}"
                "getCategoryById" -> asked += "byId ${args[0]}"
                else -> error("unexpected call ${method.name}")
            }
            answer
        } as CasinoApi,
        object : HotColdGamesRepository {
            override fun getAllGames(): Flow<List<CasinoGameViewModel>> = emptyFlow()
            override fun getColdGames(): Flow<List<CasinoGameViewModel>> = emptyFlow()
            override fun getHotGames(): Flow<List<CasinoGameViewModel>> = emptyFlow()
            override fun getNewGames(): Flow<List<CasinoGameViewModel>> = emptyFlow()
            override fun refresh() {
                hotColdRefreshes++
            }
        },
        object : LiveFeedRepositoryApi {
            override fun observeUpdates(): StateFlow<Map<Int, LiveFeedGame>> = liveFeed
        },
        object : StringResources {
            override fun getString(resId: Int): String = "string $resId"
            override fun getFormattedString(resId: Int, vararg formatArgs: Any): String = "string $resId"
            override fun getLanguageTag(): String = "en"
        },
    )

    private fun page(type: CasinoCategoryType, slug: String = "top") =
        CasinoCategoryPageParcel(CategoryPageType.REMOTE_CATEGORY_CONTENT, _tabId = 4, _slug = slug, _categoryType = type)

    private fun load(parcel: CasinoCategoryPageParcel, policy: RefreshPolicy) =
        runBlocking { repository.loadCategoryPage(parcel, policy) }

    private fun category(): CasinoCategory =
        (repository.observeSelectedFilters().value as Result2.Success<*>).data as CasinoCategory

    private fun shownGames(): List<String> = runBlocking { repository.observeGames().first().map { it.title } }

    private fun dto(title: String, type: CasinoCategoryType, vararg games: GameDto) =
        CategoryDto(_title = title, _categoryType = type.value, _games = games.toList())

    private fun game(id: String, title: String, provider: String) =
        GameDto(_id = id, _description = title, _provider = CasinoProviderDto(_name = provider, _slug = provider))

    @Test
    fun aPageIsFetchedOnceUnlessForcedAndItsFiltersRunOnTheWholeFetchedList() {
        answer = ResultState.SuccessState(
            dto(
                "Top", CasinoCategoryType.DEFAULT,
                game("1", "Zeus", "alpha"), game("2", "Apollo", "beta"), game("3", "Hermes", "alpha")
            )
        )
        load(page(CasinoCategoryType.DEFAULT), RefreshPolicy.IfNeededRefresh)

        // a category page other than a provider's is asked for by tab and slug
        assertEquals(listOf("category 4/top"), asked)
        assertEquals("Top", category().title)
        assertEquals(listOf("Zeus", "Apollo", "Hermes"), shownGames())
        assertEquals(listOf("1", "2", "3"), repository.observeFilteredGames().value!!.map { it!!.gameId })
        assertEquals(0, hotColdRefreshes)

        // a loaded page is kept on an if-needed load and fetched again on a forced one
        load(page(CasinoCategoryType.DEFAULT), RefreshPolicy.IfNeededRefresh)
        assertEquals(1, asked.size)
        load(page(CasinoCategoryType.DEFAULT), RefreshPolicy.ForceRefresh)
        assertEquals(2, asked.size)

        // one provider chosen, sorted by title: its games only, in title order
        val options = listOf(CasinoSortingOption.POPULARITY, CasinoSortingOption.ALPHABETICAL)
        val providers = listOf(CasinoProvider(name = "alpha", slug = "alpha", isSelected = true), CasinoProvider(name = "beta", slug = "beta"))
        runBlocking { repository.applyFilters(CasinoFilters(providers, options, CasinoSortingOption.ALPHABETICAL)) }
        assertEquals(listOf("Hermes", "Zeus"), shownGames())
        assertEquals(listOf("3", "1"), repository.observeFilteredGames().value!!.map { it!!.gameId })

        // loosening the filter brings the other games back: filters run on the fetched list, not the last result
        runBlocking { repository.applyFilters(CasinoFilters(providers.map { it.copy(isSelected = false) }, options, CasinoSortingOption.POPULARITY)) }
        assertEquals(listOf("Zeus", "Apollo", "Hermes"), shownGames())
    }

    @Test
    fun aProvidersPageIsFetchedBySlugHotGamesRefreshTheHotColdListsAndAFailureIsKept() {
        answer = ResultState.SuccessState(dto("Hot", CasinoCategoryType.HOT_GAMES, game("5", "Ra", "alpha")))
        load(page(CasinoCategoryType.PROVIDERS, slug = "alpha"), RefreshPolicy.IfNeededRefresh)
        assertEquals(listOf("byId alpha"), asked)
        assertEquals(CasinoCategoryType.HOT_GAMES, category().categoryType)
        assertEquals(1, hotColdRefreshes)

        val failure = Exception("offline")
        answer = ResultState.ErrorState(failure)
        load(page(CasinoCategoryType.DEFAULT), RefreshPolicy.ForceRefresh)
        val state = repository.observeSelectedFilters().value
        assertTrue(state is Result2.Failure)
        assertEquals(failure, (state as Result2.Failure).exception)
        // the failed fetch leaves no games behind
        assertEquals(emptyList<String>(), shownGames())

        // a success without a body is a failure too
        answer = ResultState.SuccessState(null)
        load(page(CasinoCategoryType.DEFAULT), RefreshPolicy.ForceRefresh)
        assertEquals("No data", (repository.observeSelectedFilters().value as Result2.Failure).exception.message)
        assertNull((repository.observeSelectedFilters().value as? Result2.Success<*>))
    }
}
