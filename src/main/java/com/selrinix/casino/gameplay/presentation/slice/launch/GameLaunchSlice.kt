package com.selrinix.casino.gameplay.presentation.slice.launch

import androidx.camera.core.imagecapture.b0
import com.selrinix.casino.gameplay.analytics.GameAnalyticsTracker
import com.selrinix.casino.gameplay.domain.model.GameLaunchState
import com.selrinix.casino.gameplay.domain.model.GameWebSettings
import com.selrinix.casino.gameplay.domain.model.GameplayDialog
import com.selrinix.casino.gameplay.domain.model.MyAccountUrl
import com.selrinix.casino.gameplay.domain.usecase.GameRecentlySearchUseCase
import com.selrinix.casino.gameplay.domain.usecase.LaunchCasinoGameUseCase
import com.selrinix.casino.gameplay.domain.usecase.MyAccountUrlUseCase
import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayError
import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayState
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.BonusAbuseAnalyticEvent
import com.selrinix.casino.model.enums.GameCloseReason
import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.logging.Logger
import common.helpers.AnalyticsTrackerBuilder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Game Launch slice of the gameplay store.
 *
 * Resolves one game into a launch result and exposes it as a [GamePlayState],
 * plus a channel of one-shot [LaunchEvent]s for the screen driver.
 *
 * Lifecycle:
 *  - [init] kicks the launch off in [scope] and returns at once, so the screen
 *    starts in its `Loading` state while the launch runs asynchronously.
 *  - The launch job is held so that a relaunch can cancel and replace it.
 *
 * Behaviour:
 *  - Remember-the-searched-game is a first-launch-only side effect and runs
 *    before the launch.
 *  - If the launch use case throws, the slice degrades to a generic failure
 *    instead of leaving the screen loading.
 *  - When no URL could be resolved ([GameLaunchState.NoUrl]) the game data is
 *    still emitted, the result is routed, and the screen is closed with
 *    [GameCloseReason.INTERNAL_ERROR].
 */
