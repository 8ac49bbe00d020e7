/*
 * Builds the favorite-leagues segment of the For You screen. It merges four inputs into one state
 * flow: the suggested leagues, the favorite-leagues repository state, the asset tree and the
 * user's current selection. uiModelsStateTransform turns each combined emission into a
 * FavoriteLeaguesState holding ready-made league UI models, and uiModelsState maps that into the
 * SegmentUiState returned by getState. The click lambdas defined here change the shared selection
 * set, which feeds back into the combine and rebuilds the models, and onSaveClicked sends that set
 * to the repository. updateSegment starts the fetches that drive the inputs.
 */
package gr.valdelor.sportsbook.foryou.presentation.favorites

import kotlinx.coroutines.CoroutineScope
import casino.di.CasinoPushTargetFilter
import com.betano.sportsbook.R
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.assets.AssetsRepo
import common.helpers.assets.AssetsState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.foryou.model.ForYouComponentType
import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.presentation.FavoriteLeaguesDataState
import gr.valdelor.sportsbook.foryou.model.favorites.presentation.FavoriteLeaguesState
import gr.valdelor.sportsbook.foryou.model.favorites.ui.FavoriteLeagueUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import gr.valdelor.sportsbook.foryou.model.title.ui.ForYouComponentTitleUiModel
import gr.valdelor.sportsbook.foryou.presentation.EditFavoriteLeaguesHandler
import gr.valdelor.sportsbook.foryou.presentation.ForYouFavoriteLeaguesIds
import gr.valdelor.sportsbook.foryou.presentation.LeagueClickHandler
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository
import gr.valdelor.sportsbook.segments.SegmentStateRepository
import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Created through Factory, which supplies the scope that hosts uiModelsSource and the two UI
 * callbacks; the other dependencies are injected.
 */
