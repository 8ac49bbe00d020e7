/*
 * Turns a casino category into page state and handles the player's filter, sort and game actions.
 * It picks a local, favourites or remote category repository from the page parcel and combines
 * that repository's category, games and selected-filter flows into uiState through produceState.
 * Filter changes go back to the repository through applyFilters, and the next state comes back
 * through the same flows. The mutable fields filters, filtersApplied, pendingFetch and
 * preSelectionPending carry decisions from one emission to the next. Loading starts in init with a
 * forced refresh and repeats on visibility only when no load is running.
 */
package casino.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import casino.enums.CasinoSortingOption
import casino.models.CasinoCategoryPageParcel
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.repositories.CasinoCategoryGamesRepository
import casino.repositories.CasinoCategoryGamesRepository.RefreshPolicy
import casino.repositories.CasinoCategoryRepositories
import com.jaltalin.navigation.arch.VisibilityEvent
import com.jaltalin.navigation.arch.VisibilityObserver
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.CasinoProvider
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.ui.uimodels.ProviderFilter
import com.selrinix.casino.ui.uimodels.SortingFilter
import com.selrinix.casino.ui.uimodels.TextUiModel
import com.selrinix.logging.Logger3
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.MviState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.primitives.hasText
import com.selrinix.utils.primitives.isBlankOrEmpty
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics
import common.helpers.analytics.casinoSlots.CasinoGameSelectEvent
import common.helpers.analytics.casioCategoryFilters.CasinoCategoryFiltersAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Construction needs a cached configuration from TerritoryManager, because tabName dereferences it
 * with !!. When no tab matches the parcel's tabId, tabName falls back to an empty string.
 */
