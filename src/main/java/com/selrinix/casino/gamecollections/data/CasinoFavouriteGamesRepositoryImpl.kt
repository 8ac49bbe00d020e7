/*
 * Keeps a local favourite-games store in step with the login session and favourites availability.
 * Two flows collected in the injected scope start a fetch when the user is logged in and
 * favourites are available, and cancel work and clear the store when either turns off. Fetches and
 * change commands share one job set, so a single cancellation reaches both.
 */
package com.selrinix.casino.gamecollections.data

import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.FavouriteGamesResponseDto
import com.selrinix.logging.Logger
import com.selrinix.utils.Result
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CasinoFavouriteGamesRepositoryImpl(
    private val realDataSource: SmartSwitchingRepository,
    private val favouriteGamesDataStore: CasinoGamesDataStore,
    private val availabilityProvider: FavouritesAvailabilityProvider,
    private val sessionStateProvider: SessionStateProvider,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
) {
    // Running jobs, cancelled when the session ends or favourites become unavailable
    private val activeJobs: ConcurrentHashMap.KeySetView<Job, Boolean> = ConcurrentHashMap.newKeySet()
    /**
     * Set true after a successful fetch is stored, and false when favourites become unavailable.
     */
    private val isLoaded = MutableStateFlow(false)

    /**
     * Collection begins during construction, so no separate start call is needed.
     */
    init {
        observeSession()
        observeAvailability()
    }

    private fun observeSession() {
        sessionStateProvider.isLoggedIn
            .onEach { isLoggedIn ->
                if (isLoggedIn) {
                    // When favourites are unavailable at login, nothing is fetched; the
                    // availability observer fetches once they turn on.
                    if (isAvailable()) {
                        startFetch()
                    }
                } else {
                    // Logging out cancels running fetches and commands and empties the store, so
                    // earlier favourites are not kept.
                    cancelAndClear()
                }
            }
            .launchIn(coroutineScope)
    }

    private fun observeAvailability() {
        availabilityProvider.isAvailable
            .onEach(::onAvailabilityChanged)
            .launchIn(coroutineScope)
    }

    private fun onAvailabilityChanged(available: Boolean) {
        Logger.log(4, "CasinoFavouriteGamesRepository", "Favourites availability changed to $available")
        if (!available) {
            cancelAndClear()
            isLoaded.value = false
        } else if (sessionStateProvider.isLoggedIn.value) {
            startFetch()
        }
    }

    private fun isAvailable(): Boolean = availabilityProvider.isAvailable.value

    private fun startFetch() {
        // Each call launches an independent fetch without cancelling earlier ones.
        val job = coroutineScope.launch { fetchAndCache() }
        activeJobs.add(job)
        // The handler runs on normal, failed or cancelled completion, so the set holds only
        // unfinished jobs.
        job.invokeOnCompletion { activeJobs.remove(job) }
    }

    private fun cancelAndClear() {
        for (job in activeJobs) {
            job.cancel()
        }
        favouriteGamesDataStore.clear()
    }

    private suspend fun fetchAndCache() {
        val result = realDataSource.getFavouriteGames()
        // A failed result leaves the store and isLoaded unchanged.
        if (result is Result.Success) {
            val games = withContext(dispatcher) {
                result.data.toViewModels()
            }
            favouriteGamesDataStore.setGames(games)
            isLoaded.value = true
        }
    }

    suspend fun runTrackedCommand(change: FavouriteGamesChange, game: CasinoGameViewModel): Result<Unit> {
        // Launching in the repository scope lets logout or unavailability cancel the command, and
        // await then throws CancellationException to the caller.
        val command = coroutineScope.async { runChangeCommand(change, game) }
        activeJobs.add(command)
        command.invokeOnCompletion { activeJobs.remove(command) }
        return command.await()
    }

    private suspend fun runChangeCommand(change: FavouriteGamesChange, game: CasinoGameViewModel): Result<Unit> {
        val result = realDataSource.changeFavourite(change, game)
        // The store changes only after the data source reports success, and that result is
        // returned either way.
        if (result is Result.Success) {
            favouriteGamesDataStore.applyChange(change, game)
        }
        return result
    }

    private fun FavouriteGamesResponseDto.toViewModels(): List<CasinoGameViewModel> =
        favouriteGames.map { it.toCasinoGameViewModel() }
}
