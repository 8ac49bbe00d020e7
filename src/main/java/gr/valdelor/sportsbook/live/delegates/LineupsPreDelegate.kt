/*
 * Drives the pre-event lineups screen. It forwards user actions to LineupsUseCase, logs an
 * analytics event for the menu, stats, filter, selection and details actions, and fetches lineups
 * through GetLineupsApiUseCase. Fetch progress goes into eventState, which is combined with the
 * use case's lineupsUiModel and the polling helper's status into one LiveEventState flow; the
 * header model is published separately. refreshEvent stores the event and keeps one collector that
 * starts polling when that event becomes available. openStatsDetails starts polling and the fetch
 * directly, and openEvent stops the collector and the polling job.
 */
package gr.valdelor.sportsbook.live.delegates

import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.lineups.LineupsAnalyticsEvent
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.live.LiveEventMarker
import gr.valdelor.sportsbook.live.LiveLineupsHeaderUiModel
import gr.valdelor.sportsbook.live.PreLineupsHeaderUiModel
import gr.valdelor.sportsbook.live.danae.LineupsDataBuilder
import gr.valdelor.sportsbook.live.danae.LineupsUseCase
import gr.valdelor.sportsbook.live.danae.LiteEventsAvailabilityReader
import gr.valdelor.sportsbook.live.danae.helpers.LineupsPollingStatusHelper
import gr.valdelor.sportsbook.live.danae.usecases.GetLineupsApiUseCase
import gr.valdelor.sportsbook.live.danae.usecases.GetLineupsApiUseCase.LineupsApiResult
import gr.valdelor.sportsbook.live.event.EventState
import gr.valdelor.sportsbook.live.event.LiveEventState
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.models.field.FieldMenuState
import gr.valdelor.sportsbook.models.field.FieldMenuSubState
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.models.field.TeamType
import gr.valdelor.sportsbook.models.field.Theme
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Construction already builds the polling helper and starts contentFlow eagerly, so the combine
 * runs before any event is set.
 */
