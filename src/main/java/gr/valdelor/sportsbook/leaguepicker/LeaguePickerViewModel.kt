package gr.valdelor.sportsbook.leaguepicker

import common.helpers.assets.AssetsState
import gr.valdelor.sportsbook.foryou.model.favorites.presentation.FavoriteLeaguesDataState
import gr.valdelor.sportsbook.leaguepicker.model.ui.FavoriteLeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository.FavoriteLeaguesRepoState
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository.SetFavoritesState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class LeaguePickerViewModel(
    private val currentLeaguesFlow: Flow<FavoriteLeaguesDataState>,
    private val favoriteLeaguesRepository: FavoriteLeaguesRepository,
    private val resultFlow: MutableSharedFlow<Unit>,
    private val eventsFlow: MutableSharedFlow<LeaguePickerUiState.Success>,
    private val selectionEvents: Channel<LeaguePickerAction>,
    private val assetsState: Flow<AssetsState>,
    private val favoriteLeaguesAnalyticString: String,
) : InitializableViewModel(dispatchers) {

    /**
     * Starts three independent child coroutines in one parent, so cancelling the returned Job
     * stops all three observers together.
     */
    private fun CoroutineScope.observeFavorites() = launch {
        launch {
            // Emits a rebuilt state whenever any of the three sources changes, but only after each
            // has produced at least one value.
            combine(
                currentLeaguesFlow,
                favoriteLeaguesRepository.state,
                assetsState
            ) { currentLeagueState, repoState, assetsState ->
                val topFive =
                    (currentLeagueState as? FavoriteLeaguesDataState.Success)?.data?.suggestedLeagues
                // Any assets state other than AssetsLoaded yields null assets rather than waiting
                // for them.
                val assets = (assetsState as? AssetsState.AssetsLoaded)?.assetsModel
                when (repoState) {
                    is FavoriteLeaguesRepoState.Success,
                    -> {
                        rebuildState(repoState.league.leagues, topFive, assets)
                    }
                    is FavoriteLeaguesRepoState.NotInitialized,
                    is FavoriteLeaguesRepoState.Error,
                    -> {
                        // NotInitialized and Error both rebuild with no saved leagues, so the
                        // suggested leagues can still be shown.
                        rebuildState(null, topFive, assets)
                    }
                }?.let { eventsFlow.emit(it) }
            }.collect()
        }

        launch {
            favoriteLeaguesRepository.setFavoritesState.collect { setFavoriteState ->
                when (setFavoriteState) {
                    is SetFavoritesState.SetFavoritesLoading -> {
                        // trySend does not suspend; if the channel cannot accept the action, it is
                        // dropped instead of blocking this collector.
                        selectionEvents.trySend(LeaguePickerAction.SaveFavoritesLoading)
                    }
                    is SetFavoritesState.SetFavoritesError -> selectionEvents.trySend(LeaguePickerAction.SaveFavoritesError)
                }
            }
        }

        launch {
            // Each sync signal is forwarded as a result, which suspends while the shared flow's
            // buffer is full.
            favoriteLeaguesRepository.syncState.collect {
                resultFlow.emit(it)
            }
        }
    }

    private suspend fun onFavoriteLeagueNavigate(leagueUiModel: FavoriteLeagueUiModel) {
        // A null league name becomes an empty string for the analytics event.
        val leagueName = leagueUiModel.leagueName.orEmpty()
        sendSelectLeagueEvent(
            leagueName,
            favoriteLeaguesAnalyticString,
            "Not Set",
            0
        )
        // Navigation sends a single-element set; a null id becomes an empty-string entry.
        selectionEvents.trySend(LeaguePickerAction.ShowLeaguesPressed(setOf(leagueUiModel.leagueId.orEmpty())))
    }
}
