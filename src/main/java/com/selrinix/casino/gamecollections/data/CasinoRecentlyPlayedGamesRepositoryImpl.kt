/*
 * Keeps an in-memory list of recently played casino games, fetched from a remote source and
 * exposed as a flow that stays empty unless the feature is enabled and the user is logged in. The
 * enable flag and the user state are merged into an eagerly started availability state. Each time
 * that state becomes true a fetch is launched, and refresh() launches one on demand. A successful
 * fetch replaces the cache, and the public flow filters the cache through the current
 * availability.
 */
package com.selrinix.casino.gamecollections.data

import BranoLio.ui.models.ModelUtils
import casino.di.UserStateHolder
import com.selrinix.casino.gamecollections.api.recentlyplayed.repository.RecentlyPlayedRepository
import com.selrinix.casino.gamecollections.domain.repository.GameCollectionRefresher
import com.selrinix.casino.gamecollections.network.GameListRemoteDataSource
import com.selrinix.casino.gamecollections.port.FavouritesPort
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CasinoRecentlyPlayedGamesRepositoryImpl(
    private val remoteDataSource: GameListRemoteDataSource,
    availabilityProvider: FavouritesPort,
    sessionStateProvider: UserStateHolder,
    private val dispatcherProvider: DispatcherProvider,
    coroutineScopeProvider: CoroutineScopeProvider
) : RecentlyPlayedRepository, GameCollectionRefresher {

    /**
     * This is declared before availability because property initializers run in declaration order,
     * and stateIn needs this scope while the object is being built.
     */
    private val coroutineScope = coroutineScopeProvider.mainScope

    /**
     * Holds the latest fetch so that a newer refresh can cancel it before it writes the cache.
     */
    private var fetchJob: Job? = null

    /**
     * This is true only when both inputs are true. The initial value is read from their current
     * values, so availability.value is already correct before the combined flow first emits.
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
     * Holds the last successfully fetched list. It starts empty and is not cleared when
     * availability turns false or a fetch fails.
     */
    private val cachedRecentlyPlayedGames = MutableStateFlow(emptyList<CasinoGameViewModel>())

    // Cached games are hidden while the feature is unavailable
    private val recentlyPlayedGames = combine(
        cachedRecentlyPlayedGames,
        availability
    ) { games, isAvailable ->
        games.takeIf { isAvailable }.orEmpty()
    }.distinctUntilChanged()

    /**
     * A StateFlow emits its current value and then only changes. If the feature is usable at
     * construction, a fetch starts at once, and each later change from false to true fetches
     * again.
     */
    init {
        availability.onEach(::onAvailabilityChanged).launchIn(coroutineScope)
    }

    override fun getRecentlyPlayedGames() = recentlyPlayedGames

    /**
     * When unavailable, this only logs. Otherwise it replaces any running fetch with a new one and
     * returns at once, and the result arrives later through getRecentlyPlayedGames().
     */
    override fun refresh() {
        if (!availability.value) {
            Logger.log(
                4,
                REPOSITORY_LOG_TAG,
                "Recently played games are unavailable or the user is logged out. Skipping refresh"
            )
            return
        }

        fetchJob?.cancel()
        fetchJob = coroutineScope.launch {
            fetchAndCache()
        }
    }

    private fun isFeatureUsable(isEnabled: Boolean, isLoggedIn: Boolean): Boolean = isEnabled && isLoggedIn

    private fun onAvailabilityChanged(isAvailable: Boolean) {
        if (isAvailable) {
            refresh()
        }
    }

    /**
     * On failure the cache keeps its previous list and only the exception message is logged. On
     * success the mapping runs on the default dispatcher, and the list is then written back in the
     * scope's context.
     */
    private suspend fun fetchAndCache() {
        val result = remoteDataSource.getGames().toExecutionResult()
        when (result) {
            is ExecutionResult.Success -> {
                val games = withContext(dispatcherProvider.defaultDispatcher) {
                    result.value.toCasinoGameViewModels()
                }

                cachedRecentlyPlayedGames.value = games
            }

            is ExecutionResult.Failure -> {
                ModelUtils.logMessage(
                    4,
                    "Failed to get recently played casino games: ",
                    result.exception.message,
                    REPOSITORY_LOG_TAG
                )
            }
        }
    }

    private companion object {
        const val REPOSITORY_LOG_TAG = "CasinoRecentlyPlayedGamesRepository"
    }
}
