/*
 * Keeps the live screen's favorite leagues and per-league star states in step with two
 * repositories. Results of fetch and toggle calls are emitted into a replaying shared flow,
 * exposed as favoriteState and combined with one pending league id into a map of star states. A
 * toggle adds or removes the league through the live repository, then pushes the result into the
 * shared favorites repository. A flag is set during that push so the state change it causes does
 * not trigger a refetch. Other changes in that repository call fetch.
 */
package gr.valdelor.sportsbook.live

import com.selrinix.sportsbook.network.model.LeagueDescriptionV2Dto
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository.FavoriteLeaguesRepoState
import gr.valdelor.sportsbook.live.adapter.helpers.LiveSportListBuilder.LeagueStarState
import gr.valdelor.sportsbook.live.repo.MyLiveFavoriteLeaguesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MyFavoriteLeaguesUseCase @AssistedInject constructor(
        private val liveLeaguesRepo: MyLiveFavoriteLeaguesRepository,
        private val favoriteLeaguesRepository: FavoriteLeaguesRepository,
        @Assisted private val scope: CoroutineScope
) {
    // Set while pushing our own changes to the repository, so its state change does not trigger a refetch
    private var updatingFavorites = false

    /**
     * replay = 1 lets getFavoriteLeagues read the latest state from replayCache without
     * subscribing.
     */
    private val events = MutableSharedFlow<FavoriteLeaguesRepoState>(replay = 1)
    /**
     * The upstream stops 5 seconds after the last subscriber leaves; on restart the replayed event
     * restores the latest state.
     */
    val favoriteState = events.stateIn(scope, SharingStarted.WhileSubscribed(5000), FavoriteLeaguesRepoState.NotInitialized )

    private val pendingLeagueId = MutableStateFlow<String?>( null )
    /**
     * Example: leagues "A" and "B" with pending "C" give {A=Starred, B=Starred, C=Loading}. A
     * pending id that is already starred becomes Loading because it is put last. Any non-Success
     * state gives an empty map, even with a pending id.
     */
    val starStates = combine(favoriteState, pendingLeagueId) { state, pendingId ->
        buildMap {
            if (state is FavoriteLeaguesRepoState.Success) {
                state.league.leagues.forEach { dto ->
                    dto?.leagueId?.takeIf { it.isNotEmpty() }?.let { leagueId ->
                        put(leagueId, LeagueStarState.StarredState )
                    }
                }
                if (!pendingId.isNullOrEmpty()) put(pendingId, LeagueStarState.LoadingState )
            }
        }
    }.stateIn(scope, SharingStarted.WhileSubscribed(5000), emptyMap() )

    init {
        // Seeds the replay cache, so getFavoriteLeagues returns an empty list instead of null
        // before the first fetch finishes.
        scope.launch { events.emit(FavoriteLeaguesRepoState.NotInitialized) }

        scope.launch {
            // drop(1) skips the first value delivered on collection, so only later repository
            // changes cause a fetch.
            favoriteLeaguesRepository.state.drop(1).collect {
                if (!updatingFavorites) {
                    fetch()
                }
            }
        }
    }

    fun fetch() {
        scope.launch {
            // A null result from the repository is published as Error.
            liveLeaguesRepo.fetchFavoriteLeagues(showAllLiveLeagues = true)?.let { events.emit(FavoriteLeaguesRepoState.Success(it)) } ?:
                events.emit(FavoriteLeaguesRepoState.Error)
        }
    }

    fun getFavoriteLeagues(): List<LeagueDescriptionV2Dto>? =
            when (val state = favoriteState.replayCache.getOrNull(0)) {
                null -> null
                is FavoriteLeaguesRepoState.Success -> state.league.leagues
                        .mapNotNull { dto -> if (dto?.isVirtualLeague == true) dto.copy(leagueId = "VRTS") else dto }
                else -> emptyList()
            }

    fun toggleFavoriteLeague(leagueId: String) {
        // A null index means the league is not a favorite, or no state exists yet, so it takes the
        // add path; otherwise it is removed.
        val index = getFavoriteLeagues()?.mapNotNull { it?.getLeagueId() }?.indexOf(leagueId)?.takeIf { it != -1 }

        if (index == null) {
            setPendingLeagueId(leagueId)
            scope.launch {
                // On failure, only the pending id is cleared, so the star drops its loading state
                // and the favorites stay unchanged.
                val liveLeaguesDto = liveLeaguesRepo.addFavoriteLeagues(leagues = leagueId) ?: run {
                    setPendingLeagueId( null )
                    return@launch
                }

                events.emit(FavoriteLeaguesRepoState.Success(liveLeaguesDto))

                // The flag is set before syncing, so the collector in init skips the refetch for
                // this change.
                updatingFavorites = true
                favoriteLeaguesRepository.syncWithLiveState(FavoriteLeaguesRepoState.Success(liveLeaguesDto))
                updatingFavorites = false

                setPendingLeagueId( null )
            }
        } else {
            setPendingLeagueId(leagueId)
            scope.launch {
                val liveLeaguesDto = liveLeaguesRepo.removeFavoriteLeagues(leagueId) ?: run {
                    setPendingLeagueId( null )
                    return@launch
                }

                events.emit(FavoriteLeaguesRepoState.Success(liveLeaguesDto))

                updatingFavorites = true
                favoriteLeaguesRepository.syncWithLiveState(FavoriteLeaguesRepoState.Success(liveLeaguesDto))
                updatingFavorites = false

                setPendingLeagueId( null )
            }
        }
    }

    /**
     * Only one id can be pending; a second toggle overwrites it, and whichever request finishes
     * first clears it.
     */
    private fun setPendingLeagueId( leagueId: String? ) {
        pendingLeagueId.value = leagueId
    }

    @AssistedFactory
    interface Factory {
        fun create(scope: CoroutineScope): MyFavoriteLeaguesUseCase
    }
}
