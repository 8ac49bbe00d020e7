/*
 * Drives one casino lobby tab's screen: it turns user clicks and clock ticks into one-shot actions
 * on eventFlow, sends analytics events, and tracks the personalization toggle in
 * contentStateBacking. Visibility changes gate the work. While hidden it sets actionsPostponed and
 * cancels backgroundJob and lobbyItemsJob. On the next VISIBLE it replays pendingActions,
 * refreshes expired lobby content and stale widgets, and restarts lobby item collection. The
 * lateinit fields must be assigned before any handler runs, or the first access throws.
 */
package casino.presenters

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.helpers.CasinoLobbyItemsManager
import casino.models.CasinoTab
import casino.usecase.personalization.EnablePersonalizationUseCase
import casino.usecase.personalization.ToggleResult
import com.jaltalin.navigation.arch.VisibilityEvent
import com.jaltalin.navigation.arch.VisibilityObserver
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.casino.analytics.bonusabuseopenbets.BonusAbuseOpenBetsAnalytics
import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsOptOutCheckUseCase
import com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository.PersonalizedRecommendationsRefreshPolicy
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.topwins.api.topwinners.repository.TopWinnersRefreshPolicy
import com.selrinix.casino.ui.uimodels.LoadState
import com.selrinix.logging.Logger
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.analytics.betanoJackpots.BetanoJackpotsAnalytics
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics
import common.models.CommonSbCasinoConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class CasinoProviderViewModel : ViewModel(), CasinoFavouritesHelper.AvailabilityListener, VisibilityObserver {
    interface Factory {
        fun create(tab: CasinoTab): CasinoProviderViewModel
    }

    sealed class BaseState {
        object Idle : BaseState()
    }
    /**
     * Timestamp in clock milliseconds; 0 means no refresh has been recorded, so the cache-expiry
     * check in onVisibilityChanged is skipped.
     */
    var lastRefreshTime: Long = 0
    /**
     * True from any non-VISIBLE event until the next VISIBLE; only then does the VISIBLE branch do
     * any work.
     */
    var actionsPostponed: Boolean = false
    /**
     * While true, cache-expiry refreshes are skipped.
     */
    var isActive: Boolean = false
    var backgroundJob: Job? = null

    private var lobbyItemsJob: Job? = null
    lateinit var lobbyItemsManager: CasinoLobbyItemsManager
    lateinit var contentStateBacking: MutableStateFlow<LoadState>
    lateinit var analyticsTracker: AnalyticsEventListener
    private lateinit var clock: TimeRemaining
    /**
     * Queue replayed, in order, through eventFlow on the next VISIBLE event, then emptied.
     */
    private lateinit var pendingActions: ArrayList<Action>
    /**
     * Carries one-shot actions such as navigation and info dialogs.
     */
    private lateinit var eventFlow: MutableSharedFlow<Action>
    private lateinit var stateFlow: MutableStateFlow<BaseState>
    private lateinit var tab: CasinoTab

    private lateinit var lobbyCode: String
    private lateinit var configProvider: TerritoryManager
    private lateinit var betanoJackpotsUseCase: BetanoJackpotsOptOutCheckUseCase

    private lateinit var enablePersonalizationUseCase: EnablePersonalizationUseCase

    /**
     * Emits each action in list order, finishing each emit before starting the next, so the replay
     * keeps the queue's order.
     */
    private suspend fun handlePostponedActions(actions: MutableList<Action>) {
        for (action in actions) {
            eventFlow.emit(action)
        }
    }

    /**
     * When the screen becomes visible after being hidden, replays the postponed actions, refreshes the lobby
     * content if its cache has expired, refreshes stale top winners and personalized recommendations, starts
     * the timer if applicable and restarts the lobby items collection job.
     * Otherwise postpones actions and cancels the running jobs.
     */
    override fun onVisibilityChanged(
        source: LifecycleOwner,
        event: VisibilityEvent,
    ) {
        // A first VISIBLE that follows no hide finds actionsPostponed false and does nothing.
        when(event) {
            VisibilityEvent.VISIBLE -> {
                if (actionsPostponed) {
                    actionsPostponed = false
                    // A copy is needed because the launched coroutine runs later; passing
                    // pendingActions itself would hand it a list already emptied at the next line.
                    val delayedActions = mutableListOf<Action>()
                    delayedActions.addAll(pendingActions)
                    pendingActions.clear()
                    viewModelScope.launch { handlePostponedActions(delayedActions) }

                    val configProvider = configProvider.cachedConfiguration as CommonSbCasinoConfiguration
                    val lobbyCache = configProvider.casinoConfiguration?.lobbyCache

                    // A negative interval disables expiry; with 0, any positive elapsed time
                    // counts as expired.
                    if (lobbyCache != null && lobbyCache.isEnabled && lobbyCache.expirationIntervalMinutes >= 0) {
                        // Example: interval 5 min = 300000 ms, last refresh at 1000000, now
                        // 1400000; elapsed 400000 > 300000, so the content refreshes.
                        if (!isActive && lastRefreshTime > 0 && (clock.currentTimeInMillis() - lastRefreshTime) > TimeUnit.MINUTES.toMillis(lobbyCache.expirationIntervalMinutes.toLong())) {
                            Logger.log(4, "CasinoProviderViewModel", "Refreshing lobby content after cache expiration for tab:${tab.code}")
                            // Stamped before launching so a quick hide/show does not start a
                            // second refresh for the same expiry.
                            lastRefreshTime = clock.currentTimeInMillis()
                            viewModelScope.launch { refreshTabContent(reshuffle = false) }
                        }
                    }

                    viewModelScope.launch { refreshTopWinners(TopWinnersRefreshPolicy.IF_STALE) }
                    viewModelScope.launch { refreshPersonalizedRecommendations(PersonalizedRecommendationsRefreshPolicy.IF_STALE) }
                    startTimerIfApplicable()
                    // Cancelled before restarting so that only one collection job runs at a time.
                    lobbyItemsJob?.cancel()
                    lobbyItemsJob = startLobbyItemsCollectionJob()
                }
            }
            else -> {
                // Any event other than VISIBLE counts as hidden: later actions are queued and both
                // running jobs stop.
                actionsPostponed = true
                backgroundJob?.cancel()
                lobbyItemsJob?.cancel()
            }
        }
    }

    /**
     * ErrorState and any other state pass the guard, so a failed attempt can be retried.
     */
    fun onEnablePersonalizationClicked() {
        if (
            contentStateBacking.value is LoadState.LoadingState ||
            contentStateBacking.value is LoadState.SuccessState
        ) return   // Ignored while enabling or once enabled

        // The "Enable" event is sent for every accepted click, before the result is known.
        val enableEvent = BonusAbuseOpenBetsAnalytics().apply {
            eventName = CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION
            properties.putString(ANALYTICS_EVENT_PROPERTY_CATEGORY, CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION)
            properties.putString(ANALYTICS_EVENT_PROPERTY_EVENT_ACTION, DK_CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION_ENABLE_ITEM_ACTION)
            properties.putInteger(indexOfCategoryItem(), ANALYTICS_EVENT_PROPERTY_CASINO_CATEGORY_POSITION)
            properties.putString(ANALYTICS_EVENT_PROPERTY_LOBBY_CODE, lobbyCode)
        }
        analyticsTracker.onEvent(enableEvent)

        // Moves the state to LoadingState, awaits the use case, then publishes the final state.
        viewModelScope.launch {
            contentStateBacking.value = LoadState.LoadingState.INSTANCE
            val toggleResult = enablePersonalizationUseCase()
            // A SuccessResult with success == false still maps to ErrorState; only success == true
            // yields SuccessState.
            val loadState = when (toggleResult) {
                is ToggleResult.SuccessResult -> {
                    if (toggleResult.success) LoadState.SuccessState.INSTANCE else LoadState.ErrorState.INSTANCE
                }

                is ToggleResult.ErrorResult -> {
                    LoadState.ErrorState.INSTANCE
                }
            }
            // The "Success" analytics event is sent before the new state is published at the end.
            if (loadState is LoadState.SuccessState) {
                BonusAbuseOpenBetsAnalytics().apply {
                    eventName = CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION
                    properties.putString(ANALYTICS_EVENT_PROPERTY_CATEGORY, CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION)
                    properties.putString(ANALYTICS_EVENT_PROPERTY_EVENT_ACTION, DK_CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION_SUCCESS_ACTION)
                    properties.putInteger(indexOfCategoryItem(), ANALYTICS_EVENT_PROPERTY_CASINO_CATEGORY_POSITION)
                    properties.putString(ANALYTICS_EVENT_PROPERTY_LOBBY_CODE, lobbyCode)
                }.also {
                    analyticsTracker.onEvent(it)
                }
            }
            contentStateBacking.value = loadState
        }
    }

    /**
     * Each tick emits DismissAction; the receiver of eventFlow decides what to dismiss.
     */
    fun onClockTick() {
        viewModelScope.launch { eventFlow.emit(Action.DismissAction) }
    }



    /**
     * Builds the metadata twice, once for the analytics event and once for the OpenGameInfo
     * action, from the same origin and lobby item id.
     */
    fun onDisplayGameInfoSelected(lobbyItemId: Int, gameClickOrigin: GameClickOrigin, game: CasinoGameViewModel, forReal: Boolean) {
        val gameInfoMetaData = toAnalyticsMetadata(gameClickOrigin, buildPersonalizedLobbyData(lobbyItemId))
        analyticsTracker.onEvent(
            CasinoGameInfoAnalytics.CasinoGameInfoEventFactory.createEvent(
                game = game,
                metaData = gameInfoMetaData,
                forReal = forReal,
            ),
        )
        viewModelScope.launch {
            eventFlow.emit(
                Action.OpenGameInfo(
                    game, toAnalyticsMetadata(gameClickOrigin, buildPersonalizedLobbyData(lobbyItemId)),
                ),
            )
        }
    }

    /**
     * Only emits the action; no analytics event is sent.
     */
    fun onHotColdInfoClicked() {
        viewModelScope.launch {
            eventFlow.emit(Action.ShowHotColdInfo)
        }
    }

    /**
     * The opt-out check runs inside the coroutine, and the winners analytics event is sent before
     * the navigation action is emitted.
     */
    fun onDisplayBetanoJackpotsWinnersClicked() {
        viewModelScope.launch {
            analyticsTracker.onEvent(
                BetanoJackpotsAnalytics.winnersEvent(
                    entryPoint = BetanoJackpotsAnalytics.EntryPoint.LOBBY,
                    isOptedOut = betanoJackpotsUseCase.isOptedOut(),
                ),
            )
            eventFlow.emit(Action.NavigateToBetanoJackpotsWinners)
        }
    }

    /**
     * Same order as the winners handler: the analytics event with opt-out status first, then the
     * info action.
     */
    fun onDisplayBetanoJackpotsInfoClicked() {
        viewModelScope.launch {
            analyticsTracker.onEvent(
                BetanoJackpotsAnalytics.aboutEvent(
                    entryPoint = BetanoJackpotsAnalytics.EntryPoint.LOBBY,
                    isOptedOut = betanoJackpotsUseCase.isOptedOut(),
                )
            )
            eventFlow.emit(Action.ShowBetanoJackpotsInfo)
        }
    }

    /**
     * Analytics property keys and values shared by the personalization widget's "Enable" and
     * "Success" events.
     */
    companion object {
        private const val CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION = "PersonalisationWidget"
        private const val DK_CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION_ENABLE_ITEM_ACTION = "Enable"
        private const val DK_CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION_SUCCESS_ACTION = "Success"
        private const val ANALYTICS_EVENT_PROPERTY_CATEGORY = "event_category"
        private const val ANALYTICS_EVENT_PROPERTY_EVENT_ACTION = "event_action"
        private const val ANALYTICS_EVENT_PROPERTY_CASINO_CATEGORY_POSITION = "casinoCategoryPosition"
        private const val ANALYTICS_EVENT_PROPERTY_LOBBY_CODE = "lobbyCode"
    }
}
