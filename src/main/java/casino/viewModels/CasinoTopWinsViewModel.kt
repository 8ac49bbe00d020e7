/*
 * Loads the customer's top wins when created and exposes them as a loading, empty or populated
 * state. User actions arrive through `handleEvent`, where each branch sends an analytics event and
 * then emits a one-shot `NavigationEffect` for the screen to act on. Sharing is the most involved
 * path. It combines the cached configuration's sportsbook base URL with the win's relative share
 * URL, and the result picks the share-winner screen, a plain URL share, or an "unavailable"
 * notice.
 */
package casino.viewModels

import androidx.lifecycle.viewModelScope
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import com.selrinix.casino.analytics.bonuscancellation.BonusCancellationAnalytics
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TopWin
import com.selrinix.casino.topwins.domain.usecase.CustomerTopWinsUseCase
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.MviState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.LocalConfiguration
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics
import common.helpers.analytics.casinoSlots.CasinoGameSelectEvent
import kotlinx.coroutines.launch
import java.net.URI

class CasinoTopWinsViewModel(
    private val getCustomerTopWinsUseCase: CustomerTopWinsUseCase,
    private val analyticsEngine: AnalyticsEventListener,
    private val dispatcherProvider: DispatcherProvider,
    private val localConfiguration: LocalConfiguration
) : CoreViewModel<CasinoTopWinsViewModel.CasinoTopWinsAction, CasinoTopWinsViewModel.CasinoTopWinsState, CasinoTopWinsViewModel.NavigationEffect>(
    CasinoTopWinsState.Loading
) {

    init {
        // Fetching starts at construction on the main dispatcher, so observers see `Loading` until
        // the repository answers.
        viewModelScope.launch(context = dispatcherProvider.mainDispatcher) { fetchTopWins() }
    }

    private suspend fun fetchTopWins() {
        // A non-empty list gives `HasData` and an empty list gives `NoData`. On failure the state
        // stays `Loading`, and the screen is told to show an error and then leave.
        when (val topWinsResult = getCustomerTopWinsUseCase.casinoCustomerTopWinsRepository.getTopWins()) {
            is Result2.Success -> {
                val topWins = topWinsResult.data

                if (topWins.isNotEmpty()) {
                    updateState { CasinoTopWinsState.HasData(topWins = topWins) }
                } else {
                    updateState { CasinoTopWinsState.NoData }
                }
            }

            is Result2.Failure -> {
                // The error effect is emitted before `NavigateBack`, so the screen can show it
                // before it closes.
                sendEffect(NavigationEffect.ShowError)
                sendEffect(NavigationEffect.NavigateBack)
            }
        }
    }

    override suspend fun handleEvent(action: CasinoTopWinsAction) {
        when (action) {
            is CasinoTopWinsAction.GameClicked -> {
                val game = action.game

                // The analytics event is recorded before the navigation effect is emitted, so it
                // is logged even if navigation fails afterwards.
                analyticsEngine.onEvent(
                    CasinoGameSelectEvent.factory.buildEvent(
                        game,
                        "My Wins",
                        -1,
                        "My Wins",
                        displayInfo = true
                    )
                )
                sendEffect(NavigationEffect.NavigateToGame(game = game))
            }

            is CasinoTopWinsAction.ShareTopWin -> {
                val topWin = action.topWin
                val casinoGameInfo = topWin.game
                val position = action.position

                // The game title and position are added only when the win has a game. The position
                // is made 1-based, so an item at index 0 is reported as 1.
                val event = BonusCancellationAnalytics().apply {
                    eventName = "My_Wins"
                    properties.putString("event_action", "Share Icon Click")
                    properties.putString("event_category", "My_Wins")

                    casinoGameInfo?.let {
                        properties.putString("casinoGame", it.title)
                        properties.putInteger(position + 1, "casinoGamePosition")
                    }
                }
                analyticsEngine.onEvent(event)

                // This requires a cached configuration to exist. A missing sportsbook URL becomes
                // an empty string, which then blocks sharing.
                val sportsBookUrl = localConfiguration.getCachedConfiguration()!!.sportsbookUrl.orEmpty()
                val shareUrl = topWin.shareUrl
                // A null `socialSettings` counts as social sharing disabled.
                val socialEnabled = localConfiguration.getCachedConfiguration()!!.socialSettings?.socialEnabled == true

                // Both the base URL and the win's share path must contain non-whitespace text, or
                // no URL is built.
                val canShare = sportsBookUrl.isNotBlank() && shareUrl.isNotBlank()

                val dispatcher = dispatcherProvider.mainDispatcher

                if (!canShare) {
                    viewModelScope.launch(dispatcher) {
                        sendEffect(NavigationEffect.ShareUnavailable)
                    }

                } else {
                    // If the combined string can't be parsed as a URI, the error is logged and the
                    // empty result later falls through to `ShareUnavailable`.
                    val url = try {
                        URI(sportsBookUrl + shareUrl).normalize().toString()
                    } catch (e: Exception) {
                        AppUtils.logThrowable(e)
                        ""
                    }

                    // The effects are sent from a coroutine on the main dispatcher because this
                    // branch itself does not suspend before choosing one.
                    viewModelScope.launch(dispatcher) {
                        when {
                            // When social sharing is enabled, the in-app share-winner screen is
                            // used. Otherwise the URL is handed off for a plain share.
                            url.isNotBlank() && socialEnabled -> {
                                // This copies the amount and game but replaces the relative share
                                // path with the full normalized URL.
                                val item = TopWin(
                                    amount = topWin.amount,
                                    game = topWin.game,
                                    shareUrl = url
                                )

                                sendEffect(NavigationEffect.NavigateToShareTopWinner(item))
                            }

                            url.isNotBlank() -> sendEffect(NavigationEffect.ShareUrl(shareUrl = url))
                            else -> sendEffect(NavigationEffect.ShareUnavailable)
                        }
                    }
                }
            }

            is CasinoTopWinsAction.DisplayGameInfo -> {
                val game = action.game

                // The long-click flag is forwarded so the analytics event can tell a long tap from
                // an ordinary tap.
                analyticsEngine.onEvent(
                    CasinoGameInfoAnalytics.CasinoGameInfoEventFactory.create(
                        casinoGameViewModel = game,
                        analyticsMetadata = CasinoGameInfoAnalyticsMetadataParcel.TopWins(false),
                        isLongTapEvent = action.isLongClick
                    )
                )
                sendEffect(NavigationEffect.DisplayGameInfo(game = game))
            }
        }
    }

    /**
     * This wraps `setEffect` so every branch emits an effect with a single call.
     */
    private fun sendEffect(effect: NavigationEffect) {
        setEffect { effect }
    }

    /**
     * The screen state starts as `Loading` and is replaced only by the result of the initial
     * fetch.
     */
    sealed class CasinoTopWinsState : MviEffect {
        object Loading : CasinoTopWinsState()
        object NoData : CasinoTopWinsState()
        data class HasData(val topWins: List<TopWin>) : CasinoTopWinsState()
    }

    /**
     * These are the user actions handled by `handleEvent`. `ShareTopWin` carries the 0-based list
     * position that analytics reports.
     */
    sealed class CasinoTopWinsAction : MviState {
        data class GameClicked(val game: CasinoGameViewModel) : CasinoTopWinsAction()
        data class ShareTopWin(
            val topWin: TopWin,
            val position: Int
        ) : CasinoTopWinsAction()

        data class DisplayGameInfo(
            val game: CasinoGameViewModel,
            val isLongClick: Boolean
        ) : CasinoTopWinsAction()
    }

    /**
     * These are one-shot effects for the screen: navigation, sharing and error feedback, kept
     * separate from the persistent state.
     */
    sealed class NavigationEffect : MviIntent {
        data class NavigateToGame(val game: CasinoGameViewModel) : NavigationEffect()
        data class NavigateToShareTopWinner(val topWinItem: TopWin) : NavigationEffect()
        data class DisplayGameInfo(val game: CasinoGameViewModel) : NavigationEffect()
        data class ShareUrl(val shareUrl: String) : NavigationEffect()
        object NavigateBack : NavigationEffect()
        object ShowError : NavigationEffect()
        object ShareUnavailable : NavigationEffect()
    }
}
