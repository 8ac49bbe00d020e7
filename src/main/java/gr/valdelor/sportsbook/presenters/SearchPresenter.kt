/*
 * Runs a search screen. It binds the screen's result lists to callbacks, runs searches and
 * home-content loads as coroutines on the main dispatcher, and turns result taps into serialized
 * actions or navigation, each with analytics events. Typed text goes through onQueryChanged. A
 * non-empty query is URL-encoded and sent to the search helper. An empty one loads home data and
 * shows the top-events list. Each launch cancels the previous job, so only the latest job is kept.
 * The last raw query and the last result count stay in fields and are copied into later analytics
 * events. The init block issues an empty query, so home content starts loading as soon as the
 * presenter is built.
 */
package gr.valdelor.sportsbook.presenters

import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationActionRouter
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.home.HomeAnalytics
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.views.search.SearchListener
import common.views.search.SearchScreenViewHolder
import com.selrinix.network.serializer.JsonSerializer2
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.enums.SportsSegmentType
import gr.valdelor.sportsbook.fragments.FragmentStateHandler
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.actions.PresentEventAction
import gr.valdelor.sportsbook.models.actions.PresentLeagueAction
import gr.valdelor.sportsbook.navigationcomponent.NavigationHandler
import gr.valdelor.sportsbook.search.SearchHelper
import gr.valdelor.sportsbook.search.SearchOutcome
import gr.valdelor.sportsbook.search.SportPickerUIModel
import gr.valdelor.sportsbook.viewModels.SearchResultWrapper
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SearchPresenter(
    private val networkServiceController: SportsbookApi,
    private val analyticsEngine: AnalyticsEventListener,
    private val searchResultsHelper: SearchHelper,
    private val navigationHelper: NavigationActionRouter,
    private val serializerHelper: JsonSerializer2,
    dispatcherProvider: DispatcherProvider,
    private val sportsbookFlow: NavigationHandler,
    private val handleAction: FragmentStateHandler,
    private val view: SearchScreenViewHolder
) : SearchListener {

    /**
     * Holds the raw, unencoded query from the last onQueryChanged call. It is set before the empty
     * check, so an empty query clears it. Every analytics event below reports this value.
     */
    private var searchTerm: String = ""
    /**
     * Handle to whichever search or home-load coroutine was launched last. It is the only job
     * cancelled before a new launch.
     */
    private var searchJob: Job? = null
    /**
     * Set only on Results or Items outcomes. Empty, Failed and empty-query paths leave it
     * unchanged, so later analytics events report the count from the last search that returned
     * something.
     */
    private var resultCount: Int = 0

    /**
     * With a SupervisorJob, one child coroutine that fails does not cancel the scope, so later
     * searches can still launch. The main dispatcher keeps all view updates on the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    /**
     * Takes only the per-screen handler, view and state handler. Whatever implements it must
     * supply the remaining constructor dependencies itself.
     */
    interface SearchPresenterFactory {
        fun create(
            navigationHandler: NavigationHandler,
            searchView: SearchScreenViewHolder,
            handleAction: FragmentStateHandler
        ): SearchPresenter
    }

    init {
        // The callbacks read the view's listener only when they fire
        with(view) {
            binding.apply {
                rvSearchResultsV1.also { list ->
                    list.adapter = searchAdapter
                    // The adapter passes ten values, but only eventId, sportType, title, isLive
                    // and shouldAnalyse are forwarded, reordered to match showResults. The label,
                    // showTeam, level, hasEvents and hasMarkets values are dropped.
                    searchAdapter.searchCallbacks =
                        { sportType, label, title, eventId, isLive, showTeam, level, hasEvents, hasMarkets, shouldAnalyse ->
                            searchListener.showResults(
                                eventId,
                                sportType,
                                title,
                                isLive,
                                shouldAnalyse
                            )
                        }
                }

                rvSearchResultsV2.also { list ->
                    list.adapter = searchV2Adapter
                    searchV2Adapter.listener = { searchListener }
                }

                rvTopEvents.also { list ->
                    list.adapter = topEventAdapter
                    // Without an item animator, content replaced by setHomeContent redraws without
                    // change animations.
                    list.itemAnimator = null
                    topEventAdapter.sportFilter = { sportPosition ->
                        searchListener.onResultSportTabClicked(sportPosition)
                    }
                }
            }
        }
        // An empty query takes the else branch of onQueryChanged, so the first thing shown is home
        // data rather than search results.
        onQueryChanged("")
    }

    override fun onQueryChanged(query: String) {
        searchTerm = query
        if (query.isNotEmpty()) {
            val encodedQuery = try {
                // URLEncoder turns spaces into '+', and the replace converts them to %20. For
                // example, "real madrid" becomes "real%20madrid". A literal '+' typed by the user
                // is already encoded as %2B, so the replace does not affect it.
                URLEncoder.encode(query, "UTF-8").replace("+", "%20")
            } catch (e: UnsupportedEncodingException) {
                // Every Java platform must support UTF-8, so this fallback to the raw query is
                // reached only in theory.
                query
            }
            // The spinner is turned on before the old job is cancelled. A cancelled job never
            // reaches its own setLoading(false), so the new job is the one that turns it off.
            view.setLoading(true)
            searchJob?.cancel()
            searchJob = coroutineScope.launch {
                when (val searchOutcome = searchResultsHelper.search(encodedQuery)) {
                    is SearchOutcome.Results -> {
                        // The count comes from the nested results list, the same list handed to
                        // the adapter below.
                        resultCount = searchOutcome.results.results.size
                        view.searchAdapter.apply {
                            searchResults = searchOutcome.results.results
                            searchState = searchOutcome.results.state
                            // Runs after both searchResults and searchState are assigned, so the
                            // rebuild sees the new pair together.
                            rebuildResults()
                        }
                        view.binding.apply {
                            // Only the first results list stays visible. The other two lists are
                            // hidden so results do not stack over top events.
                            rvSearchResultsV1.makeVisible()
                            rvSearchResultsV2.makeGone()
                            rvTopEvents.makeGone()
                        }
                        view.setNoResultsVisible(false)
                    }

                    is SearchOutcome.Items -> {
                        resultCount = searchOutcome.items.size
                        // In this branch the view's showSearchResults decides which list shows.
                        // The presenter switches no visibility itself.
                        view.showSearchResults(searchOutcome.items)
                        view.setNoResultsVisible(false)
                    }

                    // Empty and failed searches are handled the same way: results are cleared and
                    // the no-results state is shown.
                    SearchOutcome.Empty, SearchOutcome.Failed -> {
                        view.resetSearch()
                        view.setNoResultsVisible(true)
                    }
                }
                // Reached after every outcome. It is skipped only if the job is cancelled or
                // search throws.
                view.setLoading(false)
            }
        } else {
            // Clears any previous search results and the no-results state before home content is
            // requested.
            view.resetSearch()
            view.setNoResultsVisible(false)
            view.setLoading(true)
            searchJob?.cancel()
            searchJob = coroutineScope.launch {
                // The request is tagged with the coroutine scope's class name
                when (val homeContent = networkServiceController.getHomeData(javaClass.simpleName)) {
                    is ResultState.SuccessState -> {
                        // This block ends in an if without an else, so it yields Unit rather than
                        // null. The elvis branch therefore runs only when data itself is null.
                        homeContent.data?.let {
                            view.topEventAdapter.setHomeContent(it)
                            view.binding.apply {
                                rvTopEvents.makeVisible()
                                rvSearchResultsV1.makeGone()
                                rvSearchResultsV2.makeGone()
                            }
                            // The top-events list is still shown when it has no events. The
                            // no-results state is turned on in addition.
                            if (it.topEvents.isNullOrEmpty()) {
                                view.setNoResultsVisible(true)
                            }
                        } ?: view.setNoResultsVisible(true)
                    }

                    else -> view.setNoResultsVisible(true)
                }
                view.setLoading(false)
            }
        }
    }

    /**
     * Clearing the search leaves the screen instead of resetting the text.
     */
    override fun onSearchCleared() {
        view.hideKeyboard()
        sportsbookFlow.navigateBack()
    }

    /**
     * A suggestion tap only hides the keyboard. It does not start a query.
     */
    override fun onSuggestionClicked(query: String) {
        view.hideKeyboard()
    }

    override fun showResults(
        eventId: String?,
        sportType: String?,
        eventName: String?,
        isLive: Boolean,
        shouldAnalyse: Boolean
    ) {
        view.hideKeyboard()

        // The eventId argument goes into sportId and sportType goes into channelType. Note the
        // crossed names when changing this mapping.
        val action = PresentEventAction(
            channelFlowValue = 1,
            sportId = eventId,
            isLiveChannel = isLive,
            channelType = sportType
        )
        // The !! throws a NullPointerException if the serializer returns null, so no analytics
        // below are sent in that case.
        handleAction.invoke(serializerHelper.serialize(action)!!)

        if (shouldAnalyse) {
            // The term is read once, so both events below carry the same keyword.
            val value = searchTerm
            // The first event carries only the action type and term. The second is the detailed
            // Search/Event Click event.
            HomeAnalytics()
                .apply {
                    properties.putString("action", "event")
                    properties.putString("search_term", value)
                }
                .also { analyticsEngine.onEvent(it) }
            HomeAnalytics()
                .apply {
                    this.eventName = "Search"
                    properties.putString("event_category", "Search")
                    properties.putString("event_label", sportType ?: "")
                    properties.putString("event_action", "Event Click")
                    properties.putString("sportType", sportType ?: "")
                    properties.putString("searchKeyword", value)
                    properties.putString("eventName", eventName ?: "")
                    properties.putString("pageType", "Search")
                }
                .also { analyticsEngine.onEvent(it) }
        }
    }

    override fun onEventClicked(sportId: String) {
        HomeAnalytics()
            .apply {
                eventName = "BettingActivity"
                properties.putString("event_category", "Betting Activity")
                properties.putString("event_label", "Search")
                properties.putString("event_action", "Add to Bet slip")
                properties.putString("sportType", sportId)
                properties.putString("searchKeyword", searchTerm)
            }
            .also { analyticsEngine.onEvent(it) }
    }


    override fun showCompetition(type: String?, level: String?, event: String?) {
        view.hideKeyboard()

        // The league id and name come from level and event. The category is always empty here.
        val action = PresentLeagueAction(
            channelFlowValue = 22,
            sportId = type,
            leagueId = level,
            leagueName = event,
            category = ""
        )
        handleAction.invoke(serializerHelper.serialize(action)!!)

        HomeAnalytics()
            .apply {
                properties.putString("action", "class")
                properties.putString("search_term", searchTerm)
            }
            .also { analyticsEngine.onEvent(it) }
    }

    override fun onSearchOpened() {
        HomeAnalytics()
            .apply {
                eventName = "Search"
                properties.putString("event_category", "Search")
                properties.putString("event_label", searchTerm)
                properties.putString("event_action", "Keyword Typed")
                properties.putString("resultNumber", resultCount.toString())
                properties.putString("closingTab", "Deleted")
            }
            .also { analyticsEngine.onEvent(it) }
    }

    override fun showTitle(type: String?) {
        view.hideKeyboard()
        // A null sport type becomes an empty id. The sport screen always opens on its highlights
        // segment.
        navigationHelper.postNavigation(NavigationAction.Sport(type ?: "", SportsSegmentType.HIGHLIGHTS.id))

        HomeAnalytics()
            .apply {
                properties.putString("action", "sport")
                properties.putString("search_term", searchTerm)
            }
            .also { analyticsEngine.onEvent(it) }
    }

    override fun showLeague(type: String?, leagueId: String?, isLivePossible: Boolean) {
        view.hideKeyboard()
        // The leagueId argument is sent as eventId, with flow value 1 like showResults.
        val action = PresentEventAction(
            channelFlowValue = 1,
            sportId = type,
            eventId = leagueId,
            isLiveChannel = isLivePossible
        )
        handleAction.invoke(serializerHelper.serialize(action)!!)

        HomeAnalytics()
            .apply {
                properties.putString("action", "market")
                properties.putString("search_term", searchTerm)
            }
            .also { analyticsEngine.onEvent(it) }
    }

    override fun showEmptyState() {
        HomeAnalytics()
            .apply {
                eventName = "Search"
                properties.putString("event_category", "Search")
                properties.putString("event_label", "")
                properties.putString("event_action", "View More")
                properties.putString("resultNumber", resultCount.toString())
            }
            .also { analyticsEngine.onEvent(it) }
    }

    override fun showTeam(type: String?, category: String?, team: String?) {
        view.hideKeyboard()
        // Unlike showCompetition, this uses flow value 0, puts team into category and leaves
        // leagueName empty.
        val action = PresentLeagueAction(
            channelFlowValue = 0,
            sportId = type,
            leagueId = category,
            leagueName = "",
            category = team
        )
        handleAction.invoke(serializerHelper.serialize(action)!!)
        HomeAnalytics()
            .apply {
                properties.putString("action", "type")
                properties.putString("search_term", searchTerm)
            }
            .also { analyticsEngine.onEvent(it) }
    }

    override fun hideKeyboard() = view.hideKeyboard()

    /**
     * Only logs analytics. This method performs no navigation.
     */
    override fun showMarket(viewModel: SearchResultWrapper, sportType: String?, title: String?) {
        analyticsEngine.onEvent(HomeAnalytics()
            .apply {
                eventName = "Search"
                properties.putString("event_category", "Search")
                properties.putString("event_label", viewModel.result?.label ?: "")
                properties.putString("event_action", "Result Click")
                properties.putString("resultNumber", resultCount.toString())
                properties.putString("sportType", sportType ?: "")
                properties.putString("pageType", "Search")
                properties.putString("headerTitle", title ?: "")
                properties.putString("searchKeyword", searchTerm)
                properties.putString("eventDate", viewModel.result?.date ?: "")
                properties.putString("eventName", viewModel.result?.label ?: "")
                // searchEvent is added only for event and market levels. For these, the selected
                // flag picks "Live Event", otherwise "Pre Event".
                if (viewModel.result?.level == "event" || viewModel.result?.level == "market") {
                    properties.putString("searchEvent", if (viewModel.selected) "Live Event" else "Pre Event")
                }
            }
        )
    }

    override fun onNavigate(sportId: String) {
        HomeAnalytics()
            .apply {
                eventName = "Search"
                properties.putString("event_category", "Search")
                properties.putString("event_label", sportId)
                properties.putString("event_action", "Tab Click")
                properties.putString("sportType", sportId)
                properties.putString("searchKeyword", searchTerm)
            }
            .also { analyticsEngine.onEvent(it) }
    }

    override fun onResultSportTabClicked(sportPosition: Int) {
        coroutineScope.launch {
            // Replaces the helper's state with a copy built from sportPosition as its first
            // parameter, before the sport results are read back.
            searchResultsHelper.searchResultsState = searchResultsHelper.searchResultsState.copy(sportPosition)
            val items = searchResultsHelper.getSportResults()
            // If the first item is missing or is not a sport picker, the coroutine returns without
            // logging or updating the view.
            val sportModel = items.getOrNull(0) as? SportPickerUIModel ?: return@launch
            // The tab click is logged with the selected nav item id before the new items are
            // shown.
            onNavigate(sportModel.getSelectedNavItemId())
            view.showSearchResults(items)
        }
    }

}
