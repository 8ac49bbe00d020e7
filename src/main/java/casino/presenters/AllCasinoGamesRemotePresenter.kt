/*
 * Drives a casino category tab. The constructor starts the category fetch, and its success
 * callback fills the game list, builds the provider filter state and shows the header and games.
 * Every user filter or sort change is applied by rebuilding the visible list from the full list in
 * applyFilters. Favourites availability and cache changes only mark a refresh as pending, and it
 * reaches the view only while the screen is started, as tracked by onStart and onStop. Game
 * launches and info opens go to analytics with the tab name resolved once at construction.
 */
package casino.presenters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoFiltersHelper
import casino.interfaces.CasinoGamesPresenter
import casino.interfaces.CasinoGamesView
import casino.interfaces.CasinoNetworkController
import casino.models.CategoryDto
import casino.viewModels.AppliedFilter
import casino.viewModels.CasinoCategoryState
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.CategoryFilter
import casino.viewModels.FiltersState
import casino.viewModels.ProviderFilter
import casino.viewModels.ProviderViewModel
import com.android.volley.VolleyError
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.SessionManager
import common.helpers.SessionUtils
import common.helpers.analytics.casinoGameInfoAndFavourites.CasinoGameInfoAnalytics
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.helpers.analytics.casioCategoryFilters.CategoryFiltersAnalytics

