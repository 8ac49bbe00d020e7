/*
 * Keeps the casino search screen's state and turns it into a single screen state, and sends
 * one-off navigation actions and search analytics. The uiState flow combines the repository's
 * popular games, search result and recent searches with filtersState, filtering and sorting
 * successful results through CasinoFilterHelper. Input enters through onSearchTermChanged, which
 * either sets the repository to Idle or starts a search; the result comes back through uiState.
 * Clicks and info requests are checked against excludedGames, logged, stamped with a launch origin
 * and sent as SearchAction values on actionsFlow. The mutable fields filters, searchTerm,
 * clickTracked, needsFilterReset and initialLoad are shared between the combine block and the
 * public methods.
 */
package casino.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.enums.CasinoSortingOption
import casino.enums.SortingOptionsBase
import casino.helpers.CasinoFilterHelper
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.repositories.CasinoSearchRepository
import com.jaltalin.navigation.arch.VisibilityEvent
import com.jaltalin.navigation.arch.VisibilityObserver
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.CasinoProvider
import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.utils.concurrency.DispatcherProvider
import casino.viewModels.delegate.AnalyticsHolder
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics
import common.helpers.analytics.casinoSearch.SearchEvent
import common.helpers.analytics.casinoSlots.CasinoGameSelectEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * excludedGames is supplied per instance through Factory; any game in it matching both gameCode
 * and tableId triggers AlreadyDisplayed instead of opening or showing info.
 */