class ForYouFavoriteLeaguesUseCase @AssistedInject constructor(
    private val forYouSuggestedLeaguesRepo: ForYouSuggestedLeaguesRepo,
    private val favoriteLeaguesRepository: FavoriteLeaguesRepository,
    val favouriteLeaguesIds: ForYouFavoriteLeaguesIds,
    assetsRepo: AssetsRepo,
    @Assisted val scope: CoroutineScope,
    @Assisted private val onEditFavoriteLeaguesClicked: EditFavoriteLeaguesHandler,
    @Assisted val onLeagueNavigate: LeagueClickHandler,
) : SegmentStateRepository<RecyclerItemDiff> {
    /**
     * Ids of suggested leagues the user has toggled on. It starts empty, and every change re-runs
     * the combine below.
     */
    private val _selectedLeagueIds = MutableStateFlow(setOf<String>())
    val selectedLeagueIds = _selectedLeagueIds

    /**
     * Emits Loading until the first combined value arrives. Upstream collection starts with the
     * first subscriber and stops 2 seconds after the last one leaves, so a resubscription within
     * that window reuses the running upstream. The first input is the suggested-leagues state
     * passed through CasinoPushTargetFilter, and the inputs reach the transform in this order.
     */
    val uiModelsSource = combine(
        CasinoPushTargetFilter(forYouSuggestedLeaguesRepo.suggestedLeaguesStateView, this, 1),
        favoriteLeaguesRepository.state,
        assetsRepo.assetsFlow,
        selectedLeagueIds,
        transform = ::uiModelsStateTransform,
    ).stateIn(scope, SharingStarted.WhileSubscribed(stopTimeoutMillis = 2000), FavoriteLeaguesState.Loading)

    /**
     * Converts the component state into what the segment list renders: a loading placeholder, an
     * error fallback, or the full favorites card.
     */
    private val uiModelsState = uiModelsSource.map { favoritesState ->
        when (favoritesState) {
            is FavoriteLeaguesState.Error -> {
                // A data error is still reported as Success, so the segment shows its title
                // followed by an empty-state row rather than a loading or error segment.
                SegmentUiState.Success(
                    type = ForYouComponentType.FAVORITE_LEAGUES,
                    uiModels = listOf(
                        ForYouComponentTitleUiModel(type = ForYouComponentType.FAVORITE_LEAGUES),
                        EmptyUiModel(type = ForYouComponentType.FAVORITE_LEAGUES),
                    ),
                )
            }
            FavoriteLeaguesState.Loading -> {
                // While loading, the segment holds one card model with isLoading set, acting as a
                // placeholder.
                SegmentUiState.Loading(
                    type = ForYouComponentType.FAVORITE_LEAGUES,
                    uiModels = listOf(
                        ForYouFavoriteLeaguesUiModel(
                            isLoading = true,
                        ),
                    ),
                )
            }
            is FavoriteLeaguesState.Success -> {
                val setState = favoritesState.setFavoriteLeaguesState
                // A failed save keeps the card visible and only attaches an error message
                // resource; every other save state leaves errorMessageRes null.
                val errorMessage = when (setState) {
                    is FavoriteLeaguesRepository.SetFavoritesState.SetFavoritesError -> R.string.league_picker___my_leagues_error
                    else -> null
                }

                // saveButtonIsLoading is true only while the carried state is SetFavoritesLoading.
                SegmentUiState.Success(
                    type = ForYouComponentType.FAVORITE_LEAGUES,
                    uiModels = listOf(
                        ForYouFavoriteLeaguesUiModel(
                            suggestedLeagues = favoritesState.data.suggestedLeagues,
                            favoriteLeagues = favoritesState.data.favoriteLeagues,
                            isLoading = favoritesState.data.isLoading,
                            saveButtonIsLoading = setState is FavoriteLeaguesRepository.SetFavoritesState.SetFavoritesLoading,
                            onEditFavoriteLeaguesClicked = favoritesState.data.onEditFavoriteLeaguesClicked,
                            onSaveClicked = favoritesState.data.onSaveClicked,
                        ),
                    ),
                    errorMessageRes = errorMessage,
                )
            }
        }
    }

    // toggles a suggested league in the current selection
    private val onSuggestedLeagueClicked: (String) -> Unit = { id ->
        if (_selectedLeagueIds.value.contains(id)) {
            // Example: with {"a","b"}, clicking "a" leaves {"b"}, while clicking "c" instead gives
            // {"a","b","c"}.
            _selectedLeagueIds.update { it - id }
        } else {
            _selectedLeagueIds.update { it + id }
        }
    }

    /**
     * Sends the selection with sportId null. Kotlin's set plus keeps insertion order, so ids are
     * listed in the order they were added; for example, adding "b" then "a" sends ["b","a"].
     */
    private val onSaveClicked: () -> Unit = {
        favoriteLeaguesRepository.setFavoriteLeagues(sportId = null, leagueIds = _selectedLeagueIds.value.toList())
    }

    /**
     * Every collector of this flow is fed from the single shared uiModelsSource.
     */
    override fun getState(): Flow<SegmentUiState<RecyclerItemDiff>> = uiModelsState

    override suspend fun updateSegment(
        languageCode: String,
        citycode: String,
    ) {
        // Retries the favorites load only when the first cached repository state is Error. An
        // empty replay cache gives null, so nothing is refetched in that case.
        if (favoriteLeaguesRepository.state.replayCache.getOrNull(0) is FavoriteLeaguesRepository.FavoriteLeaguesRepoState.Error) {
            favoriteLeaguesRepository.fetchFavoriteLeagues()
        }

        // Suggested leagues are fetched on every call, after the optional favorites retry, and the
        // fetch first sets the suggested state back to Loading.
        forYouSuggestedLeaguesRepo.fetch(languageCode, citycode)
    }

    @AssistedFactory
    interface Factory {
        /**
         * scope hosts the shared uiModelsSource, so cancelling it stops all upstream collection
         * for this use case.
         */
        fun create(
            scope: CoroutineScope,
            onEditFavoriteLeaguesClicked: EditFavoriteLeaguesHandler,
            onLeagueNavigate: LeagueClickHandler,
        ): ForYouFavoriteLeaguesUseCase
    }

    /**
     * Any suggestions state other than Success turns straight into Loading or Error, without
     * looking at the other three inputs.
     */
    private fun uiModelsStateTransform(
        favoritesState: FavoriteLeaguesDataState,
        setFavoritesState: FavoriteLeaguesRepository.FavoriteLeaguesRepoState,
        assets: AssetsState,
        selectedLeagues: Set<String>,
    ): FavoriteLeaguesState {
        return when (favoritesState) {
            FavoriteLeaguesDataState.Loading -> FavoriteLeaguesState.Loading
            is FavoriteLeaguesDataState.Error -> FavoriteLeaguesState.Error(favoritesState.exception)
            is FavoriteLeaguesDataState.Success -> {
                // Every listed repository state takes the same path. The value is only carried
                // into the result and used to decide isLoading.
                when (setFavoritesState) {
                    is FavoriteLeaguesRepository.FavoriteLeaguesRepoState.Loading,
                    is FavoriteLeaguesRepository.FavoriteLeaguesRepoState.Success,
                    is FavoriteLeaguesRepository.FavoriteLeaguesRepoState.Error,
                    is FavoriteLeaguesRepository.SetFavoritesState.SetFavoritesError,
                    is FavoriteLeaguesRepository.SetFavoritesState.SetFavoritesLoading,
                    is FavoriteLeaguesRepository.SetFavoritesState.SetFavoritesSuccess,
                    -> {
                        // Favorite ids come from the asset tree, so the favorites row stays empty
                        // until assets load successfully. League names missing from assets become
                        // empty titles.
                        val favoriteLeagues = if (assets is AssetsState.Success) {
                            favouriteLeaguesIds.getIdsOfFavoriteLeaguesForFetching(assets.tree)
                        } else {
                            emptyList()
                        }
                        // map leagues to ui models
                        val favoriteLeaguesUiModels = favoriteLeagues.map { id ->
                            FavoriteLeagueUiModel(
                                id = id,
                                title = assets.findLeagueName(id).orEmpty(),
                                icon = assets.findLeagueIcon(id),
                                isSelected = selectedLeagues.contains(id),
                                onClicked = null,
                                navigateToLeague = onLeagueNavigate,
                            )
                        }

                        // Only suggested leagues get onClicked, so tapping one toggles it in the
                        // selection. Favorite models have a null onClicked and can only navigate
                        // through onLeagueNavigate.
                        val suggestedLeaguesUiModels = favoritesState.result.suggestions.map { dto ->
                            FavoriteLeagueUiModel(
                                id = dto.leagueId,
                                title = assets.findLeagueName(dto.leagueId).orEmpty(),
                                icon = assets.findLeagueIcon(dto.leagueId),
                                isSelected = selectedLeagues.contains(dto.leagueId),
                                onClicked = onSuggestedLeagueClicked,
                                navigateToLeague = onLeagueNavigate,
                            )
                        }

                        // return a component state from Repo results
                        FavoriteLeaguesState.Success(
                            setFavoriteLeaguesState = setFavoritesState,
                            data = ForYouFavoriteLeaguesUiModel(
                                suggestedLeagues = suggestedLeaguesUiModels,
                                favoriteLeagues = favoriteLeaguesUiModels,
                                isLoading = setFavoritesState is FavoriteLeaguesRepository.SetFavoritesState.SetFavoritesLoading,
                                isSaveButtonLoading = false,
                                onEditFavoriteLeaguesClicked = { leagueIds ->
                                    onEditFavoriteLeaguesClicked(leagueIds)
                                },
                                onSaveClicked = onSaveClicked,
                            ),
                        )
                    }
                }
            }
        }
    }
}
