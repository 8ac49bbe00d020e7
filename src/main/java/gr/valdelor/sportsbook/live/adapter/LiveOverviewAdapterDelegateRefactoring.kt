/*
 * Builds the item lists behind a live-events overview from a list of SportDto and publishes the
 * rows to show for the selected sport. notifySports clears the per-build caches and calls
 * buildSportItems, which creates the sport headers, market sort headers, league headers and event
 * items. When sortingPreference is not 4, it also hands grouping to
 * LiveSportListBuilder.buildGroupedList, then recounts favourites and emits LiveTabsUpdated on
 * tabChangeFlow. handleSportsTab copies one sport's items into visibleItems and publishes them
 * through listDiffFlow. A timer loop keeps the shared eventClocks map current and tells the
 * running visible and favourite event view models to redraw their seconds.
 */
package gr.valdelor.sportsbook.live.adapter

import BranoLio.ui.models.ModelUtils
import com.selrinix.logging.logException
import com.selrinix.logging.targets.LoggerType
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import com.selrinix.utils.datetime.LocalTimeZoneProvider
import com.selrinix.utils.primitives.hasLength
import common.helpers.DefaultDataStoreHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import common.models.FooterDto
import gr.valdelor.sportsbook.constants.ScoreUpdateState
import gr.valdelor.sportsbook.enums.SixPackFooterOptions
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions
import gr.valdelor.sportsbook.helpers.SportsBoardHelper
import gr.valdelor.sportsbook.helpers.UserFavouritesStore
import gr.valdelor.sportsbook.live.MyFavoriteLeaguesUseCase
import gr.valdelor.sportsbook.live.adapter.helpers.ELeaguesZoneFilter
import gr.valdelor.sportsbook.live.adapter.helpers.LiveSportListBuilder
import gr.valdelor.sportsbook.live.adapter.helpers.LiveSportListBuilder.LeagueStarState
import gr.valdelor.sportsbook.live.adapter.helpers.LiveSportListBuilder.LeagueStarTarget
import gr.valdelor.sportsbook.live.adapter.listitems.ListItemType
import gr.valdelor.sportsbook.live.adapter.listitems.LiveSportHeaderItem
import gr.valdelor.sportsbook.live.adapter.listitems.LiveListItem
import gr.valdelor.sportsbook.live.adapter.listitems.FooterListItem
import gr.valdelor.sportsbook.live.adapter.listitems.MarketSortHeaderItem
import gr.valdelor.sportsbook.live.adapter.listitems.LiveEventItem
import gr.valdelor.sportsbook.live.adapter.listitems.LiveEventSelectionsItem
import gr.valdelor.sportsbook.live.adapter.listitems.LiveEventListItem
import gr.valdelor.sportsbook.live.adapter.listitems.LiveVirtualEventListItem
import gr.valdelor.sportsbook.live.adapter.listitems.LiveEventPlaceholderItem
import gr.valdelor.sportsbook.live.adapter.sports.SportsHeaderDataSources
import gr.valdelor.sportsbook.live.danae.StreamsAvailabilityReader
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutEnum
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.SixPackRowsViewModel
import gr.valdelor.sportsbook.viewModels.MarketSortState
import gr.valdelor.sportsbook.viewModels.MarketSortViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModelBase
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Holds every per-sport, per-league and per-tab collection for the overview; most mutations run in
 * coroutines launched on its own scope.
 */
