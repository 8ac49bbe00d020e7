/*
 * Builds the games-for-you lobby as a stream of sections. loadCategories fetches the mini lobby
 * layout from the network and stores it as a Result in a private state flow. lobbyItems then
 * recombines that state with favourites, recently played games, personalized recommendation
 * categories and live feed updates whenever any of them changes. Category sections get their games
 * from the local source that matches their data source, while top wins sections get their wins in
 * a second step after the layout is stored. The stored value is null until loadCategories has
 * finished once, and a failed load is passed on unchanged.
 */
package casino.repositories

import casino.interfaces.CasinoApi
import casino.viewModels.CasinoSection
import com.selrinix.casino.data.mapper.toCasinoCategoryWithJackpot
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository.PersonalizedRecommendationsRefreshPolicy
import com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository.PersonalizedRecommendationsRepository
import com.selrinix.casino.gamecollections.api.recentlyplayed.repository.RecentlyPlayedRepository
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.casino.livefeed.api.repository.LiveFeedRepositoryApi
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.CasinoRecommendationCategory
import com.selrinix.casino.model.LiveFeedGame
import com.selrinix.casino.model.enums.CasinoCategoryDataSourceType
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.model.enums.CasinoMiniLobbyType
import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.casino.network.model.TopWinsCasinoLobbyDto
import com.selrinix.casino.topwins.api.customertopwins.repository.CustomerTopWinsRepository
import com.selrinix.casino.ui.mapper.CasinoGameUiMapper
import com.selrinix.casino.ui.mapper.TopWinMapper
import com.selrinix.casino.ui.uimodels.TopWinUiModel
import com.selrinix.casino.ui.uimodels.mergeLiveFeed
import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.LocalConfiguration
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * All data sources come in through the constructor. loadCategories must run before lobbyItems
 * carries anything but null, and it can be called again to reload the layout.
 */
