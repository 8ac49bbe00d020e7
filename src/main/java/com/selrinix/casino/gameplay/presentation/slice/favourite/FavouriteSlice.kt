/*
 * Keeps a game's favourite status in sync with an observed flow and lets a click toggle it
 * optimistically. The init block feeds each observed status into the private Model, and every
 * change goes through updateState, which also publishes the derived FavouriteState. A click
 * records the requested value and launches the repository add or remove. When that call returns,
 * the result is folded back through updateStatus, analytics are emitted on success, and a one-shot
 * result effect is sent through a buffered channel.
 */
package com.selrinix.casino.gameplay.presentation.slice.favourite

import kotlinx.coroutines.CoroutineScope
import com.selrinix.casino.analytics.favourites.FavouriteAnalytics
import com.selrinix.casino.gamecollections.domain.usecase.FavouriteGamesRepositoryHolder
import com.selrinix.casino.gamecollections.domain.usecase.FavouriteGamesRepositoryProvider
import com.selrinix.casino.gameplay.analytics.GameAnalyticsTracker
import com.selrinix.casino.gameplay.domain.model.FavouriteResult
import com.selrinix.casino.gameplay.domain.model.GameFavouriteStatus
import com.selrinix.casino.gameplay.domain.usecase.ObserveGameFavouriteStatusUseCase
import com.selrinix.casino.gameplay.presentation.uimodels.FavouriteState
import com.selrinix.casino.model.CasinoGameViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Favourite-state slice: the observed favourite status, the optimistic toggle,
 * the analytics emit, and the transient result effect. Built by [Factory].
 */
class FavouriteSlice(
    observeGameFavouriteStatus: ObserveGameFavouriteStatusUseCase,
    private val addGameToFavourites: FavouriteGamesRepositoryHolder,
    private val removeGameFromFavourites: FavouriteGamesRepositoryProvider,
    private val gamePlayAnalyticsTracker: GameAnalyticsTracker,
    private val scope: CoroutineScope,
    private val game: CasinoGameViewModel,
) {

    /**
     * requested is null when no toggle is in flight; otherwise it holds the favourite value being
     * asked for.
     */
    data class Model(
        val status: GameFavouriteStatus,
        val requested: Boolean?,
    )

    /**
     * Starting as UNAVAILABLE keeps the control hidden and ignores clicks until the first observed
     * status arrives.
     */
    internal var state = Model(GameFavouriteStatus.UNAVAILABLE, requested = null)

    internal val mutableState = MutableStateFlow<FavouriteState>(FavouriteState.Hidden.INSTANCE)
    /**
     * A buffered channel lets send queue effects while no one collects, and receiveAsFlow hands
     * each effect to a single collector.
     */
    private val effectChannel = Channel<FavouriteEffect>(Channel.BUFFERED)

    val stateFlow: StateFlow<FavouriteState> = mutableState.asStateFlow()
    val effectFlow: Flow<FavouriteEffect> = effectChannel.receiveAsFlow()

    init {
        observeGameFavouriteStatus(game)
            .onEach { updateState { copy(status = it) } }
            .launchIn(scope)
    }

    fun handleEvent(event: FavouriteAction) {
        when (event) {
            FavouriteAction.FavouriteClicked.INSTANCE -> onFavouriteClicked()
        }
    }

    private fun onFavouriteClicked() {
        val current = state.status
        // A pending request blocks further clicks, so at most one add or remove runs at a time.
        if (current == GameFavouriteStatus.UNAVAILABLE || state.requested != null) return
        val isAdd = current != GameFavouriteStatus.FAVOURITE
        updateState { copy(requested = isAdd) }

        scope.launch {
            val result = if (isAdd) {
                addGameToFavourites.favouriteGamesRepository.addFavourite(game)
            } else {
                removeGameFromFavourites.favouriteGamesRepository.removeFavourite(game)
            }
            // The status is read again after the suspending call because observation may have
            // turned it UNAVAILABLE meanwhile, in which case no result effect is sent.
            val wasAvailable = state.status != GameFavouriteStatus.UNAVAILABLE
            updateState { updateStatus(result, wasAvailable, isAdd) }

            if (result) {
                gamePlayAnalyticsTracker.analyticsEngine.onEvent(
                    FavouriteAnalytics.create(game, "Game Page", isAdd, "Game Page")
                )
            }
            if (wasAvailable) {
                // For example, a remove (isAdd false) that returns true yields REMOVED, while a
                // failed add yields ADD_FAILED.
                val outcome = when {
                    isAdd && result -> FavouriteResult.ADDED
                    isAdd -> FavouriteResult.ADD_FAILED
                    result -> FavouriteResult.REMOVED
                    else -> FavouriteResult.REMOVE_FAILED
                }
                effectChannel.send(FavouriteEffect.ShowResult(outcome))
            }
        }
    }

    private fun updateState(transform: Model.() -> Model) {
        val newModel = transform(state)
        state = newModel
        // While a request is pending, the shown value is the requested one and the second flag is
        // true. For example, status FAVOURITE with requested false gives Shown(false, true).
        mutableState.value = when (newModel.status) {
            GameFavouriteStatus.UNAVAILABLE -> FavouriteState.Hidden.INSTANCE
            else -> FavouriteState.Shown(
                newModel.requested ?: (newModel.status == GameFavouriteStatus.FAVOURITE),
                newModel.requested != null,
            )
        }
    }

    /**
     * Supplies the scope and game that the slice launches its work in and acts on.
     */
    fun interface Factory {
        fun create(scope: CoroutineScope, game: CasinoGameViewModel): FavouriteSlice
    }
}
