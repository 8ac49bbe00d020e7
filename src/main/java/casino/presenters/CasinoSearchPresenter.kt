/*
 * Drives the casino game search screen. On construction it loads recommended games and providers
 * once, shows the recommended list, and subscribes to favourites cache and availability changes.
 * The view reports term changes, filter clicks and game taps back through the listener interfaces.
 * A non-empty term or any selected provider starts a network search whose results replace the
 * recommended list, while empty results or errors fall back to it. register and unregister bracket
 * the view listener and a paused flag, and favourites refreshes that arrive while paused are held
 * in refreshPending until the next register.
 */
package casino.presenters

import casino.fragments.CasinoSearchFiltersFragment
import casino.fragments.CasinoSearchFragment
import casino.helpers.CasinoFavouritesHelper
import casino.interfaces.CasinoNetworkController
import casino.models.CasinoSearchResponseDto
import casino.models.ProviderDto
import casino.viewModels.CasinoGameViewModel
import casino.views.casinosearch.CasinoSearchView
import com.android.volley.VolleyError
import common.helpers.AnalyticsEngine
import common.helpers.AppUtils
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics
import common.helpers.analytics.casinoSearch.SearchAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CasinoSearchPresenter @AssistedInject constructor(
    private val casinoNetworkServiceController: CasinoNetworkController,
    private val analyticsEngine: AnalyticsEngine,
    casinoFavouritesHelper: CasinoFavouritesHelper,
    @Assisted private val excludedGames: List<CasinoGameViewModel>,
    @Assisted private val mView: CasinoSearchView,
    @Assisted private val navigator: CasinoSearchFragment.Navigator,
    @Assisted private val casinoSearchListener: CasinoSearchFragment.SearchFragmentListener
) : CasinoSearchView.CasinoSearchViewListener, CasinoFavouritesHelper.FavouriteChangeListener,
    CasinoFavouritesHelper.FavouriteListener {

    @AssistedFactory
    interface Factory {
        fun create(
            excludedGames: List<CasinoGameViewModel>, view: CasinoSearchView,
            navigator: CasinoSearchFragment.Navigator,
            searchListener: CasinoSearchFragment.SearchFragmentListener
        ): CasinoSearchPresenter
    }

    /**
     * Filled once from the fetch response and shown whenever the screen falls back to defaults;
     * stays empty if that fetch fails.
     */
    private val popularGames = mutableListOf<CasinoGameViewModel>()

    /**
     * Provider list with selection flags, replaced wholesale by the filters screen; only the
     * selected entries narrow searches and appear in analytics.
     */
    private val providers = mutableListOf<ProviderDto>()
    /**
     * Last non-empty search result, cleared on every fallback to defaults so launches from the
     * recommended list are not tracked as search launches.
     */
    private val searchResults = mutableListOf<CasinoGameViewModel>()

    private var searchTerm = ""
    private var paused = false
    /**
     * Set by the favourites callbacks and cleared by flushPendingRefresh once the presenter is not
     * paused.
     */
    private var refreshPending = false
    /**
     * Set when a game is selected and cleared on the next term change; while set, trackSearch logs
     * nothing.
     */
    private var gameLaunched = false

    init {
        fetchPopularGamesAndProviders()
        casinoFavouritesHelper.addCacheChangeListener(this)
        casinoFavouritesHelper.addAvailabilityListener(this)
    }

    private fun fetchPopularGamesAndProviders() {
        casinoNetworkServiceController.fetchSearchProvidersAndGames(
            { casinoSearchProvidersAndGamesDto ->
                mView.hideLoading()
                val searchData = casinoSearchProvidersAndGamesDto.search
                // A missing search block or recommended list yields an empty list, so
                // refreshDefaults still shows the header with no games.
                popularGames.addAll(searchData?.recommendedGames?.map {
                    CasinoGameViewModel(it)
                } ?: listOf())
                providers.addAll(searchData?.providers ?: listOf())
                refreshDefaults()
            },
            {
                // On failure popularGames stays empty, and the recommended header is hidden so the
                // empty list has no heading.
                mView.hideLoading()
                mView.hideRecommendedHeader()
            })
    }

    /**
     * The sanitised term, or "" when sanitising gives null, is sent with the selected provider ids
     * as strings; for example, providers 3 and 7 selected give ["3", "7"].
     */
    private fun performSearch(term: String) {
        casinoNetworkServiceController.searchGames(
            { casinoSearchResponseDto -> showSearchResults(casinoSearchResponseDto) },
            { showSearchError(it) },
            AppUtils.sanitizeInput(term) ?: "",
            providers.filter { it.isSelected }.map { it.providerId.toString() }
        )
    }

    /**
     * While paused the flag stays set, so the refresh runs on the next register; otherwise at most
     * one refresh runs per flush and the flag is cleared.
     */
    private fun flushPendingRefresh() {
        if (paused) return
        if (refreshPending) {
            mView.refreshFavourites()
        }
        refreshPending = false
    }

    private fun refreshDefaults() {
        searchResults.clear()
        mView.showRecommendedHeader()
        mView.showGames(popularGames)
    }

    private fun showSearchError(e: VolleyError) {
        mView.showNoResults()
        mView.hideLoading()
        refreshDefaults()
    }

    /**
     * An empty result shows the no-results message with the recommended games under it, while a
     * non-empty result replaces both searchResults and the shown list.
     */
    private fun showSearchResults(dto: CasinoSearchResponseDto) {
        mView.hideLoading()
        val result = dto.games.map { CasinoGameViewModel(it) }
        if (result.isEmpty()) {
            mView.showNoResults()
            mView.hideLoading()
            refreshDefaults()
        } else {
            mView.hideNoResults()
            searchResults.clear()
            searchResults.addAll(result)

            mView.hideRecommendedHeader()
            mView.showGames(result)
        }
    }

    fun register() {
        // register clears paused and unregister sets it; favourites refreshes are held between
        // unregister and the next register.
        paused = false
        mView.registerListener(this)
        flushPendingRefresh()
    }

    fun unregister() {
        paused = true
        mView.unregisterListener(this)
    }

    fun trackPendingSearch() {
        trackSearch()
    }

    fun showSearchHints() {
        mView.showHints()
    }

    fun hideSearchHints() {
        mView.hideHints()
    }

    private fun trackSearch() {
        // Searches are not tracked once a game has been launched.
        if (searchTerm.isEmpty() || gameLaunched) return
        val metadata = buildSearchMetadata()
        analyticsEngine.logEvent(SearchAnalytics.SearchEvents.createSearchEvent(metadata))
    }

    private fun buildSearchMetadata() = SearchAnalytics.SearchContext(
        input = searchTerm,
        games = searchResults.map { it.gameName() ?: "" },
        providers = providers.filter { it.isSelected }.map { it.providerName }
    )

    override fun onBackClicked() {
        mView.hideKeyboard()
        navigator.navigateBack()
    }

    /**
     * An empty term with no selected provider shows defaults without a network call; an empty term
     * with one provider selected still shows loading and runs a search.
     */
    override fun onSearchTermChanged(searchTerm: String) {
        this.searchTerm = searchTerm
        gameLaunched = false
        if (searchTerm.isEmpty() && providers.filter { it.isSelected }.isEmpty()) {
            mView.hideNoResults()
            refreshDefaults()
        } else {
            mView.showLoading()
            performSearch(searchTerm)
        }
    }

    override fun onFiltersClicked() {
        mView.hideKeyboard()
        // The returned list replaces the stored providers, the selected ones are shown, and the
        // current term is searched again with the new filter.
        navigator.openFilters(providers, object : CasinoSearchFiltersFragment.FiltersListener {
            override fun onFiltersChanged(providers: List<ProviderDto>) {
                this@CasinoSearchPresenter.providers.clear()
                this@CasinoSearchPresenter.providers.addAll(providers)
                mView.showSelectedProviders(providers)
                onSearchTermChanged(searchTerm)
            }
        })
    }

    override fun onRetry() {
        // Retrying simply re-runs the current term through the same empty-or-search decision.
        onSearchTermChanged(searchTerm)
    }

    private fun trackGameLaunch(game: CasinoGameViewModel) {
        // Launches made while no search results are held (the recommended list) produce no event.
        if (searchResults.isEmpty()) return
        val metadata = buildSearchMetadata()
        analyticsEngine.logEvent(SearchAnalytics.SearchEvents.createGameLaunchEvent(game, metadata))
    }

    override fun onFavouriteAction(game: CasinoGameViewModel, isFav: Boolean) {
        // A game counts as excluded only when both its id and its variant match an entry; excluded
        // games show a message and are neither selected nor tracked.
        val excluded = excludedGames.find { it.gameId() == game.gameId() && it.gameVariant() == game.gameVariant() }
        if (excluded != null) {
            mView.showExcludedGameMessage()
        } else {
            gameLaunched = true
            mView.hideKeyboard()
            trackGameLaunch(game)
            casinoSearchListener.onGameSelected(game, isFav)
        }
    }

    override fun onGameInfoClicked(game: CasinoGameViewModel) {
        analyticsEngine.logEvent(CasinoGameInfoAnalytics.GameInfoEvents.createGameInfoClickedEvent(game))
        // A game chosen from the info screen goes back through onFavouriteAction with isFav false,
        // so the exclusion check and launch tracking still apply.
        casinoSearchListener.openGameInfo(game) { selectedGame ->
            onFavouriteAction(selectedGame, false)
        }
    }

    /**
     * Both favourites callbacks ignore their Boolean argument and just request a view refresh,
     * which is deferred while paused.
     */
    override fun onAvailabilityChanged(available: Boolean) {
        refreshPending = true
        flushPendingRefresh()
    }

    override fun onCacheChanged(changed: Boolean) {
        refreshPending = true
        flushPendingRefresh()
    }

}