class GameLaunchSlice(
    private val rememberSearchedGame: GameRecentlySearchUseCase,
    private val launchCasinoGame: LaunchCasinoGameUseCase,
    decideGameWebSettings: b0,
    private val buildMyAccountUrl: MyAccountUrlUseCase,
    private val gamePlayAnalyticsTracker: GameAnalyticsTracker,
    private val scope: CoroutineScope,
    private val game: CasinoGameViewModel,
) {

    /**
     * Starts as Loading; init only starts the launch job, so this is the value seen until the
     * first result.
     */
    private val _state = MutableStateFlow<GamePlayState>(GamePlayState.Loading)

    val state: StateFlow<GamePlayState> = _state.asStateFlow()

    /**
     * One-shot channel of launch events the screen driver consumes; buffered so
     * events queue while nobody is collecting.
     */
    val launchEvents: Channel<LaunchEvent> = Channel(capacity = Channel.BUFFERED)
    /**
     * receiveAsFlow shares one channel, so each event goes to one collector only, never to all of
     * them.
     */
    val events: Flow<LaunchEvent> = launchEvents.receiveAsFlow()

    // Held so a relaunch can cancel the in-flight launch before starting a new one.
    private var launchJob: Job? = null

    init {
        // A game with no launch origin is launched as UNDEFINED; relaunches always use UNDEFINED.
        val origin = game._launchOrigin ?: GameLaunchOrigin.UNDEFINED
        launchJob = scope.launch { startLaunch(firstLaunch = true, launchOrigin = origin) }
    }

    private suspend fun launchCasinoGameSafely(launchOrigin: GameLaunchOrigin): GameLaunchState =
        try {
            launchCasinoGame(game, launchOrigin)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch so a relaunch can actually stop
            // this job; without it the cancelled launch would be turned into a Failed result and
            // overwrite the new launch's state.
            throw e
        } catch (e: Exception) {
            // Only the exception class name is logged, not its message.
            Logger.logInfo(4, "GameLaunchSlice", "Game launch threw: ${e.javaClass.simpleName}")
            // A thrown launch becomes a Failed result with no game and no error code, so it shows
            // a generic dialog and sends no failed-load analytics.
            GameLaunchState.Failed(
                game = null,
                error = GameplayDialog.Generic(message = null, footer = null),
                errorCode = null,
            )
        }

    /**
     * Emits the game data event. [trackScreen] gates the screen-view telemetry,
     * which is sent on the first launch only.
     */
    private suspend fun emitGameData(game: CasinoGameViewModel, trackScreen: Boolean) {
        if (trackScreen) gamePlayAnalyticsTracker.trackScreenView(game)
        launchEvents.send(LaunchEvent.GameDataAvailable(game))
    }

    /**
     * Resolves the My Account URL from the currently shown account or bonus-abuse
     * error, or null when there is nothing to open. If no URL can be built, a
     * generic error event is sent instead.
     */
    private suspend fun myAccountUrlOrNull(): MyAccountUrl? {
        // The suffix is read from the state as it is now; after a relaunch the state is Loading,
        // so taps made before the new result arrives are ignored.
        val myAccountSuffix = when (val error = (_state.value as? GamePlayState.Failed)?.error) {
            is GamePlayError.Account -> error.myAccountSuffix
            is GamePlayError.BonusAbuse -> error.myAccountSuffix
            else -> null
        }
        if (myAccountSuffix == null) {
            Logger.logDebug("GameLaunchSlice", "My Account tapped without an account error shown; ignored")
            return null
        }
        val myAccountUrl = buildMyAccountUrl(myAccountSuffix)
        // A suffix that cannot be turned into a URL shows a generic error and opens nothing.
        if (myAccountUrl == null) {
            launchEvents.send(LaunchEvent.ShowGenericError)
            return null
        }
        return myAccountUrl
    }

    private suspend fun onCancelBonusClicked() {
        // Returns before any analytics, so cancel-bonus is tracked only when My Account will
        // really be opened.
        val url = myAccountUrlOrNull()?.value ?: return
        GameAnalyticsTracker.createBonusAbuseEvent(BonusAbuseAnalyticEvent.CANCEL_BONUS)
            ?.let(gamePlayAnalyticsTracker.analyticsEngine::onEvent)
        launchEvents.send(LaunchEvent.OpenMyAccountForResult(url))
    }

    private suspend fun onMyAccountClicked() {
        val url = myAccountUrlOrNull()?.value ?: return
        launchEvents.send(LaunchEvent.OpenMyAccountForResult(url))
    }

    /**
     * Hard restart: cancels the in-flight launch job, resets the state to Loading
     * and starts a non-first launch for the same game.
     */
    private fun relaunch() {
        // The old job is cancelled before the state is reset, so a late result from it cannot
        // replace Loading or the new result.
        launchJob?.cancel()
        // Reset at once so the screen shows Loading and the My Account actions are ignored until
        // the new launch resolves.
        _state.value = GamePlayState.Loading
        // Non-first launch: the screen-view telemetry is not sent again.
        launchJob = scope.launch { startLaunch(firstLaunch = false, launchOrigin = GameLaunchOrigin.UNDEFINED) }
    }

    /** Acts on a store intent. Results are published through [events] and [state]. */
    suspend fun onAction(action: LaunchAction) {
        when (action) {
            LaunchAction.Relaunch.INSTANCE -> relaunch()

            // Coming back from My Account starts a fresh launch.
            LaunchAction.ReturnedFromMyAccount.INSTANCE -> {
                // Logged at error level even though this is a normal return path.
                Logger.logError(
                    4, "GameLaunchSlice",
                    "Returned from my Account. Refreshing game play page data",
                )
                relaunch()
            }

            LaunchAction.CancelBonusClicked.INSTANCE -> onCancelBonusClicked()
            LaunchAction.MyAccountClicked.INSTANCE -> onMyAccountClicked()

            // "Back to lobby" closes the screen with a forced lobby redirection.
            LaunchAction.BackToLobbyClicked.INSTANCE -> {
                // Bonus-abuse "Back to lobby" analytics.
                if ((_state.value as? GamePlayState.Failed)?.error is GamePlayError.BonusAbuse) {
                    // Tracked only while a bonus-abuse failure is shown; the close event below is
                    // sent in every state.
                    GameAnalyticsTracker.createBonusAbuseEvent(BonusAbuseAnalyticEvent.BACK_TO_LOBBY)
                        ?.let(gamePlayAnalyticsTracker.analyticsEngine::onEvent)
                }
                launchEvents.send(LaunchEvent.CloseRequested(GameCloseReason.FORCE_LOBBY_REDIRECTION))
            }
        }
    }

    /**
     * The actual launch + Remember + result routing. Runs in [launchJob].
     */
    private suspend fun startLaunch(firstLaunch: Boolean, launchOrigin: GameLaunchOrigin) {
        // The remember step is skipped on relaunch, so a searched game is remembered once per
        // slice.
        if (firstLaunch) {
            try {
                // Remember-the-searched-game, first launch only; a failure here
                // must not block the launch.
                if ((game._launchOrigin ?: GameLaunchOrigin.UNDEFINED) == GameLaunchOrigin.SEARCH) {
                    rememberSearchedGame(game)
                }
            } catch (e: CancellationException) {
                // Rethrown so cancelling the job during a relaunch is not logged and swallowed as
                // a remember failure, which would let the cancelled launch carry on.
                throw e
            } catch (e: Exception) {
                Logger.logInfo(4, "GameLaunchSlice", "Remembering the searched game failed: ${e.javaClass.simpleName}")
            }
        }

        when (val launch = launchCasinoGameSafely(launchOrigin)) {
            is GameLaunchState.Ready -> {
                // Game data is sent before the state becomes Ready, so the driver sees the game
                // before the URL.
                emitGameData(launch.game, firstLaunch)
                // The settings flag is set only for live games whose provider level is 2.
                _state.value = GamePlayState.Ready(
                    launchUrl = launch.launchUrl.url,
                    game = launch.game,
                    webSettings = GameWebSettings(
                        launch.game.isLive() && launch.game.gameProvider.webViewLevel == 2,
                        launch.game.gameProvider.webViewLevel,
                    ),
                )
                // Resolved is sent after the state is set, so collectors that read state on this
                // event see Ready.
                launchEvents.send(LaunchEvent.Resolved(launch))
            }

            // No loadable URL: emit the game data, route the result and close
            // with INTERNAL_ERROR.
            is GameLaunchState.NoUrl -> {
                // NoUrl leaves the state at Loading; the screen leaves through the close event
                // that follows.
                emitGameData(launch.game, firstLaunch)
                launchEvents.send(LaunchEvent.Resolved(launch))
                // Sent after Resolved so the result is routed before the screen closes.
                launchEvents.send(LaunchEvent.CloseRequested(GameCloseReason.INTERNAL_ERROR))
            }

            is GameLaunchState.Failed -> {
                // Failed-load analytics, only when an error code is present. The
                // session-limits failure is reported without a game.
                launch.errorCode?.let {
                    // A session-limits failure is reported with a null game even when the launch
                    // result carries one.
                    val panicGame = if (launch.error is GameplayDialog.SessionLimits) {
                        null
                    } else {
                        launch.game
                    }
                    gamePlayAnalyticsTracker.analyticsEngine.onEvent(
                        AnalyticsTrackerBuilder.buildAnalyticsTracker(null) { _ ->
                            AnalyticsTrackerBuilder().createPanicFailedLoadAnalytics(
                                panicGame,
                                it,
                            )
                        }.model,
                    )
                    // Bonus-abuse pop-up view analytics.
                    if (launch.error is GameplayDialog.BonusAbuse) {
                        // Pop-up views are tracked only when an error code is present, since this
                        // sits inside the error-code block.
                        GameAnalyticsTracker.createBonusAbuseEvent(BonusAbuseAnalyticEvent.POP_UP_VIEWS)
                            ?.let(gamePlayAnalyticsTracker.analyticsEngine::onEvent)
                    }
                }
                // Game data is emitted only when the failure carries a game;
                // otherwise only the first-launch screen view is tracked.
                val failedGame = launch.game
                // A failure without a game still sends the screen view on the first launch, using
                // the slice's own game, but emits no game data.
                if (failedGame != null) {
                    emitGameData(failedGame, firstLaunch)
                } else if (firstLaunch) {
                    // Uses the game given to the slice, because the failure carries none.
                    gamePlayAnalyticsTracker.trackScreenView(game)
                }
                // Map the launch dialog to the presentation error.
                val gamePlayError = when (val dialog = launch.error) {
                    is GameplayDialog.Generic -> GamePlayError.Generic(dialog.message?.text, dialog.footer?.text)
                    is GameplayDialog.Account -> GamePlayError.Account(
                        dialog.message.text,
                        dialog.buttonText.text,
                        dialog.myAccountSuffix,
                    )
                    is GameplayDialog.BonusAbuse -> GamePlayError.BonusAbuse(
                        dialog.message?.text,
                        dialog.footer.text,
                        dialog.myAccountSuffix,
                    )
                    is GameplayDialog.SessionLimits -> GamePlayError.SessionLimits(dialog.message.text, dialog.footer.text)
                }
                // The mapped error is stored before Resolved is sent, so My Account and Back to
                // lobby taps can read it from the state.
                _state.value = GamePlayState.Failed(gamePlayError)
                launchEvents.send(LaunchEvent.Resolved(launch))
            }
        }
    }

    interface Factory {
        /**
         * Each slice starts its launch as soon as it is created, so create runs the launch in the
         * given scope.
         */
        fun create(scope: CoroutineScope, game: CasinoGameViewModel): GameLaunchSlice
    }
}
