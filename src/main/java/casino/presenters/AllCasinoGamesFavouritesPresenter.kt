/*
 * Loads a tab's favourite casino games, shows them with provider and A–Z filters, and keeps the
 * list in step with the favourites cache. The constructor starts the fetch and registers for cache
 * changes. renderCategory then replaces the game list and the filter state, and applyFilters
 * builds the visible list and the chips from games plus filters. Cache changes that arrive while
 * stopped set changePending and are replayed in onStart. A change flagged as favouritesChanged
 * triggers a full refetch; any other change drops games that are no longer cached and recounts the
 * providers locally.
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
import casino.viewModels.FiltersStateImpl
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

class AllCasinoGamesFavouritesPresenter(
    private val tabId: Int,
    private val networkController: CasinoNetworkController,
    private val configuration: LocalConfiguration,
    private val userHelper: SessionManager,
    private val analyticsEngine: AnalyticsEngine,
    private val favouritesHelper: CasinoFavouritesHelper,
    private val view: CasinoGamesView
) : CasinoGamesPresenter, CasinoFavouritesHelper.CacheChangeListener {

    /**
     * Set by the lifecycle callbacks; while true, cache changes are only recorded, not acted on.
     */
    private var stopped: Boolean = false
    private var changePending: Boolean = false
    /**
     * Set when any cache change reports favouritesChanged and kept until handleChangeInFavourites
     * runs, so several changes received while stopped fold into one refetch if any of them set it.
     */
    private var favouritesStale = false

    private val tabName: String

    private var filters: FiltersState = FiltersStateImpl()
    private var categoryModel: CasinoCategoryState? = null
    /**
     * Full unfiltered list from the last fetch, shrunk in place when favourites are removed;
     * applyFilters never changes it and only builds a filtered copy.
     */
    private val games: MutableList<CasinoGameViewModel> = mutableListOf()


    interface FavouritesPresenterFactory {
        fun create(tabId: Int, view: CasinoGamesView): AllCasinoGamesFavouritesPresenter
    }

    init {
        view.setLoading(true)
        networkController.fetchFavouriteGames(tabId, ::renderCategory, ::showFetchError)
        // A tab id missing from the server configuration leaves tabName empty.
        tabName = configuration.serverConfiguration.tabs.firstOrNull { it.tabId == tabId }?.tabName ?: ""

        favouritesHelper.addCacheChangeListener(this)
    }

    override fun onFilterApplied(appliedFilter: AppliedFilter) {
        // Tapping an applied filter chip removes that filter
        when (appliedFilter) {
            is CategoryFilter -> {
                // The category chip stands for A–Z sorting, so removing it resets sorting to the
                // default option.
                filters.sortingOption = CasinoFiltersHelper.getDefaultSortingOption()
                analyticsEngine.track(
                    CategoryFiltersAnalytics.sortingFilterRemoved(
                        CasinoFiltersHelper.getSortingLabel(
                            filters.sortingOption,
                            true
                        )
                    )
                )
                applyFilters()
            }
            is ProviderFilter -> {
                // If no provider matches the chip, nothing is tracked, but the filters are still
                // re-applied.
                val provider = filters.providers.find { appliedFilter.providerId == it.providerId }
                provider?.let {
                    provider.isSelected = false
                    analyticsEngine.track(CategoryFiltersAnalytics.providerFilterRemoved(provider.providerName))
                }
                applyFilters()
            }
        }
    }

    override fun onGamePlayClicked(game: CasinoGameViewModel) {
        // Analytics are sent only for signed-in users; the game opens either way.
        if (isSignedIn()) {
            trackSlotGameClick(game)
        }
        view.openGame(game)
    }

    override fun onGameInfoClicked(game: CasinoGameViewModel) {
        trackGameInfoClick(game)
        view.openGameInfo(game)
    }

    override fun onFiltersChanged(appliedFilters: FiltersState) {
        filters = appliedFilters
        applyFilters()
    }

    override fun onFiltersRequested() {
        val isGameListEmpty = games.isEmpty()
        // The filters screen opens only once at least one game has been loaded.
        if (!isGameListEmpty) {
            view.showFiltersScreen(filters)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        stopped = false
        // Replays a cache change that arrived while stopped.
        if (changePending) handleChangeInFavourites()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stopped = true
    }

    private fun applyFilters() {
        val selectedProviders = filters.providers.filter { it.isSelected }
        val providerIds = selectedProviders.map { it.providerId }
        val categoryFiltered = mutableListOf<CasinoGameViewModel>()
        val categoryChips = mutableListOf<AppliedFilter>()

        // No selected provider means no provider restriction. Example: with A selected and B not,
        // only games whose providerId is A's remain, and one chip for A is shown.
        if (selectedProviders.isEmpty()) {
            categoryFiltered.addAll(games)
        } else {
            categoryFiltered.addAll(games.filter { providerIds.contains(it.providerId) })
            categoryChips.addAll(
                selectedProviders.map { ProviderFilter(it.providerName, it.providerId) }
            )
        }

        // Only A–Z sorting reorders the list and gets a chip, inserted ahead of the provider
        // chips; other options neither sort nor add a chip.
        if (filters.sortingOption == CasinoFiltersHelper.SortingOption.AZ) {
            if (categoryFiltered.size > 1) categoryFiltered.sortWith(GameComparator())
            categoryChips.add(0, CategoryFilter(CasinoFiltersHelper.getSortingLabel(filters.sortingOption, true)))
        }

        view.showAppliedFilters(categoryChips)
        view.showGames(categoryFiltered)
    }

    override fun onCacheChanged(favouritesChanged: Boolean) {
        // Set even when the change is handled at once; handleChangeInFavourites clears it.
        changePending = true
        if (favouritesChanged) {
            favouritesStale = true
        }
        if (!stopped) {
            handleChangeInFavourites()
        }
    }

    private fun handleChangeInFavourites() {
        if (favouritesStale) {
            // Favourites were added, so the list has to be fetched again
            view.setLoading(true)
            networkController.fetchFavouriteGames(tabId, this::renderCategory, this::showFetchError)
        } else {
            // Removals can be worked out locally by checking each game against the cache;
            // additions cannot, which is why a favouritesChanged change refetches instead.
            val toBeRemoved = games.filterNot { favouritesHelper.containsGame(it) }
            games.removeAll(toBeRemoved)
            // The header is updated only once renderCategory has run. Before the first successful
            // fetch there is no category to show.
            categoryModel?.let { view.updateHeader(it.categoryName, games.size) }
            updateProviders()

            if (games.isEmpty()) view.hideFiltersButton()
        }
        // Both flags are cleared on either path, including the refetch path, whose result arrives
        // later through renderCategory.
        changePending = false
        favouritesStale = false
    }

    private fun updateProviders() {
        // Keeps only providers that still have at least one game, with their selection flags
        // unchanged, and recounts their games. Example: a provider with 3 games that loses 1 gets
        // gamesCount 2; one that loses all 3 drops out of the filter state.
        val updatedProviders = filters.providers.filter { selected ->
            games.any { selected.providerId == it.providerId }
        }.onEach { provider ->
            provider.gamesCount = games.count {
                provider.providerId == it.providerId
            }
        }
        val updatedSorting =
            if (games.isEmpty()) CasinoFiltersHelper.getDefaultSortingOption() else filters.sortingOption
        filters = FiltersStateImpl(updatedProviders, updatedSorting)
        // The button is hidden at one game or none, the same threshold renderCategory uses.
        if (games.size <= 1) view.hideFiltersButton()
        applyFilters()
    }

    private fun isSignedIn() =
        userHelper.isCasinoUserLoggedIn() || userHelper.isSportsbookUserLoggedIn() && SessionUtils.isSharedLoginEnabled()

    private fun trackSlotGameClick(game: CasinoGameViewModel) {
        analyticsEngine.track(CasinoSlotsAnalytics.SlotsEvents.favouriteGameLaunched(game, tabName))
    }

    private fun trackGameInfoClick(game: CasinoGameViewModel) {
        analyticsEngine.track(CasinoGameInfoAnalytics.GameInfoEvents.favouriteGameInfoOpened(game))
    }

    private fun showFetchError(error: VolleyError) {
        view.setLoading(false)
        view.showErrorState()
    }

    private fun renderCategory(category: CategoryDto) {
        view.setLoading(false)

        // The list is refilled in place, and this same list object is handed to
        // CasinoCategoryState.
        games.clear()
        games.addAll(category.games.map { CasinoGameViewModel(it) })

        val categoryModel = CasinoCategoryState(category, games)
        this.categoryModel = categoryModel

        // Every successful fetch resets provider selections and sorting to the FiltersStateImpl
        // defaults and clears the chips.
        filters = FiltersStateImpl(category.providers.map { ProviderViewModel(it) })
        view.updateHeader(categoryModel.categoryName, games.size)
        view.showAppliedFilters(emptyList())

        // The filters button is shown only when there are at least two games.
        if (games.isNotEmpty() && games.size > 1) {
            view.showFiltersButton()
            view.showGames(games)
        } else {
            view.hideFiltersButton()
            view.showGames(games)
        }
    }

    private class GameComparator : Comparator<CasinoGameViewModel> {
        override fun compare(game1: CasinoGameViewModel, game2: CasinoGameViewModel): Int {
            val first = game1.name
            val second = game2.name

            // compareValues puts a null name before any non-null one and otherwise uses the names'
            // natural ordering.
            return compareValues(first, second)
        }

    }
}