class LineupsPreDelegate(
    private val fieldLayoutBuilder: LineupsDataBuilder,
    localConfiguration: TerritoryManager,
    private val networkServiceControllerIf: SportsbookApi,
    private val lineupsUseCase: LineupsUseCase,
    private val lineupsApiUseCase: GetLineupsApiUseCase,
    private val liteEventsAvailabilityReader: LiteEventsAvailabilityReader,
    coroutineScopeProvider: CoroutineScopeProvider,
    dispatcherProvider: DispatcherProvider,
    private val analyticsEngine: AnalyticsEventListener
) : LineupsDelegate {

    /**
     * Set by refreshEvent and read later by the availability collector and by toContentState;
     * until the first refresh, EventStarted carries empty ids.
     */
    private var eventInfo: LineupsEventInfo? = null
    /**
     * Holds at most one lineups fetch, because openStatsDetails cancels it before launching a new
     * one.
     */
    private var fetchJob: Job? = null
    /**
     * Availability collector started by refreshEvent, replaced on each refresh and cancelled by
     * openEvent.
     */
    private var liveDataJob: Job? = null

    /**
     * Starts as the live header and switches to the pre header only after a successful fetch of an
     * event that is not live.
     */
    private val delegateState = MutableStateFlow<LiveEventMarker>(LiveLineupsHeaderUiModel())
    private val contentScope = coroutineScopeProvider.defaultScope

    /**
     * Falls back to 125000 ms (125 s) when the cached configuration, any step down to the pre
     * settings, or the interval itself is null.
     */
    private val pollingHelper = LineupsPollingStatusHelper(
        dispatcherProvider = dispatcherProvider,
        networkServiceControllerIf = networkServiceControllerIf,
        scope = contentScope,
        pollingInterval = localConfiguration.getCachedConfiguration()?.eventCardDrawerConfiguration?.getPre()?.lineupsPollingIntervalMs ?: 125000L,
    )

    /**
     * Written only by the fetch in openStatsDetails: Error while a request runs; Idle on failure,
     * on a missing event or on an event already live; Empty once lineups are built. Its initial
     * Error makes the first content state Error.
     */
    private val eventState = MutableStateFlow<EventState>(EventState.Error.INSTANCE)
    /**
     * Re-emits whenever any of the three sources changes, and a Loading polling status takes
     * priority over the other two.
     */
    private val contentFlow = combine(
        eventState,
        lineupsUseCase.lineupsUiModel,
        pollingHelper.status
    ) { eventState, model, pollingState ->
        when {
            // For example, polling Loading with stored event "7" in sport "1" gives
            // EventStarted("7", "1"), whatever eventState and the model hold.
            pollingState is EventState.Loading -> pollingState.toContentState(model)
            // Empty means data was built, but while the use case's model is still null the result
            // is Error instead of Success(null).
            model == null && eventState is EventState.Empty -> LiveEventState.Error
            else -> eventState.toContentState(model)
        }
    }.stateIn(contentScope, SharingStarted.Eagerly, LiveEventState.Error)

    /**
     * Only Empty carries the lineups model, as Success(data), and Loading takes its ids from the
     * stored eventInfo.
     */
    private fun EventState.toContentState(data: LineupsUiModel?) =
        when(this) {
            is EventState.Error -> LiveEventState.Error
            is EventState.Idle -> LiveEventState.Idle
            is EventState.Empty -> LiveEventState.Success(data)
            is EventState.Loading -> LiveEventState.EventStarted(eventInfo?.eventId ?: "", eventInfo?.sportId ?: "")
            EventState.Success.INSTANCE -> LiveEventState.Loading
        }

    /**
     * Both getters return the live flows, so collectors keep receiving later changes without
     * calling again.
     */
    override fun getEventUpdates(): StateFlow<LiveEventState> = contentFlow

    override fun getDelegateUpdates(): StateFlow<LiveEventMarker> = delegateState

    override fun refreshEvent(lineupsEventInfo: LineupsEventInfo) {
        eventInfo = lineupsEventInfo
        lineupsUseCase.isMcEnabled = false

        // Cancelling first keeps a single collector, so repeated refreshes don't start polling
        // several times for one availability change.
        liveDataJob?.cancel()
        liveDataJob = contentScope.launch {
            // react only to availability changes after the current value
            liteEventsAvailabilityReader.availableEvents
                .drop(1)
                .collect {
                    // eventInfo is read at each emission rather than captured, so the collector
                    // follows the latest refresh; a null eventId skips the check.
                    eventInfo?.eventId?.let { eventId ->
                        if (liteEventsAvailabilityReader.isAvailable(eventId)) {
                            pollingHelper.startPolling(eventId)
                        }
                    }
                }
        }

        // With a null eventId the use case is not told about this event, though eventInfo and the
        // collector are already updated.
        lineupsEventInfo.eventId?.let { lineupsUseCase.setEventData(it, lineupsEventInfo.leagueId, lineupsEventInfo.sportId) }
    }

    override fun selectTeamType(selectedTeamTab: TeamType) {
        lineupsUseCase.selectTeamTab(selectedTeamTab)
    }

    override fun openFieldMenu(
        state: FieldMenuState?,
        lineupsEventInfo: LineupsEventInfo,
        pageType: String,
        optionSelected: String
    ) {
        // Selects the menu first. A null state logs an empty title and market type, and the market
        // type comes only from the first sub-item.
        lineupsUseCase.setSelectedMenu(state)

        analyticsEngine.onEvent(
            LineupsAnalyticsEvent.Factory.createMarketEvent(
                categoryId = 36,
                sportType = lineupsEventInfo.sportId,
                marketTitle = state?.title ?: "",
                marketType = state?.subItems?.getOrNull(0)?.title ?: "",
                leagueName = lineupsEventInfo.leagueName.orEmpty(),
                eventLocation = "Tab Clicks Pre Event",
                eventName = optionSelected,
                tutorialType = pageType
            )
        )
    }

    /**
     * Stops availability-driven and running polling; fetchJob is not cancelled here, so a fetch in
     * progress can still update eventState and the header.
     */
    override fun openEvent(lineupsEventInfo: LineupsEventInfo) {
        liveDataJob?.cancel()
        pollingHelper.pollingJob?.cancel()
    }

    override fun openFieldSubMenu(
        menu: FieldMenuState?,
        submenu: FieldMenuSubState?,
        lineupsEventInfo: LineupsEventInfo,
        pageType: String,
        optionSelected: String
    ) {

        // Null menu or submenu titles are logged as empty strings.
        lineupsUseCase.setSelectedSubMenu(submenu)

        analyticsEngine.onEvent(
            LineupsAnalyticsEvent.Factory.createMarketSubCategoryEvent(
                categoryId = 16,
                sportType = lineupsEventInfo.sportId.orEmpty(),
                marketType = submenu?.title.orEmpty(),
                leagueId = lineupsEventInfo.leagueName.orEmpty(),
                marketTitle = menu?.title.orEmpty(),
                eventLocation = "Market Subcategory Clicks Pre Event",
                eventName = optionSelected,
                tutorialType = pageType
            )
        )
    }

    override fun openTeamStats(lineupsEventInfo: LineupsEventInfo, pageType: String, optionSelected: String) {
        // Moves the use case's line index forward and logs the move as "increase" with the menu
        // title currently selected in the use case.
        lineupsUseCase.incrementLineIndex()

        val action = "increase"
        analyticsEngine.onEvent(
            LineupsAnalyticsEvent.Factory.createMarketSubCategoryEvent(
                categoryId = 16,
                sportType = lineupsEventInfo.sportId.orEmpty(),
                marketType = action,
                leagueId = lineupsEventInfo.leagueName.orEmpty(),
                marketTitle = lineupsUseCase.getSelectedMenuTitle(),
                tutorialType = pageType,
                eventLocation = "Market Subcategory Clicks Pre Event",
                eventName = optionSelected
            )
        )
    }

    override fun openPlayerStats(lineupsEventInfo: LineupsEventInfo, pageType: String, optionSelected: String) {
        // Moves the line index back and logs it as "decrease" with the selected menu title.
        lineupsUseCase.decrementLineIndex()

        val action = "decrease"
        analyticsEngine.onEvent(
            LineupsAnalyticsEvent.Factory.createMarketSubCategoryEvent(
                categoryId = 16,
                sportType = lineupsEventInfo.sportId.orEmpty(),
                marketType = action,
                leagueId = lineupsEventInfo.leagueName.orEmpty(),
                marketTitle = lineupsUseCase.getSelectedMenuTitle(),
                tutorialType = pageType,
                eventLocation = "Market Subcategory Clicks Pre Event",
                eventName = optionSelected
            )
        )
    }

    override fun applySubTabFilter(
        selectedMarketType: SubTabFilterSectionModel,
        lineupsEventInfo: LineupsEventInfo,
        pageType: String
    ) {
        // The use case receives the new section before the toggle is logged under the section's
        // analyticsName.
        lineupsUseCase.selectMarketSection(selectedMarketType)

        analyticsEngine.onEvent(
            LineupsAnalyticsEvent.Factory.createMatchTypeEvent(
                sportType = lineupsEventInfo.sportId.orEmpty(),
                leagueId = lineupsEventInfo.leagueName.orEmpty(),
                marketType = selectedMarketType.analyticsName,
                eventLocation = "Toggle Pre Event",
                tutorialType = pageType
            )
        )
    }

    override fun addSelection(
        selection: SelectionUiData,
        betType: String?,
        marketName: String?,
        lineupsEventInfo: LineupsEventInfo,
        pageType: String,
        optionSelected: String
    ) {
        // The selection reaches the use case first; the betting event is then logged without an
        // event id and with optionSelected as its location.
        lineupsUseCase.addSelection(selection)

        // Create and pass the event to the Analytics Engine.
        analyticsEngine.onEvent(
            BettingActivityEvent.Builder.create(
                sportID = lineupsEventInfo.sportId.orEmpty(),
                betType = betType,
                betTitle = selection.getFullName().orEmpty(),
                betLocation = pageType,
                leagueId = lineupsEventInfo.leagueName.orEmpty(),
                eventID = null,
                eventName = "Pre Lineups Pop Up",
                marketName = marketName,
                eventLocation = optionSelected,
                pageType = pageType
            )
        )
    }

    override fun openStatsDetails(lineupsEventInfo: LineupsEventInfo, pageType: String, optionSelected: String) {
        // Sets the pre theme before polling or fetching starts.
        lineupsUseCase.theme = Theme.PRE

        // start short polling
        lineupsEventInfo.eventId?.let{
            // Polling starts here only if the event is already available; otherwise the collector
            // from refreshEvent starts it on a later availability change, provided that event was
            // stored.
            if(liteEventsAvailabilityReader.isAvailable(it))
                pollingHelper.startPolling(it)
        }

        analyticsEngine.onEvent(
            LineupsAnalyticsEvent.Factory.createJerseyIconEvent(
                sportType = lineupsEventInfo.sportId,
                leagueName = lineupsEventInfo.leagueName.orEmpty(),
                tutorialType = pageType,
                eventLocation = optionSelected,
                selectedTabEventName = lineupsEventInfo.selectedTab,
                homeTeamName = lineupsEventInfo.eventName,
                eventPosition = lineupsEventInfo.eventPosition,
                clickOption = lineupsEventInfo.clickOption,
                isLive = lineupsEventInfo.isLive
            )
        )

        val title = lineupsEventInfo.eventDescription
        val time = lineupsEventInfo.startTime
        // The analytics event above is sent even when eventId is null; only the fetch needs the
        // id.
        val eventId = lineupsEventInfo.eventId ?: return
        // Cancelling the previous fetch stops an older, slower response from overwriting state set
        // for a newer call.
        fetchJob?.cancel()
        fetchJob = contentScope.launch {
            // Reset before the request, so during the call the UI sees Error instead of a result
            // left from an earlier fetch, unless polling is Loading.
            eventState.value = EventState.Error.INSTANCE
            when(val response = lineupsApiUseCase(eventId)) {
                is LineupsApiResult.LineupsApiSuccess -> {
                    // A success without an event is handled like a failure.
                    val apiEvent = response.event ?: run {
                        eventState.value = EventState.Idle.INSTANCE
                        return@launch
                    }

                    // isLiveNow is nullable; only true stops here, and null counts as not live.
                    if(apiEvent.isLiveNow == true) {
                        eventState.value = EventState.Idle.INSTANCE
                        return@launch
                    }

                    val data = fieldLayoutBuilder.build(response.tutorials, apiEvent)
                    // eventState becomes Empty before the data is handed over. If lineupsUiModel
                    // is null at that moment, the combine emits Error until a model arrives.
                    eventState.value = EventState.Empty.INSTANCE
                    lineupsUseCase.setLineupsData(data)
                    // A missing description or start time is shown as an empty string.
                    delegateState.value = PreLineupsHeaderUiModel(title ?: "", time ?: "")
                }
                is LineupsApiResult.LineupsApiFailure -> {
                    // Only eventState changes on failure; the header keeps its previous value.
                    eventState.value = EventState.Idle.INSTANCE
                }
            }
        }
    }
}
