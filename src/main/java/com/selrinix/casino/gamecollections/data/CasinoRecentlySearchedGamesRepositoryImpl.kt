/*
 * Keeps a capped, most-recent-first list of recently searched casino games, filled from a remote
 * source and also updated locally as games are recorded. An enable flag and the user state merge
 * into an eagerly started availability state, and each change to true relaunches the remote fetch,
 * whose result replaces the cache. recordPlay() edits only the in-memory list. The public flow
 * shows that list only while availability is true.
 */
package com.selrinix.casino.gamecollections.data

import BranoLio.ui.models.ModelUtils
import casino.di.UserStateHolder
import com.selrinix.casino.gamecollections.domain.repository.GameHistoryRepository
import com.selrinix.casino.gamecollections.network.CasinoRecentlySearchedRemoteDataSource
import com.selrinix.casino.gamecollections.port.ItemLimitPort
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.logging.Logger
import com.selrinix.network.utils.toExecutionResult
import com.selrinix.utils.ExecutionResult
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CasinoRecentlySearchedGamesRepositoryImpl(
    private val remoteDataSource: CasinoRecentlySearchedRemoteDataSource,
    private val availabilityProvider: ItemLimitPort,
    sessionStateProvider: UserStateHolder,
    private val dispatcherProvider: DispatcherProvider,
    coroutineScopeProvider: CoroutineScopeProvider
) : GameHistoryRepository {

    /**
     * This is declared before availability because initializers run in declaration order, and
     * stateIn uses this scope during construction.
     */
    private val coroutineScope = coroutineScopeProvider.mainScope

    /**
     * Holds the latest fetch, which the next change to true cancels before launching another.
     */
    private var fetchJob: Job? = null

    /**
     * This is true only when both the enable flag and the user state are true. It is seeded from
     * their current values, so recordPlay can read .value before the first combined emission.
     */
    private val availability = combine(
        availabilityProvider.isEnabled(),
        sessionStateProvider.userState,
        ::isFeatureUsable
    ).stateIn(
        coroutineScope,
        SharingStarted.Eagerly,
        availabilityProvider.isEnabled().value && sessionStateProvider.userState.value
    )

    /**
     * Holds entries from the last successful fetch plus any recorded since then, and keeps them
     * unchanged through unavailability and failed fetches.
     */
    private val cachedRecentlySearchedGames = MutableStateFlow(emptyList<CasinoGameViewModel>())

    // Cached games are hidden while the feature is unavailable
    private val recentlySearchedGames = combine(
        cachedRecentlySearchedGames,
        availability
    ) { games, isAvailable ->
        games.takeIf { isAvailable }.orEmpty()
    }.distinctUntilChanged()

    /**
     * The current value is emitted first, so a fetch starts immediately if the feature is already
     * usable.
     */
    init {
        availability.onEach(::onAvailabilityChanged).launchIn(coroutineScope)
    }

    override fun getPlayedGames() = recentlySearchedGames

    /**
     * Calls made while unavailable are only logged, so nothing is stored for a logged-out user.
     * update applies the edit atomically against concurrent writers. With itemLimit 3 and list [A,
     * B, C], recording B gives [B, A, C], and recording a new D gives [D, A, B]. An entry counts
     * as the same game only if both gameId and tableId match. An itemLimit of 0 always yields an
     * empty list, and a negative one makes take throw.
     */
    override fun recordPlay(game: CasinoGameViewModel) {
        if (!availability.value) {
            Logger.log(
                4,
                REPOSITORY_LOG_TAG,
                "Recently searched games are unavailable or the user is logged out. Skipping add"
            )
            return
        }

        // Moves the game to the front, dropping any earlier entry for the same game and table
        cachedRecentlySearchedGames.update { currentGamesList ->
            (listOf(game) + currentGamesList.filterNot { it.gameId == game.gameId && it.tableId == game.tableId })
                .take(availabilityProvider.itemLimit)
        }
    }

    private fun isFeatureUsable(isEnabled: Boolean, isLoggedIn: Boolean): Boolean = isEnabled && isLoggedIn

    /**
     * Only a change to true starts a fetch. A change to false leaves the cache and any running job
     * untouched, and the combined flow hides the list instead.
     */
    private fun onAvailabilityChanged(isAvailable: Boolean) {
        if (isAvailable) {
            fetchJob?.cancel()
            fetchJob = coroutineScope.launch {
                fetchAndCache()
            }
        }
    }

    /**
     * On success the fetched list replaces the cache outright, including games recorded locally
     * since the last fetch. On failure the cache is kept and only the message is logged.
     */
    private suspend fun fetchAndCache() {
        val result = remoteDataSource.getRecentlySearchedGames().toExecutionResult()
        when (result) {
            is ExecutionResult.Success -> {
                val games = withContext(dispatcherProvider.defaultDispatcher) {
                    result.value.toCasinoGameViewModels()
                }

                cachedRecentlySearchedGames.value = games
            }

            is ExecutionResult.Failure -> {
                ModelUtils.logMessage(
                    4,
                    "Failed to get recently searched casino games: ",
                    result.exception.message,
                    REPOSITORY_LOG_TAG
                )
            }
        }
    }

    private companion object {
        const val REPOSITORY_LOG_TAG = "CasinoRecentlySearchedGamesRepository"
    }
}
