/*
 * Turns lobby taps on jackpot pools, the jackpot opt-in entry and tournament join buttons into
 * analytics events and one-shot navigation commands. Each handler first reports to
 * analyticsTracker, then launches a coroutine in viewModelScope that emits an Action2 on eventFlow
 * for the screen to act on. Joining a tournament calls the join use case, then hands CloseAction
 * to handlePostponableAction, and only on success sends join analytics and starts a refresh.
 */
package casino.presenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.extensions.providerJackpotCategory
import casino.models.CasinoTab
import casino.viewModels.CasinoComponent
import com.jaltalin.navigation.arch.VisibilityObserver
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.casino.lobby.uct.domain.usecase.JoinCasinoUctEventUseCaseImpl
import com.selrinix.casino.model.GameProvider
import com.selrinix.logging.Logger3
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.betanoJackpots.BetanoJackpotsAnalytics
import common.helpers.analytics.casinoJackpotProviderThumb.CasinoJackpotProviderThumbAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import stories.domain.model.StoryGroup

class CasinoProviderViewModel(
    val tab: CasinoTab,
    val analyticsTracker: AnalyticsEventListener,
    val joinCasinoUctEventUseCase: JoinCasinoUctEventUseCaseImpl,
) :
    ViewModel(),
    VisibilityObserver,
    CasinoFavouritesHelper.AvailabilityListener {

    var storyGroups: List<StoryGroup> = emptyList()
    /**
     * Screen state starts as Idle, an empty lobby and not loading, so a collector gets these
     * values before any load.
     */
    val baseState = MutableStateFlow<BaseState>(BaseState.Idle)
    val lobbyItemsState = MutableStateFlow<List<CasinoComponent>>(emptyList())
    val loadingState = MutableStateFlow(false)
    /**
     * Has no replay, so emit waits for current collectors and an action emitted while nothing
     * collects is dropped, not queued.
     */
    val eventFlow = MutableSharedFlow<Action2>()
    var loadJob: Job? = null
    val observeJob: Job? = null

    /**
     * Builds an instance bound to one tab, whose id is copied into every OpenProviderCategory this
     * class emits.
     */
    interface Factory {
        fun create(tab: CasinoTab): CasinoProviderViewModel
    }

    sealed class BaseState {
        object Idle : BaseState()
    }

    /**
     * One-shot commands for the screen, sent through eventFlow rather than held as state.
     */
    sealed class Action2 {
        object ShowSearch : Action2()
        object ShowEmptyState : Action2()
        object CloseAction : Action2()
        data object DisplayBetanoJackpotsOptInDialog : Action2()
        data class OpenProviderCategory(
            val category: Category,
            val gameProvider: GameProvider,
            val tabId: String?,
            val personalizedLobbyData: PersonalizedLobbyData?,
        ) : Action2()
    }

    fun onJackpotPoolCardClicked(
        gameProvider: GameProvider,
        slug: String,
        jackpotPoolName: String,
        jackpotPoolCode: String,
        maxJackpotValue: String,
        componentCount: Int,
        lobbyItemId: Int,
    ) {
        analyticsTracker.onEvent(
            CasinoJackpotProviderThumbAnalytics().apply {
                eventName = "JackpotProviderThumb"
                properties.apply {
                    putString("event_category", "Jackpot Provider Thumb")
                    putString("event_action", "Provider Selection")
                    putString("event_label", gameProvider.name)
                    putString("pageType", "Lobby")
                    // Positions are reported 1-based
                    putInteger(maxOf(0, componentCount + 1), "providerPosition")
                    if (jackpotPoolName != null) {
                        putString("jackpotPoolName", jackpotPoolName)
                    }
                    putString("clickOption", maxJackpotValue)
                }
            },
        )
        // Analytics is sent before this launch, so the event is reported even if nothing collects
        // the navigation action.
        viewModelScope.launch {
            eventFlow.emit(
                Action2.OpenProviderCategory(
                    category = slug.providerJackpotCategory(jackpotPoolCode, jackpotPoolName),
                    gameProvider = gameProvider,
                    tabId = tab.id,
                    personalizedLobbyData = buildPersonalizedLobbyData(lobbyItemId),
                ),
            )
        }
    }

    fun onJackpotPoolTitleClicked(
        gameProvider: GameProvider,
        slug: String,
        jackpotPoolName: String,
        jackpotPoolCode: String,
        maxJackpotValue: String,
        componentCount: Int,
        lobbyItemId: Int,
    ) {
        // Title clicks build their analytics through the factory, while card clicks build
        // properties inline; both emit the same OpenProviderCategory below.
        val event = common.helpers.analytics.casinoJackpotPools.JackpotPoolEvent.JackpotPoolEventFactory.create(
            "Jackpot Pool Title Click",
            jackpotPoolName,
            gameProvider,
            componentCount,
            maxJackpotValue,
            "Lobby",
        )
        analyticsTracker.onEvent(event)
        viewModelScope.launch {
            eventFlow.emit(
                Action2.OpenProviderCategory(
                    category = slug.providerJackpotCategory(jackpotPoolCode, jackpotPoolName),
                    gameProvider = gameProvider,
                    tabId = tab.id,
                    personalizedLobbyData = buildPersonalizedLobbyData(lobbyItemId),
                ),
            )
        }
    }

    fun onJoinBetanoJackpotsClicked() {
        // Reported before the eligibility check, so every tap is counted whichever branch runs.
        val event = BetanoJackpotsAnalytics.enterEvent(BetanoJackpotsAnalytics.EntryPoint.LOBBY, false)
        analyticsTracker.onEvent(event)
        if (isUserEligible()) {
            viewModelScope.launch {
                eventFlow.emit(Action2.DisplayBetanoJackpotsOptInDialog)
            }
        } else {
            viewModelScope.launch {
                eventFlow.emit(Action2.ShowSearch)
            }
        }
    }

    fun onJoinTournamentClicked(eventId: String) {
        viewModelScope.launch { eventFlow.emit(Action2.ShowEmptyState) }

        viewModelScope.launch {
            // The also block runs once invoke returns, so CloseAction is handled after both a
            // successful and a failed join.
            val isJoined = (joinCasinoUctEventUseCase.invoke(eventId)).also {
                handlePostponableAction(Action2.CloseAction)
            }
            // Only the first TournamentsComponent is searched; if no event matches eventId, name
            // and type are reported as null while status stays LIVE.
            if (isJoined) {
                // Analytics
                getLobbyItems().filterIsInstance<CasinoComponent.TournamentsComponent>()
                    .firstOrNull()?.events?.let { events ->
                        val tournament = events.find { it.id == eventId }
                        joinTournamentAnalytics(
                            CasinoTournamentsAnalyticsItem(
                                _action = CasinoTournamentsAnalyticsEnums.Action.JOIN.value,
                                _name = tournament?.name,
                                _status = "LIVE",
                                _type = tournament?.typeName,
                            ),
                        )
                    }
                // Launched on viewModelScope itself, so the refresh is tied to the view model's
                // lifetime, not to the join coroutine.
                viewModelScope.launch {
                    refreshTournamentAfterJoin(eventId)
                }
            } else {
                // A failed join is only logged; the screen gets no action beyond the earlier
                // ShowEmptyState and CloseAction.
                Logger3.logInfo(4, "Error", "User could not join tournament (id = $eventId)")
            }
        }
    }

    /**
     * Writes straight into the event's property map, so null name or type values from a missing
     * tournament are stored as they are.
     */
    private fun joinTournamentAnalytics(item: CasinoTournamentsAnalyticsItem) {
        val event = CasinoTournamentsAnalytics.LobbySection().apply {
            properties.values.apply {
                put("event_action", item.action)
                put("event_label", item.name)
                put(CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value, item.status)
                put(CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value, item.type)
            }
        }
        analyticsTracker.onEvent(event)
    }

}
