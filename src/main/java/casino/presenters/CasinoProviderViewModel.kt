package casino.presenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.enums.CasinoTabType
import casino.helpers.CasinoLobbyItemsManager
import casino.helpers.CasinoRemoteFiltersHelper
import casino.helpers.CasinoRemoteFiltersHelper.FilterState
import casino.helpers.GameCache
import casino.helpers.PixelPlusRules
import casino.interfaces.CasinoApi
import casino.models.CasinoTab
import casino.usecase.personalization.EnablePersonalizationUseCase
import casino.usecase.personalization.UpdatePersonalizationToggleUseCase
import casino.viewModels.CasinoViewModelMarker
import casino.viewModels.NavigationShortcut
import casino.viewModels.SpotlightState
import com.jaltalin.navigation.arch.VisibilityObserver
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.casino.analytics.bonusabuseopenbets.BonusAbuseOpenBetsAnalytics
import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsOptOutCheckUseCase
import com.selrinix.casino.betanojackpots.presentation.mapper.JackpotUiModelMapper
import com.selrinix.casino.gamecollections.domain.usecase.PersonalizedRecommendationsRepositoryHolder
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.casino.lobby.uct.domain.usecase.JoinCasinoUctEventUseCaseImpl
import com.selrinix.casino.network.model.PromotionalShortcutDto
import com.selrinix.casino.spotlight.domain.usecase.FetchSpotlightCardsUseCaseImpl
import com.selrinix.casino.spotlight.presentation.mapper.SpotlightCardMapper
import com.selrinix.casino.topwins.domain.usecase.TopWinnersUseCase
import com.selrinix.casino.ui.uimodels.LoadState
import com.selrinix.casino.ui.uimodels.LobbyShortcutsBarUiModel
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.UserPreferences
import gr.valdelor.sportsbook.helpers.StoriesActionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import stories.domain.model.StoryGroup
import stories.use_cases.GetStoryGroupThumbnailsUseCase
import stories.use_cases.GetStoryGroupsUseCase

