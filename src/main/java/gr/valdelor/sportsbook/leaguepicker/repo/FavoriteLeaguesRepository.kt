/*
 * Keeps the user's favorite live leagues and publishes them to observers through shared flows.
 * Fetches and saves run on a private scope backed by the IO dispatcher. A network result becomes a
 * FavoriteLeaguesRepoState on state, while a save first publishes a loading event on
 * setFavoritesState and, if it fails, an error event that carries the last known set. Each
 * successful result goes through the suspend setFavoriteLeagues, which updates state, signals
 * syncState only for saves, and caches the leagues that later saves merge with.
 */
package gr.valdelor.sportsbook.leaguepicker.repo

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.LeagueDescriptionV2Dto
import com.selrinix.sportsbook.network.model.LiveLeaguesOptionsDto
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.controllers.LobbyFetcher
import gr.valdelor.sportsbook.controllers.SportsRequestAction
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository.FavoriteLeaguesRepoState.Error
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository.FavoriteLeaguesRepoState.NotInitialized
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository.FavoriteLeaguesRepoState.Success
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository.SetFavoritesState.SetFavoritesError
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository.SetFavoritesState.SetFavoritesLoading
import gr.valdelor.sportsbook.models.LiveLeagueDtoV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FavoriteLeaguesRepository(
    private val networkServiceController: SportsbookApiController,
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later calls still
     * run.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher)

    // We use a SharedFlow here(instead of a StateFlow), so that we always emit, even if repeating the same value

    private val _stateFlow = MutableSharedFlow<FavoriteLeaguesRepoState>(replay = 1)
    /**
     * With a replay of one, a new collector gets the latest state at once. The init block seeds it
     * with NotInitialized.
     */
    val state = _stateFlow

    /**
     * It has no replay, so loading and error events reach only collectors that are active when
     * they are emitted.
     */
    private val _setFavoritesFlow = MutableSharedFlow<SetFavoritesState>()
    val setFavoritesState = _setFavoritesFlow

    /**
     * Emits only after a save succeeds, never after a fetch.
     */
    private val _syncFlow = MutableSharedFlow<Unit>()
    val syncState = _syncFlow

    init {
        // The emission is launched rather than made directly, so the replay cache stays empty
        // until this coroutine runs.
        scope.launch { _stateFlow.emit(NotInitialized) }
    }

    /**
     * Resets the favorite leagues state to not initialized.
     */
    fun clearFavoriteLeaguesFromState() {
        this.scope.launch { _stateFlow.emit(NotInitialized) }
    }

    /**
     * Makes the network request to get the latest favorite leagues set by the user.
     */
    fun fetchFavoriteLeagues() {
        this.scope.launch {
            val response =
                networkServiceController
                    .executeCoroutineRequest<LiveLeagueDtoV2>(
                        networkServiceController.dispatcherProvider.ioDispatcher,
                        {},
                        LobbyFetcher(networkServiceController, 0),
                    )
            when (response) {
                is ResultState.ErrorState -> _stateFlow.emit(Error)
                is ResultState.SuccessState -> {
                    val liveLeagueDtoV2 =
                        response.data
                            ?: run {
                                // A success with no payload is treated as Error, and the coroutine
                                // ends without touching the cached favoriteLeagues.
                                return@launch _stateFlow.emit(Error)
                            }
                    // Passing false keeps syncState silent for plain fetches.
                    setFavoriteLeagues(liveLeagueDtoV2, false)
                }
            }
        }
    }

    /**
     * Replaced only after a successful fetch or save. It starts empty, so a save with a sportId
     * made before any fetch merges with nothing.
     */
    var favoriteLeagues = setOf<LeagueDescriptionV2Dto>()

    suspend fun setFavoriteLeagues(
        liveLeagueDtoV2: LiveLeagueDtoV2,
        isFromLiveLobby: Boolean,
    ) {
        _stateFlow.emit(Success(liveLeagueDtoV2))
        if (isFromLiveLobby) _syncFlow.emit(Unit)
        favoriteLeagues = liveLeagueDtoV2.leagues.toSet()
    }

    /**
     * Makes the network request to save the favorite leagues picked by the user.
     *
     * @param sportId when not null, the ids of the current favorite leagues of this sport are sent
     * together with [leagueIds]. If we pass null only [leagueIds] are sent.
     */
    fun setFavoriteLeagues(
        sportId: String?,
        leagueIds: List<String>,
    ) {
        scope.launch {
            val liveLeaguesOptionsDto =
                sportId?.let {
                    // For example, if the favorites hold a and b for sport 1 and c for sport 2,
                    // then sportId 1 with leagueIds [b, d] sends [a, b, d]. League c is dropped,
                    // and the set removes the duplicate b.
                    LiveLeaguesOptionsDto(
                        (
                            favoriteLeagues
                                .asSequence()
                                .filter { it.getSportId() == sportId }
                                .map { it.getLeagueId() }
                                .toMutableSet() + leagueIds
                        ).toList(),
                    )
                } ?: LiveLeaguesOptionsDto(leagueIds)
            // Carries the set held before the request, so the previous picks stay available while
            // the save is in flight.
            _setFavoritesFlow.emit(SetFavoritesLoading(favoriteLeagues))
            when (
                val response =
                    networkServiceController.executeCoroutineRequest<LiveLeagueDtoV2>(
                        networkServiceController.dispatcherProvider.ioDispatcher,
                        {},
                        SportsRequestAction(networkServiceController, liveLeaguesOptionsDto, 1),
                    )
            ) {
                is ResultState.ErrorState -> this@FavoriteLeaguesRepository._setFavoritesFlow.emit(SetFavoritesError(favoriteLeagues))
                is ResultState.SuccessState -> {
                    // On success this calls the suspend overload with true, so state gets Success
                    // and syncState fires. A null payload is reported as SetFavoritesError with
                    // the unchanged set.
                    response.data?.let { setFavoriteLeagues(it, true) }
                        ?: this@FavoriteLeaguesRepository._setFavoritesFlow.emit(SetFavoritesError(favoriteLeagues))
                }
            }
        }
    }

    /**
     * Emits the given favorite leagues state.
     */
    fun syncWithLiveState(favoriteLeaguesRepoState: Success) {
        // Only the replayed state changes. The cached favoriteLeagues and syncState are left as
        // they were.
        this.scope.launch {
            _stateFlow.emit(favoriteLeaguesRepoState)
        }
    }

    /**
     * Values published on state. NotInitialized is seeded at construction and restored by
     * clearFavoriteLeaguesFromState.
     */
    sealed class FavoriteLeaguesRepoState {
        data object NotInitialized : FavoriteLeaguesRepoState()

        data class Success(
            val favoriteLeagues: LiveLeagueDtoV2,
        ) : FavoriteLeaguesRepoState()

        data object Error : FavoriteLeaguesRepoState()
    }

    /**
     * Both variants carry the cached set from before the save request.
     */
    sealed class SetFavoritesState {
        data class SetFavoritesError(val favoriteLeagues: Set<LeagueDescriptionV2Dto>) : SetFavoritesState()

        data class SetFavoritesLoading(val favoriteLeagues: Set<LeagueDescriptionV2Dto>) : SetFavoritesState()
    }
}