public class CasinoGamesForYouRepository(
    private val casinoNetworkServiceController: CasinoApi,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    private val casinoRecentlyPlayedGamesRepository: RecentlyPlayedRepository,
    private val casinoPersonalizedRecommendationsRepository: PersonalizedRecommendationsRepository,
    private val casinoCustomerTopWinsRepository: CustomerTopWinsRepository,
    private val localConfiguration: LocalConfiguration,
    private val dispatcherProvider: DispatcherProvider,
    private val gameUiModelMapper: CasinoGameUiMapper,
    private val topWinUiModelMapper: TopWinMapper,
    private val casinoLiveFeedRepository: LiveFeedRepositoryApi,
) {
    private companion object {
        /**
         * Category types that are dropped from the lobby when they end up with no games.
         */
        val becauseYouPlayedCategories = setOf(CasinoCategoryType.BECAUSE_YOU_PLAYED)
    }

    /**
     * Holds the last layout from loadCategories: null before the first load, Failure after a
     * failed request, or Success with sections whose category games are still the load-time
     * values. It is the only state this class writes and the first input of lobbyItems.
     */
    private val favouritesCategories = MutableStateFlow<Result<List<CasinoSection>>?>(null)

    /**
     * combine waits until every source has emitted once, then reruns the merge whenever any source
     * emits. A new favourite or live feed update therefore rebuilds all sections from the stored
     * layout, not from the previous output. flowOn moves the combining and the merge onto the
     * default dispatcher.
     */
    public val lobbyItems: Flow<Result<List<CasinoSection>>?> = combine(
        favouritesCategories,
        casinoFavouritesHelper.favouriteGames,
        casinoRecentlyPlayedGamesRepository.getRecentlyPlayedGames(),
        casinoPersonalizedRecommendationsRepository.observeCategories(),
        casinoLiveFeedRepository.observeUpdates(),
    ) { executionResult, favouriteGames, recentlyPlayedGames, personalizedCategories, liveFeedGamesMap ->
        updateAllGamesOfExecutionResult(
            executionResult,
            favouriteGames,
            recentlyPlayedGames,
            personalizedCategories,
            liveFeedGamesMap,
        )
    }.flowOn(dispatcherProvider.defaultDispatcher)

    /**
     * Fills the top wins sections of the stored layout. loadCategories calls it only when the
     * layout holds at least one MyWinsSection.
     */
    private suspend fun fetchTopWinsAndUpdateLobbyItems() {
        // Nothing is stored yet, or the last load failed, so there is no section to fill.
        val success = favouritesCategories.value as? Result.Success ?: return
        val currentLobbyItems = success.value
        // A failed top wins request yields an empty list, so the section still stops loading and
        // simply shows no wins.
        val topWins = getTopWinUiModels()
        // Every MyWinsSection gets the same list of wins, and all other sections pass through
        // unchanged.
        val updatedLobbyItems = withContext(dispatcherProvider.defaultDispatcher) {
            currentLobbyItems.map { item ->
                when (item) {
                    is CasinoSection.MyWinsSection -> {
                        item.copy(topWins = topWins, isLoading = false)
                    }

                    else -> item
                }
            }
        }
        // The state is only replaced while it still holds the list captured earlier, so a
        // loadCategories call that finished in between is kept.
        favouritesCategories.compareAndSet(success, Result.Success(updatedLobbyItems))
    }

    /**
     * Merges one emission of lobbyItems into a new Success list. Each category gets its games from
     * the source chosen by its data source, live feed data is applied, and UI models are built.
     * Sections can be removed, so the output may be shorter than the stored list.
     */
    private suspend fun updateAllGamesOfExecutionResult(
        executionResult: Result<List<CasinoSection>>?,
        favouriteGames: List<CasinoGameViewModel>,
        recentlyPlayedGames: List<CasinoGameViewModel>,
        personalizedCategories: List<CasinoRecommendationCategory>,
        liveFeedGamesMap: Map<Int, LiveFeedGame>,
    ): Result<List<CasinoSection>>? {
        // null (not loaded yet) and Failure are forwarded as they are, so collectors can tell
        // loading apart from an error.
        if (executionResult !is Result.Success) {
            return executionResult
        }

        return withContext(dispatcherProvider.defaultDispatcher) {
            Result.Success(value = executionResult.value.mapNotNull { section ->
                when (section) {
                    is CasinoSection.Category -> {
                        val categoryDataSourceType = section.category.dataSource
                        var category = section.category

                        // For favourites, the games stored at load time are always replaced by the
                        // current favourite list, with tags filtered by the category's
                        // excludedTags and showTags.
                        if (categoryDataSourceType == CasinoCategoryDataSourceType.FAVOURITES) {
                            category = category.copy(games = favouriteGames.map {
                                it.withoutExcludedTags(
                                    category.excludedTags,
                                    category.showTags,
                                )
                            })
                        }
                        // Same for recently played games. The check reads the copied category,
                        // whose data source the copy above leaves unchanged.
                        if (category.dataSource == CasinoCategoryDataSourceType.RECENTLY_PLAYED_GAMES) {
                            category = category.copy(games = recentlyPlayedGames.map {
                                it.withoutExcludedTags(
                                    category.excludedTags,
                                    category.showTags,
                                )
                            })
                        }
                        // Picks the recommendation category with the same algorithmTypeId. For
                        // example, if recommendations exist for ids 3 and 5 and this category has
                        // id 5, the games of id 5 are used; with no match, the category gets an
                        // empty list.
                        if (category.dataSource == CasinoCategoryDataSourceType.PERSONALIZED_RECOMMENDATION) {
                            val games: List<CasinoGameViewModel> =
                                personalizedCategories
                                    .firstOrNull { it.algorithmTypeId == category.algorithmTypeId }
                                    ?.games
                                    .orEmpty()
                            category = category.copy(
                                games = games.map {
                                    it.withoutExcludedTags(
                                        excludedTags = category.excludedTags,
                                        isLive = category.showTags,
                                    )
                                },
                            )
                        }
                        // Live feed data is merged after the source games are chosen, so it
                        // reaches games from every data source, including those kept from load
                        // time.
                        category = category.withLiveFeedGames(liveFeedGamesMap)
                        val serverGames = category.games

                        // The mapper receives the category as stored at load time, not the updated
                        // copy; only the games come from the merged category.
                        val gameUiModels = serverGames.map { gameViewModel ->
                            gameUiModelMapper.toUiModel(
                                casinoGame = gameViewModel,
                                category = section.category,
                            )
                        }

                        val casinoSection = CasinoSection.Category(
                            category = category,
                            gameUiModels = gameUiModels,
                        )
                        // "Because you played" categories without games are left out
                        return@mapNotNull if (becauseYouPlayedCategories.contains(category.categoryType) && serverGames.isEmpty()) {
                            null
                        } else {
                            casinoSection
                        }
                    }

                    is CasinoSection.MyWinsSection -> {
                        // Top wins sections keep their wins and only have live feed data merged
                        // into each win's game.
                        return@mapNotNull section.copy(
                            topWins = section.topWins.map {
                                it.copy(game = it.game.mergeLiveFeed(liveFeedGamesMap))
                            }
                        )
                    }
                }
            })
        }
    }

    /**
     * Maps the customer's top wins to UI models on the default dispatcher. A Failure gives an
     * empty list instead of an error.
     */
    private suspend fun getTopWinUiModels(): List<TopWinUiModel> {
        return when (val result = casinoCustomerTopWinsRepository.getTopWins()) {
            is Result2.Success -> {
                withContext(dispatcherProvider.defaultDispatcher) {
                    result.data.map { topWin -> topWinUiModelMapper.map(topWin) }
                }
            }

            is Result2.Failure -> emptyList()
        }
    }

    /**
     * Loads the layout and writes it into the state that lobbyItems reads. The mini lobby request
     * and the optional recommendations refresh run in parallel inside coroutineScope, so if either
     * throws, the other is cancelled and the exception leaves this call. The sections are then
     * built and stored, and top wins are fetched if needed; the call returns only after that last
     * step.
     */
    public suspend fun loadCategories() {
        coroutineScope {
            val miniLobbiesNetworkRequestJob = async {
                casinoNetworkServiceController.getMiniLobbies(
                    types = listOf(CasinoMiniLobbyType.GAMES_FOR_YOU),
                )
            }
            // The refresh runs only when the configuration explicitly sets
            // updatePersonalizedRecommendationData to true. A missing configuration or
            // forYouConfig counts as false.
            val casinoConfiguration = localConfiguration.getConfiguration().casinoConfiguration
            val needToUpdatePersonalizedRecommendationData =
                casinoConfiguration?.forYouConfig?.updatePersonalizedRecommendationData == true
            // The refresh uses the NEW_REQUEST policy and its result is not used here. lobbyItems
            // reads recommendations only from observeCategories.
            val refreshPersonalizedDataJob = async {
                if (needToUpdatePersonalizedRecommendationData) {
                    casinoPersonalizedRecommendationsRepository.refresh(
                        policy = PersonalizedRecommendationsRefreshPolicy.NEW_REQUEST,
                    )
                }
            }
            // Both jobs are awaited before the state is written, so the layout is stored only
            // after any recommendations refresh has finished.
            val result = miniLobbiesNetworkRequestJob.await()
            refreshPersonalizedDataJob.await()
            when (result) {
                is ResultState.ErrorState -> {
                    // The failure replaces the previous layout, so lobbyItems emits the error even
                    // if an earlier load succeeded.
                    favouritesCategories.value = Result.Failure(error = result.exception)
                }

                is ResultState.SuccessState -> {
                    val miniLobbiesDto = result.data
                    val lobbyItems = withContext(dispatcherProvider.defaultDispatcher) {
                        // Uses the first mini lobby whose type maps to GAMES_FOR_YOU; an unknown
                        // type maps to UNDEFINED and is skipped. A null body, no matching lobby or
                        // null lobbyItems all end as an empty section list through orEmpty.
                        miniLobbiesDto?.miniLobbies?.firstOrNull {
                            CasinoMiniLobbyType.map[it.miniLobbyType]
                                ?: CasinoMiniLobbyType.UNDEFINED == CasinoMiniLobbyType.GAMES_FOR_YOU
                        }?.lobbyItems?.mapNotNull { lobbyItem ->
                            when (lobbyItem) {
                                is CategoryDto -> {
                                    val dataSourceType = CasinoCategoryDataSourceType.fromValue(
                                        type = lobbyItem.dataSource.dataSourceType,
                                    )

                                    // Categories with the DEFAULT data source are left out of this
                                    // lobby.
                                    if (dataSourceType == CasinoCategoryDataSourceType.DEFAULT) {
                                        null
                                    } else {
                                        val games = lobbyItem.games
                                            .takeIf {
                                                CasinoCategoryDataSourceType.fromValue(
                                                    type = lobbyItem.dataSource.dataSourceType,
                                                ) == CasinoCategoryDataSourceType.DEFAULT
                                            }
                                            .orEmpty().map { it.toCasinoGameViewModel() }
                                            .ifEmpty {
                                                // When the list is empty, the starting games depend
                                                // on the data source. Favourites come from the local
                                                // favourites snapshot and every other source starts
                                                // empty. Recently played and personalized categories
                                                // are filled later by lobbyItems on each emission.
                                                val algorithmTypeId =
                                                    lobbyItem.dataSource.algorithmTypeId
                                                when (
                                                    CasinoCategoryDataSourceType.fromValue(
                                                        type = lobbyItem.dataSource.dataSourceType,
                                                    )
                                                ) {
                                                    CasinoCategoryDataSourceType.FAVOURITES -> {
                                                        casinoFavouritesHelper.repository.localDataSource.snapshot()
                                                    }

                                                    CasinoCategoryDataSourceType.RECENTLY_PLAYED_GAMES -> {
                                                        emptyList()
                                                    }

                                                    CasinoCategoryDataSourceType.PERSONALIZED_RECOMMENDATION -> {
                                                        emptyList()
                                                    }

                                                    CasinoCategoryDataSourceType.DEFAULT,
                                                    CasinoCategoryDataSourceType.HOT_GAMES,
                                                    CasinoCategoryDataSourceType.COLD_GAMES,
                                                    CasinoCategoryDataSourceType.OPERATOR_RECOMMENDATION -> {
                                                        emptyList()
                                                    }
                                                }
                                            }
                                            .map { game -> game.withoutExcludedTags(lobbyItem.excludedTags, lobbyItem.showTags) }

                                        val category =
                                            lobbyItem.toCasinoCategoryWithJackpot(
                                                games = games,
                                            )

                                        // gameUiModels start empty because lobbyItems builds them
                                        // from the merged games on every emission.
                                        CasinoSection.Category(
                                            category = category,
                                            gameUiModels = emptyList(),
                                        )
                                    }
                                }

                                is TopWinsCasinoLobbyDto -> {
                                    // Top wins are fetched afterwards, so the section starts out loading
                                    CasinoSection.MyWinsSection(
                                        title = lobbyItem.category.title,
                                        topWins = emptyList(),
                                        isLoading = true,
                                    )
                                }

                                else -> {
                                    // Lobby item types other than categories and top wins are left
                                    // out.
                                    null
                                }
                            }
                        }.orEmpty()
                    }
                    // Storing the layout makes lobbyItems emit at once, with any top wins section
                    // still marked as loading.
                    favouritesCategories.value = Result.Success(lobbyItems)
                    // Top wins are requested only when the layout has a section to show them in.
                    if (lobbyItems.any { it is CasinoSection.MyWinsSection }) {
                        fetchTopWinsAndUpdateLobbyItems()
                    }
                }
            }
        }
    }
}
