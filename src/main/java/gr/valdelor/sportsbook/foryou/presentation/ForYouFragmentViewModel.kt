/*
 * Turns the cached territory configuration into tabs of segments and registers the events, bets,
 * favorite-league and calendar use cases with a component provider, keyed by component type. The
 * state flow merges the provider's combined state with a loading flag, appends a footer, and
 * replaces the whole page with the excluded-user view when a 422 is reported. User actions start
 * work in viewModelScope: fetches, analytics events, navigation, or one-off events on a shared
 * flow. The click handlers given to the use case factories receive this view model.
 */
package gr.valdelor.sportsbook.foryou.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.PherminaActionResolver
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.hubfragment.HubFragmentAnalytics
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionEventSink
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.model.ForYouComponentType
import gr.valdelor.sportsbook.foryou.model.ForYouExcludedUserUiModel
import gr.valdelor.sportsbook.foryou.model.SegmentType
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarDateUiModel
import gr.valdelor.sportsbook.foryou.model.footer.ForYouFooterUiModel
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouState
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent
import gr.valdelor.sportsbook.foryou.presentation.bets.ForYouBetsUseCase
import gr.valdelor.sportsbook.foryou.presentation.calendar.CalendarSegment
import gr.valdelor.sportsbook.foryou.presentation.events.ForYouEventsUseCase
import gr.valdelor.sportsbook.foryou.presentation.favorites.ForYouFavoriteLeaguesUseCase
import gr.valdelor.sportsbook.segments.ComponentUseCaseProvider
import gr.valdelor.sportsbook.segments.model.data.SegmentDto
import gr.valdelor.sportsbook.segments.model.presentation.Segment
import gr.valdelor.sportsbook.segments.model.presentation.SegmentComponent
import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ForYouFragmentViewModel(
    internal val dispatcherProvider: DispatcherProvider,
    val betSlip: SelectionEventSink,
    val localConfiguration: TerritoryManager,
    val analyticsEngine: AnalyticsEventListener,
    private val pherminaActionResolver: PherminaActionResolver,
    eventsUseCase: ForYouEventsUseCase,
    betsUseCaseFactory: ForYouBetsUseCase.Factory,
    favoritesUseCaseFactory: ForYouFavoriteLeaguesUseCase.Factory,
    calendarUseCaseFactory: CalendarSegment.Factory,
    componentUseCaseProviderFactory: ComponentUseCaseProvider.Factory<RecyclerItemDiff>,
    favoriteIdsModel: ForYouEvents
) : ViewModel() {

    object SegmentMapper {
        /**
         * Maps each segment DTO to a Segment whose components carry the given tag and sticky flag.
         * Components whose type ForYouComponentType.from cannot resolve are dropped, so three
         * components with one unknown type yield two. Segments themselves are kept even when no
         * components are left.
         */
        internal fun mapSegments(tag: String, homeSegments: List<SegmentDto>, isSticky: Boolean): List<Segment> {
            if (homeSegments.isEmpty()) return emptyList()
            return homeSegments.map { segment ->
                Segment(
                    type = SegmentType.from(segment.getType()),
                    name = segment.getName(),
                    rawName = segment.getType(),
                    components = segment.getComponents().mapNotNull { component ->
                        val ct = ForYouComponentType.from(component.getType()) ?: return@mapNotNull null
                        SegmentComponent(
                            url = component.getUrl(),
                            tag = tag,
                            isSticky = isSticky,
                            componentType = ct
                        )
                    }
                )
            }
        }
    }

    /**
     * Index into tabs of the active tab; fetchData sets it, and onTabClicked and the footer read
     * it.
     */
    var selectedTab = DEFAULT_TAB_INDEX

    /**
     * Kept so the next fetchData call can cancel it.
     */
    private var fetchJob: Job? = null

    init {
        // Runs in viewModelScope, so collecting favorite ids stops when the view model is cleared.
        viewModelScope.launch { collectFavoriteIds(favoriteIdsModel) }
    }

    private var sectionExpanded = mapOf<String, Boolean>()

    private val isLoading = MutableStateFlow(false)

    val betsUseCase = betsUseCaseFactory.create(
        onEventClicked = EventClickHandler(this),
        onSelectionClicked = ForYouBetsSelectionHandler(this),
        onViewMoreClicked = ViewMoreClickHandler(this),
        onViewMoreBetBuilderCardClicked = ViewMoreBetBuilderHandler(this)
    )

    val favoritesUseCase = favoritesUseCaseFactory.create(
        scope = viewModelScope,
        onEditFavoriteLeaguesClicked = EditFavoriteLeaguesHandler(this),
        onLeagueNavigate = LeagueClickHandler(this)
    )

    val calendarUseCase = calendarUseCaseFactory.create(
        scope = viewModelScope
    )
    /**
     * State reads combinedState and useCasesByType from this provider, and each of the four use
     * cases is registered under the component type it serves.
     */
    val componentProvider: ComponentUseCaseProvider<RecyclerItemDiff> =
        componentUseCaseProviderFactory.create(
            mapOf(
                ForYouComponentType.EVENTS_FOR_YOU to eventsUseCase,
                ForYouComponentType.BETS_FOR_YOU to betsUseCase,
                ForYouComponentType.FAVORITE_LEAGUES to favoritesUseCase,
                ForYouComponentType.CALENDAR to calendarUseCase
            )
        )

    val filteredDates = calendarUseCase.mappedState
        .filterDates(this)
        .mapDates(this)

    /**
     * The lambda reads tabs, which the later init block assigns. It works only because stateIn
     * with WhileSubscribed starts combining once a collector subscribes, after construction.
     * Upstream keeps running for TIMEOUT_MS after the last collector leaves, so a quick
     * resubscribe does not restart it. State stays null until the first result, and the combine
     * runs on the default dispatcher.
     */
    val state: StateFlow<ForYouState?> = combine(
        componentProvider.combinedState,
        isLoading
    ) { (rawModels, tab), isLoading ->
        // Any component reporting 422 replaces the page with the excluded-user view.
        if (componentProvider.useCasesByType.values.any { it is SegmentUiState.Success && it.errorCode == 422 }
        ) {
            // The excluded-user page keeps only the footer below it and reports no tabs.
            val error: List<RecyclerItemDiff> = buildList {
                add(ForYouExcludedUserUiModel)
                add(ForYouFooterUiModel(selectedTab))
            }
            return@combine ForYouState(
                tabs = emptyList(),
                isError = true,
                isLoading = isLoading,
                uiModels = error,
                errorMessageRes = null
            )
        }
        // Component models keep provider order with the footer last, so four models become five.
        // selectedTab is read at combine time, so a tab change alone shows no new footer until an
        // input emits.
        val models: List<RecyclerItemDiff> = buildList {
            addAll(rawModels)
            add(ForYouFooterUiModel(selectedTab))
        }

        // Takes the first element of the second value destructured from combinedState, or null if
        // it is empty.
        ForYouState(
            tabs = tabs,
            isError = false,
            isLoading = isLoading,
            uiModels = models,
            errorMessageRes = tab.firstOrNull()
        )
    }.flowOn(dispatcherProvider.defaultDispatcher).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(TIMEOUT_MS),
        initialValue = null
    )

    /**
     * With no replay or buffer, emit suspends until each current subscriber has the event, and an
     * event emitted with no subscriber is lost.
     */
    val eventFlow = MutableSharedFlow<ForYouViewModelEvent>()
    val events = eventFlow

    /**
     * The class's simple name is stamped as the tag on every component built from the
     * configuration.
     */
    val requestTag: String = ForYouFragmentViewModel::class.java.simpleName

    var tabs: List<Segment>

    /**
     * A missing configuration or page config gives no tabs. Then getCalendarUrl returns null and
     * onTabClicked gets a null segment. All components are built non-sticky.
     */
    init {
        val homeSegments =
            localConfiguration.getCachedConfiguration()?.sportsbookForYouPageConfig?.getSegments()
                ?: emptyList()
        tabs = SegmentMapper.mapSegments(requestTag, homeSegments, false)
    }

    /**
     * Returns the URL of the first calendar component across all tabs in tab order, or null if
     * there is none.
     */
    fun getCalendarUrl(): String? =
        tabs.flatMap { it.components }
            .firstOrNull { it.componentType == ForYouComponentType.CALENDAR }
            ?.url

    /**
     * NO_TAB keeps the current selection, so fetchData(2, false) followed by fetchData(NO_TAB,
     * true) refreshes tab 2. Cancelling the previous job first leaves only the latest request
     * running.
     */
    fun fetchData(tab: Int, refresh: Boolean) {
        if (tab != NO_TAB) selectedTab = tab
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            fetchDataCoroutine(refresh)
        }
    }

    /**
     * Only Coupon and MyAccount actions lead anywhere; any other result is ignored.
     */
    fun navigateToPage(page: String?) {
        viewModelScope.launch {
            val navigationAction = pherminaActionResolver.getPherminaActionFromUrl(page)
            if (navigationAction is NavigationAction.Coupon)
                viewModelScope.launch { navigateToCoupon(navigationAction) }
            if (navigationAction is NavigationAction.MyAccount)
                viewModelScope.launch { navigateToMyAccount(navigationAction) }
        }
    }

    fun onCalendarDateClicked(dateModel: CalendarDateUiModel) {
        // Day number then day, e.g. 14 and Mon give "14 Mon".
        val label = "${dateModel.dateNum} ${dateModel.day}"
        val analytics = HubFragmentAnalytics().apply {
            eventName = "SportsbookDateClicks"
            properties.run {
                putString("event_label", label)
                putString("event_action",
                    BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_FOR_YOU_FAVOURITES.eventLabel)
                putString("event_category", "Sportsbook Date Clicks")
                putString("pageType", AnalyticsPageType.FOR_YOU_FAVOURITES.fragmentName)
            }
        }
        // Analytics are sent on the calling thread before a new coroutine fetches the events for
        // the date.
        analyticsEngine.onEvent(analytics)

        viewModelScope.launch {
            fetchEventsForDate(dateModel)
        }
    }

    fun sendPreEventClickAnalytics(
        headerTitle: String,
        sportType: String?,
        eventName: String?,
        league: String?,
        eventId: String?,
        abTestGroup: String?,
        model: String?,
        eventPosition: String?,
        pageType: String?,
        leagueId: String?,
        marketId: String?,
        matchType: String?,
        isEventLive: Boolean?,
        isBetBuilder: Boolean?
    ) {
        // league fills both event_label and League. The listed fields reach putString even when
        // null. matchType, marketId, isBetBuilder and isEventLive are added only when non-null,
        // with the booleans as yes or no.
        val analytics = HubFragmentAnalytics().apply {
            this.eventName = "PreEventClicks"
            this.properties.run {
                putString("event_category", "Pre Event Clicks")
                putString("event_action", "For You")
                putString("event_label", league)

                putString("eventName", eventName)
                putString("eventId", eventId)
                putString("League", league)
                putString("leagueId", leagueId)
                putString("headerTitle", headerTitle)
                putString("sportType", sportType)
                putString("pageType", pageType)
                putString("ab_test_group", abTestGroup)
                putString("model", model)
                putString("eventPosition", eventPosition)

                if (matchType != null) {
                    putString("matchType", matchType)
                }

                if (marketId != null) {
                    putString("marketId", marketId)
                }

                isBetBuilder?.let {
                    putString("isBetBuilder", if (it) "yes" else "no")
                }

                isEventLive?.let {
                    putString("isEventLive", if (it) "yes" else "no")
                }
            }
        }
        analyticsEngine.onEvent(analytics)
    }

    fun onTabClicked() {
        // The segment is read before launching, so analytics use the tab selected at click time.
        // An out-of-range index, as with no tabs, gives null.
        val segment = tabs.getOrNull(selectedTab)
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            onTabClickSendAnalyticsEffect(segment)
        }
    }

    fun onViewMoreBetsClosed() {
        viewModelScope.launch {
            eventFlow.emit(ForYouViewModelEvent.ViewMoreBetsClosed)
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
        private const val NO_TAB = -1
        private const val TIMEOUT_MS = 2000L
    }
}