class AllCasinoGamesRemotePresenter(
    tabId: Int,
    slug: String,
    private val networkServiceController: CasinoNetworkController,
    private val configuration: LocalConfiguration,
    private val sbCasinoUserHelper: SessionManager,
    private val analyticsEngine: AnalyticsEngine,
    private val favouritesHelper: CasinoFavouritesHelper,
    private val view: CasinoGamesView
) : CasinoGamesPresenter,
    CasinoFavouritesHelper.AvailabilityListener,
    CasinoFavouritesHelper.CacheChangeListener {
    /**
     * Lets a caller build the presenter from just the tab id, slug and view; the implementation
     * supplies the other constructor arguments.
     */
    interface Factory {
        fun create(
            tabId: Int,
            tabSlug: String,
            view: CasinoGamesView
        ): AllCasinoGamesRemotePresenter
    }

    /**
     * Full, unfiltered list from the last successful fetch; applyFilters copies from it and never
     * changes it, so clearing a filter can restore every game.
     */
    private val games = arrayListOf<CasinoGameViewModel>()
    /**
     * Stays null until the first fetch succeeds; until then analytics use the events without a
     * category title.
     */
    private var categoryState: CasinoCategoryState? = null
    private val tabName: String
    private var filters = FiltersState()
    private var isStopped: Boolean = false
    /**
     * Set by favourites changes; it is cleared only by flushPendingRefresh while the screen is not
     * stopped.
     */
    private var hasPendingRefresh: Boolean = false

    init {
        view.setLoading(true)
        // The loading state set just above is cleared only in the success callback.
        networkServiceController.fetchCategory(tabId, slug, ::onCasinoCategoryDataFetched, ::onFailureToFetchCategoryData)

        val tabModelDTO = configuration.serverConfiguration.tabs.find { it.tabId == tabId }
        // Falls back to an empty string when no configured tab has this id.
        tabName = tabModelDTO?.tabName ?: ""

        favouritesHelper.addAvailabilityListener(this)
        favouritesHelper.addCacheChangeListener(this)
    }

    private fun onFailureToFetchCategoryData(error: VolleyError) {
        view.showFetchError()
    }

    private fun applyFilters() {
        val items = arrayListOf<CasinoGameViewModel>()
        val filters = arrayListOf<AppliedFilter>()

        // With providers A (selected) and B (not selected), only games whose providerId equals A's
        // id remain, and one ProviderFilter chip for A is added; with nothing selected, every game
        // shows and no provider chip is added.
        val selectedProviders = this.filters.providers.filter { it.isSelected }
        if (selectedProviders.isEmpty()) {
            items.addAll(this.games)
        } else {
            val selectedProviderIds = selectedProviders.map { it.id }
            items.addAll(this.games.filter { selectedProviderIds.contains(it.providerId) })

            filters.addAll(selectedProviders.map { ProviderFilter(it.name, it.id) })
        }

        if (this.filters.sortingOption == CasinoFiltersHelper.SortingOption.AZ) {
            // sortWith is stable, so games with equal names keep their server order.
            items.sortWith(GameComparator())

            // The sorting option is always shown as the first applied filter
            filters.add(0, CategoryFilter(CasinoFiltersHelper.getSortingLabel(this.filters.sortingOption, false)))
        }

        view.showFilters(filters)
        view.showGames(items)
    }

    private class GameComparator : Comparator<CasinoGameViewModel> {
        override fun compare(a: CasinoGameViewModel, b: CasinoGameViewModel): Int {
            val nameA = a.name
            val nameB = b.name

            // compareValues puts a null name before any non-null name.
            return compareValues(nameA, nameB)
        }
    }

    // Refreshes are held back while the screen is stopped and shown once it starts again
    private fun flushPendingRefresh() {
        // While stopped, the flag is kept, so any number of changes during the stop produce a
        // single refreshGames call on the next onStart.
        if (isStopped) return
        if (hasPendingRefresh) {
            view.refreshGames()
        }
        hasPendingRefresh = false
    }

    /**
     * Allows tracking for a logged-in user, or for a user that isSbCasinoUser reports with an
     * active session.
     */
    private fun canTrackEvents(): Boolean {
        return sbCasinoUserHelper.isLoggedIn || (
            sbCasinoUserHelper.isSbCasinoUser() &&
                SessionUtils.isSessionActive()
            )
    }

    private fun trackGameLaunch(gameViewModel: CasinoGameViewModel, category: CasinoCategoryState?) {
        // Picks the category variant of the launch event once category data has loaded, and the
        // plain variant before that.
        val event = if (category != null) {
            CasinoSlotsAnalytics.SlotsEvents.launchWithCategory(
                gameViewModel,
                category.title,
                tabName
            )
        } else {
            CasinoSlotsAnalytics.SlotsEvents.launch(
                gameViewModel,
                tabName
            )
        }

        analyticsEngine.track(event)
    }

    private fun trackGameInfoOpened(gameViewModel: CasinoGameViewModel, category: CasinoCategoryState?) {
        // Picks the event variant the same way as trackGameLaunch.
        val event = if (category != null) {
            CasinoGameInfoAnalytics.GameInfoEvents.openedFromCategory(
                gameViewModel,
                category.title,
                tabName
            )
        } else {
            CasinoGameInfoAnalytics.GameInfoEvents.opened(
                gameViewModel,
                tabName
            )
        }

        analyticsEngine.track(event)
    }

    private fun onCasinoCategoryDataFetched(dto: CategoryDto) {
        view.setLoading(false)

        // Clearing first makes a repeated fetch replace the list instead of appending to it.
        this.games.clear()
        this.games.addAll(dto.games.map {
            CasinoGameViewModel(it)
        })

        categoryState = CasinoCategoryState(dto, this.games)

        val providers = dto.providers.map { ProviderViewModel(it) }
        // Replaces the whole filter state, so earlier provider selections and sorting are dropped
        // on each fetch.
        filters = FiltersState(providers)
        view.onFiltersLoaded()

        view.showCategoryHeader(categoryState!!.title, games.size, categoryState!!.id)
        // Shows the full list directly, because the new filter state has no selections to apply.
        view.showGames(this.games)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        isStopped = false
        flushPendingRefresh()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        isStopped = true
    }

    /**
     * Handles the removal of one applied-filter chip. A CategoryFilter chip stands for the sort
     * and resets sorting to the default. A ProviderFilter chip deselects the matching provider. An
     * id with no match changes nothing, but the list is still reapplied.
     */
    override fun onFilterApplied(appliedFilter: AppliedFilter) {
        if (appliedFilter is CategoryFilter) {
            filters.sortingOption = CasinoFiltersHelper.getDefaultSortingOption()

            analyticsEngine.track(
                CategoryFiltersAnalytics.Events.sortingChanged(
                    CasinoFiltersHelper.getSortingLabel(filters.sortingOption, false)
                )
            )

            applyFilters()
        } else if (appliedFilter is ProviderFilter) {
            val provider = filters.providers.find { it.id == appliedFilter.id }
            if (provider != null) {
                provider.isSelected = false

                analyticsEngine.track(CategoryFiltersAnalytics.Events.providerChanged(provider.name))
            }

            applyFilters()
        }
    }

    override fun onGameSelected(game: CasinoGameViewModel) {
        // Only the analytics call is gated; the game opens either way.
        if (canTrackEvents()) {
            trackGameLaunch(game, categoryState)
        }

        view.openGame(game)
    }

    override fun onGameInfoRequested(game: CasinoGameViewModel) {
        trackGameInfoOpened(game, categoryState)

        view.showGameInfo(game, categoryState?.title)
    }

    override fun onFiltersApplied(filtersToApply: FiltersState) {
        // The incoming state replaces the current one whole, providers and sort together.
        this.filters = filtersToApply

        applyFilters()
    }

    override fun onAvailabilityChanged(available: Boolean) {
        hasPendingRefresh = true
        flushPendingRefresh()
    }

    override fun refreshFilters() {
        // The dialog opens only after games have loaded; with an empty list this does nothing.
        if (games.any())
            view.showFiltersDialog(filters)
    }

    override fun onCacheChanged(isSessionChanged: Boolean) {
        // Handled the same way as an availability change: mark and flush, ignoring the argument.
        hasPendingRefresh = true
        flushPendingRefresh()
    }
}
