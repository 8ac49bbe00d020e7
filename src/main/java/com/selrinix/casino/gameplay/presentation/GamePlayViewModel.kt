/*
 * Drives the casino game play screen by combining three slices (favourite, launch and regulatory),
 * all created on viewModelScope. Their state flows are merged into one GamePlayState, and their
 * effects are turned into GamePlayEffect values. UI events come in through handleEvent. Each one
 * is forwarded to a slice, recorded as analytics, or turned straight into a navigation effect. The
 * user session flow seeds isSessionActive at construction, and each true value it emits tells the
 * regulatory slice a play session started. Exit and URL handling read the current launch state
 * from viewData, so their behaviour depends on whether the launch has reached Ready.
 */
package com.selrinix.casino.gameplay.presentation

import androidx.lifecycle.viewModelScope
import com.selrinix.casino.analytics.gameclicks.CasinoGameClickAnalytics
import com.selrinix.casino.analytics.firstdepositnotqualified.FirstDepositNotQualifiedAnalytics
import com.selrinix.casino.gameplay.analytics.GameAnalyticsTracker
import com.selrinix.casino.gameplay.domain.model.GameExitIntent
import com.selrinix.casino.gameplay.domain.model.GameNavigationTarget
import com.selrinix.casino.gameplay.domain.usecase.BetanoJackpotsExitIntentUseCase
import com.selrinix.casino.gameplay.model.GamePlayArgs
import com.selrinix.casino.gameplay.presentation.slice.favourite.FavouriteSlice
import com.selrinix.casino.gameplay.presentation.slice.favourite.FavouriteSliceEvent
import com.selrinix.casino.gameplay.presentation.slice.launch.GameLaunchSlice
import com.selrinix.casino.gameplay.presentation.slice.launch.GameLaunchSliceEffect
import com.selrinix.casino.gameplay.presentation.slice.launch.GameLaunchSliceEvent
import com.selrinix.casino.gameplay.presentation.uimodels.AlertAction
import com.selrinix.casino.gameplay.presentation.uimodels.FavouriteState
import com.selrinix.casino.gameplay.presentation.uimodels.GameLaunchUiState
import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayBottomBarItem
import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayBottomBarItemType
import com.selrinix.casino.gameplay.presentation.webview.GameBridgeEvent
import com.selrinix.casino.gameplay.presentation.webview.GameRenderProcessGoneException
import com.selrinix.casino.gameplay.regulatory.presentation.GamePlayRegulatorySlice
import com.selrinix.casino.gameplay.regulatory.presentation.RegulatoryEffect
import com.selrinix.casino.gameplay.regulatory.presentation.RegulatorySliceEvent
import com.selrinix.casino.gameplay.regulatory.presentation.uimodels.RegulatoryUiState
import com.selrinix.casino.model.enums.FirstDepositNotQualifiedAnalyticEvent
import com.selrinix.mvi.CoreViewModel
import com.selrinix.scripting.deeplink.DeepLinkBridge
import casino.di.UserStateHolder
import casino.di.gameplay.GamePlayConfiguration
import com.selrinix.logging.log
import com.selrinix.logging.logDetails
import com.selrinix.logging.logException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The initial state starts with favourite hidden and launch Loading. Shuffle is visible only when
 * every link of the configuration chain is non-null and isEnabled is true; a null anywhere gives
 * false. isSessionActive copies the session flow's value at construction time.
 */