class CasinoSearchViewModel @AssistedInject constructor(
    dispatcherProvider: DispatcherProvider,
    private val analyticsDelegate: AnalyticsHolder,
    private val searchRepository: CasinoSearchRepository,
    searchFilterSortingOptions: SortingOptionsBase.SortingOptionsList,
    @Assisted private val excludedGames: List<CasinoGameViewModel>,
) : ViewModel(), VisibilityObserver {

    /**
     * Read by the click analytics and by createSearchMetadata as the fallback game list when the
     * state is not a search result.
     */
    private val recentlySearchedGames = arrayListOf<CasinoGameViewModel>()
    val sortingOptions = searchFilterSortingOptions.sortingOptions

    /**
     * The filters actually applied to results. They are replaced when the term is cleared and on a
     * Success result whose filters count as unchanged.
     */
    var filters = CasinoFilters(sortingOptions)
    /**
     * Holds the normalized term, so it is empty when the input has one character or none.
     */
    private var searchTerm = ""
    /**
     * Set by a game click and cleared when the term changes; while true, trackKeywordTyped sends
     * nothing.
     */
    private var clickTracked = false

    /**
     * Raised on Loading so the next Success rebuilds filters from that result's providers, even if
     * a provider or sort option was selected before.
     */
    private var needsFilterReset = true
    val filtersState = MutableStateFlow(filters)
    /**
     * Set true on every term change and false after each combine emission, so only the first state
     * computed afterwards carries true, whichever state that is.
     */
    var initialLoad = true
    /**
     * Started eagerly with Idle as its first value, so uiState.value is readable by the click
     * handlers before the screen collects it.
     */
    val uiState: StateFlow<UiState> = combine(
        searchRepository.popularGames,
        searchRepository.searchResult,
        searchRepository.recentlySearchedGames,
        filtersState
    ) { popularGames, searchState, recentSearchedGames, combinedFilters ->

        val uiState = when (searchState) {
            CasinoSearchRepository.SearchState.UnInitialized -> UiState.Idle
            CasinoSearchRepository.SearchState.Idle -> UiState.Suggestions(
                popularGames,
                recentSearchedGames,
                initialLoad = initialLoad
            )
            CasinoSearchRepository.SearchState.Loading -> {
                needsFilterReset = true
                UiState.Empty
            }
            CasinoSearchRepository.SearchState.Empty -> UiState.RecommendedGames(
                popularGames,
                initialLoad = initialLoad
            )
            is CasinoSearchRepository.SearchState.Success -> {

                val games = searchState.games
                val gamesToShow = arrayListOf<CasinoGameViewModel>()

                // These change checks read the emitted filtersState value, while the games are
                // filtered and sorted with the filters field.
                val hasSelectedFilters = combinedFilters.getProviders().any { it.isSelected }
                // With options [A, B] and B chosen, this is true; with A chosen, or an empty
                // option list, it is false.
                val hasSelectedSortItem = combinedFilters.getSortingOptionOrDefault() != combinedFilters.getSortingOptions().firstOrNull()

                // Example: after Loading sets needsFilterReset, a selected provider still gives
                // false here, so the filters are rebuilt for the new result.
                val hasChangedFilters = (!needsFilterReset && (hasSelectedFilters || hasSelectedSortItem))

                if (!hasChangedFilters) {
                    // The rebuild takes the providers from the current result and keeps the
                    // previously applied sort option.
                    filters = CasinoFilters(
                        searchState.providers.toList(),
                        sortingOptions.toList(),
                        filters.getSortingOptionOrDefault()
                    )
                    // Cleared so later emissions for the same result keep the user's selections.
                    needsFilterReset = false
                }

                gamesToShow.addAll(
                    CasinoFilterHelper.filterByProviders(
                        games,
                        filters
                    ).games
                )
                val sortedGames = CasinoFilterHelper.sortGames(
                    gamesToShow,
                    filters.getSortingOptionOrDefault()
                )

                val appliedFilters = filters
                val appliedFiltersList = arrayListOf<ListItem>()

                // A sort chip is added only when the applied option is not the first one in the
                // list. The isNotEmpty check guards first(), which throws on an empty list.
                if (sortingOptions.isNotEmpty() && appliedFilters.getSortingOptionOrDefault() != sortingOptions.first()) {
                    appliedFiltersList.add(ListItem.SortItem(appliedFilters.getSortingOptionOrDefault()))
                }

                appliedFiltersList.addAll(
                    appliedFilters.getProviders().filter { it.isSelected }.map {
                        ListItem.ProviderItem(it)
                    }
                )
                // resultCount is the unfiltered total, while gamesToShow holds only the games left
                // after provider filtering.
                UiState.SearchResult(
                    sortedGames,
                    appliedFiltersList,
                    games.size,
                    initialLoad = initialLoad
                )
            }
        }
        // Runs after every state is built, so the flag is used up even by Idle, Empty or Loading
        // emissions.
        initialLoad = false
        uiState
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState.Idle)

    /**
     * No replay is configured, so an action emitted while nobody collects is lost.
     */
    private val _actions = MutableSharedFlow<SearchAction>()
    val actionsFlow: SharedFlow<SearchAction> = _actions.asSharedFlow()

    /**
     * Each call starts its own coroutine, so the order of actions from separate calls is not
     * enforced here.
     */
    fun emitAction(action: SearchAction, delayEmissionIfNeeded: Boolean = false) {
        viewModelScope.launch {
            // Without a subscriber yet, wait briefly before emitting
            if (delayEmissionIfNeeded && _actions.subscriptionCount.value == 0) {
                // Gives a collector 300 ms to subscribe. If none has subscribed by then, the emit
                // below still goes out and is dropped.
                delay(300L)
            }
            _actions.emit(action)
        }
    }

    init {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            // Loads the repository's starting data on the main dispatcher as soon as the view
            // model is created.
            searchRepository.fetchInitialData()
        }
    }

    sealed class SearchAction {
        class DisplayGameInfo(
            val game: CasinoGameViewModel,
            val analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel.Search,
        ) : SearchAction()

        object ClearSearch : SearchAction()
        object ResetFilters : SearchAction()
        class ApplyFilters(val filters: CasinoFilters) : SearchAction()
        class OpenGame(val game: CasinoGameViewModel) : SearchAction()
        object AlreadyDisplayed : SearchAction()
    }

    /**
     * Checks exclusion first, then logs the selection, stamps the launch origin and finally emits
     * OpenGame, so the collector sees the origin already set.
     */
    fun onGameClicked(game: CasinoGameViewModel, isRecentlySearchedGame: Boolean) {
        viewModelScope.launch {
            // Check if game is already displayed
            val isAlreadyDisplayed = excludedGames.any {
                it.gameCode == game.gameCode && it.tableId == game.tableId
            }
            // An excluded game produces no analytics and no OpenGame.
            if (isAlreadyDisplayed) {
                emitAction(SearchAction.AlreadyDisplayed)
                return@launch
            }

            val isSearchResult = when (uiState.value) {
                is UiState.SearchResult -> true
                else -> false
            }
            // Marks the current term as clicked, which suppresses trackKeywordTyped until the term
            // changes.
            clickTracked = true
            // Showing search results takes precedence over the recently-searched flag; for
            // example, a recent game tapped while results are shown is logged as "Explore all".
            val origin = when {
                isSearchResult -> "Explore all"
                isRecentlySearchedGame -> "Casino Recent Searches"
                else -> "Recommended Games"
            }
            analyticsDelegate.analyticsEngine.onEvent(
                CasinoGameSelectEvent.factory.buildEvent(
                    gameViewModel = game,
                    location = "Search",
                    origin = origin,
                    navigation = true

                )

            ).also {
                val hadRecentlySearchedGames = recentlySearchedGames.isNotEmpty()
                val params = createSearchMetadata()
                val searchResults = params.searchResults
                // The Result Click event is sent only when the local recently-searched list is
                // non-empty and the screen is showing search results.
                if (hadRecentlySearchedGames && isSearchResult) {
                    analyticsDelegate.analyticsEngine.onEvent(
                        SearchEvent().apply {
                            eventName = "Casino_Search"
                            properties.apply {
                                putString("event_action", "Result Click")
                                putString("event_label", game.title)
                                putString("event_category", "Casino Search")
                                // Titles are comma-joined; an empty list is logged as "No Result".
                                putString(
                                    "results",
                                    searchResults
                                        .takeIf { it.isNotEmpty() }
                                        ?.joinToString(",")
                                        ?: "No Result"
                                )
                                putString("searchKeyword", params.searchTerm)
                                putString("casinoProvider", game.gameProvider.name ?: "")
                                putString(
                                    "selectedProvider",
                                    params.appliedProviderFilters
                                        .takeIf { it.isNotEmpty() }
                                        ?.joinToString(",") ?: "-"
                                )
                            }
                        }
                    )
                }
            }
            // Remember where the game was launched from
            game._launchOrigin = when (uiState.value) {
                is UiState.SearchResult -> GameLaunchOrigin.SEARCH
                else -> GameLaunchOrigin.UNDEFINED
            }
            emitAction(
                SearchAction.OpenGame(
                    game = game
                )
            )
        }
    }

    /**
     * Builds the analytics payload: game titles from the current search result (or
     * recentlySearchedGames otherwise), names of selected providers from filters, and the stored
     * term. The lists are copied into new ArrayLists.
     */
    private fun createSearchMetadata(): SearchEvent.SearchParams {
        val gamesToShow = (uiState.value as? UiState.SearchResult)?.gamesToShow
            ?: recentlySearchedGames

        val searchResults = gamesToShow
            .map { it.title }

        val appliedProviders = filters.getProviders().filter { it.isSelected }.map { it.name }
        return SearchEvent.SearchParams(
            searchResults = ArrayList(searchResults),
            appliedProviderFilters = ArrayList(appliedProviders),
            searchTerm = searchTerm
        )
    }

    /**
     * Follows the same exclusion, origin and launch-origin steps as onGameClicked, but logs a
     * game-info event flagged with isLongClick and leaves clickTracked unchanged.
     */
    fun onDisplayGameInfo(
        game: CasinoGameViewModel,
        isRecentlySearchedGame: Boolean,
        isLongClick: Boolean
    ) {
        viewModelScope.launch {
            // Check if game is already displayed
            val isAlreadyDisplayed = excludedGames.any {
                it.gameCode == game.gameCode && it.tableId == game.tableId
            }
            if (isAlreadyDisplayed) {
                emitAction(SearchAction.AlreadyDisplayed)
                return@launch
            }

            val isSearchResult = when (uiState.value) {
                is UiState.SearchResult -> true
                else -> false
            }
            val origin = when {
                isSearchResult -> "Explore all"
                isRecentlySearchedGame -> "Casino Recent Searches"

                else -> "Recommended Games"
            }
            // The same parcel instance is logged and passed on in DisplayGameInfo, so both carry
            // the same origin.
            val createdAnalyticsMetadataParcel = CasinoGameInfoAnalyticsMetadataParcel.Search(origin)
            analyticsDelegate.analyticsEngine.onEvent(
                CasinoGameInfoAnalytics.CasinoGameInfoEventFactory.create(
                    casinoGameViewModel = game,
                    analyticsMetadata = createdAnalyticsMetadataParcel,
                    isLongTapEvent = isLongClick
                )
            )
            // Remember where the game was launched from
            game._launchOrigin = when (uiState.value) {
                is UiState.SearchResult -> GameLaunchOrigin.SEARCH
                else -> GameLaunchOrigin.UNDEFINED
            }
            emitAction(
                SearchAction.DisplayGameInfo(
                    game = game,
                    analyticsMetadata = createdAnalyticsMetadataParcel
                )
            )
        }
    }

    /**
     * For example, "a" becomes "" and resets to suggestions, while "ab" starts a search.
     */
    fun onSearchTermChanged(searchTerm: String) {
        // Single characters are ignored and treated as an empty search term.
        val newSearchTerm = if (searchTerm.length <= 1) "" else searchTerm

        // Tracking state resets only when the normalized term actually changes.
        if (newSearchTerm != this.searchTerm) {
            this.searchTerm = newSearchTerm
            this.clickTracked = false
        }

        when {
            newSearchTerm.isEmpty() -> {
                // Clearing the term drops provider filters and goes back to the first sorting
                // option.
                filters = CasinoFilters(sortingOptions.toList())
                initialLoad = true
                // Setting the repository state to Idle directly makes uiState emit Suggestions.
                searchRepository.searchState.update { CasinoSearchRepository.SearchState.Idle }
            }
            else -> {
                initialLoad = true
                // A search is started even when the term equals the stored one.
                viewModelScope.launch { searchRepository.search(newSearchTerm) }
            }
        }
    }

    /**
     * States the screen renders; Idle comes from an uninitialized repository and Empty from a
     * loading search.
     */
    sealed class UiState {

        class Suggestions(
            val popularGames: List<CasinoGameViewModel>,
            val recentlySearchedGames: List<CasinoGameViewModel>,
            val initialLoad: Boolean
        ) : UiState()

        object Idle : UiState()

        class RecommendedGames(
            val popularGames: List<CasinoGameViewModel>,
            val initialLoad: Boolean
        ) : UiState()

        /**
         * appliedFilters holds one chip per selected provider, preceded by a sort chip when a
         * non-first sort option is applied.
         */
        class SearchResult(
            val gamesToShow: List<CasinoGameViewModel>,
            val appliedFilters: ArrayList<ListItem>,
            val resultCount: Int,
            val initialLoad: Boolean
        ) : UiState()

        object Empty : UiState()
    }

    /**
     * Chips describing applied filters in a SearchResult.
     */
    sealed class ListItem {
        class ProviderItem(val provider: CasinoProvider) : ListItem()
        class SortItem(val sortingOption: CasinoSortingOption) : ListItem()
    }

    override fun onVisibilityChanged(source: LifecycleOwner, event: VisibilityEvent) {
        when (event) {
            VisibilityEvent.VISIBLE -> {
                /* no-op */

            }
            else -> Unit
        }
    }

    /**
     * Assisted factory that takes the list of games the caller already shows, which is used for
     * the AlreadyDisplayed check.
     */
    @AssistedFactory
    interface Factory {
        fun create(excludedGames: List<CasinoGameViewModel>): CasinoSearchViewModel
    }

    /**
     * Logs a Keyword Typed event for the current term. It is skipped when the term is empty or a
     * game click was already tracked for it, so one term yields at most one of the two kinds of
     * search event from this path.
     */
    fun trackKeywordTyped() {
        if (searchTerm.isEmpty() || clickTracked) return
        val params = createSearchMetadata()
        analyticsDelegate.analyticsEngine.onEvent(
            SearchEvent().apply {
                eventName = "Casino_Search"
                properties.apply {
                    putString("event_action", "Keyword Typed")
                    putString("event_label", params.searchTerm)
                    putString("event_category", "Casino Search")
                    putString(
                        "results",
                        params.searchResults
                            .takeIf { it.isNotEmpty() }
                            ?.joinToString(",") ?: "No Result"
                    )
                    putString("searchKeyword", params.searchTerm)
                    // No single game is involved in a keyword event, so the provider is logged as
                    // "-".
                    putString("casinoProvider", "-")
                    putString(
                        "selectedProvider",
                        params.appliedProviderFilters
                            .takeIf { it.isNotEmpty() }
                            ?.joinToString(",") ?: "-"
                    )
                }
            }
        )
    }
}