class CasinoCategoryPageViewModel(
    configuration: TerritoryManager,
    private val analyticsEngine: AnalyticsEventListener,
    private val dispatcherProvider: DispatcherProvider,
    repositoryFactory: CasinoCategoryRepositories,
    private val resourceProvider: StringResources,
    private val casinoCategoryPageParcel: CasinoCategoryPageParcel,
) : CoreViewModel<CasinoCategoryPageViewModel.Intent, CasinoCategoryPageViewModel.UiState, CasinoCategoryPageViewModel.Effect>(
    UiState.Loading
), VisibilityObserver {
    /**
     * Holds the running category load, so loadCategoryIfNeeded can skip a request while one is
     * still active.
     */
    private var loadJob: Job? = null
    /**
     * Chooses the repository from the parcel. A favourites category uses the favourites repository
     * whatever its slug. Any other category uses the remote provider when it has a slug and the
     * local provider when it does not.
     */
    private val repository: CasinoCategoryGamesRepository = if (!casinoCategoryPageParcel.slug.hasText() && casinoCategoryPageParcel.categoryType != CasinoCategoryType.FAVOURITES) {
        repositoryFactory.casinoLocalCategoryRepositoryProvider.get()
    } else when(casinoCategoryPageParcel.categoryType) {
        CasinoCategoryType.FAVOURITES -> repositoryFactory.casinoFavouritesCategoryRepository
        else -> repositoryFactory.casinoRemoteCategoryRepositoryProvider.get()
    }

    /**true once the filters have been built from a category that had games*/
    private var filtersApplied: Boolean = false

    /**Set when games are requested with new filters; the next produced state scrolls to the top. */
    private var pendingFetch = false

    /**Whether the pre-selection given by the page parcel still applies; cleared once the player changes the filters*/
    private var preSelectionPending: Boolean = true

    /**
     * Collected eagerly in viewModelScope and starts as Loading. Each emission from any of the
     * three repository flows runs produceState again with the latest value of each flow.
     */
    val uiState = combine(
        repository.getCategoryFlow(),
        repository.observeGames(),
        repository.observeSelectedFilters(),
    ) { fetchResult, gamesFiltersApplied, selectedFiltersState ->
        produceState(fetchResult, gamesFiltersApplied, selectedFiltersState)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState.Loading)

    private val tabName: String = configuration.getCachedConfiguration()!!.tabs?.find { it.tabId == casinoCategoryPageParcel.tabId }?.tabName ?: ""
    /**
     * True exactly when the repository is not the local one. It decides which analytics events are
     * built and whether the filter button can appear.
     */
    private val isSpecialCategory = casinoCategoryPageParcel.slug.hasText() || casinoCategoryPageParcel.categoryType == CasinoCategoryType.FAVOURITES
    private var sortingOptions: List<CasinoSortingOption> = sortingOptionsFor(casinoCategoryPageParcel.categoryType)
    private var filters: CasinoFilters = CasinoFilters(sortingOptions)

    init {
        loadCategoryIfNeeded(true)
    }

    /**
     * Maps a fetch result to a state. A null result means Loading. A Failure is logged, raises the
     * network error effect and gives NoData. A Success's category goes on to filter bookkeeping
     * and then into HasData.
     */
    private suspend fun produceState(
        fetchResult: Result2<CasinoCategory>?,
        games: List<CasinoGameViewModel>,
        selectedFiltersState: List<TextUiModel>,
    ): UiState {
        val category = when (fetchResult) {
            null -> return UiState.Loading
            is Result2.Failure -> {
                val message = fetchResult.exception?.message ?: "Null Data"
                Logger3.log(4, "Casino Category Page", "Failed to fetch category $message")
                setEffect { Effect.ShowGenericNetworkErrorMsg }
                return UiState.NoData
            }
            is Result2.Success -> fetchResult.data
            else -> return UiState.NoData
        }
        // pendingFetch is read and then cleared, so only the first state after a filter request
        // asks for a scroll to the top.
        var scrollToTop = pendingFetch
        pendingFetch = false
        // The previous header is only looked at once filters exist. Before that, header stays null
        // and the favourites shortcut below cannot apply.
        val header = if (filtersApplied) (uiState.value as? UiState.HasData)?.headerState else null
        // True only for a favourites category whose game list changed while every other field is
        // equal. The copy swaps in the previous numberOfGames, games, providers and generatedId
        // before comparing, so the equality ignores those four fields.
        val unchangedFavourites = header != null && with (header) {
            (category.categoryType == CasinoCategoryType.FAVOURITES) &&
                    (category.games != this.category.games) &&
                    category.copy(
                        numberOfGames = this.category.numberOfGames,
                        games = this.category.games,
                        providers = this.category.providers,
                        generatedId = this.category.generatedId
                    ) == this.category
        }
        if (unchangedFavourites) {
            refreshFiltersAfterGameSetChange(category)
        } else {
            val prevState = uiState.value
            // Filters are rebuilt when the category differs from the one shown or no filters exist
            // yet. Any rebuild forces a scroll to the top.
            if ((prevState as? UiState.HasData)?.headerState?.category != category || !filtersApplied) {
                rebuildFiltersAndApplyThemNeeded(category, games)
                scrollToTop = true
            }
        }
        val displayedGames = buildDisplayedGamesAfterApplyingLocalFilters(category, games)
        return UiState.HasData(
            headerState = HeaderState(
                showFilterOptions = isSpecialCategory && category.games.size > 1,
                category = category,
                numOfGames = category.games.size
            ),
            games = displayedGames,
            regulatoryText = category.regulatoryText,
            appliedFilters = selectedFiltersState.toList(),
            scrollToTop = scrollToTop,
        )
    }

    /**Keeps only the games of the jackpot pool while the pre-selected provider is the single selected one*/
    private suspend fun buildDisplayedGamesAfterApplyingLocalFilters(
        category: CasinoCategory,
        games: List<CasinoGameViewModel>,
    ): List<CasinoGameViewModel> = withContext(dispatcherProvider.defaultDispatcher) {
        // Every condition must hold. The player has not touched the filters, the parcel names a
        // jackpot pool and a provider, and the category is PROVIDER_JACKPOTS.
        val keepJackpotPoolGames = preSelectionPending &&
                !casinoCategoryPageParcel.jackpotPoolCode.isBlankOrEmpty() &&
                casinoCategoryPageParcel.preSelectedProvider != null &&
                category.categoryType == CasinoCategoryType.PROVIDER_JACKPOTS &&
                run {
                    // With a single provider, that provider counts as selected whatever its flag.
                    // Otherwise exactly one provider must be selected. For example, providers [A
                    // selected, B] yield A, and [A, B] with both selected yield null.
                    val selectedProvider = if (filters.getProviders().size == 1) {
                        filters.getProviders().firstOrNull()
                    } else if (filters.getProviders().count { it.isSelected } == 1) {
                        filters.getProviders().firstOrNull { it.isSelected }
                    } else {
                        null
                    }
                    selectedProvider?.slug == casinoCategoryPageParcel.preSelectedProvider?.slug
                }
        if (keepJackpotPoolGames) {
            // Games with no pool code are compared as an empty string. Since the parcel's code is
            // non-blank here, those games are always dropped.
            games.filter { (it.jackpotPoolCode ?: "") == casinoCategoryPageParcel.jackpotPoolCode }
        } else {
            games
        }
    }

    override suspend fun handleEvent(intent: Intent) {
        when (intent) {
            is Intent.ApplyFilters -> {
                // Clearing preSelectionPending before applying means the jackpot-pool narrowing
                // stops as soon as the player edits filters.
                preSelectionPending = false
                applyFilters(intent.filtersToApply)
            }
            is Intent.RemoveAppliedFilter -> {
                preSelectionPending = false
                removeAppliedFilter(intent.appliedFilter)
            }
            Intent.FiltersClicked -> uiState.value.also { state ->
                if (state is UiState.HasData && state.games.isNotEmpty()) {
                    // Copied into a local so the effect lambda keeps this instance even if filters
                    // is reassigned before the lambda runs. The dialog only opens when some games
                    // are displayed.
                    val currentFilters = filters
                    setEffect { Effect.ShowFilters(currentFilters) }
                }
            }
            is Intent.GameClicked -> {
                val game = intent.game
                CasinoGameSelectEvent.factory.run {
                    // For special categories, the event needs the shown category, so nothing is
                    // logged while no HasData state exists. Navigation below happens either way.
                    if (isSpecialCategory) {
                        uiState.value.also { state ->
                            val header = (state as? UiState.HasData)?.headerState
                            if (header != null) {
                                analyticsEngine.onEvent(createCategoryEvent(game, header.category, tabName, -1, casinoCategoryPageParcel.personalizedLobbyData, casinoCategoryPageParcel.jackpotPoolName))
                            }
                        }
                    } else {
                        analyticsEngine.onEvent(buildEvent(game, tabName, 0, "AllGamesCategory", casinoCategoryPageParcel.personalizedLobbyData, null, true, null))
                    }
                }
                setEffect { Effect.NavigateToGame(game) }
            }
            is Intent.DisplayGameInfo -> {
                val game = intent.game
                // The same params object goes to both the analytics event and the effect. This
                // keeps the info screen's metadata consistent with what was logged.
                val params = if (isSpecialCategory) {
                    uiState.value.let { state ->
                        val headerState = (state as? UiState.HasData)?.headerState
                        if (headerState == null) {
                            CasinoGameInfoAnalyticsMetadataParcel.NoData
                        } else {
                            CasinoGameInfoAnalyticsMetadataParcel.Category(
                                category = headerState.category,
                                callerLocation = tabName,
                                personalizedLobbyData = casinoCategoryPageParcel.personalizedLobbyData
                            )
                        }
                    }
                } else CasinoGameInfoAnalyticsMetadataParcel.LocalCategory(tabName, casinoCategoryPageParcel.personalizedLobbyData)
                analyticsEngine.onEvent(CasinoGameInfoAnalytics.CasinoGameInfoEventFactory.create(game, params, intent.isLongClick))
                setEffect { Effect.DisplayGameInfo(game, params) }
            }
        }
    }

    /**
     * Logs one sorting event when the effective option changes. Providers are compared by list
     * index, so both lists must keep the same order. Providers past the end of the previous list
     * count as previously unselected.
     */
    private suspend fun applyFilters(filtersToApply: CasinoFilters) {
        val previousFilters = filters
        val option = previousFilters.getSortingOptionOrDefault()
        if (option != filtersToApply.getSortingOptionOrDefault()) {
            val displayName = filtersToApply.getSortingOptionOrDefault().getDisplayName(resourceProvider)
            analyticsEngine.onEvent(CasinoCategoryFiltersAnalytics.create("CasinoSorting", "Sort by", displayName))
        }
        filtersToApply.getProviders().forEachIndexed { i, casinoProvider ->
            val wasSelected = previousFilters.getProviders().getOrNull(i)?.isSelected ?: false
            if (casinoProvider.isSelected != wasSelected) {
                val action = if (casinoProvider.isSelected) "Add" else "Remove"
                analyticsEngine.onEvent(
                    CasinoCategoryFiltersAnalytics.create(
                        "ProviderSelection",
                        action,
                        casinoProvider.name
                    )
                )
            }
        }
        filters = filtersToApply
        fetchGames()
    }

    private suspend fun fetchGames() {
        // Set before the repository call so the state produced from the refetched games scrolls to
        // the top.
        pendingFetch = true
        repository.applyFilters(filters)
    }

    /**Performs a data fetch only if no such action is running atm*/
    private fun loadCategoryIfNeeded(forceUpdate: Boolean) {
        // A load already in flight wins, and a ForceRefresh request made meanwhile is dropped
        // rather than queued.
        if (loadJob?.isActive == true) {
            return
        }
        loadJob = viewModelScope.launch {
            repository.loadCategoryPage(casinoCategoryPageParcel, if (forceUpdate) RefreshPolicy.ForceRefresh else RefreshPolicy.IfNeededRefresh)
        }
    }

    /**
     * Builds fresh filters from the category and resets sorting to the first option for the type.
     * shouldApplyFilters and preSelectProvider are taken before filtersApplied can change, so
     * pre-selection only happens on the first build. That first build also needs more than one
     * provider, at least one game and a parcel provider.
     */
    private suspend fun rebuildFiltersAndApplyThemNeeded(category: CasinoCategory, games: List<CasinoGameViewModel>) {
        val shouldApplyFilters = !filtersApplied
        val preSelectProvider =
            !filtersApplied && category.providers.size > 1 && games.size >= 1 && casinoCategoryPageParcel.preSelectedProvider != null
        sortingOptions = sortingOptionsFor(casinoCategoryPageParcel.categoryType)
        filters = CasinoFilters(
            providers = withContext(dispatcherProvider.defaultDispatcher) { category.mapCategoryProviders(isSelectedProvider = ProviderSelectedFilter(preSelectProvider, this@CasinoCategoryPageViewModel)) },
            sortingOptions = sortingOptions,
            sortingOption = sortingOptions.firstOrNull() ?: CasinoSortingOption.UNDEFINED
        )
        if (category.categoryType == CasinoCategoryType.FAVOURITES) {
            specializeFiltersForFavouritesCategory(category)
        }
        // A fetch is only triggered on the first build, and only when pre-selection left some
        // provider selected. Otherwise the repository's current games are used unchanged.
        if (shouldApplyFilters && filters.getProviders().any { it.isSelected }) {
            applyFilters(filters)
        }
        // An empty game list leaves filtersApplied false. Later emissions then keep rebuilding
        // filters until games arrive.
        if (games.isNotEmpty()) {
            filtersApplied = true
        }
    }

    /**
     * Builds new CasinoProvider instances rather than reusing the category's. The in-place edits
     * to isSelected and numberOfGames elsewhere therefore change these filter copies only.
     */
    private fun CasinoCategory.mapCategoryProviders(isSelectedProvider: (Int) -> Boolean) = providers.map { provider ->
        CasinoProvider(
            id = provider.id,
            name = provider.name,
            isActive = provider.isActive,
            numberOfGames = provider.numberOfGames,
            isSelected = isSelectedProvider(provider.id),
            slug = provider.slug
        )
    }

    /**
     * Rebuilds filters for a changed favourites list while keeping the selected provider ids and
     * the sorting option. It then lets the favourites rules prune providers.
     */
    private suspend fun refreshFiltersAfterGameSetChange(category: CasinoCategory) {
        val selectedProviders = filters.getProviders().filter { it.isSelected }.map { it.id }.toHashSet()
        val currentSortingOption = filters.getSortingOptionOrDefault()
        filters = CasinoFilters(
            providers = withContext(dispatcherProvider.defaultDispatcher) { category.mapCategoryProviders { it in selectedProviders } },
            sortingOptions = sortingOptions,
            sortingOption = currentSortingOption
        )
        specializeFiltersForFavouritesCategory(category)
        // A refetch is needed when a previously selected provider disappeared or the sorting was
        // reset. For example, with provider 3 selected, removing its last favourite drops provider
        // 3 from the list, so the list is fetched again.
        val providersChanged = selectedProviders.any { filters.getProviders().none { prov -> it == prov.id } }
        val sortingChanged = !(currentSortingOption == filters.getSortingOptionOrDefault())
        if (providersChanged || sortingChanged) {
            fetchGames()
        }
    }

    /**Overrides some filter preferences for the favourites category*/
    private suspend fun specializeFiltersForFavouritesCategory(category: CasinoCategory) {
        // onEach mutates the surviving provider objects, setting numberOfGames to the count of
        // this category's games from that provider.
        val newProviders = withContext(dispatcherProvider.defaultDispatcher) {
            filters.getProviders()
                .filter { provider -> category.games.any { it.gameProvider.id == provider.id } } // Keep only the providers that have games
                .onEach { casinoProvider -> casinoProvider.numberOfGames = category.games.count { it.gameProvider.id == casinoProvider.id } }  // and count only those games
        }
        // With one game or none, sorting resets to the type's first option. For favourites, that
        // is DATE_ADDED.
        val selectedIndex = if (category.games.size > 1) filters.getSortingOptionOrDefault() else (sortingOptions.firstOrNull() ?: CasinoSortingOption.UNDEFINED)

        this.filters = CasinoFilters(newProviders, sortingOptions, selectedIndex)
    }

    /**
     * The first entry of each list is the default used on rebuild and when a sorting chip is
     * removed. For example, HOT_GAMES defaults to HOTTEST.
     */
    private fun sortingOptionsFor(type: CasinoCategoryType?): List<CasinoSortingOption> = when (type) {
        CasinoCategoryType.PROVIDER_JACKPOTS -> listOf(CasinoSortingOption.POPULARITY, CasinoSortingOption.JACKPOT_AMOUNT, CasinoSortingOption.ALPHABETICAL)
        CasinoCategoryType.FAVOURITES -> listOf(CasinoSortingOption.DATE_ADDED, CasinoSortingOption.ALPHABETICAL)
        CasinoCategoryType.COLD_GAMES -> listOf(CasinoSortingOption.COLDEST, CasinoSortingOption.ALPHABETICAL)
        CasinoCategoryType.HOT_GAMES -> listOf(CasinoSortingOption.HOTTEST, CasinoSortingOption.ALPHABETICAL)
        else -> listOf(CasinoSortingOption.POPULARITY, CasinoSortingOption.ALPHABETICAL)
    }

    private fun removeAppliedFilter(appliedFilter: TextUiModel) {
        // Runs in its own coroutine, so handleEvent returns before the filters change and the
        // fetch starts.
        viewModelScope.launch {
            when (appliedFilter) {
                is SortingFilter -> {
                    // Resets to the type's default option. The sorting event is logged even when
                    // that option was already selected.
                    filters = filters.withSortingOption(sortingOptions.firstOrNull())
                    val displayName = filters.getSortingOptionOrDefault().getDisplayName(resourceProvider)
                    analyticsEngine.onEvent(CasinoCategoryFiltersAnalytics.create("CasinoSorting", "Sort by", displayName))
                    fetchGames()
                }
                is ProviderFilter -> {
                    // A null providerId becomes -1 for the lookup. The match's isSelected is
                    // cleared in place on the current filters, and the fetch runs whether or not a
                    // provider matched.
                    filters.getProviders().find { it.id == (appliedFilter.providerId ?: -1) }?.also { provider ->
                        provider.isSelected = false
                        analyticsEngine.onEvent(CasinoCategoryFiltersAnalytics.create("ProviderSelection", "Remove", provider.name))
                    }
                    fetchGames()
                }
                else -> {}
            }
        }
    }

    /**
     * Becoming visible reloads with IfNeededRefresh, so the repository decides whether new data is
     * required. Other visibility events are only logged.
     */
    override fun onVisibilityChanged(source: LifecycleOwner, event: VisibilityEvent) {
        when (event) {
            VisibilityEvent.VISIBLE -> {
                Logger3.v("Casino Category Page", "On Start")
                loadCategoryIfNeeded(false)
            }
            else -> Logger3.v("Casino Category Page", "On Stop")
        }
    }

    /**
     * Header row for the games list. It is diffed as a single recycler item.
     */
    data class HeaderState(
        val showFilterOptions: Boolean,
        val category: CasinoCategory,
        val numOfGames: Int,
    ) : RecyclerItemDiff {
        /**
         * Content is equal only for another HeaderState with identical data. equalsItem treats any
         * HeaderState as the same row, so changes animate in place.
         */
        override fun equalsContent(obj: RecyclerItemDiff): Boolean = (obj as? HeaderState)?.let { it == this } == true
        override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is HeaderState
    }

    sealed class UiState : MviEffect {
        data object Loading : UiState()
        /**
         * scrollToTop is true for the first state after a filter fetch and for any state where
         * filters were rebuilt.
         */
        data class HasData(
            val headerState: HeaderState,
            val games: List<CasinoGameViewModel>,
            val regulatoryText: String,
            val appliedFilters: List<TextUiModel>,
            val scrollToTop: Boolean,
        ) : UiState()
        data object NoData : UiState()
    }

    sealed class Intent : MviState {
        data object FiltersClicked : Intent()
        data class RemoveAppliedFilter(val appliedFilter: TextUiModel) : Intent()
        data class ApplyFilters(val filtersToApply: CasinoFilters) : Intent()
        data class DisplayGameInfo(val game: CasinoGameViewModel, val isLongClick: Boolean) : Intent()
        data class GameClicked(val game: CasinoGameViewModel) : Intent()
    }

    /**
     * One-shot UI actions raised through setEffect, separate from the persistent uiState.
     */
    sealed class Effect : MviIntent {
        data class DisplayGameInfo(
            val game: CasinoGameViewModel,
            val analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel,
        ) : Effect()
        data class NavigateToGame(val game: CasinoGameViewModel) : Effect()
        data object ShowGenericNetworkErrorMsg : Effect()
        data class ShowFilters(val filters: CasinoFilters) : Effect()
    }

    /**
     * Creates the view model for one page, supplying the parcel that selects its repository,
     * sorting options and pre-selection.
     */
    interface Factory {
        fun create(casinoCategoryPageParcel: CasinoCategoryPageParcel): CasinoCategoryPageViewModel
    }
}
