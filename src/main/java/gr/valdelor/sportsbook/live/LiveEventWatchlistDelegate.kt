/*
 * Produces the live-event watchlist widget's state as a flow that other code can collect. setEvent
 * reads the recently viewed and My Live ids, subscribes to or unsubscribes from the live overview
 * data source to match visibility, and stores the result in screenDataFlow. state combines that
 * screen data with the live overview repository state and the assets, maps it through
 * watchlistMapper, then lays score updates from scoreIdsFlow and scoresUseCase.scoresFlow over the
 * matching events. The mapping runs on the default dispatcher, and state stays null until setEvent
 * has filled both id lists.
 */
package gr.valdelor.sportsbook.live

import kotlinx.coroutines.CoroutineScope
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import common.helpers.LocalConfiguration
import common.helpers.assets.AssetsRepo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.betslip.ui.settings.SettingsSwitchLambda
import gr.valdelor.sportsbook.live.danae.SportsDanaeDataSource
import gr.valdelor.sportsbook.viewModels.WatchlistFilters
import gr.valdelor.sportsbook.viewModels.Watchlist
import gr.valdelor.sportsbook.viewModels.ViewModelActionHandler2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class LiveEventWatchlistDelegate @AssistedInject constructor(
    dispatcherProvider: DispatcherProvider,
    val localConfiguration: LocalConfiguration,
    private val recentlyViewedUseCase: LiveEventRecentlyViewedUseCase,
    private val myLiveUseCase: LiveEventMyLiveUseCase,
    val scoresUseCase: LiveEventWatchlistScoresUseCase,
    private val liveOverviewDataSource: SportsDanaeDataSource,
    assetsRepo: AssetsRepo,
    val watchlistMapper: LiveWatchlistMapper,
    val timer: Timer,
    @Assisted val coroutineScope: CoroutineScope,
    @Assisted val watchlistFilterClick: ViewModelActionHandler2<WatchlistFilters.Tab?, WatchlistTabChangeAnalyticsParams?>,
    @Assisted val watchlistEventClick: SettingsSwitchLambda<WatchlistEventClickAnalyticsParams>
) {

    companion object {
        /**
         * Key under which this widget registers with and leaves the live overview data source.
         */
        private const val LIVE_OVERVIEW_KEY = "liveEventWatchlist"

        /**
         * Shared by every instance; ScreenData reads it only as a default, so a later change does
         * not reach screen data that already exists.
         */
        var isVisible: Boolean = false

        private var defaultFilterType: String = WatchlistFilters.Tab.RecentlyViewed.type
    }

    /**
     * Only the keys are read: an event whose id is a key counts as having a score update in state.
     */
    val scoreIdsFlow = MutableStateFlow(emptyMap<String, String>())

    data class ScreenData(
        val isVisible: Boolean = LiveEventWatchlistDelegate.isVisible,
        val visibleEventId: String = "",
        val isSubscribedToLiveOverview: Boolean = false,
        val sortedRecentlyViewedIds: List<String>? = null,
        val sortedMyLiveIds: List<String>? = null,
        val allWatchlistIds: Set<String>? = null,
        val filterType: String = defaultFilterType,
        val eventClocks: Map<String, EventClock> = mutableMapOf()
    )

    /**
     * Starts with default ScreenData, so both id lists are null and state emits null until
     * setEvent runs.
     */
    val screenDataFlow = MutableStateFlow(ScreenData())

    val state: Flow<Watchlist?> = combine(
        combine(
            screenDataFlow,
            liveOverviewDataSource.repositoryState,
            assetsRepo.assetsState.map { it }
        ) { screenData, liveDataState, assets ->
            if (!screenData.isVisible) null
            else {
                // The closed tab is the other of the two tabs. A filterType of RecentlyViewed
                // gives MyLive's name, and any other type gives RecentlyViewed's name. The check
                // compares type, but the result is a name.
                val closedTabName = if (screenData.filterType == WatchlistFilters.Tab.RecentlyViewed.type)
                    WatchlistFilters.Tab.MyLive.name else WatchlistFilters.Tab.RecentlyViewed.name

                watchlistMapper.transform(
                    filterType = screenData.filterType,
                    sortedRecentlyViewedIds = screenData.sortedRecentlyViewedIds ?: return@combine null,
                    sortedMyLiveIds = screenData.sortedMyLiveIds ?: return@combine null,
                    liveState = liveDataState,
                    assets = assets,
                    eventClocks = screenData.eventClocks,
                    closedTabName = closedTabName
                )
            }
        },
        scoreIdsFlow,
        scoresUseCase.scoresFlow
    ) { watchlist, scoreUpdateIds, updatedScoreTabs ->
        if (watchlist == null) null
        else {
            // Events are rebuilt only when they are flagged in scoreIdsFlow or have an entry in
            // scoresFlow; all other events are kept as they are.
            watchlist.copy(
                tabs = watchlist.tabs.map { tab ->
                    tab.copy(
                        events = tab.events.map { event ->
                            if (scoreUpdateIds.contains(event.id) || updatedScoreTabs.any { it.eventId == event.id }) {
                                // An event flagged only through scoreIdsFlow has hasScores false,
                                // so its copy keeps the old period and scoresTab. An event with a
                                // scoresFlow entry takes the period and scores tab from the first
                                // entry whose eventId matches.
                                val hasScores = updatedScoreTabs.any { it.eventId == event.id }
                                event.copy(
                                    period = if (hasScores) updatedScoreTabs.first { it.eventId == event.id }.period else event.period,
                                    scoresTab = if (hasScores) updatedScoreTabs.first { it.eventId == event.id } else event.scoresTab
                                )
                            } else {
                                event
                            }
                        }
                    )
                }
            )
        }
    }.flowOn(dispatcherProvider.defaultDispatcher)

    /**
     * Evaluated once, on the first setEvent call. Both flags fall back to false when the cached
     * config or any nested field is null, so the widget needs both flags to be set.
     */
    private val isEnabledLazy = lazy {
        val localConfig = localConfiguration.getCachedConfiguration()
        val isEnabled = localConfig?.featureFlags?.onboarding?.widgets?.watchlistWidget ?: false
        val serviceEnabled = localConfig?.widgetsInfo?.danaeConfig?.serviceEnabled ?: false

        isEnabled && serviceEnabled
    }

    var collectJob: Job? = null

    /**
     * Returns at once when the widget is disabled, so screen data and subscriptions stay
     * untouched.
     */
    suspend fun setEvent(eventId: String) {
        if (!isEnabledLazy.value) return

        val sortedRecentlyViewedIds = recentlyViewedUseCase.getAll(eventId)
        val sortedMyLiveIds = myLiveUseCase.getAll()
        // Kotlin's union gives a set with no duplicates, with the recently viewed ids first and
        // then any My Live ids not already present.
        val allWatchlistEvents = sortedRecentlyViewedIds union sortedMyLiveIds

        screenDataFlow.update {
            // Keep the live overview subscription in line with the widget's visibility
            var isSubscribed = it.isSubscribedToLiveOverview
            // When visibility and subscription already agree, neither branch runs and the flag is
            // kept.
            when {
                !it.isVisible && isSubscribed -> {
                    liveOverviewDataSource.onEventUpdated(LIVE_OVERVIEW_KEY, true)
                    isSubscribed = false
                }

                it.isVisible && !isSubscribed -> {
                    liveOverviewDataSource.onEventAdded(LIVE_OVERVIEW_KEY)
                    isSubscribed = true
                }
            }
            // isVisible, filterType and eventClocks are carried over unchanged.
            it.copy(
                visibleEventId = eventId,
                isSubscribedToLiveOverview = isSubscribed,
                sortedRecentlyViewedIds = sortedRecentlyViewedIds,
                sortedMyLiveIds = sortedMyLiveIds,
                allWatchlistIds = allWatchlistEvents,
            )
        }
    }

    /**
     * Callers pass the scope and the two click handlers; Dagger injects the other dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            coroutineScope: CoroutineScope,
            watchlistFilterClick: ViewModelActionHandler2<WatchlistFilters.Tab?, WatchlistTabChangeAnalyticsParams?>,
            watchlistEventClick: SettingsSwitchLambda<WatchlistEventClickAnalyticsParams>
        ): LiveEventWatchlistDelegate
    }

    /**
     * Clock value kept per event id in ScreenData.eventClocks and handed to the mapper.
     */
    data class EventClock(
        val seconds: Int,
        val isStopped: Boolean
    )
}
