/*
 * Caches game lists from several repositories and turns incoming tab-container data into lobby
 * components, published as an ItemsState through a debounced StateFlow. The first subscriber to
 * state starts one collector per repository, and each collector only overwrites a cached field.
 * Those collectors are cancelled when sharing stops. handleLobbyItemsAfterIncomingData builds
 * components through lobbyGamesFor, which reads whatever the collectors have cached at that
 * moment. All coroutines here share one scope whose dispatcher comes from
 * singleThreadDispatcher(), so the cached fields are written by launches on that dispatcher.
 */
package casino.helpers

import casino.mappers.GameImageUrlMapper
import casino.mappers.GameUiMapperPair
import casino.viewModels.CasinoComponent
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.selrinix.casino.betanojackpots.domain.model.ContributionStatus
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPool
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepository
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.gamecollections.api.hotcold.repository.HotColdGamesRepository
import com.selrinix.casino.gamecollections.api.operatorrecommendations.repository.OperatorRecommendationRepository
import com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository.PersonalizedRecommendationsRepository
import com.selrinix.casino.gamecollections.api.recentlyplayed.repository.RecentlyPlayedRepository
import com.selrinix.casino.lobby.api.jackpots.repository.JackpotsRepositoryApi
import com.selrinix.casino.lobby.api.uct.model.CasinoLobbyUctEvent
import com.selrinix.casino.lobby.api.uct.repository.UctDataSource
import com.selrinix.casino.livefeed.api.repository.LiveFeedRepositoryApi
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.CasinoRecommendationCategory
import com.selrinix.casino.model.LiveFeedGame
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.model.enums.CasinoCategoryDataSourceType
import com.selrinix.casino.network.model.CasinoTabContainerDto
import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.casino.topwins.api.topwinners.repository.TopWinnersRepository
import com.selrinix.casino.ui.mapper.CasinoAmountMapper
import com.selrinix.casino.ui.mapper.CasinoGameUiMapper
import com.selrinix.logging.Logger
import com.selrinix.utils.concurrency.DispatcherProvider
import common.models.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.milliseconds

/**
 * isLiveContentProvider decides which repository flows feed the top-winner and hot and cold game
 * caches, and it appears in the log lines of the state flow.
 */
