/*
 * Bridges a live lineups screen to two use cases. User actions on menus, team tabs, the line index
 * and selections go to LineupsUseCase, and each is paired with an analytics event. refreshEvent
 * starts a timer collector and a live-data collector, LiveStateCollector and TimerTickCollector.
 * Those collectors write back into headerState, eventState, clockSeconds and clockStopped, so
 * these members are state shared across the three classes. eventFlow merges eventState with the
 * lineups UI model into one screen state. openStatsDetails subscribes to an event's live updates,
 * and openEvent unsubscribes and clears the local clock.
 */
package gr.valdelor.sportsbook.live.delegates

import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.lineups.LineupsAnalyticsEvent
import gr.valdelor.sportsbook.live.LiveEventMarker
import gr.valdelor.sportsbook.live.LiveLineupsHeaderUiModel
import gr.valdelor.sportsbook.live.danae.GetEventUseCase
import gr.valdelor.sportsbook.live.danae.LineupsUseCase
import gr.valdelor.sportsbook.live.event.EventState
import gr.valdelor.sportsbook.live.event.LiveEventState
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.models.field.FieldMenuState
import gr.valdelor.sportsbook.models.field.FieldMenuSubState
import gr.valdelor.sportsbook.models.field.TeamType
import gr.valdelor.sportsbook.models.field.Theme
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LineupsLiveDelegate(
    private val lineupsUseCase: LineupsUseCase,
    private val liveEventUseCase: GetEventUseCase,
    coroutineScopeProvider: CoroutineScopeProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsEngine: AnalyticsEventListener,
    private val timer: Timer
) : LineupsDelegate {

    /**
     * eventFlow's stateIn and the timer and live-state jobs all run in this scope, so cancelling
     * it stops every one of them.
     */
    private val coroutineScope = coroutineScopeProvider.defaultScope

    /**
     * Internal so the collectors in this package can rewrite the header; it starts from a default
     * LiveLineupsHeaderUiModel, and the collectors cast the current value back to that type before
     * copying it.
     */
    internal val headerState: MutableStateFlow<LiveEventMarker> =
        MutableStateFlow(LiveLineupsHeaderUiModel())
    val headerFlow: StateFlow<LiveEventMarker> = headerState

    /**
     * Starts in an error state and is written by LiveStateCollector when the live stream reports
     * an error.
     */
    internal val eventState: MutableStateFlow<EventState> =
        MutableStateFlow(EventState.Error.INSTANCE)

    /**
     * Recomputes whenever either source emits, checking the branches in order, so the eventState
     * check takes priority over lineups data. A non-null lineups model yields Empty when it has no
     * menu model or an empty playersPerTeam, and Success otherwise. stateIn keeps the upstream
     * alive for 2000 ms after the last subscriber leaves, and new collectors see Error until the
     * first combined value arrives.
     */
    val eventFlow: StateFlow<LiveEventState> = eventState.combine(
        lineupsUseCase.lineupsUiModel
    ) { liveEventState, liveEventUiModel ->
        when {
            liveEventState is EventState.Success -> {
                LiveEventState.Loading
            }

            liveEventUiModel != null -> {
                if (liveEventUiModel.lineupsMenuUiModel == null || liveEventUiModel.playersPerTeam.isEmpty()) {
                    LiveEventState.Empty
                } else {
                    LiveEventState.Success(liveEventUiModel as gr.valdelor.sportsbook.models.field.LineupsUiModel?)
                }
            }

            else -> {
                LiveEventState.Error
            }
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(2000), LiveEventState.Error)


    /**
     * Timer collection started by refreshEvent; it is cancelled on each refresh and by openEvent.
     */
    private var timerJob: Job? = null
    /**
     * Live-data collection started by refreshEvent and replaced on every refresh.
     */
    private var liveStateJob: Job? = null
    /**
     * Public and mutable because LiveStateCollector writes it from live data and
     * TimerTickCollector reads it; the ticker only advances when it is exactly false, so null
     * holds the clock just as true does.
     */
    var clockStopped: Boolean? = false
    /**
     * Elapsed match seconds behind the header clock; null means not yet synced, which makes
     * LiveStateCollector take the server value and the ticker skip its ticks.
     */
    var clockSeconds: Int? = null

    override fun getEventUpdates(): StateFlow<LiveEventState> = eventFlow


    override fun getDelegateUpdates(): StateFlow<LiveEventMarker> = headerFlow


    override fun applySubTabFilter(
        selectedMarketType: SubTabFilterSectionModel,
        lineupsEventInfo: LineupsEventInfo,
        pageType: String
    ) {
        // The section is applied before the analytics event is built; a null sport id or league
        // name is logged as an empty string.
        lineupsUseCase.selectMarketSection(selectedMarketType)

        val marketsFilterEvent = LineupsAnalyticsEvent.Factory.createMatchTypeEvent(
            lineupsEventInfo.sportId.orEmpty(),
            lineupsEventInfo.leagueName.orEmpty(),
            selectedMarketType.analyticsName,
            "Toggle",
            pageType
        )
        analyticsEngine.onEvent(marketsFilterEvent)
    }

    /**
     * Triggered when the user selects a [FieldMenuState].
     */
    override fun openFieldMenu(
        menu: FieldMenuState?,
        lineupsEventInfo: LineupsEventInfo,
        pageType: String,
        optionSelected: String
    ) {
        // The event records the menu title and the title of its first sub-item; a null menu or an
        // empty sub-item list logs empty strings instead.
        lineupsUseCase.setSelectedMenu(menu)

        val fieldMenuEvent = LineupsAnalyticsEvent.Factory.createMarketEvent(
            lineupsEventInfo.sportId.orEmpty(),
            menu?.title.orEmpty(),
            menu?.subItems?.getOrNull(0)?.title.orEmpty(),
            lineupsEventInfo.leagueName.orEmpty(),
            "Tab Clicks",
            optionSelected,
            pageType
        )
        analyticsEngine.onEvent(fieldMenuEvent)
    }

    override fun openFieldSubMenu(
        menu: FieldMenuState?,
        subMenu: FieldMenuSubState?,
        lineupsEventInfo: LineupsEventInfo,
        pageType: String,
        optionSelected: String
    ) {
        // Only the sub-menu reaches the use case; the parent menu is used only as an analytics
        // label.
        lineupsUseCase.setSelectedSubMenu(subMenu)

        val fieldMenuEvent = LineupsAnalyticsEvent.Factory.createMarketSubCategoryEvent(
            lineupsEventInfo.sportId.orEmpty(),
            subMenu?.title.orEmpty(),
            lineupsEventInfo.leagueName.orEmpty(),
            menu?.title.orEmpty(),
            "Market Subcategory Clicks",
            optionSelected,
            pageType
        )
        analyticsEngine.onEvent(fieldMenuEvent)
    }

    /**
     * Triggered when the user selects a [SelectionUiData] to add it to the bet slip.
     */
    override fun addSelection(
        selection: SelectionUiData,
        mmItemId: String?,
        mmItemName: String?,
        lineupsEventInfo: LineupsEventInfo,
        pageType: String,
        optionSelected: String
    ) {
        lineupsUseCase.addSelection(selection)

        // pageType fills both the first and the sixth argument, and a missing outcome name is
        // logged as an empty string.
        val addOutcome = BettingActivityEvent.Factory.createAddToBetSlipEvent(
            pageType,
            lineupsEventInfo.sportId.orEmpty(),
            null,
            mmItemId,
            selection.outcomeName ?: "",
            pageType,
            eventName = lineupsEventInfo.leagueName.orEmpty(),
            screen = "Live Lineups Pop Up",
            moduleName = mmItemName,
            clickType = optionSelected
        )

        analyticsEngine.onEvent(addOutcome)
    }


    /**
     * Decrements the selected line index and logs the change.
     */
    override fun openPlayerStats(
        lineupsEventInfo: LineupsEventInfo,
        pageType: String,
        optionSelected: String,
    ) {
        lineupsUseCase.decrementLineIndex()

        // The menu title is read after the decrement, so the event reflects the use case's state
        // at that point, under the fixed label "decrease".
        val playerDetailsEvent = LineupsAnalyticsEvent.Factory.createMarketSubCategoryEvent(
            lineupsEventInfo.sportId.orEmpty(),
            "decrease",
            lineupsEventInfo.leagueName.orEmpty(),
            lineupsUseCase.getSelectedMenuTitle(),
            "Market Subcategory Clicks",
            optionSelected,
            pageType
        )
        analyticsEngine.onEvent(playerDetailsEvent)
    }

    /**
     * Logs the jersey icon click and starts the live updates of the event.
     */
    override fun openStatsDetails(
        lineupsEventInfo: LineupsEventInfo,
        pageType: String,
        optionSelected: String
    ) {
        // Without an event id nothing happens, not even the analytics event.
        val eventId = lineupsEventInfo.eventId ?: return

        val jerseyIconEvent = LineupsAnalyticsEvent.Factory.createJerseyIconEvent(
            lineupsEventInfo.sportId.orEmpty(),
            lineupsEventInfo.leagueName ?: "",
            pageType,
            optionSelected,
            lineupsEventInfo.selectedTab,
            lineupsEventInfo.eventName,
            lineupsEventInfo.eventPosition,
        )
        analyticsEngine.onEvent(jerseyIconEvent)

        // The use case is initialised for the live theme first; then prepareAndStartCollecting
        // runs before subscribe for the same id.
        lineupsUseCase.initialize(theme = Theme.LIVE, isInLiveEventMarket = true)

        liveEventUseCase.prepareAndStartCollecting(eventId)
        liveEventUseCase.subscribe(eventId)
    }

    /**
     * Unsubscribes from the event's live updates and stops the local clock.
     */
    override fun openEvent(lineupsEventInfo: LineupsEventInfo) {
        // A null or blank id skips the unsubscribe, but the clock is still reset; force = false is
        // passed to the use case.
        lineupsEventInfo.eventId?.takeIf { it.isNotBlank() }?.let { eventId ->
            liveEventUseCase.unsubscribe(eventId, force = false)
        }
        // Clearing clockSeconds makes the next live update resync the clock in LiveStateCollector.
        clockSeconds = null
        timerJob?.cancel()
    }


    override fun refreshEvent(lineupsEventInfo: LineupsEventInfo) {
        lineupsUseCase.setMcEnabled(false)

        // Restart the local clock ticker
        timerJob?.cancel()
        // Any earlier ticker was cancelled just above; each timer emission goes to
        // TimerTickCollector, which adds one second to clockSeconds.
        timerJob = coroutineScope.launch {
            timer.getTimerFlow(1000L, 0L).collect(TimerTickCollector(this@LineupsLiveDelegate))
        }

        lineupsEventInfo.eventId.also { eventId ->
            if (eventId != null) {
                // setEventData runs only when an event id exists; leagueId and sportId are passed
                // as they are, nullable.
                lineupsUseCase.setEventData(
                    eventId,
                    lineupsEventInfo.leagueId,
                    lineupsEventInfo.sportId
                )
            }
        }
        // Each call cancels the previous collector before launching a new one of the current
        // liveEventData flow, so only one collector is active.
        liveStateJob?.cancel()
        // Live data is collected on the default dispatcher, while the ticker runs on the scope's
        // own dispatcher.
        liveStateJob = coroutineScope.launch(dispatcherProvider.defaultDispatcher) {
            liveEventUseCase.liveEventData.collect(LiveStateCollector(this@LineupsLiveDelegate))
        }
    }

    override fun selectTeamType(selectedTeamTab: TeamType) {
        lineupsUseCase.selectTeamTab(selectedTeamTab)
    }

    override fun openTeamStats(
        lineupsEventInfo: LineupsEventInfo,
        pageType: String,
        optionSelected: String
    ) {
        // Mirrors openPlayerStats: it increments the line index and logs "increase" with the
        // current menu title.
        lineupsUseCase.incrementLineIndex()

        analyticsEngine.onEvent(
            LineupsAnalyticsEvent.Factory.createMarketSubCategoryEvent(
                lineupsEventInfo.sportId.orEmpty(),
                "increase",
                lineupsEventInfo.leagueName.orEmpty(),
                lineupsUseCase.getSelectedMenuTitle(),
                "Market Subcategory Clicks",
                optionSelected,
                pageType,
            )
        )
    }
}