internal class GamePlayViewModel(
    args: GamePlayArgs.Casino,
    favouriteSliceFactory: FavouriteSlice.Factory,
    gameLaunchSliceFactory: GameLaunchSlice.Factory,
    gamePlayRegulatorySliceFactory: GamePlayRegulatorySlice.Factory,
    // casino-specific deps
    casinoSessionStateProvider: UserStateHolder,
    gamePlayConfiguration: GamePlayConfiguration,
    private val decideGameExit: BetanoJackpotsExitIntentUseCase,
    private val gamePlayAnalyticsTracker: GameAnalyticsTracker,
    private val deepLinkJavascript: DeepLinkBridge
) : CoreViewModel<GamePlayEvent, GamePlayState, GamePlayEffect>(
    GamePlayState(
        favourite = FavouriteState.Hidden.INSTANCE,
        isShuffleVisible = gamePlayConfiguration.configurationProvider.getConfiguration()
            .casinoConfiguration?.playSomethingConfig?.isEnabled == true,
        bottomBarItems = bottomBarItems,
        launch = GameLaunchUiState.Loading,
        isSessionActive = casinoSessionStateProvider.userState.value,
        regulatory = RegulatoryUiState.Hidden
    )
) {

    /**
     * Used as the key for the favourite and launch slices, as the game in Ready state, and as the
     * fallback game when the render process dies.
     */
    private val casinoGame = args.game
    private val gameTitle = casinoGame.title

    /**
     * Slices share viewModelScope, so their coroutines end when the view model is cleared; their
     * flows are only observed once the init block below runs.
     */
    private val favouriteSlice = favouriteSliceFactory.create(viewModelScope, casinoGame)

    internal val gameLaunchSlice = gameLaunchSliceFactory.create(viewModelScope, casinoGame)

    internal val regulatorySlice = gamePlayRegulatorySliceFactory.create(viewModelScope)

    /**
     * Each launchIn starts its own coroutine, so emissions from different slices are applied
     * independently, with no ordering between them.
     */
    init {
        favouriteSlice
            .stateFlow
            .onEach { sliceState ->
                when (sliceState) {
                    is FavouriteSlice.SliceState.IsFavouriteIcon -> {
                        // Mirrors the slice's favourite flag into the screen state so the icon
                        // shows with the current value.
                        updateState {
                            copy(
                                favourite = FavouriteState.Shown(
                                    isFavourite = sliceState.isFavourite
                                )
                            )
                        }
                    }

                    // Hiding replaces any earlier Shown value, so a later IsFavouriteIcon state is
                    // needed to bring the icon back.
                    FavouriteSlice.SliceState.FavouriteIconNotVisibleState -> {
                        updateState {
                            copy(
                                favourite = FavouriteState.Hidden.INSTANCE
                            )
                        }
                    }
                }
            }.launchIn(viewModelScope)

        // Favourite effects are one-off, so they are re-emitted as screen effects rather than
        // stored in state.
        favouriteSlice
            .effectFlow
            .onEach { sliceEffect ->
                when (sliceEffect) {
                    is FavouriteSlice.SliceEffect.ShowFavouritesLoginToastEffect -> {
                        setEffect {
                            GamePlayEffect.ShowFavouritesLoginToastEffect(
                                sliceEffect.gameId
                            )
                        }
                    }

                    is FavouriteSlice.SliceEffect.ShowLoginPrompt -> setEffect { GamePlayEffect.ShowLoginPromptEffect }
                }
            }
            .launchIn(viewModelScope)

        // Maps launch slice states onto GameLaunchUiState, which handleGameExit, URL interception
        // and render-gone handling all read later.
        gameLaunchSlice
            .stateFlow
            .onEach { state ->
                when (state) {
                    is GameLaunchSlice.SliceState.RequestState -> {
                        // The nested when covers each launch outcome: loading, ready, or failure.
                        when (val launchState = state.launchState) {
                            GameLaunchSlice.SliceState.LaunchState.Loading -> {
                                updateState { copy(launch = GameLaunchUiState.Loading) }
                            }

                            is GameLaunchSlice.SliceState.LaunchState.Ready -> {
                                // The ready state carries the session and web view settings plus
                                // the game, so later handlers can read them from viewData without
                                // asking the slice.
                                updateState {
                                    copy(
                                        launch = GameLaunchUiState.Ready(
                                            sessionId = launchState.sessionId,
                                            shouldCloseWhenExternalLinkOpens = launchState.shouldCloseWhenExternalLinkOpens,
                                            isMobileView = launchState.isMobileView,
                                            gameBaseUrl = launchState.gameBaseUrl,
                                            shouldKeepScreenOn = launchState.shouldKeepScreenOn,
                                            game = casinoGame
                                        )
                                    )
                                }
                            }

                            is GameLaunchSlice.SliceState.Error -> {
                                // State moves to Exit before the alert is raised. Because Exit is
                                // not Ready, a back press after the failure closes the game
                                // directly and intercepted URLs are ignored.
                                updateState { copy(launch = GameLaunchUiState.Exit) }
                                setEffect { GamePlayEffect.Alert(launchState.alert) }
                            }
                        }
                    }

                    // isSessionActive is only ever set to true here; nothing in this class sets it
                    // back to false.
                    GameLaunchSlice.SliceState.IsSessionActive -> {
                        updateState { copy(isSessionActive = true) }
                    }
                }
            }.launchIn(viewModelScope)

        // Launch effects go through onLaunchEffect, which only forwards the my-account request.
        gameLaunchSlice
            .effectFlow
            .onEach(::onLaunchEffect)
            .launchIn(viewModelScope)

        // Only the regulatory part of the slice's UI state is copied into the screen state.
        regulatorySlice.uiState
            .onEach { uiState ->
                updateState { copy(regulatory = uiState.regulatory) }
            }
            .launchIn(viewModelScope)

        regulatorySlice.effectFlow
            .onEach(::onRegulatoryEffect)
            .launchIn(viewModelScope)

        // Each true value from the session flow sends PlaySessionStarted, so repeated true
        // emissions send it again; false values are ignored.
        casinoSessionStateProvider.userState
            .onEach { state ->
                if (state) {
                    regulatorySlice.handleEvent(
                        RegulatorySliceEvent.PlaySessionStarted(
                            gameId = casinoGame.gameId
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    private suspend fun onLaunchEffect(effect: GameLaunchSliceEffect) {
        when (effect) {
            is GameLaunchSliceEffect.ShowMyAccountEffect -> setEffect { GamePlayEffect.ShowMyAccount }
        }
    }

    /**
     * Regulatory dialogs reuse the Alert effect with initiallyHidden set to false so they show at
     * once.
     */
    private suspend fun onRegulatoryEffect(effect: RegulatoryEffect) {
        when (effect) {
            is RegulatoryEffect.ShowDialog -> {
                setEffect {
                    GamePlayEffect.Alert(
                        uiModel = effect.dialog,
                        initiallyHidden = false
                    )
                }
            }

            RegulatoryEffect.ShowSessionLimits -> {
                setEffect { GamePlayEffect.ShowSessionLimits }
            }
        }
    }

    /**
     * Single entry point for screen events; each branch either delegates to a slice, emits effects
     * or sends analytics.
     */
    override suspend fun handleEvent(event: GamePlayEvent) {
        when (event) {

            is GamePlayEvent.ErrorActionClicked -> {
                // Retry, Cancel and Accept belong to the launch flow, so they go to the launch
                // slice. Hyperlinks become an effect for the screen to open. Deep links are routed
                // through the script bridge with no effect emitted.
                when (val action = event.action) {
                    AlertAction.Retry -> gameLaunchSlice.handleEvent(GameLaunchSliceEvent.Retry)
                    AlertAction.Cancel -> gameLaunchSlice.handleEvent(GameLaunchSliceEvent.Cancel)
                    AlertAction.Accept -> gameLaunchSlice.handleEvent(GameLaunchSliceEvent.Accept)
                    is AlertAction.Hyperlink -> {
                        log(4, "GamePlayViewModel", "Hyperlink clicked: " + action.url)
                        setEffect { GamePlayEffect.OpenHyperlink(action.url) }
                    }

                    is AlertAction.DeepLink -> {
                        log(4, "GamePlayViewModel", "Deep link clicked: " + action.url)
                        // Passes the raw URL string to the bridge, unlike handleNavigation, which
                        // passes destination.url.url.
                        deepLinkJavascript.navigateTo(action.url)
                    }
                }
            }

            // Lets the launch slice continue after the user comes back from the account screen it
            // asked to open.
            GamePlayEvent.ReturnedFromMyAccount -> {
                gameLaunchSlice.handleEvent(GameLaunchSliceEvent.ReturnedFromMyAccount)
            }

            // Shuffle the game when user pressed the shuffle button
            GamePlayEvent.ShuffleClicked -> {
                // Re-checks visibility so that a click while shuffle is hidden sends neither
                // analytics nor the shuffle effect.
                if ((viewData as GamePlayState).isShuffleVisible) {
                    CasinoGameClickAnalytics().apply {
                        eventName = "GamePageClicks"
                        properties.putString("event_category", "Game Page Clicks")
                        properties.putString("event_action", "Shuffle")
                        properties.putString("event_label", gameTitle)
                        properties.putString(
                            "casinoType",
                            CasinoGameClickAnalytics.PageType.CASINO.value
                        )
                    }.also { event ->
                        gamePlayAnalyticsTracker.analyticsEngine.onEvent(event)
                    }
                    // Analytics is dispatched before the shuffle effect is emitted.
                    setEffect { GamePlayEffect.ShuffleGame }
                }
            }

            // A toolbar back press records a Back click and then follows the same exit path as the
            // system back button.
            GamePlayEvent.BackClicked -> {
                CasinoGameClickAnalytics().apply {
                    eventName = "GamePageClicks"
                    properties.putString("event_category", "Game Page Clicks")
                    properties.putString("event_action", "Back")
                    properties.putString("event_label", gameTitle)
                    properties.putString(
                        "casinoType",
                        CasinoGameClickAnalytics.PageType.CASINO.value
                    )
                }.also { event ->
                    gamePlayAnalyticsTracker.analyticsEngine.onEvent(event)
                }
                handleGameExit()
            }

            // The system back press skips analytics and goes straight to the exit decision.
            GamePlayEvent.SystemBackPressed -> {
                handleGameExit()
            }

            // Favourite toggling is owned entirely by the favourite slice; its result comes back
            // through the state and effect flows observed in init.
            GamePlayEvent.FavouriteClicked -> setFavouritStatus()

            is GamePlayEvent.BottomBarItemClicked -> Unit

            // Handle in-game navigation
            is GamePlayEvent.UrlIntercepted -> {
                // Intercepted URLs are only acted on once the game is Ready; before that they are
                // dropped.
                val state = (viewData as GamePlayState).launch
                if (state !is GameLaunchUiState.Ready) return
                handleNavigation(state, event.decision)
            }

            is GamePlayEvent.BridgeCalled -> {
                // Each bridge call maps to at most one analytics event. FirstDepositNotQualified
                // builds events that share category and page type and differ only in event_action.
                val analyticsEvent = when (val command = event.call) {
                    is GameBridgeEvent.BonusCancellation -> {
                        GameAnalyticsTracker.createBonusAbuseEvent(command.event)
                    }

                    is GameBridgeEvent.FirstDepositNotQualified -> {
                        when (command.event) {
                            FirstDepositNotQualifiedAnalyticEvent.POP_UP_VIEWS -> {
                                FirstDepositNotQualifiedAnalytics().apply {
                                    eventName = "FirstDepositNotQualified"
                                    properties.putString("event_category", "FirstDepositNotQualified")
                                    properties.putString("pageType", "GamePage")
                                    properties.putString("event_action", "POP UP VIEWS")
                                }
                            }

                            FirstDepositNotQualifiedAnalyticEvent.BACK_TO_LOBBY -> {
                                FirstDepositNotQualifiedAnalytics().apply {
                                    eventName = "FirstDepositNotQualified"
                                    properties.putString("event_category", "FirstDepositNotQualified")
                                    properties.putString("pageType", "GamePage")
                                    properties.putString("event_action", "BACK TO LOBBY")
                                }
                            }

                            FirstDepositNotQualifiedAnalyticEvent.OPEN_DEPOSIT -> {
                                FirstDepositNotQualifiedAnalytics().apply {
                                    eventName = "FirstDepositNotQualified"
                                    properties.putString("event_category", "FirstDepositNotQualified")
                                    properties.putString("pageType", "GamePage")
                                    properties.putString("event_action", "DEPOSIT CTA")
                                }
                            }

                            // UNDEFINED yields no analytics. SessionNotFound also yields null, so
                            // the null-safe call below sends nothing for either.
                            FirstDepositNotQualifiedAnalyticEvent.UNDEFINED -> null
                        }
                    }

                    is GameBridgeEvent.SessionNotFound -> null
                }
                analyticsEvent?.also { analyticsEvent ->
                    gamePlayAnalyticsTracker.analyticsEngine.onEvent(analyticsEvent)
                }
                // The regulatory slice receives every bridge call, whether or not an analytics
                // event was sent.
                regulatorySlice.handleEvent(
                    RegulatorySliceEvent.BridgeCalled(event.call)
                )
            }

            is GamePlayEvent.LaunchAlertAcknowledged -> {
                // Passes the acknowledged alert type on to the regulatory slice.
                regulatorySlice.handleEvent(
                    RegulatorySliceEvent.LaunchAlertAcknowledged(
                        event.type
                    )
                )
            }

            is GamePlayEvent.RenderProcessGone -> {
                // Uses the Ready state's game when there is one, and otherwise falls back to the
                // game from the arguments, so the exception always has a game.
                val readyState = (viewData as GamePlayState).launch as? GameLaunchUiState.Ready
                val game = readyState?.game ?: casinoGame
                val exception = GameRenderProcessGoneException(
                    game = game,
                    status = event.status
                )
                // The detailed message is logged separately before the exception itself is
                // recorded.
                logDetails(4, "GamePlayViewModel", exception.detailedMessage)
                logException(exception)
                // Exit is emitted before the render error effect, so the screen sees both effects
                // in that order.
                setEffect { GamePlayEffect.Exit }
                setEffect { GamePlayEffect.ShowRenderGoneError }
            }

            is GamePlayEvent.SessionLimitsClosed -> {
                // Reports to the regulatory slice whether the session limits screen closed
                // successfully.
                regulatorySlice.handleEvent(
                    RegulatorySliceEvent.SessionLimitsClosed(event.isSuccess)
                )
            }
        }
    }

    /**
     * Before Ready there is no game session to leave, so the screen closes immediately. Once
     * Ready, the use case decides between showing an exit intent and exiting.
     */
    private fun handleGameExit() {
        if ((viewData as GamePlayState).launch !is GameLaunchUiState.Ready) {
            setEffect { GamePlayEffect.CloseGame }
            return
        }
        // The use case is called with the game id; its ShowExitIntent result supplies the mode and
        // resource type for the prompt.
        when (val exitIntent = decideGameExit(casinoGame.gameId)) {
            is GameExitIntent.ShowExitIntent -> {
                setEffect {
                    GamePlayEffect.ShowExitIntent(
                        handSlamSasMode = exitIntent.handSlamSasMode,
                        resourceType = exitIntent.resourceType
                    )
                }
            }

            is GameExitIntent.Exit -> {
                setEffect { GamePlayEffect.ExitGame(exitIntent) }
            }
        }
    }

    /**
     * Returns true only for Load, so handleNavigation stops early for plain page loads inside the
     * game.
     */
    private fun GameLaunchUiState.Ready.isNavigationAlreadyHandled(destination: GameNavigationTarget) =
        destination == GameNavigationTarget.Load

    private suspend fun handleNavigation(
        state: GameLaunchUiState.Ready,
        destination: GameNavigationTarget
    ) {
        // For example, a Load decision returns here, while Lobby continues and emits GoHome.
        if (state.isNavigationAlreadyHandled(destination)) return
        when (destination) {
            is GameNavigationTarget.Lobby -> setEffect { GamePlayEffect.GoHome(destination) }
            is GameNavigationTarget.MyAccount -> setEffect { GamePlayEffect.OpenMyAccount(destination) }
            is GameNavigationTarget.DeepLink -> {
                log(4, "GamePlayViewModel", "Deep link clicked: " + destination.url)
                // Logs the target object but sends its inner url string to the bridge.
                deepLinkJavascript.navigateTo(destination.url.url)
            }

            // A failed navigation shows the default error page without changing the launch state.
            GameNavigationTarget.Failed -> setEffect { GamePlayEffect.ShowDefaultErrorPage }
            // Kept so the when stays exhaustive; Load has already returned above.
            GameNavigationTarget.Load -> Unit
        }
    }

    private fun setFavouritStatus() {
        favouriteSlice.handleEvent(FavouriteSliceEvent.FavouriteClicked)
    }

    /**
     * Lives in the companion so the constructor's initial state can use it before the instance
     * exists; it holds one item per enum entry, in declaration order.
     */
    companion object {
        internal val bottomBarItems: List<GamePlayBottomBarItem> =
            GamePlayBottomBarItemType.entries.map { GamePlayBottomBarItem(it) }
    }

    /**
     * Creates a view model from the casino game arguments; the other constructor dependencies are
     * supplied by the implementation.
     */
    interface GamePlayViewModelFactory {
        fun create(
            args: GamePlayArgs.Casino
        ): GamePlayViewModel
    }
}
