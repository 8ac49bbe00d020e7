/*
 * Runs the virtual sports screen: a lobby tab, one tab per sport, and the events, markets,
 * results, streams and video players behind them. Virtuals payloads arrive through the live-data
 * flow collected in init, through pushes to onVirtualsChanged, and through polling started by
 * startSportsPolling. Each polled or collected payload passes through onVirtualsDataChanged, which
 * compares its first upcoming event with eventIds, sends header, event and market updates, merges
 * the payload into the shared virtuals DTO and rebuilds menuTabs. The UI gets one-shot
 * VirtualSportsUiEvent values over a Channel, lasting state over commonViewState and
 * lobbyViewState, and player commands over playerState. Visibility callbacks restart or cancel the
 * polling jobs and players, and selecting tab 0 loads the lobby and its own polling instead.
 */
package common.presenters

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.ViewState as UiState
import casino.enums.PlayersAction
import casino.helpers.VideoPlayerPool
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.jaltalin.navigation.arch.VisibilityObserver
import com.jaltalin.navigation.arch.VisibilityEvent
import com.selrinix.android_utils.chronos.DateFormatHelper
import com.selrinix.android_utils.resources.ResourceProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEngine
import common.helpers.DefaultDataStoreHelper
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.screenview.ScreenViewAnalyticsEvent
import common.helpers.analytics.screenview.VirtualSportsScreenView
import common.helpers.analytics.screenview.VirtualsLobbyScreenView
import common.helpers.analytics.virtuals.VirtualAnalyticsStateHelper
import common.helpers.analytics.virtuals.VirtualsAnalyticsEvents
import common.interfaces.VirtualsLiveDataHelper
import common.repositories.VirtualsLobbyRepository
import gr.valdelor.sportsbook.adapters.listitem.StartingSoonListItem
import gr.valdelor.sportsbook.adapters.listitem.VirtualsLobbyListItem
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.enums.AnalyticsSportTypeMap
import gr.valdelor.sportsbook.enums.VirtualUiLayout
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.VirtualMarketComboMapper
import gr.valdelor.sportsbook.helpers.VirtualsSubscriptionHelper
import gr.valdelor.sportsbook.interfaces.NetworkController
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.TabListItemModel
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualContentDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualLeagueOfferDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualCompleteEventModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLeague
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboComponentModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualResult
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualSingleEventModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualUpcomingEventModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Acts as VirtualsSubscriptionHelper.Listener for pushed payloads through onVirtualsChanged, and
 * as VisibilityObserver to start and stop work when the screen shows or hides. Instances are built
 * through Factory, which hands only the live-data helper to a ViewModelFactory.
 */
