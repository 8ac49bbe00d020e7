/*
 * Turns a casino lobby tab's user actions into analytics events and one-shot UI actions. Most
 * handlers fill an AnalyticsEvent's properties and send it through the injected listener. Most
 * also launch a coroutine in viewModelScope that emits an Action2 on eventFlow for the screen to
 * carry out. State flows hold filters, personalization and loading state. currentFilterState
 * supplies the result count when the filter sheet opens. The tab comes from the assisted Factory
 * at creation, and the other dependencies are injected.
 */
package casino.presenters

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.helpers.CasinoRemoteFiltersHelper
import casino.interfaces.CasinoApi
import casino.models.CasinoTab
import casino.usecase.personalization.UpdatePersonalizationToggleUseCase
import com.jaltalin.navigation.arch.VisibilityObserver
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.analytics.bonusabuseopenbets.BonusAbuseOpenBetsAnalytics
import com.selrinix.casino.betanojackpots.domain.usecase.JackpotsOptOutCheckUseCase
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.casino.gameplay.analytics.GamePlayAnalytics
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.model.filters.Filter
import com.selrinix.utils.primitives.hasText
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.casinoLobby.CasinoLobbyAnalytics
import common.helpers.analytics.casinoLobbyFilter.LobbyFilterEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CasinoProviderViewModel @AssistedInject constructor (
        @Assisted internal val tab: CasinoTab,
        internal val casinoNetworkServiceController: CasinoApi,
        private val analyticsTracker: AnalyticsEventListener,
        private val jackpotsUseCase: JackpotsOptOutCheckUseCase,
        private val updatePersonalizationToggleUseCase: UpdatePersonalizationToggleUseCase
) : ViewModel(), CasinoFavouritesHelper.AvailabilityListener, VisibilityObserver {
    /**
     * Starts as NoData. Only HasData carries numberOfResults, so while any other state is held,
     * onShowAllFiltersClicked reports 0 results.
     */
    private var currentFilterState: CasinoRemoteFiltersHelper.FilterState = CasinoRemoteFiltersHelper.FilterState.NoData
    
    val filtersState = MutableStateFlow<FiltersState>(FiltersState.Empty)
    
    private val personalizationStateBacking = MutableStateFlow<PersonalizationState>(
            PersonalizationState.Idle
    )
    val personalizationState = personalizationStateBacking.asStateFlow()
    
    val filters = MutableStateFlow<List<Filter>>(emptyList())
    
    private val uiState = MutableStateFlow<BaseState>(BaseState.Idle)
    
    private val loadingBacking = MutableStateFlow(false)
    
    /**
     * A default MutableSharedFlow keeps no replay, so an action emitted while nothing collects is
     * dropped. emit can suspend, which is why every handler calls it inside viewModelScope.launch.
     */
    internal val eventFlow = MutableSharedFlow<Action2>()
    
    /**
     * Sent unchanged as the lobbyCode property of the personalization view event, even when it is
     * still empty.
     */
    var lobbyCode = ""
    
    /**
     * Checked by onRestoreUIStateSelected, which emits ShowAllGames only while this is false.
     */
    internal var isActive = false
    
    /**
     * Returns early without logging or updating when isUserEligible() is false. Otherwise it logs
     * a PersonalisationWidget View event with the category position and lobby code. It then calls
     * the toggle use case with null and true inside a coroutine, so the update starts only after
     * the event has been sent.
     */
    fun onPersonalizationShown() {
        if (!isUserEligible()) return
        val position = indexOfCategoryItem()
        val code = lobbyCode
        val event: AnalyticsEvent = BonusAbuseOpenBetsAnalytics()
        event.eventName = "PersonalisationWidget"
        val properties = event.properties
        properties.putString("event_category", "PersonalisationWidget")
        properties.putString("event_action", "View")
        properties.putInteger(position, "casinoCategoryPosition")
        properties.putString("lobbyCode", code)
        analyticsTracker.onEvent(event)
        viewModelScope.launch { updatePersonalizationToggleUseCase(null, true) }
    }
    
    /**
     * The lobby data is built inside the coroutine and then wrapped in ShowLobbyData before it is
     * emitted.
     */
    fun onPlaySomethingClicked(lobbyItemId: Int) {
        viewModelScope.launch {
            eventFlow.emit(Action2.ShowLobbyData(buildPersonalizedLobbyData(lobbyItemId)))
        }
    }
    
    fun onQuickFilterClicked(filter: Filter) {
        // Two events are sent in order: a Quick Filter event with the filter id marked as
        // selected, then a Lobby event listing just this one filter.
        val event = LobbyFilterEvent.LobbyFilterEventFactory.create("Quick Filter", filter.id)
        event.properties.putString("filter_state", "selected")
        analyticsTracker.onEvent(event)
        analyticsTracker.onEvent(LobbyFilterEvent.LobbyFilterEventFactory.createWithFilters("Lobby", listOf(filter)))
        
        viewModelScope.launch { eventFlow.emit(Action2.ApplyQuickFilter(filter)) }
    }
    
    fun onRestoreUIStateSelected() {
        // When isActive is true, the method does nothing.
        if (!isActive) viewModelScope.launch { eventFlow.emit(Action2.ShowAllGames) }
    }
    
    fun onSearchClicked(sharedElement: View?) {
        val event: AnalyticsEvent = CasinoLobbyAnalytics()
        event.eventName = "CasinoLobbyClick"
        val properties = event.properties
        properties.putString("event_action", tab.title)
        properties.putString("event_category", "CasinoLobbyClick")
        properties.putString("event_label", "Search")
        analyticsTracker.onEvent(event)
        // A null sharedElement is passed through to ShowView as is.
        viewModelScope.launch { eventFlow.emit(Action2.ShowView(sharedElement)) }
    }
    
    fun onShareTopWinnerClicked(topWinner: TopWinner) {
        val game = topWinner.game
        val event: AnalyticsEvent = GamePlayAnalytics()
        event.eventName = "TopWinnersShareWin"
        val properties = event.properties
        properties.putString("event_action", "Share Icon")
        properties.putString("event_category", "TopWinnersShareWin")
        // The label is the name of the game taken from the winner being shared.
        properties.putString("event_label", game.name)
        analyticsTracker.onEvent(event)
        viewModelScope.launch { eventFlow.emit(Action2.ShowTopWinner(topWinner)) }
    }
    
    fun onShowAllFiltersClicked() {
        val event: AnalyticsEvent = LobbyFilterEvent()
        event.eventName = "Casino_Lobby_Filter"
        val properties = event.properties
        properties.putString("event_category", "Casino Lobby Filter")
        properties.putString("event_action", "Filter Icon")
        if ("Lobby".hasText()) {
            properties.putString("event_label", "Lobby")
        }
        analyticsTracker.onEvent(event)
        viewModelScope.launch {
            // The safe cast yields null for any state other than HasData. For example, HasData
            // with numberOfResults 42 emits ShowFilters(42), while NoData emits ShowFilters(0).
            val count = (currentFilterState as? CasinoRemoteFiltersHelper.FilterState.HasData)?.numberOfResults ?: 0
            eventFlow.emit(Action2.ShowFilters(count))
        }
    }
    
    /**
     * Assisted factory: the caller supplies only the tab, and the remaining constructor parameters
     * come from injection.
     */
    fun interface Factory {
        fun create(tab: CasinoTab): CasinoProviderViewModel
    }
    
    /**
     * Only Idle exists, and uiState starts in it.
     */
    sealed class BaseState {
        object Idle : BaseState()
    }
}
