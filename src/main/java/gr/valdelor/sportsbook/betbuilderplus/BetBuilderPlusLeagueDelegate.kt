package gr.valdelor.sportsbook.betbuilderplus

import androidx.compose.foundation.ScrollState

import gr.valdelor.sportsbook.helpers.BetSlip
import com.selrinix.utils.concurrency.CoroutineScopeProvider

import common.helpers.TerritoryManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel.ViewModelCallbacks

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update

/**
 * A delegate that manages Bet Builder Plus state for a league fragment.
 *
 * It uses StateFlow for reactive state updates.
 *
 * It is a data source for the parent league Fragment and relies on callbacks for UI-specific logic.
 *
 * @param betSlip The betSlip object.
 * @param coroutineScopeProvider The coroutine scope provider.
 * @param localConfiguration The local configuration object.
 * @param getEventsUseCase The use case for fetching events.
 * @param mapper The event mapper.
 * @param sportId The sport ID for the league.
 * @param actions The view model callbacks.
 * */
class BetBuilderPlusLeagueDelegate @AssistedInject constructor(
    betSlip: BetSlip,
    coroutineScopeProvider: CoroutineScopeProvider,
    localConfiguration: TerritoryManager,
    private val getEventsUseCase: BetBuilderPlusEventStore,
    private val mapper: EventRowMapper,
    @Assisted private val sportId: String,
    @Assisted private val actions: ViewModelCallbacks,
) {
    @AssistedFactory
    interface Factory {
        fun create(sportId: String, actions: ViewModelCallbacks): BetBuilderPlusLeagueDelegate
    }

    /**
     * Mutable maps are shared by reference across copies, so writing to them does not emit a new
     * state.
     */
    data class ScreenData(
        val isVisible: Boolean = false,
        val isHotTab: Boolean = false,
        val eventDtos: List<EventDto> = emptyList(),
        val expandedEventIds: Set<Long> = emptySet(),
        val selectedMarketTabTypes: MutableMap<Long, String?> = mutableMapOf(),
        val selectedMarketFilterTypes: MutableMap<Long, String?> = mutableMapOf(),
        val marketRowScrollStates: MutableMap<Long, ScrollState> = mutableMapOf(),
    )

    private val mutableState = MutableStateFlow(ScreenData())

    /**
     * Recomputed whenever screen data, fetched events or bet slip selections change; the upstream
     * is collected only while there are subscribers.
     */
    val state: SharedFlow<BetBuilderPlusState> =
        combine(
            mutableState,
            getEventsUseCase.events,
            betSlip.observeSelections(),
        ) { screenData, events, selections ->
            mapper.map(screenData, events, selections, localConfiguration, actions)
        }
            .shareIn(coroutineScopeProvider.defaultScope, SharingStarted.WhileSubscribed())

    /**
     * Live events are excluded; if none remain, or the first one has no numeric id, the previous
     * state and event cache are kept unchanged.
     */
    suspend fun updateEvents(events: List<EventDto>, isHotTab: Boolean, isSportSupported: Boolean) {
        val nonLiveEvents = events.filter { it.isLiveNow != true }
        val firstEvent = nonLiveEvents.firstOrNull() ?: return
        val firstEventId = firstEvent.eventId?.toLongOrNull() ?: return
        val initialExpandedEventIds = setOf(firstEventId)

        // Replaces the whole screen state, discarding earlier expansions, tab choices and scroll
        // positions; only the first non-live event starts expanded.
        mutableState.value = ScreenData(
            isVisible = isSportSupported,
            isHotTab = isHotTab,
            eventDtos = nonLiveEvents,
            expandedEventIds = initialExpandedEventIds
        )

        // The cached events are cleared before fetching so results from a previous event list are
        // not combined with the new one.
        getEventsUseCase.eventsState.update { emptyMap() }
        getEventsUseCase.fetchEvent(firstEventId, sportId, true)
    }
}