class VirtualSportsViewModelV2(
    val virtualsLiveDataHelper: VirtualsLiveDataHelper,
    val networkController: NetworkController,
    val lobbyRepository: VirtualsLobbyRepository,
    val analyticsEngine: AnalyticsEngine,
    val dateFormatHelper: DateFormatHelper,
    val virtualAnalyticsStateHelper: VirtualAnalyticsStateHelper,
    val dispatcherProvider: DispatcherProvider,
    val betslip: BetSlip,
    val localConfiguration: LocalConfiguration,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    val defaultDataStoreHelper: DefaultDataStoreHelper,
    val videoPlayerPoolFactory: VideoPlayerPool.Factory,
    val resourceProvider: ResourceProvider
) : ViewModel(), VirtualsSubscriptionHelper.Listener, VisibilityObserver {

    /**
     * One-shot messages for the screen, sent over the _events Channel. Because that Channel has
     * default rendezvous capacity, each send suspends until the single collector of events takes
     * the value, so every sender runs inside a coroutine.
     */
    sealed class VirtualSportsUiEvent {
        class ResultsLoaded(val itemListToDisplay: List<VirtualResult>) : VirtualSportsUiEvent()
        class MarketsLoaded(val markets: List<MarketViewModel>, val matchCombo: VirtualMarketComboComponentModel?, val selectedMatchDay: Int, val marketSizes: List<Int>, val openMarkets: Boolean) : VirtualSportsUiEvent()
        class UpcomingEventsLoaded(val events: List<VirtualUpcomingEventModel>) : VirtualSportsUiEvent()
        class EventsRemoved(val removedEventIds: ArrayList<String>, val sportHasRemainingEvents: Boolean) : VirtualSportsUiEvent()
        object PlayerStart : VirtualSportsUiEvent()
        object ClickToWatchReset : VirtualSportsUiEvent()
        object PlayerStop : VirtualSportsUiEvent()
        object LobbyRefresh : VirtualSportsUiEvent()
        class SelectedIdsChanged(val selectedIds: HashSet<String>) : VirtualSportsUiEvent()
        class ScrollToTab(val position: Int) : VirtualSportsUiEvent()
        class EventSelected(val eventId: String) : VirtualSportsUiEvent()
        class StreamFilterSelected(val selectedStreamDisplayForFilter: String) : VirtualSportsUiEvent()
        class ScreenWidthChanged(val screenWidth: Int) : VirtualSportsUiEvent()
        class TabSelected(val position: Int, val smoothScroll: Boolean) : VirtualSportsUiEvent()
        class TabsLoaded(tabs: ArrayList<TabListItemModel>) : VirtualSportsUiEvent() {
            /**
             * Copies the list under a lock on the same ArrayList that createTabs locks while it
             * clears and refills menuTabs, so the event keeps a snapshot that later tab rebuilds
             * do not change.
             */
            val tabs: List<TabListItemModel> = synchronized(tabs) { ArrayList(tabs) }
        }
        object ShowLoading : VirtualSportsUiEvent()
        class MatchdayMarketClicked(val eventId: String, val title: String, val headerSubtitle: String) : VirtualSportsUiEvent()
        class ResultTitleClicked(val itemsList: List<Pair<String, String>>, val resultId: String) : VirtualSportsUiEvent()
        object HideLoading : VirtualSportsUiEvent()
        object ResultsRefresh : VirtualSportsUiEvent()
        object MarketsRetry : VirtualSportsUiEvent()
        class MarketFilterSelected(val markets: List<MarketViewModel>, val selectedMatchDay: Int, val selectedMarketDisplayForFilter: String) : VirtualSportsUiEvent()
        class MatchdayHeaderState(val showMatchdayHeader: Boolean, val marketsSize: Long, val participantOne: String, val showResultLabel: String?, val areMarketsPlayable: Boolean, val isExpanded: Boolean) : VirtualSportsUiEvent()
    }

    /**
     * Written only by onSelectStreamMatchDay. getSelectedStreamTitle checks isInitialized because
     * the field stays unset until a stream is chosen, and getProviderName is called there only
     * after the field is set.
     */
    lateinit var streamUrl: String
    /**
     * Position in upcomingEvents of the event whose markets are shown, with 0 as the first
     * upcoming event; onVirtualsDataChanged moves it down by one when an earlier event drops out.
     */
    var matchdayId = 0
    /**
     * Latches after the first automatic sport-tab fallback in onVirtualsDataChanged, so that
     * fallback runs once per view model.
     */
    var isDefaultSelectedSport = false
    /**
     * Holds the job of refreshState or isResuming while it runs, and invokeOnCompletion clears it;
     * onSuccessfulVirtualBetPlacement skips its recently-played refresh while this job is active.
     */
    var pollingOpenMarketsJob: Job? = null
    /**
     * Sports polling from startSportsPolling; fetchLobby cancels it, and startSportsPolling
     * cancels lobbyPollingJob, so lobby and sports polling do not run together.
     */
    var pollingJob: Job? = null
    var lobbyPollingJob: Job? = null

    // true while the results of the selected sport are shown instead of the event markets
    var matchdaySetOpen = false
    /**
     * Last width given to setScreenWidthInState, reapplied by fetchLobby when a fresh lobby
     * contains a starting-soon widget, so the new items carry the width set before.
     */
    var previousScreenWidth = 0
    /**
     * Number of upcoming events already announced to the UI; comparing it with a new payload's
     * count decides between UpcomingEventsLoaded and EventsRemoved.
     */
    var upcomingEventsCount = 0

    /**
     * Merged payload state; populateVirtualsHeaderData copies only non-null or non-empty fields
     * into it, so a partial payload keeps the earlier values of the rest.
     */
    val virtuals = VirtualsDto()
    /**
     * -1 before any tab is chosen and 0 for the lobby; for higher values, menuTabs is read at this
     * index, while several helpers read virtuals menu item selectedTabIndex - 1.
     */
    var selectedTabIndex = -1
    /**
     * Rebuilt by createTabs, with the lobby tab always at index 0; readers copy it under a lock on
     * this list.
     */
    val menuTabs = ArrayList<TabListItemModel>()
    /**
     * Read by refreshEvent at the position of matchdayId or of the requested position, which also
     * bounds that position.
     */
    val upcomingEvents = ArrayList<VirtualUpcomingEventModel?>()
    /**
     * Model of the event tracked as the first upcoming one; updateMatchedEvent swaps in a new
     * model but carries over the markets, event ids and market combo of the old one.
     */
    var matchedEvents = VirtualCompleteEventModel(emptyList())
    /**
     * Id and live flag of the first upcoming event last handled. refreshState(true) swaps in a
     * fresh tracker with eventId "" and isLive false, so the next payload whose first event has a
     * non-empty id counts as changed and the header is sent again.
     */
    var eventIds = EventIdTracker()
    /**
     * Maps a sportId to the league position chosen for that sport; createTabs seeds 0 the first
     * time it sees a sport, and refreshLeague overwrites it when a league tab is picked.
     */
    val rememberLeagueIndexForSport = LinkedHashMap<String?, Int>()
    /**
     * Last command emitted on playerState; stopPlayer compares against it so a release is emitted
     * once until startPlayer runs.
     */
    var playerAction = PlayersAction.RESTART
    /**
     * Subscription key used by sports polling; it is handed to pollVirtuals as a lambda, so each
     * time pollVirtuals invokes it, it reads the field's current value.
     */
    var firstSubKey: String = ""
    /**
     * Event id passed to subscribe in initializeVirtualSports, and reset to "" when the screen is
     * hidden.
     */
    var lastSelectedEventId = ""

    /**
     * Written only when populateVirtualsHeaderData runs with replace set to true.
     */
    val _commonViewState = MutableStateFlow(VirtualsCommonViewState())
    val commonViewState: StateFlow<VirtualsCommonViewState> = _commonViewState.asStateFlow()

    /**
     * Default rendezvous capacity: a send suspends until the collector of events receives it, and
     * receiveAsFlow hands each value to only one collector.
     */
    val _events = Channel<VirtualSportsUiEvent>()
    val events = _events.receiveAsFlow()

    /**
     * No replay and no buffer: emit suspends until every current subscriber takes the command, and
     * a command emitted with no subscriber is dropped, so playerAction keeps the last command as
     * well.
     */
    val _playerState = MutableSharedFlow<PlayersAction>()
    val playerState: SharedFlow<PlayersAction> = _playerState.asSharedFlow()

    /**
     * Reset to a default VirtualsLobbyViewState whenever the screen stops being visible.
     */
    val _lobbyViewState = MutableStateFlow(VirtualsLobbyViewState())
    val lobbyViewState = _lobbyViewState.asStateFlow()

    /**
     * Mapped from the raw layout value through VirtualUiLayout.map, falling back to SPORT for an
     * unknown value; getVirtualSportListRaw checks the raw value kept in virtuals instead.
     */
    var virtualUiLayout: VirtualUiLayout = VirtualUiLayout.SPORT

    /**
     * Always replaced by a new set under a lock on this view model rather than changed in place,
     * so a set already sent in SelectedIdsChanged is not modified afterwards by this class.
     */
    var selectedIds = HashSet<String>()

    // Video players of this screen, at most three
    val pool = videoPlayerPoolFactory.create(minOf(3, Runtime.getRuntime().availableProcessors()))

    init {
        // Collects virtuals payloads for the life of viewModelScope on the default dispatcher,
        // routing each through the same path as polling.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            virtualsLiveDataHelper.getVirtualsFlow().collect {
                onVirtualsDataChanged(it)
            }
        }
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // Mirrors betslip selections: each emission is copied into a new set, swapped in under
            // the lock and then sent to the UI.
            betslip.selectedOddIds.collect { ids ->
                val newIds = HashSet(ids)
                synchronized(this@VirtualSportsViewModelV2) { selectedIds = newIds }
                _events.send(VirtualSportsUiEvent.SelectedIdsChanged(newIds))
            }
        }
    }

    /**
     * Pairs whose first value is a market type key, used by marketTypeMatchDayMap and
     * recentMarketTypes, and whose second value is the label returned by getMatchResultsList.
     */
    var matchDaysList = ArrayList<Pair<String, String>>()
    /**
     * Rebuilt by updateUpcomingEventsModel with one entry per key in matchDaysList.
     */
    var marketTypeMatchDayMap: MutableMap<String, List<MarketViewModel>> = LinkedHashMap()
    /**
     * Pairs of stream URL and participant label built by populateVirtualsVideoUrl.
     */
    var streamUrls = ArrayList<Pair<String, String>>()
    /**
     * Name of the selected event's first participant in list layouts and "" otherwise; passed to
     * analytics and to MatchdayMarketClicked.
     */
    var selectedLeagueInfo = ""
    /**
     * Last market type key chosen; while it is empty, getSelectedItem falls back to the first key
     * in matchDaysList.
     */
    var recentMarketTypes = ""

    /**
     * Copies the fields one by one; the participant list is cast, not copied, so the new DTO
     * shares the same list instance as the source.
     */
    fun toVirtualEventDto(dto: VirtualContentDto): VirtualEventDto {
        val eventDto = VirtualEventDto()
        eventDto.eventId = dto.eventId
        eventDto.sportId = dto.sportId
        eventDto.isLiveNow = dto.isLiveNow
        eventDto.willGoLive = dto.willGoLive
        eventDto.leagueId = dto.leagueId
        eventDto.leagueDescription = dto.leagueDescription
        eventDto.participants = dto.participantNames as ArrayList<ParticipantDto>
        eventDto.regionId = dto.regionId
        eventDto.isReversed = dto.isReversed
        eventDto.startTime = dto.startTime
        return eventDto
    }

    /**
     * The default position is computed when the call is made, from the league remembered for the
     * current sport; the tab scroll is sent before refreshLeague stores the position and
     * resubscribes.
     */
    fun onSelectLeagueTab(position: Int = getSelectedLeaguePosition()) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            _events.send(VirtualSportsUiEvent.ScrollToTab(position))
            refreshLeague(position)
        }
    }

    /**
     * smoothScroll is the inverse of isAutomaticSelection, so a user's tap animates and an
     * automatic pick jumps; the new index is stored before getSelectedSubKey reads it.
     */
    fun onSelectSportTab(position: Int = selectedTabIndex, isAutomaticSelection: Boolean = true) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            selectedTabIndex = position
            _events.send(VirtualSportsUiEvent.TabSelected(position, !isAutomaticSelection))
            initializeVirtualSports(getSelectedSubKey())
        }
    }

    /**
     * Tracked as pollingOpenMarketsJob while it runs. It resubscribes with firstSubKey, the key of
     * the current sports polling.
     */
    fun refreshState(resetEvent: Boolean = false) {
        val job = viewModelScope.launch {
            if (resetEvent) {
                eventIds = EventIdTracker()
            }
            initializeVirtualSports(firstSubKey)
        }
        pollingOpenMarketsJob = job
        job.invokeOnCompletion { pollingOpenMarketsJob = null }
    }

    /**
     * Returns "" when no tab is selected or the index is out of range; index 0 returns the lobby
     * tab's subKey "-" set in createTabs.
     */
    fun getSelectedSubKey(): String {
        if (menuTabs.isNotEmpty() && selectedTabIndex < menuTabs.size && selectedTabIndex > -1) {
            return menuTabs[selectedTabIndex].subKey
        }
        return ""
    }

    /**
     * A missing configuration or a value of 0 or below gives 10 seconds, or 10000 ms; a configured
     * 5 gives 5000 ms.
     */
    fun getPollingIntervalMillis(): Long {
        val seconds = localConfiguration.getConfiguration()?.virtualsPollingIntervalSeconds ?: 0
        val interval = if (seconds <= 0) 10 else seconds
        return TimeUnit.SECONDS.toMillis(interval.toLong())
    }

    /**
     * Returns "" when no stream has been chosen or the chosen URL is not in streamUrls.
     */
    fun getSelectedStreamTitle(): String {
        if (!::streamUrl.isInitialized) return ""
        return streamUrls.firstOrNull { it.first == streamUrl }?.second ?: ""
    }

    /**
     * Applies a fetched event only when its first event id equals the tracked one, so a late
     * response for another event is dropped. The markets are merged into matchedEvents; list
     * layouts rebuild marketTypeMatchDayMap and show the selected market type without a combo,
     * while other layouts show the single event's markets and combo. Nothing is sent when the
     * chosen markets are empty, and marketSizes is filled only in list layouts.
     */
    private suspend fun updateEventMarkets(events: List<VirtualEventDto?>) {
        if (events.isEmpty()) {
            return
        }
        val model = createCompleteEventModel(events)
        if (model.singleEvent.eventId != matchedEvents.singleEvent.eventId) {
            return
        }
        matchedEvents.insertAllMarkets(model.allMarketsFromSingleEvents)
        matchedEvents.singleEvent.marketCombo = model.marketCombo
        val markets: List<MarketViewModel>
        val marketCombo: VirtualMarketComboComponentModel?
        if (getVirtualSportListRaw()) {
            updateUpcomingEventsModel(matchedEvents)
            markets = marketTypeMatchDayMap[getSelectedItem()] ?: ArrayList()
            marketCombo = null
        } else {
            markets = matchedEvents.singleEvent.marketViewModels
            marketCombo = VirtualMarketComboMapper.toComponentModel(matchedEvents.marketCombo)
        }
        if (markets.isEmpty()) {
            return
        }
        _events.send(
            VirtualSportsUiEvent.MarketsLoaded(
                markets,
                marketCombo,
                matchdayId,
                if (getVirtualSportListRaw()) matchedEvents.marketSizes else emptyList(),
                matchdaySetOpen
            )
        )
    }

    /**
     * Handles one payload in a fixed order: markets of the included event, then the first upcoming
     * event, then additions or removals, and only then the merge into virtuals and the tab
     * rebuild, because the removal check compares against the previous payload still stored in
     * virtuals.
     */
    suspend fun onVirtualsDataChanged(virtualsDto: VirtualsDto) {
        val newUpcomingEvents = virtualsDto.getUpcomingEvents()
        updateEventMarkets(virtualsDto.getEvent())
        // With force false and the same position, refreshEvent records a repeated pick and returns
        // unless the results view is open.
        if (newUpcomingEvents.isNullOrEmpty() || newUpcomingEvents[0] == null) {
            refreshEvent(matchdayId, false)
        } else {
            val firstEvent = newUpcomingEvents[0]
            val liveStateChanged = eventIds.isLive != firstEvent.isLiveNow
            val eventChanged = eventIds.eventId != firstEvent.eventId
            val hasChanged = liveStateChanged || eventChanged
            // For the lobby tab the index is -1, getOrNull gives null and the flag falls back to
            // false.
            val isLeagueLastEvent = virtualsDto.getMenuItems().getOrNull(selectedTabIndex - 1)
                ?.getVirtualUpcomingEvents()?.getOrNull(getSelectedLeaguePosition())?.isLeagueLastEvent ?: false
            upcomingEvents.map { it?.leagueLastEvent = isLeagueLastEvent }
            // A change of either the first event's id or its live flag rebuilds matchedEvents and
            // resends the header; the eventId setter keeps the replaced id in previousEventId,
            // which the removal check uses below.
            if (hasChanged) {
                selectedLeagueInfo = if (getVirtualSportListRaw()) {
                    firstEvent.participantNames.getOrNull(0)?.name ?: ""
                } else {
                    ""
                }
                eventIds.isLive = firstEvent.isLiveNow
                eventIds.eventId = firstEvent.eventId
                updateMatchedEvent(firstEvent)
                val isFirstEventLive = matchdayId == 0 && matchedEvents.isLive && !matchedEvents.wilGoLive
                val isSecondEventFinished = matchdayId == 1 && !matchedEvents.isLive && !matchedEvents.wilGoLive
                _events.send(
                    VirtualSportsUiEvent.MatchdayHeaderState(
                        matchedEvents.isLive,
                        matchedEvents.timeToStart,
                        matchedEvents.firstParticipant,
                        matchedEvents.secParticipant,
                        isFirstEventLive,
                        isSecondEventFinished
                    )
                )
            }
            // Example: with 3 events announced and 5 received, models 3 and 4 are sent as new;
            // with 5 announced and 4 received, the ids missing from the new payload are sent as
            // removed.
            if (upcomingEventsCount != newUpcomingEvents.size) {
                var resetSelectedEvent = false
                if (upcomingEventsCount < newUpcomingEvents.size) {
                    val models = newUpcomingEvents.map { VirtualUpcomingEventModel(it, isLeagueLastEvent) }
                    _events.send(
                        VirtualSportsUiEvent.UpcomingEventsLoaded(
                            models.subList(upcomingEventsCount, newUpcomingEvents.size).toList()
                        )
                    )
                } else {
                    val currentEventIds = newUpcomingEvents.map { it.eventId }.toSet()
                    // virtuals still holds the previous payload's upcoming events here, since
                    // populateVirtualsHeaderData runs only further down.
                    val removedEvents = virtuals.getUpcomingEvents().filter { !currentEventIds.contains(it.eventId) }
                    _events.send(
                        VirtualSportsUiEvent.EventsRemoved(
                            removedEvents.mapTo(ArrayList(removedEvents.size)) { it.eventId },
                            eventIds.isLive
                        )
                    )
                    // If the former first event is among the removed ones, position 0 forces a
                    // fetch of the new first event, position 1 is kept, and higher positions shift
                    // down, e.g. matchdayId 3 becomes 2.
                    if (removedEvents.any { it.eventId == eventIds.previousEventId }) {
                        val position = matchdayId
                        if (position == 0) {
                            resetSelectedEvent = true
                            refreshEvent(position, true)
                        } else if (position > 1) {
                            matchdayId = position - 1
                        }
                    }
                }
                // Updated only after the comparison, so the next payload is measured against the
                // count just announced.
                upcomingEventsCount = newUpcomingEvents.size
                if (resetSelectedEvent) {
                    matchdayId = 0
                }
            }
        }
        populateVirtualsHeaderData(virtualsDto, false)
        if (getVirtualSportListRaw()) {
            populateVirtualsVideoUrl()
        }
        // Rebuilt after the merge so the tabs reflect this payload's menu items.
        createTabs()
        val hasSelectedSportTab = menuTabs.any { it.sportId == matchedEvents.singleEvent.sportId }
        val tabIndex = selectedTabIndex
        // When no tab carries the tracked event's sport, the tab before the current one is picked
        // once, e.g. index 3 becomes 2 while 0 stays 0.
        if (!hasSelectedSportTab && !isDefaultSelectedSport) {
            isDefaultSelectedSport = true
            onSelectSportTab(if (tabIndex > 0) tabIndex - 1 else tabIndex)
        }
        _events.send(VirtualSportsUiEvent.TabsLoaded(menuTabs))
    }

    /**
     * The emit suspends until current subscribers take the command, and only then is playerAction
     * updated.
     */
    suspend fun startPlayer() {
        _playerState.emit(PlayersAction.RESTART)
        playerAction = PlayersAction.RESTART
    }

    /**
     * Emits RELEASE and releases every pool player only when the last command was not already
     * RELEASE, so repeated calls do nothing until startPlayer runs.
     */
    suspend fun stopPlayer() {
        if (playerAction != PlayersAction.RELEASE) {
            _playerState.emit(PlayersAction.RELEASE)
            playerAction = PlayersAction.RELEASE
            pool.releaseAll()
        }
    }

    /**
     * Every item of the starting-soon type is swapped for the new widget, and all other items keep
     * their order.
     */
    fun replaceStartingSoon(
        state: VirtualsLobbyViewState,
        startingSoon: VirtualsLobbyListItem.StartingSoon
    ): List<VirtualsLobbyListItem> {
        return state.lobbyList.map {
            if (it.viewType == VirtualsLobbyWidgetType.STARTING_SOON.number) startingSoon else it
        }
    }

    /**
     * A null list counts as not containing the widget.
     */
    fun containsWidget(lobbyList: List<VirtualsLobbyListItem>?, type: VirtualsLobbyWidgetType): Boolean {
        return lobbyList?.any { it.viewType == type.number } ?: false
    }

    /**
     * A null entry becomes a model built on an empty EventDto, so the result keeps the input's
     * length and positions, e.g. [dto, null] gives two models.
     */
    fun createCompleteEventModel(events: List<VirtualEventDto?>): VirtualCompleteEventModel {
        return VirtualCompleteEventModel(events.map {
            if (it != null) VirtualSingleEventModel(it) else VirtualSingleEventModel(EventDto())
        })
    }

    /**
     * Subscribes with an empty event id, unlike initializeVirtualSports, which passes
     * lastSelectedEventId.
     */
    private suspend fun subscribeToSubKey(subKey: String) {
        virtualsLiveDataHelper.subscribe(subKey, "")
    }

    /**
     * On success the lobby list is replaced, sports polling stops and lobby polling starts; the
     * sends and player changes are launched in the caller's scope so fetchLobby does not wait for
     * the collector. An Error or Loading result falls back to subscribing with an empty key.
     */
    suspend fun fetchLobby(scope: CoroutineScope) {
        analyticsEngine.track(ScreenViewAnalyticsEvent.from(VirtualsLobbyScreenView()))
        when (val result = lobbyRepository.getLobby()) {
            is UiState.Success -> {
                val lobby = result.data
                _lobbyViewState.update {
                    it.copy(lobbyList = lobby?.lobbyList ?: emptyList())
                }
                // Lobby and sports polling exclude each other, so the sports job is cancelled
                // before lobby polling starts.
                pollingJob?.cancel()
                pollingJob = null
                startLobbyPolling()
                scope.launch {
                    _events.send(VirtualSportsUiEvent.LobbyRefresh)
                }
                if (containsWidget(lobby?.lobbyList, VirtualsLobbyWidgetType.STARTING_SOON)) {
                    scope.launch {
                        // Reapplies the last width, since the new starting-soon items replaced
                        // those that carried it.
                        setScreenWidthInState(previousScreenWidth)
                    }
                }
                scope.launch {
                    // An empty or missing lobby list releases the players and any other list
                    // restarts them.
                    if (result.data?.lobbyList.isNullOrEmpty()) stopPlayer() else startPlayer()
                }
            }
            is UiState.Error, is UiState.Loading -> initializeVirtualSports("")
        }
    }

    /**
     * Cancels any earlier loop first. The loop waits one interval before each request, so the
     * first refresh comes one interval after fetchLobby; non-Success results are skipped, only the
     * starting-soon widget is replaced, and the loop ends when the job is cancelled.
     */
    private fun startLobbyPolling() {
        lobbyPollingJob?.cancel()
        lobbyPollingJob = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            while (true) {
                delay(getPollingIntervalMillis())
                val result = lobbyRepository.getLobby()
                if (result is UiState.Success) {
                    val startingSoon = result.data?.lobbyList
                        ?.filterIsInstance<VirtualsLobbyListItem.StartingSoon>()?.firstOrNull()
                    if (startingSoon != null) {
                        _lobbyViewState.update { it.copy(lobbyList = replaceStartingSoon(it, startingSoon)) }
                    }
                }
            }
        }
    }

    /**
     * Sends ResultTitleClicked with the market type list and the current key, reusing the UI path
     * of a results title click.
     */
    fun onClickFiltersForMatchDay() {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            _events.send(VirtualSportsUiEvent.ResultTitleClicked(matchDaysList, getSelectedItem()))
        }
    }

    /**
     * The sport id is passed twice, the first time with "" in place of null; the analytics event
     * is tracked before the UI event is sent.
     */
    fun onClickMarketForMatchDay(eventId: String, title: String) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            val selectedSportTypeId = getSelectedSportTypeId() ?: ""
            val competition = getSelectLeague()?.leagueName
            analyticsEngine.track(
                VirtualsAnalyticsEvents.marketClicked(
                    selectedSportTypeId,
                    getSelectedSportTypeId(),
                    selectedLeagueInfo,
                    competition,
                    title,
                    getLabelName()
                )
            )
            _events.send(VirtualSportsUiEvent.MatchdayMarketClicked(eventId, title, selectedLeagueInfo))
        }
    }

    /**
     * The sport id is the part of subKey before the first "_", e.g. "FOOT_12" gives "FOOT", and a
     * key with no "_" is used whole; an unmatched id gives tab index -1. Sports polling then
     * starts with the full key, which also cancels lobby polling.
     */
    fun onLobbyEventClicked(subKey: String) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            _events.send(VirtualSportsUiEvent.ClickToWatchReset)
            val sportId = subKey.substringBefore("_")
            val index = _lobbyViewState.value.tabs.indexOfFirst { it.sportId == sportId }
            _events.send(VirtualSportsUiEvent.TabSelected(index, false))
            subscribeToSubKey(subKey)
            startSportsPolling(subKey)
        }
    }

    /**
     * List layouts send the given isBet and selectedLeagueInfo; other layouts always send isBet
     * false and "" for the league info.
     */
    fun onClickMarketTitle(eventName: String, marketName: String, selectionName: String, oddPrice: String, isBet: Boolean, expand: Boolean, oddBoost: String?) {
        if (getVirtualSportListRaw()) {
            val selectedSportTypeId = getSelectedSportTypeId()
            val competition = getSelectLeague()?.leagueName
            analyticsEngine.track(
                VirtualsAnalyticsEvents.Selection.selectionClicked(
                    marketName,
                    selectionName,
                    oddPrice,
                    selectedSportTypeId,
                    isBet,
                    selectedLeagueInfo,
                    competition,
                    eventName,
                    getLabelName(),
                    expand,
                    oddBoost
                )
            )
            return
        }
        val selectedSportTypeId = getSelectedSportTypeId()
        val competition = getSelectLeague()?.leagueName
        analyticsEngine.track(
            VirtualsAnalyticsEvents.Selection.selectionClicked(
                marketName,
                selectionName,
                oddPrice,
                selectedSportTypeId,
                false,
                "",
                competition,
                eventName,
                getLabelName(),
                expand,
                oddBoost
            )
        )
    }

    /**
     * Toggles the selection id: remove returns false when the id is absent, and it is then added,
     * e.g. {"7"} with 7 gives {} and with 8 gives {"7", "8"}. The copy is swapped in under the
     * lock so earlier sets stay unchanged.
     */
    fun onMarketSelectionClicked(marketComboModel: VirtualMarketComboComponentModel, selectionId: Long) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            val id = selectionId.toString()
            val updatedIds = synchronized(this@VirtualSportsViewModelV2) {
                val copy = HashSet(selectedIds)
                if (!copy.remove(id)) {
                    copy.add(id)
                }
                selectedIds = copy
                copy
            }
            _events.send(VirtualSportsUiEvent.SelectedIdsChanged(updatedIds))
        }
    }

    fun onResultEventSelected(position: Int, selection: String, eventId: String) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            // The matchday is the second space-separated word, e.g. "Matchday 12" gives "12", and
            // a one-word selection gives "".
            val matchDay = selection.split(" ").getOrNull(1) ?: ""
            val competition = getSelectLeague()?.leagueName
            val event = VirtualsAnalyticsEvents.build(
                "",
                "Virtual Sports Results",
                "Select Matchday",
                matchDay,
                competition,
                getLabelName()
            )
            // Sent 1-based, so position 0 is reported as "1".
            event.customDimensions.put("virtualPosition", (position + 1).toString())
            analyticsEngine.track(event)
            _events.send(VirtualSportsUiEvent.EventSelected(eventId))
        }
    }

    fun onResultTitleClicked(resultId: String, itemsList: List<Pair<String, String>>) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            val leagueValue = getSelectLeague()
            analyticsEngine.track(VirtualsAnalyticsEvents.resultsAction("Expand", leagueValue?.leagueName, getLabelName()))
            _events.send(VirtualSportsUiEvent.ResultTitleClicked(itemsList, resultId))
        }
    }

    /**
     * Toggles the results view: opening it releases the players, and closing it resubscribes the
     * selected sport.
     */
    fun onResultsClicked() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            val wasOpen = matchdaySetOpen
            matchdaySetOpen = !wasOpen
            if (!wasOpen) {
                onResultsButtonClicked()
            } else {
                subscribeToSubKey(getSelectedSubKey())
            }
        }
    }

    /**
     * Starts its own coroutine on the IO dispatcher, so the caller does not wait for the release.
     */
    private fun onResultsButtonClicked() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            stopPlayer()
        }
    }

    /**
     * Stores the URL first, because getSelectedStreamTitle and getProviderName look up the stream
     * by this field.
     */
    fun onSelectStreamMatchDay(streamUrl: String) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            this@VirtualSportsViewModelV2.streamUrl = streamUrl
            val marketCategory = getSelectedSportTypeId() ?: ""
            val selectedSportTypeId = getSelectedSportTypeId()
            val competition = getSelectLeague()?.leagueName
            analyticsEngine.track(
                VirtualsAnalyticsEvents.streamEvent(
                    "Select Stream",
                    marketCategory,
                    selectedSportTypeId,
                    null,
                    selectedLeagueInfo,
                    competition,
                    getSelectedStreamTitle(),
                    getLabelName()
                )
            )
            _events.send(VirtualSportsUiEvent.StreamFilterSelected(getProviderName()))
        }
    }

    /**
     * Skipped for logged-out users and while a refresh or resume job is active. A successful
     * result replaces only the recently-played widget; data of any other type leaves the state
     * unchanged, and errors change nothing.
     */
    fun onSuccessfulVirtualBetPlacement() {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            if (!sbCasinoUserHelper.isLoggedIn) {
                return@launch
            }
            if (pollingOpenMarketsJob?.isActive == true) {
                return@launch
            }
            when (val uiState = lobbyRepository.getRecentlyPlayed()) {
                is UiState.Success -> {
                    _lobbyViewState.update { state ->
                        val recentlyPlayed = uiState.data as? VirtualsLobbyListItem.RecentlyPlayed
                        if (recentlyPlayed != null) {
                            state.copy(lobbyList = state.lobbyList.map {
                                if (it.viewType == VirtualsLobbyWidgetType.RECENTLY_PLAYED.number) recentlyPlayed else it
                            })
                        } else {
                            state
                        }
                    }
                }
                is UiState.Error, is UiState.Loading -> {
                }
            }
        }
    }

    /**
     * Tab 0 loads the lobby in this coroutine's scope; any other tab resubscribes with the new
     * tab's key, read after the index is stored.
     */
    fun onTabChanged(position: Int) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            selectedTabIndex = position
            if (position == 0) {
                fetchLobby(this)
            } else {
                initializeVirtualSports(getSelectedSubKey())
            }
        }
    }

    /**
     * Stores the key before the send, so getMatchResultsList returns the label of the key just
     * chosen; an unknown key sends an empty market list.
     */
    fun onUpdateMarketsMatchDay(marketType: String) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            recentMarketTypes = marketType
            val selectedMarketCategory = matchDaysList.firstOrNull { it.first == marketType }?.second ?: ""
            val selectedSportTypeId = getSelectedSportTypeId()
            val competition = getSelectLeague()?.leagueName
            analyticsEngine.track(
                VirtualsAnalyticsEvents.marketFilterSelected(
                    selectedMarketCategory,
                    selectedSportTypeId,
                    selectedLeagueInfo,
                    competition,
                    getSelectedStreamTitle(),
                    getLabelName()
                )
            )
            _events.send(
                VirtualSportsUiEvent.MarketFilterSelected(
                    marketTypeMatchDayMap[marketType] ?: ArrayList(),
                    matchdayId,
                    getMatchResultsList()
                )
            )
        }
    }

    /**
     * List layouts get four positions, the payload's event followed by three empty DTOs, and other
     * layouts get one. The markets, event ids and combo are read from the old model before it is
     * replaced and are then copied onto the new one.
     */
    fun updateMatchedEvent(dto: VirtualContentDto) {
        var model = VirtualCompleteEventModel(emptyList())
        model = createCompleteEventModel(
            if (getVirtualSportListRaw()) {
                listOf(toVirtualEventDto(dto), VirtualEventDto(), VirtualEventDto(), VirtualEventDto())
            } else {
                listOf(toVirtualEventDto(dto))
            }
        )
        val allMarkets = matchedEvents.allMarketsFromSingleEvents
        val matchedEventIds = matchedEvents.eventIds
        val marketCombo = matchedEvents.marketCombo
        matchedEvents = model
        model.insertAllMarkets(allMarkets)
        matchedEvents.eventIds = matchedEventIds
        matchedEvents.singleEvent.marketCombo = marketCombo
    }

    /**
     * With force, the position check is skipped and matchdayId is kept. Otherwise a position
     * outside upcomingEvents or the one already shown returns early, e.g. with 4 events, position
     * 4 returns and position 2 becomes matchdayId. The fetch uses the event at the given position
     * and reports to the two callbacks below.
     */
    fun refreshEvent(marketActualPosition: Int, force: Boolean) {
        if (!force) {
            // a repeated click on the shown event is only recorded for analytics
            val isSameSelection = marketActualPosition == matchdayId && !matchdaySetOpen
            if (isSameSelection) {
                virtualAnalyticsStateHelper.addAction("Event picker")
            }
            if (marketActualPosition < 0 || marketActualPosition >= upcomingEvents.size || isSameSelection) {
                return
            }
            matchdayId = marketActualPosition
        }

        val model = upcomingEvents.getOrNull(matchdayId)
        selectedLeagueInfo = model?.participantNames?.getOrNull(0)?.name ?: ""

        // Once an "Event picker" action has been recorded, any refresh closes the results view.
        if (virtualAnalyticsStateHelper.hasAction("Event picker")) {
            matchdaySetOpen = false
        }
        // Football in a list layout is not fetched here; its markets come with the payloads
        // themselves.
        if (getVirtualSportListRaw() && matchedEvents.singleEvent.sportId == "FOOT") {
            return
        }
        val eventId = upcomingEvents.getOrNull(marketActualPosition)?.eventId ?: ""
        val sportId = matchedEvents.singleEvent.sportId

        networkController.getVirtualEvent(
            eventId,
            sportId,
            matchedEvents.singleEvent.model.regionId ?: "",
            ::onEventFetchedSuccess,
            ::onEventFetchedFailed
        )
    }

    /**
     * Runs the merge on the main dispatcher, whatever thread the network callback uses.
     */
    fun onEventFetchedSuccess(events: List<VirtualEventDto?>) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            updateEventMarkets(events)
        }
    }

    fun onEventFetchedFailed(error: VolleyError) {
    }

    /**
     * The position is stored for the current sport before createTabs, so the rebuilt tab takes
     * that league's subscription key, which getSelectedSubKey then returns for the new
     * subscription.
     */
    fun refreshLeague(position: Int) {
        viewModelScope.launch {
            withContext(dispatcherProvider.mainDispatcher) {
                val sportId = virtuals.getMenuItems().getOrNull(selectedTabIndex - 1)?.sportId
                if (sportId != null) {
                    rememberLeagueIndexForSport[sportId] = position
                }
                createTabs()
                initializeVirtualSports(getSelectedSubKey())
            }
        }
    }

    /**
     * One map entry per key in matchDaysList; if a key appears twice, the later pair's markets
     * win.
     */
    fun updateUpcomingEventsModel(upcomingEventsModel: VirtualCompleteEventModel) {
        marketTypeMatchDayMap = matchDaysList.associate {
            it.first to upcomingEventsModel.getMarketsByTypeMatchDay(it.first)
        }.toMutableMap()
    }

    /**
     * The width is stored at once, and the state update runs on the IO dispatcher; only
     * StartingSoon items of that widget type get the width copied into each of their events.
     */
    fun setScreenWidthInState(screenWidth: Int) {
        previousScreenWidth = screenWidth
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            _lobbyViewState.update { currentState ->
                currentState.copy(
                    lobbyList = currentState.lobbyList.map { item ->
                        if (item.viewType == VirtualsLobbyWidgetType.STARTING_SOON.number) {
                            if (item is VirtualsLobbyListItem.StartingSoon) {
                                item.copy(
                                    events = item.events.map { startingItem ->
                                        StartingSoonListItem.Event(startingItem.event.copy(screenWidth = screenWidth))
                                    }
                                )
                            } else item
                        } else item
                    }
                )
            }
        }
    }

    /**
     * The lobby tab always comes first with subKey "-" and time -1. Sports without upcoming events
     * get no tab. Each sport tab takes the subscription key, remaining time and live flag of the
     * league at its remembered index, or "", 0 and false when that index is missing.
     * isLeagueFinished is true only when every league is marked as last event, with null entries
     * counting as false.
     */
    fun createTabs() {
        val tabs = ArrayList<TabListItemModel>()
        val lobbyTabName = resourceProvider.getString(R.string.virtuals___lobby_menu_tab)
        tabs.add(TabListItemModel(lobbyTabName, "VIRTUALS", "-", -1L))

        virtuals.getMenuItems().forEach { menuItem ->
            if (!menuItem.getVirtualUpcomingEvents().isNullOrEmpty()) {
                val upcomingEvents = menuItem.getVirtualUpcomingEvents()?.toList() ?: emptyList()
                val sportId = menuItem.sportId
                if (!rememberLeagueIndexForSport.containsKey(sportId)) {
                    rememberLeagueIndexForSport[sportId] = 0
                }
                val selectedLeagueIndex = rememberLeagueIndexForSport[sportId] ?: 0
                val subscriptionKey = upcomingEvents.getOrNull(selectedLeagueIndex)?.subscriptionKey ?: ""
                val timeRemaining = upcomingEvents.getOrNull(selectedLeagueIndex)?.timeRemaining ?: 0L
                val willGoLive = upcomingEvents.getOrNull(selectedLeagueIndex)?.willGoLive ?: false
                val isLeagueFinished = upcomingEvents.all { it?.isLeagueLastEvent ?: false }
                tabs.add(
                    TabListItemModel(menuItem.sportName, sportId, subscriptionKey, timeRemaining, willGoLive, isLeagueFinished)
                )
            }
        }
        // Clears and refills under the list's own lock, the lock that TabsLoaded also takes when
        // copying.
        synchronized(menuTabs) {
            menuTabs.clear()
            menuTabs.addAll(tabs)
        }
    }

    /**
     * One participant gives that name and two or more give "A - B" from the first two; a null or
     * empty list gives "". Null streams are skipped, and the whole list is replaced.
     */
    fun populateVirtualsVideoUrl() {
        val listType = ArrayList<Pair<String, String>>()
        val streams = virtuals.getHeader()?.virtualStream
        streams?.forEach { virtual ->
            if (virtual != null) {
                var participantNames = ""
                val participants = virtual.participantNames
                if (participants != null) {
                    if (participants.size == 1) {
                        participantNames = participants[0]?.name ?: ""
                    } else if (participants.size > 1) {
                        participantNames = (participants[0]?.name ?: "") + " - " + (participants[1]?.name ?: "")
                    }
                }
                listType.add(Pair(virtual.streamUrl, participantNames))
            }
        }
        streamUrls = listType
    }

    /**
     * Each field is copied only when the payload carries it (non-null, or non-empty for lists and
     * strings), so a partial payload cannot erase stored values.
     */
    fun populateVirtualsHeaderData(newVirtuals: VirtualsDto, replace: Boolean) {
        newVirtuals.getEnableClickToWatch()?.let { virtuals.setEnableClickToWatch(it) }
        val subKey = newVirtuals.getSubKey()
        if (subKey.isNotEmpty()) {
            virtuals.setSubKey(subKey)
        }
        if (newVirtuals.getUpcomingEvents().isNotEmpty()) {
            virtuals.setUpcomingEvents(newVirtuals.getUpcomingEvents())
        }
        if (newVirtuals.getMenuItems().isNotEmpty()) {
            virtuals.setMenuItems(newVirtuals.getMenuItems())
        }
        newVirtuals.getIsStreamMuted()?.let {
            virtuals.setIsStreanMuted(it)
        }
        newVirtuals.getVirtualUiLayout()?.let {
            virtualUiLayout = VirtualUiLayout.map[it] ?: VirtualUiLayout.SPORT
            virtuals.setVirtualUiLayout(it)
        }
        val showStreamIfLoggedOut = newVirtuals.getShowStreamIfLoggedOut()
        newVirtuals.getEnableVirtualSportsResults()?.let {
            virtuals.setEnableVirtualSportsResult(it)
        }
        showStreamIfLoggedOut?.let {
            virtuals.setShowStreamIfLoggedOut(it)
        }
        if (newVirtuals.getEvent().isNotEmpty()) {
            virtuals.setEvent(newVirtuals.getEvent())
        }
        if (!newVirtuals.getMarketTypesForFilter().isNullOrEmpty()) {
            virtuals.setMarketTypesForFilter(newVirtuals.getMarketTypesForFilter() ?: ArrayList())
        }
        // With replace, the click-to-watch panel is shown only when the payload has league offers,
        // and offerViewed is read from storage, defaulting to false.
        if (replace) {
            _commonViewState.update {
                it.copy(
                    isClickToWatchPanelShown = !(newVirtuals.getOffers()?.leagueOffers?.leagueOffersList.isNullOrEmpty()),
                    leagueOffers = newVirtuals.getOffers()?.leagueOffers ?: VirtualLeagueOfferDto(),
                    offerViewed = defaultDataStoreHelper.getBoolean("VIRTUALS_SPORT_OFFER_VIEWED", false)
                )
            }
        }
        // A header is stored only when it has at least one stream.
        newVirtuals.getHeader()?.takeIf { it.virtualStream.isNotEmpty() }?.let {
            virtuals.setHeader(it)
        }
    }

    /**
     * Cancels lobby polling and any earlier sports polling, so one sports poll runs at a time.
     */
    fun startSportsPolling(subKey: String?) {
        firstSubKey = subKey ?: ""
        lobbyPollingJob?.cancel()
        lobbyPollingJob = null
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            virtualsLiveDataHelper.pollVirtuals(getPollingIntervalMillis()) { firstSubKey }
                .collect {
                    onVirtualsDataChanged(it)
                }
        }
    }

    /**
     * A null payload is ignored. Pushed payloads are merged and the tabs rebuilt, without the
     * event, market and matchday handling of onVirtualsDataChanged.
     */
    override fun onVirtualsChanged(virtualsDto: VirtualsDto?, replace: Boolean) {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            if (virtualsDto != null) {
                populateVirtualsHeaderData(virtualsDto, replace)
                createTabs()
                _events.send(VirtualSportsUiEvent.TabsLoaded(menuTabs))
            }
        }
    }

    /**
     * Checks run in order: hidden when logged out unless streams are allowed, hidden for the
     * Obraria matchday layout, then matchday, then the click-to-watch states. A user setting
     * that is off gives ClickToWatchDisabled only when the feature is enabled in the payload.
     */
    fun getRemoveDuplicateLogic(isClickToWatchHasBeenManuallyDisplayed: Boolean, isMatchday: Boolean): VirtualStreamState {
        if (!sbCasinoUserHelper.isLoggedIn && virtuals.getShowStreamIfLoggedOut() != true) {
            return VirtualStreamState.Hidden()
        }

        if (virtualUiLayout.isMatchdayObraRia()) {
            return VirtualStreamState.Hidden()
        }

        if (isMatchday) {
            return VirtualStreamState.Matchday(isClickToWatchHasBeenManuallyDisplayed)
        }

        val enableClickToWatch = virtuals.getEnableClickToWatch() ?: false
        // A null click-to-watch flag counts as off. For example, flag true with the stored setting
        // true gives ClickToWatch carrying the manual-display flag.
        if (enableClickToWatch && defaultDataStoreHelper.getBoolean(CLICK_TO_WATCH_ENABLED, false)) {
            return VirtualStreamState.ClickToWatch(isClickToWatchHasBeenManuallyDisplayed)
        }

        val isGlobalClickToWatchEnabled = virtuals.getEnableClickToWatch() ?: false
        if (isGlobalClickToWatchEnabled && !defaultDataStoreHelper.getBoolean(CLICK_TO_WATCH_ENABLED, false)) {
            return VirtualStreamState.ClickToWatchDisabled()
        }

        return VirtualStreamState.Hidden()
    }

    /**
     * Index 0 returns the fixed label "Virtuals Icon"; any other index returns that tab's sportId,
     * or null when no tab exists there, e.g. at -1.
     */
    fun getSelectedSportTypeId(): String? {
        return when (selectedTabIndex) {
            0 -> "Virtuals Icon"
            else ->
                menuTabs.getOrNull(selectedTabIndex)?.sportId
        }
    }

    /**
     * Looks up the league at the remembered position in the current sport's league list; position
     * -1 gives null.
     */
    fun getSelectLeague(): VirtualLeague? {
        val getSelectedLeaguePosition = getSelectedLeaguePosition()
        val upcomingEvents = getUpcomingEvents()
        val virtualLeague = upcomingEvents.getOrNull(getSelectedLeaguePosition)
        return virtualLeague
    }

    /**
     * Returns -1 when the current tab has no matching menu item or no position has been stored for
     * its sport.
     */
    fun getSelectedLeaguePosition(): Int {
        val leagueId = virtuals.getMenuItems().getOrNull(selectedTabIndex - 1)?.sportId
        return rememberLeagueIndexForSport[leagueId] ?: -1
    }

    /**
     * One VirtualLeague per upcoming entry; a null entry gives a league with all-null fields.
     */
    fun getUpcomingEvents(): List<VirtualLeague> {
        val upcomingEvents = virtuals.getMenuItems().getOrNull(selectedTabIndex - 1)?.getVirtualUpcomingEvents()
        return upcomingEvents?.map { VirtualLeague(it?.leagueId, it?.leagueDescription, it?.willGoLive, it?.isLeagueLastEvent) } ?: emptyList()
    }

    /**
     * Non-racing events give "first-second" and racing events only the first participant.
     */
    fun getLastSelectedLeagueInfo(model: VirtualSingleEventModel): String {
        return if (!isRacing()) {
            String.format("%s-%s", model.firstParticipant, model.secParticipant)
        } else {
            String.format("%s", model.firstParticipant)
        }
    }

    /**
     * Returns the label paired with the current market type key, or "" when none matches.
     */
    fun getMatchResultsList(): String {
        val matchDayIndex = matchDaysList.indexOfFirst { it.first == getSelectedItem() }
        val matchDay = matchDaysList.getOrNull(matchDayIndex) ?: Pair("", "")
        return matchDay.second
    }

    /**
     * For example, with nothing chosen and keys [("a", "A"), ("b", "B")] this returns "a"; after
     * "b" is chosen it returns "b".
     */
    fun getSelectedItem(): String {
        return if (recentMarketTypes.isEmpty() && matchDaysList.isNotEmpty())
            matchDaysList[0].first else recentMarketTypes
    }

    /**
     * VISIBLE resumes with the current key. Any other event tears down: the resume or refresh job
     * is cancelled before the players are released, then the betslip listener is cleared, both
     * polling jobs are cancelled, and the lobby state, selected event id, recorded actions and
     * results view are reset.
     */
    override fun onVisibilityChanged(source: LifecycleOwner, event: VisibilityEvent) {
        if (event == VisibilityEvent.VISIBLE) {
            isResuming(firstSubKey)
            return
        }
        pollingOpenMarketsJob?.cancel()
        pollingOpenMarketsJob = null
        isPausing()
        betslip.virtualBetPlacementListener = null
        pollingJob?.cancel()
        pollingJob = null
        lobbyPollingJob?.cancel()
        lobbyPollingJob = null
        lastSelectedEventId = ""
        virtualAnalyticsStateHelper.actions.clear()
        _lobbyViewState.value = VirtualsLobbyViewState()
        matchdaySetOpen = false
    }

    /**
     * Tracked as pollingOpenMarketsJob until it completes, so a bet placement during resume skips
     * its refresh.
     */
    private fun isResuming(subKey: String) {
        val job = viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            initializeVirtualSports(subKey)
            startPlayer()
        }
        pollingOpenMarketsJob = job
        job.invokeOnCompletion { pollingOpenMarketsJob = null }
    }

    private fun isPausing() {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            stopPlayer()
        }
    }

    /**
     * The tab's sportId is looked up as an AnalyticsSportTypeMap constant; a missing tab returns
     * "" early, and an id with no constant throws IllegalArgumentException, caught to give "".
     */
    fun getLabelName(): String {
        return try {
            AnalyticsSportTypeMap.valueOf(menuTabs.getOrNull(selectedTabIndex)?.sportId ?: return "").sportType
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    /**
     * Returns "" for the matchday layout checked here or when no header is stored; two or more
     * participants give "A - B", and otherwise the first name alone.
     */
    fun getProviderName(): String {
        if (virtualUiLayout.isMatchdayObraRia()) {
            return ""
        }
        val streams = virtuals.getHeader()?.virtualStream ?: return ""
        val participants = streams.firstOrNull { it?.streamUrl == streamUrl }?.participantNames
        val firstName = participants?.getOrNull(0)?.name ?: ""
        val secondParticipant = participants?.getOrNull(1)
        if (secondParticipant != null) {
            return firstName + " - " + (secondParticipant.name ?: "")
        }
        return firstName
    }

    /**
     * Tracks the screen view, resets click-to-watch, subscribes with the last selected event, then
     * starts sports polling, which also cancels lobby polling.
     */
    suspend fun initializeVirtualSports(subKey: String) {
        analyticsEngine.track(ScreenViewAnalyticsEvent.from(VirtualSportsScreenView()))
        _events.send(VirtualSportsUiEvent.ClickToWatchReset)
        virtualsLiveDataHelper.subscribe(subKey, lastSelectedEventId)
        startSportsPolling(subKey)
    }

    /**
     * Checks the raw layout value stored in virtuals, not the mapped virtualUiLayout.
     */
    fun getVirtualSportListRaw(): Boolean {
        return VirtualUiLayout.matchdaySet.contains(virtuals.getVirtualUiLayout())
    }

    /**
     * Reads menu item selectedTabIndex - 1; a missing item or a null isRacing gives false.
     */
    fun isRacing(): Boolean {
        return if (virtuals.getMenuItems().size > (selectedTabIndex - 1)) {
            val model = virtuals.getMenuItems().getOrNull(selectedTabIndex - 1)
            model?.isRacing ?: false
        } else {
            false
        }
    }

    /**
     * isAssignableFrom also accepts a supertype such as ViewModel itself; any other class throws
     * IllegalArgumentException.
     */
    class Factory(
        val virtualsLiveDataHelper: VirtualsLiveDataHelper,
        val viewModelFactory: ViewModelFactory
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(VirtualSportsViewModelV2::class.java)) {
                return viewModelFactory.create(virtualsLiveDataHelper) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    /**
     * previousEventId stays null until the first assignment; setting "a" and then "b" leaves
     * eventId "b" and previousEventId "a".
     */
    class EventIdTracker(var isLive: Boolean = false, eventIdInitialValue: String = "") {
        var previousEventId: String? = null

        // setting a new id keeps the replaced one in previousEventId
        var eventId: String = eventIdInitialValue
            set(value) {
                previousEventId = field
                field = value
            }
    }

    /**
     * Builds the view model around the given live-data helper; the other constructor arguments
     * come from the implementation.
     */
    interface ViewModelFactory {
        fun create(virtualsLiveDataHelper: VirtualsLiveDataHelper): VirtualSportsViewModelV2
    }

    companion object {
        /**
         * Key for the user's click-to-watch setting in DefaultDataStoreHelper, read with false
         * when absent.
         */
        private const val CLICK_TO_WATCH_ENABLED = "VIRTUALS_CLICK_TO_WATCH_ENABLED"
    }
}
