/*
 * Keeps a local cache of favourite casino games in step with a remote service and sends add and
 * remove commands to it. On construction it starts watching the feature flag and the session. Each
 * logged-in session value fetches the full list and replaces the local cache, and the flag feeds
 * the availability state. Add and remove first check the flag, the session and the local cache,
 * then run the remote call in the repository's main scope. Only a change the server confirms
 * updates the local store and is emitted on favouriteChanges.
 */
package com.selrinix.casino.gamecollections.data

import casino.di.UserStateHolder

import com.selrinix.casino.gamecollections.data.local.CasinoFavouriteGamesDataSource
import com.selrinix.casino.gamecollections.domain.repository.CasinoFavouriteGamesRepository
import com.selrinix.casino.gamecollections.network.FavouriteGamesRemoteDataSource
import com.selrinix.casino.gamecollections.network.model.CasinoFavouriteGameRequestDto
import com.selrinix.casino.gamecollections.port.HotColdFeaturePort
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.logging.Logger
import com.selrinix.network.utils.toExecutionResult
import com.selrinix.utils.ExecutionResult
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class CasinoFavouriteGamesRepositoryImpl(
    private val remoteDataSource: FavouriteGamesRemoteDataSource,
    internal val localDataSource: CasinoFavouriteGamesDataSource,
    private val availabilityProvider: HotColdFeaturePort,
    private val sessionStateProvider: UserStateHolder,
    private val dispatcherProvider: DispatcherProvider,
    coroutineScopeProvider: CoroutineScopeProvider,
) : CasinoFavouriteGamesRepository {
    private val coroutineScope = coroutineScopeProvider.mainScope
    /**
     * Holds every command still in flight; each entry removes itself on completion, so the set is
     * empty whenever no command is running.
     */
    internal val pendingCommands = ConcurrentHashMap.newKeySet<Deferred<Boolean>>()

    override fun favouriteGames(): Flow<List<CasinoGameViewModel>> = localDataSource.observeGames()

    /**
     * With no replay or buffer, a change emitted while nobody collects is dropped, and emit waits
     * for current subscribers to take it.
     */
    private val changeEmitter = MutableSharedFlow<FavouriteGamesChange>()
    override val favouriteChanges: SharedFlow<FavouriteGamesChange> = changeEmitter.asSharedFlow()

    /**
     * Seeded once from the flag at construction; after that only fetchAndCache and
     * onAvailabilityChanged write it.
     */
    private val mutableAvailability = MutableStateFlow(availabilityProvider.isEnabled.value)
    val availability: StateFlow<Boolean> = mutableAvailability.asStateFlow()

    /**
     * Property initialisers run in declaration order before this block, so the flows above already
     * exist when the observers start.
     */
    init {
        observeAvailability()
        observeSession()
    }

    private fun observeAvailability() {
        // The current value is already held by mutableAvailability, only later changes are observed
        availabilityProvider.isEnabled
            .drop(1)
            .onEach(::onAvailabilityChanged)
            .launchIn(coroutineScope)
    }

    private fun observeSession() {
        // The fetch runs inside onEach, so later session values wait until the current fetch
        // finishes; a logged-out value does nothing and leaves the cache as it is.
        sessionStateProvider.userState
            .onEach { isLoggedIn ->
                if (isLoggedIn) {
                    fetchAndCache()
                }
            }
            .launchIn(coroutineScope)
    }

    /**
     * Returns false when the flag is off or the user is logged out, true without a network call
     * when the game is already cached, and otherwise the server's outcome.
     */
    override suspend fun addFavourite(model: CasinoGameViewModel): Boolean =
        if (!this.isAvailable || sessionStateProvider.userState.value.not()) {
            Logger.logWarn(
                TAG,
                "Favourites are unavailable or the user is logged out. Skipping add command"
            )
            false
        } else if (this.isFavourite(model)) {
            Logger.logWarn(TAG, "Game is already in Favourites. Skipping add command")
            true
        } else {
            runTrackedCommand(FavouriteGamesChange.ADDED, model)
        }

    /**
     * Mirrors addFavourite: a game that is not cached counts as already removed and returns true.
     */
    override suspend fun removeFavourite(model: CasinoGameViewModel): Boolean =
        if (!this.isAvailable || sessionStateProvider.userState.value.not()) {
            Logger.logWarn(
                TAG,
                "Favourites are unavailable or the user is logged out. Skipping remove command"
            )
            false
        } else if (this.isFavourite(model).not()) {
            Logger.logWarn(TAG, "Game is not in Favourites. Skipping remove command")
            true
        } else {
            runTrackedCommand(FavouriteGamesChange.REMOVED, model)
        }

    /**
     * Answers from the local store only, so the result reflects the last fetch plus confirmed
     * changes.
     */
    override fun isFavourite(game: CasinoGameViewModel): Boolean = localDataSource.isFavourite(
        tableId = game.tableId,
        gameId = game.gameId
    )

    // Runs the change in the repository scope so it is not cancelled together with the caller
    private suspend fun runTrackedCommand(
        change: FavouriteGamesChange,
        model: CasinoGameViewModel
    ): Boolean {
        // If the caller is cancelled, only its join is interrupted; the command keeps running and
        // can still update the cache and emit.
        val command = coroutineScope.async {
            runChangeCommand(change, model)
        }
        pendingCommands.add(command)
        command.invokeOnCompletion {
            pendingCommands.remove(command)
        }
        // Joining first lets a cancelled command yield false here instead of await throwing a
        // cancellation exception.
        command.join()
        return if (command.isCancelled) false else command.await()
    }

    private suspend fun runChangeCommand(
        change: FavouriteGamesChange,
        model: CasinoGameViewModel
    ): Boolean {
        // A tableId of zero or below is sent as null; for example, 0 gives null and 12 gives "12".
        val request = CasinoFavouriteGameRequestDto(
            id = model.gameId,
            tableId = model.tableId.takeIf { id -> id > 0 }?.toString()
        )
        val response = when (change) {
            FavouriteGamesChange.ADDED -> remoteDataSource.addFavouriteGame(request)
            FavouriteGamesChange.REMOVED -> remoteDataSource.removeFavouriteGame(request)
        }
        when (val result = response.toExecutionResult()) {
            is ExecutionResult.Success -> {
                // A transport success still needs the server's succeeded flag; a rejection returns
                // false without touching the cache or emitting.
                if (result.value.succeeded) {
                    when (change) {
                        FavouriteGamesChange.ADDED -> {
                            localDataSource.addGame(model)
                        }

                        FavouriteGamesChange.REMOVED -> {
                            localDataSource.removeGame(model)
                        }
                    }

                    // Emitted after the local store is updated, so collectors that react by
                    // reading the cache see the new state.
                    changeEmitter.emit(change)
                } else {
                    Logger.logInfo(
                        TAG,
                        "The server rejected the favourite games change $change"
                    )
                    return false
                }
            }

            is ExecutionResult.Failure -> {
                Logger.logInfo(
                    TAG,
                    "The favourite games change $change failed: ${result.exception.message}"
                )
                Logger.logException(result.exception)
                return false
            }
        }
        return true
    }

    private suspend fun fetchAndCache() {
        when (val response = remoteDataSource.getFavouriteGames()
            .toExecutionResult()) {
            is ExecutionResult.Success -> {
                // Mapping runs on the default dispatcher rather than in the main scope.
                val games = withContext(dispatcherProvider.defaultDispatcher) {
                    response.value.favouriteGames.toCasinoGameViewModels()
                }
                localDataSource.replaceAll(games)
                // Availability changes from false to true here and in onAvailabilityChanged;
                // onAvailabilityChanged also sets it back to false when the feature is
                // disabled.
                if (availabilityProvider.isEnabled.value && mutableAvailability.value.not()) {
                    mutableAvailability.value = true
                }
            }

            is ExecutionResult.Failure -> {
                // On failure the cache keeps its previous contents and availability is not raised.
                Logger.logInfo(
                    TAG,
                    "Failed to get favourite casino games: ${response.exception.message}"
                )
            }
        }
    }

    /**
     * Only a change from false to true is written on enable, while disable always writes false;
     * the StateFlow also ignores equal values.
     */
    private fun onAvailabilityChanged(isEnabled: Boolean) {
        if (isEnabled && mutableAvailability.value.not()) {
            mutableAvailability.value = true
        } else if (!isEnabled) {
            mutableAvailability.value = false
        }
    }

    /**
     * Reads the flag directly rather than mutableAvailability, so commands are allowed before the
     * first fetch has made availability true.
     */
    private val isAvailable
        get() = availabilityProvider.isEnabled.value

    private companion object {
        const val TAG = "CasinoFavouriteGamesRepository"
    }
}
