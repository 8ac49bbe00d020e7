/*
 * Turns the repository's game-info stream into a Loading or HasData screen state, and turns user
 * actions into analytics events and one-off effects. Creating uiState starts collection at once in
 * viewModelScope and triggers loadGameInfo(gameId). Each Result is mapped by produceState, and
 * cacheDataAfterUiStateChange then stores RTP and volatility for later analytics. handleEvent
 * sends each Action to a handler, and most handlers return early until uiState holds data. Every
 * effect leaves through sendEffect.
 */
package casino.viewModels

import androidx.lifecycle.viewModelScope
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.repositories.CasinoGameInfoRepository
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.moregameinfo.GameInfo as MoreGameInfo
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.casino.ui.uimodels.GameInfo
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.MviState
import com.selrinix.utils.Result
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics
import common.helpers.analytics.casinoSlots.CasinoGameSelectEvent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * gameId selects which game the repository loads, and analyticsMetadata is attached to every
 * game-select event built here; Factory supplies both at creation.
 */
class CasinoGameInfoViewModel internal constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val gameInfoRepository: CasinoGameInfoRepository,
    private val favouritesHelper: CasinoFavouritesHelper,
    internal val analyticsEngine: AnalyticsEventListener,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    val gameId: Int,
    val analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel,
) : CoreViewModel<CasinoGameInfoViewModel.Action, CasinoGameInfoViewModel.State, CasinoGameInfoViewModel.Effect>(State.Loading, gameInfoRepository) {

    /**
     * Cached from the latest HasData and reset to null on Loading, so any event sent before data
     * arrives carries null or "not available".
     */
    private var gameRtp: String? = null
    private var volatility: Int? = null

    /**
     * SharingStarted.Eagerly starts collecting when the view model is built rather than when the
     * UI subscribes, and handlers read uiState.value directly, so the state is current even
     * without an observer.
     */
    val uiState =
        gameInfoRepository.gameInfoFlow
            .onEach {
                // The error effect is queued before Close; the Failure itself still flows on to
                // map and becomes Loading.
                if (it is Result.Failure) {
                    sendEffect(Effect.DisplayInitializationError)
                    sendEffect(Effect.Close)
                }
            }
            .map { produceState(it) }
            .onEach { cacheDataAfterUiStateChange(it) }
            .onStart { gameInfoRepository.loadGameInfo(gameId) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, State.Loading)

    /**
     * The when covers each Action subclass, so adding an Action requires a matching branch here.
     */
    override suspend fun handleEvent(event: Action) =
        when (event) {
            is Action.OpenGameClicked -> onOpenGameClicked(event.triggeredFromButtonClick)
            is Action.SimilarGameClicked -> onSimilarGameClicked(event.game, event.position)
            is Action.GameAddedToFavourites -> onGameAddedToFavourites()
            is Action.GameRemovedFromFavourites -> onGameRemovedFromFavourites()
            is Action.ShowToolTipClicked -> onShowToolTipClicked(event.moreGameInfoItem)
        }

    /**
     * Runs after every emitted state, so the cached values always follow the state most recently
     * produced.
     */
    private suspend fun cacheDataAfterUiStateChange(it: State) {
        when (it) {
            State.Loading -> {
                gameRtp = null
                volatility = null
            }
            is State.HasData -> {
                // rtpText and volatilityNumber each run in their own switch to the default
                // dispatcher.
                gameRtp = withContext(dispatcherProvider.defaultDispatcher) { rtpText(data = it.gameInfo.moreGameInfo) }
                volatility = withContext(dispatcherProvider.defaultDispatcher) { volatilityNumber(data = it.gameInfo.moreGameInfo) }
            }
        }
    }

    /**
     * Any Result that is not Success, including Failure, maps to Loading; only Success data goes
     * through produceStateFinalData, off the collecting thread.
     */
    internal suspend fun produceState(it: Result<GameInfo>): State =
        if (it !is Result.Success) {
            State.Loading
        } else {
            val finalData = withContext(dispatcherProvider.defaultDispatcher) {
                produceStateFinalData(it)
            }

            State.HasData(finalData)
        }

    /**
     * Checks run in order: without data nothing happens; a logged-out user gets NavigateToLogin
     * and the helper is never called; otherwise the helper's boolean callback picks the success or
     * failure effect.
     */
    private suspend fun onGameAddedToFavourites() {
        val state = uiState.value
        if (state !is State.HasData) {
            return
        }
        if (!sbCasinoUserHelper.isLoggedIn) {
            sendEffect(Effect.NavigateToLogin)
            return
        }
        val game = withContext(dispatcherProvider.defaultDispatcher) {
            state.toCasinoGame()
        }
        favouritesHelper.addGameToFavourites(
            casinoGameViewModel = game,
            callback = { isAdded ->
                sendEffect(
                    if (isAdded) Effect.GameAddedToFavourites(game) else Effect.FailedToAddGameToFavourites(game),
                )
            },
        )
    }

    /**
     * Same order of checks as adding; only the helper call and the two resulting effects differ.
     */
    private suspend fun onGameRemovedFromFavourites() {
        val state = uiState.value
        if (state !is State.HasData) {
            return
        }
        if (!sbCasinoUserHelper.isLoggedIn) {
            sendEffect(Effect.NavigateToLogin)
            return
        }
        val game = withContext(dispatcherProvider.defaultDispatcher) {
            state.toCasinoGame()
        }
        favouritesHelper.removeGameFromFavourites(
            casinoGameViewModel = game,
            callback = { isRemoved ->
                sendEffect(
                    if (isRemoved) Effect.GameRemovedFromFavourites(game) else Effect.FailedToRemoveGameFromFavourites(game),
                )
            },
        )
    }

    /**
     * The analytics event goes out before NavigateToGame, and triggeredFromButtonClick is reported
     * as isPlayButton.
     */
    private suspend fun onOpenGameClicked(triggeredFromButtonClick: Boolean) {
        val state = uiState.value
        if (state !is State.HasData) {
            return
        }
        val mappedGame = withContext(dispatcherProvider.defaultDispatcher) {
            state.toCasinoGame()
        }
        val event = CasinoGameSelectEvent.factory.createInfoPageEvent(
            casinoGame = mappedGame,
            analyticsMetadata = analyticsMetadata,
            isInfoPage = true,
            rtp = gameRtp,
            volatility = volatility,
            isPlayButton = triggeredFromButtonClick,
        )
        analyticsEngine.onEvent(event)
        sendEffect(Effect.NavigateToGame(mappedGame))
    }

    private suspend fun onShowToolTipClicked(moreGameInfoItem: MoreGameInfo) {
        val state = uiState.value
        if (state !is State.HasData) {
            return
        }
        val mappedGame = withContext(dispatcherProvider.defaultDispatcher) {
            state.toCasinoGame()
        }
        // The cached number is reported plus one as text, e.g. 2 becomes "3"; null becomes "not
        // available".
        val updatedVolatility = volatility?.let { (it + 1).toString() } ?: "not available"
        val event = CasinoGameInfoAnalytics().apply {
            eventName = "CasinoGameInfo"
            properties.putString("event_category", "CasinoGameInfo")
            properties.putString("event_action", "Info button Click")
            // Each listed MoreGameInfo subtype maps to a fixed label naming the info item whose
            // tooltip was opened.
            properties.putString(
                "event_label",
                when (moreGameInfoItem) {
                    is MoreGameInfo.LastNumbers -> "Last Numbers"
                    is MoreGameInfo.Lines -> "Lines"
                    is MoreGameInfo.MinMaxBet -> "Min/Max Bet"
                    is MoreGameInfo.Reels -> "Reels"
                    is MoreGameInfo.Rtp -> "RTP"
                    is MoreGameInfo.Seats -> "Seats"
                    is MoreGameInfo.Volatility -> "Volatility"
                },
            )
            // Title, provider name and id come from the mapped current game, not from the tooltip
            // item.
            properties.putString("casinoGame", mappedGame.title)
            properties.putString("casinoProvider", mappedGame.gameProvider.name)
            properties.putString("GameID", mappedGame.gameId)
            properties.putString("casinoGameRTP", gameRtp ?: "not available")
            properties.putString("casinoGameVolatility", updatedVolatility)
        }
        analyticsEngine.onEvent(event)
    }

    /**
     * Does not check uiState, so it also works while Loading; the clicked card and its list
     * position are mapped instead of the current game, and isInfoPage is false.
     */
    private suspend fun onSimilarGameClicked(similarGame: GameCardModel, position: Int) {
        val mappedGame = withContext(dispatcherProvider.defaultDispatcher) {
            similarGame.toCasinoGame(position = position)
        }
        val event = CasinoGameSelectEvent.factory.createInfoPageEvent(
            casinoGame = mappedGame,
            analyticsMetadata = analyticsMetadata,
            isInfoPage = false,
            rtp = gameRtp,
            volatility = volatility,
            isPlayButton = false,
        )
        analyticsEngine.onEvent(event)
        sendEffect(Effect.NavigateToGame(mappedGame))
    }

    /**
     * Wraps the value in the lambda that setEffect expects, so callers and the favourites
     * callbacks can pass a plain Effect.
     */
    internal fun sendEffect(effect: Effect) {
        setEffect { effect }
    }

    /**
     * Loading covers both the initial wait and every non-Success result; HasData wraps the mapped
     * GameInfo.
     */
    sealed class State : MviEffect {
        data object Loading : State()
        data class HasData(val gameInfo: GameInfo) : State()
    }

    sealed class Action : MviState {
        data class OpenGameClicked(val triggeredFromButtonClick: Boolean): Action()
        data class SimilarGameClicked(val game: GameCardModel, val position: Int) : Action()
        data object GameAddedToFavourites : Action()
        data object GameRemovedFromFavourites : Action()
        data class ShowToolTipClicked(val moreGameInfoItem: MoreGameInfo) : Action()
    }

    /**
     * One-off events for the UI: navigation, closing, and the result of each favourites request
     * with the game it concerned.
     */
    sealed class Effect : MviIntent {
        data object DisplayInitializationError: Effect()
        data object Close: Effect()
        data object NavigateToLogin : Effect()
        data class NavigateToGame(val game: CasinoGameViewModel) : Effect()
        data class GameAddedToFavourites(val game: CasinoGameViewModel) : Effect()
        data class GameRemovedFromFavourites(val game: CasinoGameViewModel) : Effect()
        data class FailedToAddGameToFavourites(val game: CasinoGameViewModel) : Effect()
        data class FailedToRemoveGameFromFavourites(val game: CasinoGameViewModel) : Effect()
    }

    /**
     * Builds the view model from the two per-screen values; the other constructor dependencies are
     * not passed through this method.
     */
    interface Factory {
        fun create(
            gameId: Int,
            casinoGameInfoAnalyticsMetadataParcel: CasinoGameInfoAnalyticsMetadataParcel,
        ): CasinoGameInfoViewModel
    }
}