class LiveOverviewAdapterDelegateRefactoring(
    val localConfiguration: LocalConfiguration,
    val userFavourites: UserFavouritesStore,
    val casinoHelper: SbCasinoUserHelper,
    val analyticsEngine: AnalyticsEventListener,
    dispatcherProvider: DispatcherProvider,
    dataStoreHelper: DefaultDataStoreHelper,
    val timer: Timer,
    val streamsAvailabilityReader: StreamsAvailabilityReader,
    val myFavoriteLeaguesUseCaseFactory: MyFavoriteLeaguesUseCase.Factory,
    val getLocalTimeZoneUseCase: LocalTimeZoneProvider
) {
    /**
     * SupervisorJob keeps a failing child from cancelling the scope or its sibling coroutines,
     * such as the timer loop, and the single-thread dispatcher runs the launched coroutines one at
     * a time.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.singleThreadDispatcher())
    /**
     * When null, notifySports skips refreshing the visible list; when set, its sportIndex picks
     * the sport that buildSportItems and refreshVisibleList use.
     */
    var currentTab: CurrentTab? = null
    /**
     * Keyed by league id; buildSportItems passes each event's entry to LiveSportListBuilder, and a
     * single LoadingState value anywhere switches the star target for every event in the build.
     */
    var leagueFilterState: Map<String, LeagueStarState> = mapOf()
    var footerDto: FooterDto? = null

    /**
     * Events pushed on tabChangeFlow for whoever drives the tab bar and quick stats.
     */
    sealed class LiveOverviewEvent {
        internal class OnEventChange : LiveOverviewEvent()
        internal data object QuickStatsOrderChanged : LiveOverviewEvent()
        internal data object OnScoreUpdate : LiveOverviewEvent()
        /**
         * favouritesCount is the favourite event count plus the summed per-league counts, computed
         * in notifySports.
         */
        internal data class LiveTabsUpdated(val favouritesCount: Int, val hasLiveELeagues: Boolean) : LiveOverviewEvent()
    }

    /**
     * sportIndex -1 means no single sport is chosen, so buildSportItems builds every sport;
     * toString() of this data class is used as the tab string in item ids and tags.
     */
    data class CurrentTab(val type: BadgeTabLayoutEnum?, internal val sportIndex: Int = -1, val tag: Any? = null) :
        LiveTabs.TabSelection {

        override fun isStreamsTab(): Boolean = type == BadgeTabLayoutEnum.STREAMS
        override fun isELeaguesTab(): Boolean = type == BadgeTabLayoutEnum.E_LEAGUES
        override fun isMyLiveTab(): Boolean = type == BadgeTabLayoutEnum.MY_LIVE

    }

    /**
     * Replaced on every notifySports; handleSportsTab indexes into it, so indexes refer to the
     * order the sports arrived in.
     */
    val sports: MutableList<SportDto> = mutableListOf()
    /**
     * Snapshot of sportItemsBySportId taken after each build and put back at the start of the next
     * build when notifySports is called with isInitialized false.
     */
    private val previousSportItems: MutableMap<String, LiveListItem> = mutableMapOf()
    /**
     * Keyed both by sport id for sport headers and by event id for event items, so one lookup map
     * serves both kinds.
     */
    private val sportItemsBySportId: MutableMap<String, LiveListItem> = mutableMapOf()
    /**
     * League counts from SportsBoardHelper.countEventsPerLeague; their sum feeds the my-live
     * count.
     */
    private var favouriteLeaguesBySport: Map<String?, Int> = mapOf()
    var favouriteSportIds: Map<String?, Int> = mapOf()
    /**
     * Insertion-ordered map from event id to item for flagged events; it is not cleared between
     * builds, so entries go away only when an event comes back unflagged or
     * SportsBoardHelper.removeEventsNotIn drops it.
     */
    private val favouriteEventItems: MutableMap<String, LiveListItem> = linkedMapOf()

    // items used for the actual adapter. Can be sorted or not, so we need to keep items
    val mainItems: MutableList<LiveListItem> = mutableListOf()

    // items grouped by sport, used for the sports tab
    private val flatItems: MutableList<LiveListItem> = mutableListOf()

    /**
     * Handed to each sport header through SportsHeaderDataSources and cleared at the start of
     * every build.
     */
    private val leagueHeaderItems: MutableMap<String, LiveListItem> = linkedMapOf()

    // All items grouped by sportId, used for sport tabs, cleared and recreated on every update
    private val sportLeagueItems: MutableMap<String, List<LiveListItem>> = mutableMapOf()

    // Leagues with streams available per sport tab, cleared and recreated on every update
    val streamItemsBySport: MutableMap<String, List<LiveListItem>> = linkedMapOf()

    /**
     * Flagged events per sport id; on the my-live tab a visible sport header only records an empty
     * list here as a marker that the sport has a favourite event.
     */
    val favouriteItemsBySport: MutableMap<String, List<LiveListItem>> = linkedMapOf()

    // list of all streams available, grouped by league, used for the league tabs
    val streamAvailableItems: MutableMap<String, MutableList<LiveListItem>> = linkedMapOf()
    /**
     * Keyed by league id, not sport id; filled with flagged events while sortingPreference is 4
     * and also passed to buildGroupedList.
     */
    val boostedItemsBySport: MutableMap<String, MutableList<LiveListItem>> = linkedMapOf()
    /**
     * Events whose trimmed region id is among the sport's configured zone ids, keyed by sport id;
     * an empty list marks such a sport on the e-leagues tab.
     */
    private val favouriteLeagueItems: MutableMap<String, List<LiveListItem>> = mutableMapOf()
    /**
     * The same zone-matched events, keyed by league id instead.
     */
    val leagueFavouriteItems: MutableMap<String, MutableList<LiveListItem>> = mutableMapOf()

    // keyed by league id
    private val marketFilterByLeague: MutableMap<String, LiveListItem> = mutableMapOf()
    /**
     * League map filled by the second addToLeagueMap pass, which pairs league headers with events
     * for the header-only list.
     */
    private val marketFilterByLeagueHeader: MutableMap<String, LiveListItem> = mutableMapOf()

    //Leagues item grouped by sport for the leagues tab.
    private val sportLeagueHeaderItems: MutableMap<String, List<LiveListItem>> = mutableMapOf()

    // League headers mapped by league
    val leagueHeaderByLeague: MutableMap<String, LiveListItem> = mutableMapOf()


    //contains all indexes of sports items for category, cleared and recreated on every update
    private val tabIndexes: MutableList<Int> = mutableListOf()

    // used to keep the market state per sport
    private val marketFilterState: MutableMap<String, MarketSortState> = mutableMapOf()

    /**
     * The value 4 makes buildSportItems insert league headers itself; any other value leaves
     * grouping to LiveSportListBuilder.buildGroupedList after the build.
     */
    private var sortingPreference: Int = 4
    /**
     * notifySports has a parameter with the same name that shadows this field, so the restore step
     * there reads the parameter.
     */
    var isInitialized: Boolean = true
    var hasSportsLoaded: Boolean = true
    /**
     * Kept so startTimerJob can cancel the previous loop before starting another.
     */
    private var timerJob: Job? = null

    /**
     * Id of the event whose quick stats are open; buildSportItems marks only that event's view
     * model as visible.
     */
    private var visibleQuickStatsEventId: String? = null
    /**
     * Position of that event in visibleItems once recorded; -1 means it has not been recorded
     * since the id was last set.
     */
    private var visibleItemIndex: Int = -1

    /**
     * Rows the adapter shows; rebuilt by handleSportsTab and read by the timer loop and the soccer
     * score check.
     */
    val visibleItems: MutableList<LiveListItem> = mutableListOf()

    /**
     * replay = 1 lets a collector that subscribes late still get the last published state.
     */
    val listDiffFlow: MutableSharedFlow<ListState> = MutableSharedFlow(replay = 1)
    /**
     * No replay or buffer: emit suspends until current collectors take the event and is lost when
     * nobody collects.
     */
    val tabChangeFlow: MutableSharedFlow<LiveOverviewEvent> = MutableSharedFlow()

    // Shared event clock data model: Map<eventId, EventClock>
    internal val eventClocks = ConcurrentHashMap<String, EventClock>()

    //every x seconds update the shared models
    private suspend fun runTimerLoop(
        liveDelegate: LiveOverviewAdapterDelegateRefactoring
    ) {
        // collect returns only if timerLiveEvents completes; the loop then subscribes again.
        while (true) {
            // Each tick replaces the clock with the new seconds and countdown flag but carries
            // over the old isStopped (false for an unknown event), so the stopped state comes from
            // buildSportItems.
            timer.timerLiveEvents.collect { timerData ->
                liveDelegate.eventClocks[timerData.eventId] =
                    EventClock(
                        timerData.seconds,
                        liveDelegate.eventClocks[timerData.eventId]?.isStopped ?: false,
                        timerData.isCountdown
                    )

                // Only running clocks trigger a notify here, for both the visible items and the
                // favourite events.
                liveDelegate.visibleItems.forEach {
                    // Rows without a live event, such as headers and footers, are skipped.
                    val eventId = it.liveEvent?.eventId ?: return@forEach
                    eventClocks[eventId]?.let { data ->
                        if (!data.isStopped) {
                            it.eventViewModel?.notifySecondsChange()
                        }
                    }
                }

                // Favourite events are notified as well, whether they are on screen or not, so
                // views built from that map keep ticking.
                liveDelegate.favouriteEventItems.forEach {
                    val eventId = it.value.liveEvent?.eventId ?: return@forEach
                    eventClocks[eventId]?.let { data ->
                        if (!data.isStopped) {
                            it.value.eventViewModel?.notifySecondsChange()
                        }
                    }
                }
            }
        }
    }

    /**
     * For visible simple-layout events whose sportId is "FOOT", refreshes the score and score
     * state, then emits OnScoreUpdate when a favourite event's state is GOAL.
     */
    private suspend fun checkScoreUpdateInSoccerEvents() {
        var scoreUpdate = false
        visibleItems.forEach {
            if (it.viewType == ListItemType.TYPE_LIVE_EVENT.code
                && it.position == ListItemType.SUB_TYPE_LIVE_EVENT_SIMPLE.code
                && it.liveEvent!!.sportId == "FOOT"
            ) {
                it.eventViewModel?.updateScore()
                it.eventViewModel?.updateScoreState()
                if (favouriteEventItems.containsKey(it.liveEvent!!.eventId)
                    && it.eventViewModel?.scoreUpdateState == ScoreUpdateState.GOAL
                    && !scoreUpdate
                ) {
                    // The flag caps emission at one OnScoreUpdate per call even when several
                    // favourite events scored.
                    scoreUpdate = true
                    tabChangeFlow.emit(LiveOverviewEvent.OnScoreUpdate)
                }
            }
        }
    }

    /**
     * Appends to mainItems and flatItems and fills the per-sport and per-league maps, so the
     * caller must clear them first as notifySports does; a null list leaves everything untouched.
     */
    private fun buildSportItems(list: List<SportDto?>?) {
        if (list == null) return
        val sportIndex = currentTab?.sportIndex ?: -1
        var sportsList = listOf<SportDto?>()
        // With a sport chosen only that sport is built; an index past the end gives listOf(null),
        // which the empty-events check skips, e.g. index 2 on a two-sport list builds nothing.
        if (sportIndex != -1) {
            sportsList = listOf(list.getOrNull(sportIndex))
        } else {
            sportsList = list
        }
        sportsList.forEach { sport ->
            if (sport?.events.isNullOrEmpty()) return@forEach
            sport?.let {
                //create header per sport
                val sportHeaderDataSources = SportsHeaderDataSources(
                    streamItemsBySport,
                    sportLeagueHeaderItems,
                    sportLeagueItems,
                    visibleItems,
                    leagueHeaderByLeague,
                    flatItems,
                    marketFilterByLeague,
                    favouriteEventItems,
                    leagueHeaderItems,
                    sortingPreference,
                    marketFilterByLeagueHeader,
                    currentTab,
                    localConfiguration.configuration.liveOverviewConfigurationDto.eLeaguesConfig
                )
                val sportHeader =
                    LiveSportHeaderItem(
                        sport,
                        sportHeaderDataSources,
                        currentTab.toString(),userFavourites
                    )
                // Stored under the sport id; later in this method events go into the same map
                // under their event ids.
                sportItemsBySportId[sport.sportId] = sportHeader

                mainItems.add(sportHeader)
                flatItems.add(sportHeader)
                // Index of this header in mainItems, recorded in tabIndexes as where the sport
                // starts.
                var position = mainItems.size - 1

                // On the streams, my-live and e-leagues tabs a visible header is the sport's only
                // item: the sport gets at most an empty marker entry and return@forEach skips
                // building its events.
                if (sportHeader.visible) {
                    if (currentTab != null && currentTab?.isStreamsTab() == true) {
                        tabIndexes.add(position)
                        if (sport.events!!.any { streamsAvailabilityReader.hasStream(it.eventId) }) {
                            // An empty list marks that at least one event of the sport has a
                            // stream.
                            streamItemsBySport[sport.sportId] = emptyList()
                        }

                        return@forEach
                    } else if (currentTab != null && currentTab?.isMyLiveTab() == true) {
                        tabIndexes.add(position)
                        if (sport.events!!.any { userFavourites.isEventFavourite(it.eventId) }) {
                            favouriteItemsBySport[sport.sportId] = emptyList()
                        }
                        return@forEach
                    } else if (currentTab != null && currentTab?.isELeaguesTab() == true) {
                        tabIndexes.add(position)
                        val zoneIds = ELeaguesZoneFilter.getZoneIdsForSport(
                            sport.sportId, localConfiguration.configuration.liveOverviewConfigurationDto.eLeaguesConfig)
                        // Without configured zone ids the sport is never marked, whatever its
                        // events' regions.
                        if (zoneIds.isNotEmpty() && sport.events!!.any { event ->
                                event.regionId?.trim() in zoneIds
                            }) {
                            favouriteLeagueItems[sport.sportId] = emptyList()
                        }
                        return@forEach
                    }
                }


                val sportLeagueDataSource = mutableListOf<LiveListItem>()
                val sportLeagueHeaderDataSource = mutableListOf<LiveListItem>()
                val sportLeagueStreamAvailable = mutableListOf<LiveListItem>()
                val favouriteList = mutableListOf<LiveListItem>()
                val zoneSelections = mutableListOf<LiveListItem>()

                //create  markets filter
                val sportId = sport.sportId
                val sortMarketList = sport.marketSortList
                val tabId = currentTab.toString()
                var marketSortHeader: LiveListItem? = null
                // The first build for a sport starts at the first entry of sortMarketList with
                // scroll position 0 and stores that in marketFilterState; later builds restore the
                // stored choice, since that map is not cleared between builds.
                if (sortMarketList.isNullOrEmpty() == false) {
                    val state = marketFilterState[sportId]
                    if (state == null) {
                        val marketSortViewModel =
                            MarketSortViewModel(
                                sortMarketList,
                                sortMarketList?.getOrNull(0)?.getType(),
                                sortMarketList?.getOrNull(0),
                                0,
                                sportId
                            )
                        marketFilterState[sportId] = MarketSortState(
                            sortMarketList?.getOrNull(0)?.getType(),
                            sortMarketList?.getOrNull(0),
                            0
                        )
                        marketSortHeader = MarketSortHeaderItem(marketSortViewModel,
                            tabId)
                    } else {
                        val marketSortViewModel =
                            MarketSortViewModel(
                                sortMarketList,
                                state.selectedMarketFilterType,
                                state.selectedMarketFilter,
                                state.recyclerScrollingPosition,
                                sportId
                            )
                        marketSortHeader = MarketSortHeaderItem(marketSortViewModel,
                            tabId)
                    }
                }
                marketSortHeader?.let {
                    mainItems.add(it)
                    sportLeagueDataSource.add(it)
                    // Points back at the sport header, which sits just before the sort header,
                    // e.g. header at index 5 and sort header at 6 give size 7 and position 5.
                    position = mainItems.size - 2
                }

                tabIndexes.add(position)

                val cfg = localConfiguration.configuration.liveOverviewConfigurationDto
                val hiddenMarkets = cfg.hiddenMarkets
                val quickStatsCfg = cfg.quickStatsConfig
                // League list for the quick-stats check below; it may be null for sports without
                // one.
                val eventQuickStatsLeagues = quickStatsCfg.enabledLeaguesFroSport(sport.sportId)
                val hasEnabledSport = quickStatsCfg.enabledSports.any { entry ->
                    entry.sportId == sport.sportId
                }
                val isNotSoccer = sport.sportId.isNullOrEmpty() || sport.sportId != "FOOT"
                // soccer and virtual sports keep a shared clock
                val isDs = !isNotSoccer || sport.sportId == "VRTS"
                val list = sport.events ?: emptyList()

                val selectedMarketFilter = marketFilterState[sport.sportId]?.selectedMarketFilter

                // This is set up once outside the loop
                val configEnabledZoneIds = ELeaguesZoneFilter.getZoneIdsForSport(
                    sport.sportId,
                    localConfiguration.configuration.liveOverviewConfigurationDto.eLeaguesConfig
                )

                var lastHeaderId = ""
                var lastLeagueHeaderId = ""

                list.forEach { liveEventDto ->
                    if (liveEventDto == null) return@forEach

                    val initialSeconds = if (isDs) {
                        val isStopped = liveEventDto.clock?.clockStopped ?: false
                        // Virtual events count down to their start: (startTime - now) in
                        // milliseconds over 1000, e.g. a start 90,000 ms ahead gives 90, and the
                        // value goes negative once the start has passed.
                        val currentEventSeconds = if (liveEventDto.isVirtual) {
                            val startTime = liveEventDto.startTime
                            val currentTime = Date().time
                            ((startTime - currentTime) / 1000).toInt()
                        } else {
                            liveEventDto.clock?.seconds ?: 0
                        }
                        // A new event stores the fresh clock; for a known one the running seconds
                        // from the timer are kept unless the feed says the clock is stopped, e.g.
                        // stored 125 with feed 120 running keeps 125, feed 120 stopped gives 120;
                        // isStopped always follows the feed.
                        val mergedClock = eventClocks.merge(
                            liveEventDto.eventId,
                            EventClock(currentEventSeconds, isStopped, liveEventDto.isVirtual)
                        ) { eventClock, _ ->
                            val seconds = if (isStopped) currentEventSeconds else eventClock.seconds
                            eventClock.copy(seconds = seconds, isStopped = isStopped)
                        }

                        mergedClock?.seconds ?: 0
                    } else {
                        -1
                    }

                    val sportViewModel = sportHeader.sportViewModel
                    val pair = currentTab.toString()
                    // Events with one of these five sport ids, or with "SNOO" or "DART", fall
                    // through to the generic LiveEventItem below.
                    val isDsLive =
                        liveEventDto.sportId != null && liveEventDto.sportId!! in setOf("BADM", "BCHV", "TABL", "TENN", "VOLL")
                    val isOfbNewsDs =
                        ((liveEventDto.sportId == "SNOO" || liveEventDto.sportId == "DART"))
                    val isUserLoggedIn = casinoHelper.isLoggedIn
                    val liveEventViewModel = LiveEventViewModel(
                        liveEventDto,
                        hiddenMarkets,
                        initialSeconds,
                        userFavourites,
                        localConfiguration,
                        streamsAvailabilityReader,
                        isLoggedIn = isUserLoggedIn,
                        getLocalTimeZoneUseCase
                    )
                    val mvms = liveEventViewModel.marketViewModels
                    val marketFilter = selectedMarketFilter
                    val filterType = marketFilter?.getType()
                    // With a stored filter type, the last market whose type matches wins because
                    // the loop never breaks, and no match gives null; without one, the first
                    // market is used, or null if there are none.
                    val marketSelection: MarketViewModelBase? = if (marketFilter != null && filterType != null && filterType.hasLength()) {
                        var selectedMarketViewModel: MarketViewModelBase? = null
                        for (marketViewModel in mvms) {
                            if (marketViewModel.market.type == filterType) {
                                selectedMarketViewModel = marketViewModel
                            }
                        }
                        selectedMarketViewModel
                    } else {
                        if (mvms.isNotEmpty()) mvms[0] else null
                    }

                    liveEventViewModel.selectedMarket = marketSelection

                    val liveEvent: LiveListItem
                    // Item type is chosen in order: view-more or outright events, six-pack view,
                    // virtual sport, then the standard list item unless the sport id is in one of
                    // the two sets above.
                    if (liveEventDto.isAViewMoreSelection() || liveEventDto.isOutrightEvent) {
                        liveEvent = LiveEventSelectionsItem(ListItemType.TYPE_LIVE_EVENT_MORE_SELECTIONS.code).apply {
                            // Joining the event id with the tab string gives the same event a
                            // different id on each tab.
                            id = ModelUtils.concat(liveEventDto.eventId, pair)
                            tag = pair
                            this.sportViewModel = sportViewModel
                            event = liveEventDto
                            eventViewModel = liveEventViewModel
                            flagged = eventViewModel!!.flagged
                        }
                    } else {
                        if (sportViewModel.sixPackEventView) { // sixPackEventView is true
                            liveEvent = LiveEventPlaceholderItem(
                                ListItemType.TYPE_SIXPACK_EVENT.code
                            ).apply {
                                id = ModelUtils.concat(liveEventDto.eventId, pair)
                                tag = pair
                                this.sportViewModel = sportViewModel
                                event = liveEventDto
                                eventViewModel = liveEventViewModel
                                flagged = eventViewModel!!.flagged
                                val liveEventRowsViewModel =
                                    SixPackRowsViewModel(
                                        sportViewModel.headerViewModel,
                                        eventViewModel,
                                        SixPackHeaderOptions.LIVE,
                                        SixPackMiddleOptions.LIVE,
                                        SixPackFooterOptions.LIVE,
                                        localConfiguration, userFavourites
                                    )
                                eventViewModel!!.layoutType = 4
                                eventViewModel!!.setSixpackViewModel(liveEventRowsViewModel)
                            }
                        } else if (sportViewModel.sport.isVirtual == true) { // isVirtual
                            liveEvent = LiveVirtualEventListItem(
                                sportViewModel,
                                liveEventDto,
                                liveEventViewModel,
                                initialSeconds,
                                pair
                            )
                        } else if (!isDsLive && !isOfbNewsDs) {
                            liveEvent = LiveEventListItem(
                                sportViewModel,
                                liveEventDto,
                                liveEventViewModel,
                                initialSeconds,
                                pair
                            )
                        } else { // default
                            liveEvent = LiveEventItem(ListItemType.TYPE_LIVE_EVENT.code).apply {
                                id = ModelUtils.concat(liveEventDto.eventId, pair)
                                tag = pair
                                this.position = ListItemType.SUB_TYPE_LIVE_EVENT_ADVANCED.code
                                this.sportViewModel = sportViewModel
                                event = liveEventDto
                                eventViewModel = liveEventViewModel
                                flagged = eventViewModel!!.flagged
                            }
                        }
                    }

                    // Keeps favouriteEventItems in step with the latest flag: flagged events are
                    // added or replaced, and unflagged ones are removed.
                    if (liveEvent.eventViewModel!!.flagged) {
                        favouriteEventItems[liveEvent.liveEvent!!.eventId] = liveEvent
                        favouriteList.add(liveEvent)
                    } else {
                        favouriteEventItems.remove(liveEvent.liveEvent!!.eventId)
                    }
                    sportItemsBySportId[liveEventDto.eventId] = liveEvent

                    // Zone filter
                    liveEvent.isELeagueEvent = configEnabledZoneIds.contains(liveEventDto.regionId?.trim())
                    if (liveEvent.isELeagueEvent) zoneSelections.add(liveEvent)

                    // True only when the sport has a league list that does not contain the event's
                    // region id; a null list gives false, and sports missing from enabledSports
                    // get false anyway.
                    val shouldShowQuickStats =
                        eventQuickStatsLeagues?.contains(liveEventDto.regionId)?.not() == true
                    val isQuickStats = if (hasEnabledSport) {
                        shouldShowQuickStats
                    } else {
                        false
                    }
                    liveEvent.eventViewModel?.isQuickStatsEnabled = isQuickStats
                    liveEvent.eventViewModel?.isQuickStatsVisible = liveEventDto.eventId == visibleQuickStatsEventId
                    val leagueId = liveEventDto.leagueId
                    // Evaluated per event but depends only on leagueFilterState, so every event in
                    // one build gets the same target.
                    val starState =
                        when {
                            leagueFilterState.isNotEmpty() and leagueFilterState.values.any { it is LeagueStarState.LoadingState } ->
                                LeagueStarTarget.StarredLeague

                            else -> LeagueStarTarget.UnstarredLeague
                        }
                    val state = leagueFilterState[leagueId]

                    if (sortingPreference == 4) {
                        val leagueHeader = LiveSportListBuilder.createListItem(
                            leagueHeaderByLeague,
                            liveEventDto,
                            sortingPreference,
                            state,
                            starState,
                            currentTab.toString(),userFavourites
                        )
                        // A header is added only when the league differs from the previous
                        // event's, so leagues that arrive as A, A, B, A produce three headers: A,
                        // B, A.
                        if (lastLeagueHeaderId != leagueHeader!!.league.leagueId) {
                            mainItems.add(mainItems.size, leagueHeader)
                            sportLeagueDataSource.add(sportLeagueDataSource.size, leagueHeader)
                            flatItems.add(leagueHeader)
                            lastLeagueHeaderId = leagueHeader!!.league.leagueId
                        }
                        // Pairs the event with its league header in marketFilterByLeague under the
                        // id of the last header added.
                        LiveSportListBuilder.addToLeagueMap(
                            lastLeagueHeaderId,
                            leagueHeader,
                            liveEvent,
                            marketFilterByLeague
                        )

                        // The league-keyed maps below are filled only in this branch; for other
                        // sorting values buildGroupedList receives them after the build.
                        if (liveEventDto.isStreamAvailable == true) {
                            streamAvailableItems.getOrPut(leagueHeader!!.league.leagueId) { mutableListOf() }.add(liveEvent)
                        }
                        if (liveEvent.flagged) {
                            boostedItemsBySport.getOrPut(leagueHeader!!.league.leagueId) { mutableListOf() }.add(liveEvent)
                        }
                        if (liveEvent.isELeagueEvent) {
                            leagueFavouriteItems.getOrPut(leagueHeader!!.league.leagueId) { mutableListOf() }.add(liveEvent)
                        }
                        sportLeagueDataSource.add(liveEvent)
                    }
                    mainItems.add(liveEvent)

                    // Builds a second per-sport list with league headers and events but no market
                    // sort header, tracked with its own last-header id and league map.
                    if (sortingPreference == 4) {
                        val leagueHeader = LiveSportListBuilder.createListItem(
                            leagueHeaderByLeague,
                            liveEventDto,
                            sortingPreference,
                            state,
                            starState,
                            currentTab.toString(),userFavourites
                        )
                        if (lastHeaderId != leagueHeader!!.league.leagueId) {
                            sportLeagueHeaderDataSource.add(leagueHeader)
                            lastHeaderId = leagueHeader!!.league.leagueId
                        }
                        LiveSportListBuilder.addToLeagueMap(
                            lastHeaderId,
                            leagueHeader,
                            liveEvent,
                            marketFilterByLeagueHeader
                        )
                        sportLeagueHeaderDataSource.add(liveEvent)
                    }
                    // flatItems gets every event whatever the sorting value, after its header.
                    flatItems.add(liveEvent)
                    if (liveEvent.eventViewModel?.isStreamAvailable() == true) {
                        sportLeagueStreamAvailable.add(liveEvent)
                    }

                }
                // For other sorting values sportLeagueItems is filled afterwards by
                // buildGroupedList instead.
                if (sortingPreference == 4) {
                    sportLeagueItems[sport.sportId] = sportLeagueDataSource
                    sportLeagueHeaderItems[sport.sportId] = sportLeagueHeaderDataSource
                }
                // Only non-empty lists are stored, so a missing key means the sport has no
                // streamed, flagged or zone-matched events.
                if (sportLeagueStreamAvailable.isNotEmpty()) {
                    streamItemsBySport[sport.sportId] = sportLeagueStreamAvailable
                }
                if (favouriteList.isNotEmpty()) {
                    favouriteItemsBySport[sport.sportId] = favouriteList
                }
                if (zoneSelections.isNotEmpty()) {
                    favouriteLeagueItems[sport.sportId] = zoneSelections
                }

            }
        }
    }

    /**
     * Rebuilds visibleItems for the sport at index and publishes them; an unknown index, header or
     * empty item list publishes an empty list, e.g. refreshVisibleList with no sport chosen passes
     * -1.
     */
    suspend fun handleSportsTab(
        index: Int,
        isSportList: Boolean,
    ) {
        visibleItems.clear()
        val sports = sports.getOrNull(index)
        if (sports == null) {
            emitListDiff()
            return
        }
        val sportHeaderItem = sportItemsBySportId[sports.sportId]
        val sportItems = sportLeagueItems[sports.sportId]
        val leagueItems = sportItems?.toList()

        if (sportHeaderItem == null) {
            emitListDiff()
            return
        }
        if (leagueItems.isNullOrEmpty()) {
            emitListDiff()
            return
        }
        visibleItems.add(sportHeaderItem)
        // isCollapsed takes each league header's visible flag, so events and filter-picker headers
        // after a header whose flag is true are skipped until the next header; league headers are
        // always added.
        var isCollapsed = false
        leagueItems.forEach {
            if (it.viewType == ListItemType.TYPE_LIVE_LEAGUE_HEADER.code) {
                isCollapsed = it.visible
            }
            if (it.viewType == ListItemType.TYPE_LIVE_LEAGUE_HEADER.code || (it.eventViewModel != null && !isCollapsed)) {
                visibleItems.add(it)
            }
            // A market sort header placed before the first league header is included because
            // isCollapsed starts false.
            if (it.viewType == ListItemType.TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.code && !isCollapsed) {
                visibleItems.add(it)
            }
        }
        // The footer is added only when the caller asks for the sport list form.
        if (isSportList) {
            addFooter()
        }
        // Runs before publishing so a quick-stats event that moved or vanished is reported on
        // tabChangeFlow.
        checkVisibleQuickStatsEvent()

        emitListDiff()
    }

    /**
     * Appends a footer row only when there are rows to show and a FooterDto has been set; a
     * non-String tab tag becomes null.
     */
    fun addFooter() {
        if (visibleItems.isNotEmpty()) {
            footerDto?.let { footer ->
                visibleItems.add(
                    FooterListItem(
                        ListItemType.TYPE_LIVE_OVERVIEW_FOOTER.code,
                        currentTab?.tag as? String,
                        footer
                    )
                )
            }
        }
    }

    /**
     * seconds counts up or down depending on isCountdown; isStopped keeps the timer loop from
     * notifying that event.
     */
    internal data class EventClock(val seconds: Int, val isStopped: Boolean, val isCountdown: Boolean)

    /**
     * The first check after the id is set records the event's row index; later checks clear the id
     * and emit QuickStatsOrderChanged when the event is gone or has moved, e.g. recorded at 4 and
     * now at 6.
     */
    private suspend fun checkVisibleQuickStatsEvent() {
        val quickStatsEventId = visibleQuickStatsEventId ?: return
        val quickStatsEventItem = visibleItems.indexOfFirst {
            it.eventViewModel != null && it.liveEvent!!.eventId == quickStatsEventId
        }
        when (visibleItemIndex) {
            -1 -> {
                if (quickStatsEventItem == -1) {
                    visibleQuickStatsEventId = null
                    tabChangeFlow.emit(LiveOverviewEvent.QuickStatsOrderChanged)
                } else {
                    visibleItemIndex = quickStatsEventItem
                }
            }

            else -> {
                if (quickStatsEventItem != visibleItemIndex) {
                    visibleQuickStatsEventId = null
                    visibleItemIndex = -1

                    tabChangeFlow.emit(LiveOverviewEvent.QuickStatsOrderChanged)
                }
            }
        }
    }

    /**
     * Wraps visibleItems in a ListDiff and publishes it as Success without suspending.
     */
    fun emitListDiff() {
        val listDiff = LeagueAdapterMapper.ListDiff(
            visibleItems
        )
        listDiffFlow.tryEmit(ListState.Success(listDiff))
    }

    sealed class ListState {
        data object NotInitialized : ListState()
        data class Success(
            val listDiff: LeagueAdapterMapper.ListDiff<LiveListItem>,
        ) : ListState()
    }

    /**
     * Created with this class's scope, so its work shares the single-thread dispatcher.
     */
    private val myFavoriteLeaguesUseCase: MyFavoriteLeaguesUseCase =
        myFavoriteLeaguesUseCaseFactory.create(coroutineScope)

    /**
     * Passed to the SportsBoardHelper counting calls that produce the favourite league and sport
     * counts.
     */
    private var favouriteLeagueIds: List<String> = emptyList()

    /**
     * NotInitialized is emitted only after fetch returns, and collecting starStates keeps the
     * coroutine running for the life of the scope.
     */
    init {
        coroutineScope.launch {
            myFavoriteLeaguesUseCase.fetch()
            listDiffFlow.emit(ListState.NotInitialized)
            myFavoriteLeaguesUseCase.starStates.collect {
            }
        }
    }

    /**
     * Rebuilds from a copy of the current sports with isInitialized false, so the last build's
     * items are put back into sportItemsBySportId before rebuilding.
     */
    fun refreshSports() {
        val sportsList = sports.toList()
        notifySports(sortingPreference, sportsList, false)
    }


    companion object {

        /**
         * Distinct league ids in event order for the first sport with a matching id; null events
         * are skipped, and an unknown sport gives an empty list.
         */
        @JvmStatic
        fun getLeagueIdsForSport(
            sportId: String,
            sports: List<SportDto?>,
        ): List<String> {
            val sport = sports.find {
                it?.sportId == sportId
            }
            val list = sport?.events ?: emptyList()
            val leaguesIds = list.filterNotNull().map { it.leagueId }.distinct()
            return leaguesIds

        }
    }

    // Rebuilds the items shown for the current tab
    private fun refreshVisibleList() {
        // launch queues the rebuild on the single-thread dispatcher rather than running it inline
        // inside notifySports.
        coroutineScope.launch {
            handleSportsTab(currentTab?.sportIndex ?: -1, true)
        }
    }

    /**
     * Whole rebuild in one launched coroutine: clear caches, optionally restore the last snapshot,
     * build, optionally group, take a new snapshot, check scores, prune favourites, count, refresh
     * the visible list and emit LiveTabsUpdated; visibleItems, marketFilterState,
     * leagueHeaderByLeague and eventClocks are kept across rebuilds.
     */
    fun notifySports(
        sortingPreference: Int, nullableSports: List<SportDto>?, isInitialized: Boolean
    ) {
        coroutineScope.launch {
            this@LiveOverviewAdapterDelegateRefactoring.sortingPreference = sortingPreference
            mainItems.clear()
            flatItems.clear()
            sportItemsBySportId.clear()
            leagueHeaderItems.clear()
            sportLeagueItems.clear()
            streamItemsBySport.clear()
            favouriteItemsBySport.clear()
            streamAvailableItems.clear()
            boostedItemsBySport.clear()
            favouriteLeagueItems.clear()
            leagueFavouriteItems.clear()
            marketFilterByLeague.clear()
            marketFilterByLeagueHeader.clear()
            sportLeagueHeaderItems.clear()
            tabIndexes.clear()

            // Restored items fill in ids absent from the new data; ids present are overwritten by
            // buildSportItems.
            if (!isInitialized)
                sportItemsBySportId.putAll(previousSportItems)
            previousSportItems.clear()
            sports.clear()
            // This local shadows the sports field, and a null list is treated as no sports.
            val sports = nullableSports ?: listOf()

            try {
                sports.let { sportsList ->
                    this@LiveOverviewAdapterDelegateRefactoring.sports.addAll(sports)
                    buildSportItems(sportsList)
                    if (sortingPreference != 4) {
                        LiveSportListBuilder.buildGroupedList(
                            sortingPreference,
                            tabIndexes,
                            mainItems,
                            sportLeagueItems,
                            marketFilterByLeague,
                            streamAvailableItems,
                            boostedItemsBySport,
                            leagueHeaderByLeague,
                            leagueFilterState,
                            currentTab.toString(),userFavourites,leagueFavouriteItems
                        )
                    }

                    // Snapshot used by the next rebuild when it is called with isInitialized
                    // false.
                    previousSportItems.putAll(sportItemsBySportId)
                    checkScoreUpdateInSoccerEvents()
                    SportsBoardHelper.removeEventsNotIn(favouriteEventItems, sports)
                    favouriteLeaguesBySport =
                        SportsBoardHelper.countEventsPerLeague(favouriteLeagueIds, sports)
                    favouriteSportIds = SportsBoardHelper.countEventsPerSport(favouriteLeagueIds, sports)
                    // For example, 3 favourite events and league counts of 2 and 1 give 6.
                    val myLiveCount = favouriteEventItems.size + favouriteLeaguesBySport.values.sum()
                    val hasLiveELeagues = ELeaguesZoneFilter.hasMatchingZone(sports, localConfiguration.configuration.liveOverviewConfigurationDto.eLeaguesConfig)
                    currentTab?.let {
                        refreshVisibleList()
                    }
                    tabChangeFlow.emit(LiveOverviewEvent.LiveTabsUpdated(myLiveCount, hasLiveELeagues))

                }
            } catch (e: Exception) {
                // Any exception in the rebuild is logged to Crashlytics, and LiveTabsUpdated is
                // then skipped for that build.
                e.logException(LoggerType.CRASHLYTICS)
            }
        }

    }

    internal fun startTimerJob() {


        // Cancels a still-active loop so two loops started here never run at once.
        timerJob?.takeIf { it.isActive }?.cancel()
        timerJob = coroutineScope.launch {
            runTimerLoop(this@LiveOverviewAdapterDelegateRefactoring)
        }
    }

    /**
     * Resetting the index to -1 makes the next check record the event's new row instead of
     * comparing against an old one.
     */
    fun setVisibleQuickStatsEventId(eventId: String?) {
        visibleQuickStatsEventId = eventId
        visibleItemIndex = -1
        coroutineScope.launch {
            checkVisibleQuickStatsEvent()
        }
    }


}