class CasinoLobbyItemsManager(
    dispatcherProvider: DispatcherProvider,
    val gson: Gson,
    val recentlyPlayedGamesRepository: RecentlyPlayedRepository,
    val topWinnersRepository: TopWinnersRepository,
    val casinoLobbyUctEventsRepository: UctDataSource,
    val personalizedRecommendationsRepository: PersonalizedRecommendationsRepository,
    val hotColdGamesRepository: HotColdGamesRepository,
    val operatorRecommendationsRepository: OperatorRecommendationRepository,
    val gameUiModelMapper: CasinoGameUiMapper,
    val miniGameUiModelMapper: GameImageUrlMapper,
    val jackpotPoolMapper: GameUiMapperPair,
    val casinoLobbyJackpotAmountsRepository: JackpotsRepositoryApi,
    val jackpotPoolAmountMapper: CasinoAmountMapper,
    val casinoLiveFeedRepository: LiveFeedRepositoryApi,
    val betanoJackpotsRepository: BetanoJackpotsRepository,
    val isLiveContentProvider: Boolean,
) {

    /**
     * The SupervisorJob means a failing collector does not cancel its sibling collectors or the
     * stateIn sharing coroutine.
     */
    val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.singleThreadDispatcher())
    private val mutableState = MutableStateFlow<ItemsState>(ItemsState.NoLobbyItems)
    /**
     * With WhileSubscribed(200), onStart runs when the first subscriber arrives, and onCompletion
     * runs 200 ms after the last one leaves. Debounce keeps only the newest of values that arrive
     * within 400 ms: a NoResults followed 100 ms later by a Normal reaches subscribers only as the
     * Normal. The initial value is whatever mutableState holds at construction, which is
     * NoLobbyItems.
     */
    val state: StateFlow<ItemsState> = mutableState.onStart {
        Logger.log(4, "CasinoLobbyItemsManager", "List State Flow is starting (isLiveContentProvider: $isLiveContentProvider)")
        launchCollectionTasks()
    }.onCompletion {
        Logger.log(4, "CasinoLobbyItemsManager", "List State Flow has completed (isLiveContentProvider: $isLiveContentProvider)")
        cancelAllOpenJobs()
    }.debounce(400.milliseconds).stateIn(scope, SharingStarted.WhileSubscribed(200L), mutableState.value)

    /**
     * Holds the last list built by handleLobbyItemsAfterIncomingData, and is reset to empty on
     * error. The jackpot collector re-emits it.
     */
    var lobbyItems = emptyList<CasinoComponent>()
    private var recentlyPlayedGames = emptyList<CasinoGameViewModel>()
    var topWinners = emptyList<TopWinner>()
    var hotGames = emptyList<CasinoGameViewModel>()
    var coldGames = emptyList<CasinoGameViewModel>()
    private var personalizedRecommendations = emptyList<CasinoRecommendationCategory>()
    var uctEvents = emptyList<CasinoLobbyUctEvent>()
    private var operatorRecommendations = emptyList<CasinoRecommendationCategory>()
    /**
     * Replaced through copy on each jackpot status emission, so its other fields keep their
     * values.
     */
    private var jackpotsSnapshot = JackpotsSnapshot()

    /**
     * Jobs launched by launchCollectionTasks, kept so that cancelAllOpenJobs can reach them.
     */
    private val collectionJobs = mutableListOf<Job>()
    /**
     * Live feed data keyed by Int, applied to each game through withLiveFeedGame.
     */
    var liveFeedGames: Map<Int, LiveFeedGame> = emptyMap()

    /**
     * NoLobbyItems is the starting state. Normal carries the reset flag given by the caller, or
     * false when the jackpot collector re-emits. NoResults carries an error message that may be
     * empty.
     */
    sealed class ItemsState {
        object NoLobbyItems : ItemsState()
        data class Normal(
            val lobbyItems: List<CasinoComponent>,
            val reset: Boolean
        ) : ItemsState()

        data class NoResults(
            val errorMsg: String
        ) : ItemsState()
    }

    interface CasinoLobbyItemsManagerFactory {
        fun create(isLiveContentProvider: Boolean): CasinoLobbyItemsManager
    }

    /**
     * The defaults describe a state before any jackpot data has arrived: Initializing status, no
     * pools, no games and NotApplicable participation.
     */
    private data class JackpotsSnapshot(
        val status: BetanoJackpotsState = BetanoJackpotsState.Initializing.instance,
        val pools: List<BetanoJackpotPool> = emptyList(),
        val participation: ContributionStatus = ContributionStatus.NotApplicable,
        val games: List<CasinoGameViewModel> = emptyList(),
    )

    companion object {
        /**
         * Each game gets feed data through withLiveFeedGame, and the list order is kept.
         */
        fun applyLiveFeed(
            games: List<CasinoGameViewModel>,
            feed: Map<Int, LiveFeedGame>,
        ) = games.map { it.withLiveFeedGame(feed) }

        /**
         * Copies the category's details and showDetails flag onto every game.
         */
        fun applyCategoryDetails(
            category: CasinoCategory,
            games: List<CasinoGameViewModel>,
        ) = games.map { it.withCategoryDetails(category.details, category.showDetails) }

        private inline fun List<String>.filterToTags(predicate: (String) -> Boolean) =
            this.filter { tag -> predicate(tag) }

        /**
         * The included list, when not empty, acts as an allow-list, and the excluded list is then
         * removed from what remains. Example: tags [a, b, c], included [a, b], excluded [b] gives
         * [a]. An empty included list keeps every tag before the exclusion step.
         */
        private fun CasinoGameViewModel.withoutExcludedTags(
            includedTags: List<String>,
            excludedTags: List<String>,
        ): CasinoGameViewModel {
            val filteredTags = this.tags
                .filterToTags { candidateTag ->
                    when {
                        includedTags.isEmpty() -> true
                        else -> candidateTag in includedTags
                    }
                }
                .filterNot { it in excludedTags }

            return this.copy(tags = filteredTags)
        }
    }

    // Starts one collector per data source; the jobs are cancelled once the state flow completes.
    private suspend fun launchCollectionTasks() {
        collectionJobs.add(scope.launch {
            recentlyPlayedGamesRepository.getRecentlyPlayedGames().collect { recentlyPlayedGames = it }
        })
        // Live content providers read getTopWinners, and others read observeTopWinners. Both fill
        // the same topWinners field.
        val topWinnersFlow = if (isLiveContentProvider) topWinnersRepository.getTopWinners() else topWinnersRepository.observeTopWinners()
        collectionJobs.add(scope.launch { topWinnersFlow.collect { topWinners = it } })
        collectionJobs.add(scope.launch {
            casinoLobbyUctEventsRepository.observeEvents().collect { uctEvents = it }
        })
        // For non-live providers, new games fill coldGames and all games fill hotGames, so
        // COLD_GAMES and HOT_GAMES categories show those lists instead.
        val coldGamesFlow = if (isLiveContentProvider) hotColdGamesRepository.getColdGames() else hotColdGamesRepository.getNewGames()
        collectionJobs.add(scope.launch { coldGamesFlow.collect { coldGames = it } })
        val hotGamesFlow = if (isLiveContentProvider) hotColdGamesRepository.getHotGames() else hotColdGamesRepository.getAllGames()
        collectionJobs.add(scope.launch { hotGamesFlow.collect { hotGames = it } })
        collectionJobs.add(scope.launch {
            personalizedRecommendationsRepository.observeCategories().collect { personalizedRecommendations = it }
        })
        collectionJobs.add(scope.launch {
            operatorRecommendationsRepository.getRecommendationCategories().collect { operatorRecommendations = it }
        })
        collectionJobs.add(scope.launch {
            casinoLobbyJackpotAmountsRepository.observeJackpots().collect {
                // Jackpot amount updates carry no data of their own here; each one re-emits the
                // current lobby items, when there are any, with reset false so the UI rebinds and
                // picks up new amounts.
                if (lobbyItems.isNotEmpty()) mutableState.value = ItemsState.Normal(lobbyItems, false)
            }
        })
        collectionJobs.add(scope.launch {
            casinoLiveFeedRepository.observeUpdates().collect { liveFeedGames = it }
        })
        collectionJobs.add(scope.launch {
            // Only the status part of the snapshot is updated here.
            betanoJackpotsRepository.status.collect { status ->
                jackpotsSnapshot = jackpotsSnapshot.copy(status = status)
            }
        })
    }

    /**
     * Cancellation is itself launched on the scope, so it runs after work already queued on that
     * dispatcher. Jobs that have already finished are skipped.
     */
    private fun cancelAllOpenJobs() {
        scope.launch {
            collectionJobs.forEach {
                if (it.isActive) it.cancel()
            }
        }
    }

    // Picks the games of a category from its data source, then applies tag filtering and live feed data.
    fun lobbyGamesFor(category: CategoryDto): List<CasinoGameViewModel> {
        // DEFAULT categories map their own games from the DTO. Every other type takes games from a
        // cached collector list, picked by the inner when.
        val games = when (val type = CasinoCategoryDataSourceType.fromValue(category.dataSource.dataSourceType)) {
            CasinoCategoryDataSourceType.DEFAULT -> category.games.map { it.toCasinoGameViewModel() }
            else -> {
                val algorithmTypeId = category.dataSource.algorithmTypeId
                when (type) {
                    CasinoCategoryDataSourceType.PERSONALIZED_RECOMMENDATION ->
                        personalizedRecommendations.firstOrNull {
                            it.algorithmTypeId == algorithmTypeId
                        }?.games?.toList() ?: emptyList()
                    // toList copies the currently cached list, so the result is fixed at this
                    // moment.
                    CasinoCategoryDataSourceType.RECENTLY_PLAYED_GAMES -> recentlyPlayedGames.toList()
                    CasinoCategoryDataSourceType.HOT_GAMES -> hotGames.toList()
                    CasinoCategoryDataSourceType.COLD_GAMES -> coldGames.toList()
                    // Favourites get no games from this method.
                    CasinoCategoryDataSourceType.FAVOURITES -> emptyList()
                    CasinoCategoryDataSourceType.DEFAULT -> emptyList()
                    CasinoCategoryDataSourceType.OPERATOR_RECOMMENDATION ->
                        operatorRecommendations.firstOrNull {
                            it.algorithmTypeId == algorithmTypeId
                        }?.games?.toList() ?: emptyList()
                }
            }
        }
        // Tag filtering runs before live-feed data is applied, and each game is handled on its
        // own.
        return games.asSequence()
            .map { it.withoutExcludedTags(category.includedTags, category.excludedTags) }
            .map { it.withLiveFeedGame(liveFeedGames) }
            .toList()
    }

    /**
     * A category with no filtering yields empty tag lists, so no allow-list applies and nothing is
     * excluded.
     */
    private val CategoryDto.includedTags: List<String>
        get() = this.filtering?.withTags.orEmpty()

    internal val CategoryDto.excludedTags: List<String>
        get() = this.filtering?.withoutTags.orEmpty()

    fun handleLobbyItemsAfterIncomingData(category: CasinoTabContainerDto?, reset: Boolean) {
        scope.launch {
            // The container, null or not, is handed to fromTabContainer together with
            // lobbyGamesFor, which supplies the games for each category.
            lobbyItems = CasinoComponent.fromTabContainer(category, ::lobbyGamesFor)
            // An empty result becomes NoResults with an empty message, not Normal.
            mutableState.value = if (lobbyItems.isEmpty()) {
                ItemsState.NoResults("")
            } else {
                ItemsState.Normal(lobbyItems, reset)
            }
        }
    }

    /**
     * Clears lobbyItems, so later jackpot updates emit nothing until new data arrives.
     */
    fun handleLobbyItemsAfterIncomingData(error: Exception) {
        scope.launch {
            lobbyItems = emptyList()
            val errorMsg = when (error) {
                is VolleyError -> {
                    try {
                        // A null networkResponse or unparsable body throws here and is caught
                        // below, which gives an empty message.
                        val data = error.networkResponse.data
                        val baseResponse = gson.fromJson(
                            String(data, Charsets.UTF_8),
                            BaseResponse::class.java
                        )

                        // Uses the first message in the body's errorsList, or an empty string when
                        // the body has none.
                        baseResponse?.errorsList?.firstOrNull() ?: ""
                    } catch (e: java.lang.Exception) {
                        ""
                    }
                }

                else -> ""
            }

            mutableState.value = ItemsState.NoResults(errorMsg)
        }
    }

    /**
     * Category details are applied first and live-feed data second, using the current
     * liveFeedGames map.
     */
    fun prepareCategoryGames(
        games: List<CasinoGameViewModel>,
        details: List<String>,
        showDetails: Boolean,
    ) = applyLiveFeed(games.map { it.withCategoryDetails(details, showDetails) }, liveFeedGames)
}