class CasinoProviderViewModel(
    val tab: CasinoTab,
    val casinoNetworkServiceController: CasinoApi,
    private val configuration: TerritoryManager,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val analyticsEngine: AnalyticsEventListener,
    val favouritesHelper: CasinoFavouritesHelper,
    private val refreshTopWinnersUseCase: TopWinnersUseCase,
    val dispatcherProvider: DispatcherProvider,
    private val joinCasinoUctEventUseCase: JoinCasinoUctEventUseCaseImpl,
    private val timer: Timer,
    private val timeWrapper: TimeRemaining,
    private val getStoryGroupsUseCase: GetStoryGroupsUseCase,
    private val getStoryGroupThumbnailsUseCase: GetStoryGroupThumbnailsUseCase,
    private val storyHelper: StoriesActionHandler,
    private val casinoLobbyItemsManagerFactory: CasinoLobbyItemsManager.CasinoLobbyItemsManagerFactory,
    val betanoJackpotsLobbyUiModelMapper: JackpotUiModelMapper,
    private val isUserOptedInToBetanoJackpotsUseCase: BetanoJackpotsOptOutCheckUseCase,
    val remoteFiltersHelper: CasinoRemoteFiltersHelper,
    private val pixelPlusRules: PixelPlusRules,
    val quickFiltersStore: GameCache,
    private val userPreferences: UserPreferences,
    val fetchSpotlightCardsUseCase: FetchSpotlightCardsUseCaseImpl,
    val spotlightCardUiModelMapper: SpotlightCardMapper,
    private val enablePersonalizationUseCase: EnablePersonalizationUseCase,
    private val updatePersonalizationToggleUseCase: UpdatePersonalizationToggleUseCase,
    private val deepLinkJavascript: DeepLinkBridge,
    val refreshPersonalizedRecommendationsUseCase: PersonalizedRecommendationsRepositoryHolder,
) : ViewModel(), CasinoFavouritesHelper.AvailabilityListener, VisibilityObserver {

    interface Factory {
        fun create(tab: CasinoTab): CasinoProviderViewModel
    }

    var isActive = false

    // Starts at zero, so the first refresh check never sees a recent refresh.
    private var lastRefreshTime: Long = 0

    private var actionsPostponed = false
    var personalizationDisabled = false

    var backgroundJob: Job? = null
    private var lobbyItemsJob: Job? = null
    private var filtersStateJob: Job? = null
    private var promotionalShortcuts = listOf<PromotionalShortcutDto>()
    // Starts as an empty list typed as Any, so any value can be stored here later.
    var selectedFilters: Any = emptyList<Any>()

    var filterState: FilterState = FilterState.Loading

    private val tabType = CasinoTabType.fromTabCode(tab.code)
    var lobbyCode = ""
    var sectionSubtitle = ""
    private val pendingActions = arrayListOf<Action>()

    var stories = listOf<StoryGroup>()
    val listStateBacking = MutableStateFlow<LobbyState>(LobbyState.Empty)
    val jackpotPoolsState: StateFlow<LobbyState> = listStateBacking

    // The initial stories state is fixed at construction: Loading if the tab has stories, Empty
    // otherwise.
    private val filtersStateBacking =
        MutableStateFlow(if (hasStories()) {
            StoriesState.Loading
        } else {
            StoriesState.Empty
        })
    val storiesState: StateFlow<StoriesState> = filtersStateBacking

    val shortcutsStateBacking: MutableStateFlow<SpotlightState> =
        MutableStateFlow(SpotlightState(emptyList(), true))
    val shortcutsState: StateFlow<SpotlightState> = shortcutsStateBacking

    // When the PixelPlus rules are enabled, filters start as Disabled instead of FiltersLoading.
    // Later remote filter states replace this value either way.
    val filtersState: MutableStateFlow<FiltersState?> =
        MutableStateFlow(if (pixelPlusRules.isEnabled()) {
            FiltersState.Disabled
        } else {
            FiltersState.FiltersLoading
        })
    val filtersStateFlow: StateFlow<FiltersState?> = filtersState.asStateFlow()

    private val personalizationStateBacking =
        MutableStateFlow<PersonalizationState?>(null)
    val personalizationState: StateFlow<PersonalizationState?> = personalizationStateBacking

    val lobbyFiltersState = MutableStateFlow(EMPTY_STATE)
    val uiState: StateFlow<LobbyShortcutsBarUiModel> = lobbyFiltersState

    private val loadingBacking = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingBacking

    val contentStateBacking = MutableStateFlow<LoadState>(LoadState.DefaultState.INSTANCE)

    val eventFlow = MutableSharedFlow<ProviderItemEvent>()
    val events = eventFlow.asSharedFlow()

    sealed class BaseState {
        class Idle : BaseState()
    }

    // Whether the tab is a live content provider decides which kind of lobby items manager is
    // created.
    val lobbyItemsManager =
        casinoLobbyItemsManagerFactory.create(tabType.isLiveContentProvider())

    init {
        // This registers the view model as an availability listener in the favourites helper's
        // listener collection.
        CasinoFavouritesHelper.addListener(this, favouritesHelper.getAvailabilityListeners())
        viewModelScope.launch {
            sbCasinoUserHelper.userStateFlow.onEach {
                when (it) {
                    is SBCasinoUserStateUpdate.Update if it.isUserLoggedIn -> {
                        isActive = true
                    }
                    SBCasinoUserStateUpdate.Logout -> {
                        isActive = false
                    }
                    else -> Unit
                }
            }.launchIn(viewModelScope)

            // The list is marked Loading before the load starts, so observers see Loading rather
            // than Empty while the first items arrive.
            listStateBacking.value = LobbyState.Loading
            lobbyItemsManager.load()
        }

        lobbyItemsJob?.cancel()
        lobbyItemsJob = viewModelScope.launch {
            lobbyItemsManager.getState().onEach {
                val listState = mapToListState(it)
                listStateBacking.value = listState

                // Stories are fetched again on every lobby items emission while the stories
                // section resolves as visible, not only on the first one.
                if (hasStories() && resolveStoriesVisibility(jackpotPoolsState.value)) {
                    getStories()
                }
            }.launchIn(viewModelScope)
        }

        filtersStateJob?.cancel()
        filtersStateJob = viewModelScope.launch {
            remoteFiltersHelper.filterState.onEach {
                // The raw remote state is kept alongside the mapped UI state. Each remote variant
                // maps one-to-one to a FiltersState, and Content is mapped from its filters.
                filterState = it
                when (it) {
                    is FilterState.Content -> {
                        mapFiltersToFilterState(it.filters)
                    }

                    FilterState.Disabled -> {
                        filtersState.update {
                            FiltersState.Disabled
                        }
                    }

                    FilterState.Error -> {
                        filtersState.update {
                            FiltersState.FiltersError
                        }
                    }
                    FilterState.Empty -> {
                        filtersState.update {
                            FiltersState.FiltersEmpty
                        }
                    }
                    is FilterState.Loading -> {
                        filtersState.update {
                            FiltersState.FiltersLoading
                        }
                    }
                }
            }.launchIn(viewModelScope)
        }

        viewModelScope.launch {
            // combine emits only after every one of the five sources has emitted at least once.
            // The shortcuts flow emits a single time, so the category shortcuts are computed once,
            // from the lobby items held at that moment.
            combine(
                flow { emit(getCategoryShortCuts()) },
                quickFiltersStore.sortedFilters,
                loading,
                jackpotPoolsState,
                contentStateBacking,
            ) { shortcuts, filters, loading, jackpotPoolsState, contentState ->
                SbLobbyModel(shortcuts, filters, jackpotPoolsState, (contentState is LoadState.LoadingState || loading).not())
            }.onEach {
                val firstShortcut = it.navigationShortcuts.firstIsCategoryOrNull()
                val isFirstShortcutCategory = firstShortcut != null
                val jackpotPoolsState = it.jackpotPoolsUiState
                val shortcutsUiModel = LobbyShortcutsBarUiModel(
                    it.navigationShortcuts,
                    isFirstShortcutCategory,
                    it.loadingCompleted && it.quickFilters.isNotEmpty() && userPreferences.isUserLoggedIn()
                )
                lobbyFiltersState.value = shortcutsUiModel

                // Set when loading has finished and the first category shortcut's selected filter
                // matches no quick-filter tag. In that case the shortcut's own id is used as the
                // code, not the lobby code from the jackpot pools state.
                val selectedInvalid =
                    it.loadingCompleted && firstShortcut != null && firstShortcut.selectedFilter !in it.quickFilters.map { filter -> filter.tag }

                val code = if (selectedInvalid) {
                    firstShortcut.id
                } else {
                    jackpotPoolsState.lobbyCode
                }

                val items = getLobbyItems()

                // The first matching branch wins. No lobby items always gives the content state's
                // empty state. A code equal to the current lobbyCode rebuilds the list from the
                // held items with reset = false. Any other code takes the jackpot pools data only
                // when that state is a SuccessState, and otherwise falls back to the empty state.
                val state = when {
                    items.isEmpty() -> contentState.toEmptyState()
                    code == lobbyCode -> mapToListState(CasinoLobbyItemsManager.ItemsState.Loaded(items, false))
                    else -> ((jackpotPoolsState as? LoadState.SuccessState)?.uiState?.data ?: contentState.toEmptyState())
                }

                // This overwrites whatever the lobby items collector last wrote, so the two
                // collectors share the same list state.
                listStateBacking.value = state

            }.collect()
        }
    }

    private suspend fun mapToListState(lobbyItems: CasinoLobbyItemsManager.ItemsState): LobbyState {

        return when (lobbyItems) {
            // No lobby items maps to Empty, while a failure keeps its error message as NoResults.
            CasinoLobbyItemsManager.ItemsState.NoLobbyItems -> LobbyState.Empty
            is CasinoLobbyItemsManager.ItemsState.LobbyItemsFailure -> {
                LobbyState.NoResults(lobbyItems.errorMsg)
            }

            is CasinoLobbyItemsManager.ItemsState.Loaded -> {
                // UI models are only built off the main thread when the list holds items that need them
                val items = lobbyItems.items.let {
                    // Switching to the default dispatcher happens only when at least one item is a
                    // CasinoViewModelMarker. Otherwise the list is passed through unchanged, and
                    // the personalization item is updated in both cases.
                    if (it.any { item -> item is CasinoViewModelMarker }) {
                        withContext(dispatcherProvider.defaultDispatcher) {
                            it.withUiModels()
                        }
                    } else {
                        it
                    }
                }.updatePersonalizationItem()
                // The reset flag from the manager is passed through so the UI can tell a full
                // replacement from an update.
                LobbyState.LobbyLoaded(items, lobbyItems.reset)
            }
        }
    }

    fun onPersonalizationDismissed() {
        // The close analytics event is sent only for eligible users while the content state is not
        // a SuccessState.
        if (isUserEligible() && contentStateBacking.value !is LoadState.SuccessState) {
            analyticsEngine.onEvent(
                BonusAbuseOpenBetsAnalytics().apply {
                    eventCategory = "PersonalisationWidget"
                    eventAction = "Close"
                    addProperties("casinoCategoryPosition", indexOfCategoryItem())
                    addProperties("lobbyCode", lobbyCode)
                },
            )
        }

        // The widget is hidden locally for every user. Only eligible users also get the disabled
        // toggle stored through the use case.
        personalizationDisabled = true
        updateSectionItems()
        if (!isUserEligible()) return
        viewModelScope.launch {
            updatePersonalizationToggleUseCase(isDisabled = true, eventSource = null)
        }

    }

    private suspend fun getCategoryShortCuts(): List<NavigationShortcut.NavigationShortcutCategory> {
        // A copy of the lobby items is taken before switching dispatchers, so the shortcuts are
        // filled from a fixed snapshot.
        val lobbyItems = getLobbyItems().toList()
        val categoryShortcuts = ArrayList<NavigationShortcut.NavigationShortcutCategory>()
        withContext(dispatcherProvider.defaultDispatcher) {
            fillCategoryShortcuts(lobbyItems, categoryShortcuts)
        }
        return categoryShortcuts
    }

    // While actions are postponed the action is queued once; otherwise it runs right away.
    fun handlePostponableAction(action: Action) {
        if (actionsPostponed) {
            // Actions are compared by equality, so an equal action already waiting in the queue is
            // not added twice.
            if (pendingActions.all { it != action }) {
                pendingActions.add(action)
            }
        } else {
            // Each action that is not postponed runs in its own coroutine, so two calls made close
            // together may run concurrently.
            viewModelScope.launch {
                runPostponableAction(action)
            }
        }
    }

    companion object {
        val EMPTY_STATE = LobbyShortcutsBarUiModel(
            navigationItems = listOf(),
            showDefaultIndicator = false,
            showFilter = false
        )
    }

}
