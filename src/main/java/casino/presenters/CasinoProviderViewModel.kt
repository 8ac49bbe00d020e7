/*
 * Drives one casino lobby tab: it turns the lobby items, remote filters, quick filters,
 * promotional shortcuts and the personalization toggle into state flows that the screen observes.
 * User clicks are reported as analytics events and then sent to the screen as one-off Action
 * values on a shared flow. listStateBacking is the hub of the class, because getLobbyItems, the
 * category shortcuts, the timer check and the analytics positions all read the lobby list stored
 * there. The init block starts the collectors, refresh starts the network loads, and
 * onVisibilityChanged holds back actions while the tab is hidden. When the tab becomes visible
 * again, onVisibilityChanged replays those actions, refreshes stale content and restarts the timer
 * and the lobby collection.
 */
package casino.presenters

import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import casino.extensions.providerJackpotCategory
import casino.mappers.CasinoTabIconMapper
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.usecase.personalization.ToggleResult
import casino.viewModels.CasinoComponent
import com.betano.sportsbook.R
import com.jaltalin.navigation.arch.VisibilityEvent
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.analytics.firstdepositnotqualified.FirstDepositNotQualifiedAnalytics
import com.selrinix.casino.data.mapper.CasinoCategoryMapper
import com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository.PersonalizedRecommendationsRefreshPolicy
import com.selrinix.casino.gameplay.analytics.GamePlayAnalytics
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.model.enums.CasinoCategoryLabel
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightGameClickEvent
import com.selrinix.casino.topwins.api.topwinners.repository.TopWinnersRefreshPolicy
import com.selrinix.casino.ui.uimodels.ImageSource
import com.selrinix.casino.ui.uimodels.LobbyShortcutChipUiModel
import com.selrinix.logging.Logger
import com.selrinix.logging.Logger3
import com.selrinix.utils.primitives.hasText
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.analytics.betanoJackpots.BetanoJackpotsAnalytics
import common.helpers.analytics.casinoCollectionClicks.CasinoCollectionClicksAnalytics
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics
import common.helpers.analytics.casinoHeader.CasinoHeaderAnalytics
import common.helpers.analytics.casinoJackpotProviderThumb.CasinoJackpotProviderThumbAnalytics
import common.helpers.analytics.casinoLobby.CasinoLobbyAnalytics
import common.helpers.analytics.casinoLobbyFilter.LobbyFilterEvent
import common.helpers.analytics.casinoSlots.CasinoGameSelectEvent
import common.helpers.analytics.casinoSlots.PersonalizedLobbyData
import common.helpers.analytics.casinoSubHeader.CasinoSubHeaderAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsItem
import common.helpers.analytics.spotlight.clickOriginLabel
import common.helpers.analytics.spotlight.uiModelLabel
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import stories.data.StoryNavigationData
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import stories.domain.model.StoryGroup
import stories.use_cases.GetStoryGroupThumbnailsUseCase
import stories.use_cases.GetStoryGroupsUseCase

/**
 * The constructor is internal, so instances come from Factory.create(tab). As an
 * AvailabilityListener it rebuilds the promotional shortcuts when favourites availability changes.
 * As a VisibilityObserver it pauses work while the tab is hidden and resumes it when the tab is
 * shown.
 */
class CasinoProviderViewModel internal constructor(
    val tab: CasinoTab,
    val casinoNetworkServiceController: CasinoApi,
    private val configuration: TerritoryManager,
    internal val sbCasinoUserHelper: SbCasinoUserHelper,
    private val analyticsEngine: AnalyticsEventListener,
    val favouritesHelper: CasinoFavouritesHelper,
    internal val refreshTopWinnersUseCase: TopWinnersUseCase,
    val dispatcherProvider: DispatcherProvider,
    private val joinCasinoUctEventUseCase: JoinCasinoUctEventUseCaseImpl,
    private val timer: Timer,
    private val timeWrapper: TimeRemaining,
    internal val getStoryGroupsUseCase: GetStoryGroupsUseCase,
    internal val getStoryGroupThumbnailsUseCase: GetStoryGroupThumbnailsUseCase,
    private val storyHelper: StoriesActionHandler,
    private val casinoLobbyItemsManagerFactory: CasinoLobbyItemsManager.CasinoLobbyItemsManagerFactory,
    internal val betanoJackpotsLobbyUiModelMapper: JackpotUiModelMapper,
    private val isUserOptedInToBetanoJackpotsUseCase: BetanoJackpotsOptOutCheckUseCase,
    val remoteFiltersHelper: CasinoRemoteFiltersHelper,
    private val pixelPlusRules: PixelPlusRules,
    val quickFiltersStore: GameCache,
    private val userPreferences: UserPreferences,
    internal val fetchSpotlightCardsUseCase: FetchSpotlightCardsUseCaseImpl,
    val spotlightCardUiModelMapper: SpotlightCardMapper,
    private val enablePersonalizationUseCase: EnablePersonalizationUseCase,
    private val updatePersonalizationToggleUseCase: UpdatePersonalizationToggleUseCase,
    private val deepLinkJavascript: DeepLinkBridge,
    internal val refreshPersonalizedRecommendationsUseCase: PersonalizedRecommendationsRepositoryHolder,
) : ViewModel(), CasinoFavouritesHelper.AvailabilityListener, VisibilityObserver {

    // Each instance is bound to one tab. The tab code fixes tabType, which supplies the stories
    // section id and the live-content flag passed to the lobby items manager.
    interface Factory {
        fun create(tab: CasinoTab): CasinoProviderViewModel
    }

    // Set to true by a logged-in Update from the user state flow and by refresh, and set to false
    // on Logout. The cache-expiry refresh in onVisibilityChanged runs only while this is false,
    // and so does ShowAllGames in onRestoreUIStateSelected.
    var isActive = false

    // Wall-clock milliseconds of the last refresh. The value 0 means no refresh has happened yet,
    // and in that case the cache-expiry check in onVisibilityChanged never fires.
    private var lastRefreshTime: Long = 0

    // True from the moment the tab is hidden until it becomes visible again. While it is true,
    // handlePostponableAction queues actions in pendingActions instead of emitting them.
    private var actionsPostponed = false
    // Once this is true, updatePersonalizationItem removes the PersonalizationEnable item from
    // every list it processes. onPersonalizationDismissed sets it, and nothing in this class sets
    // it back to false.
    var personalizationDisabled = false

    // The timer collection job. startTimerIfApplicable treats a job that is non-null and not
    // cancelled as already running and does not start a second one.
    var backgroundJob: Job? = null
    // Kept so the lobby items collection can be cancelled when the tab is hidden and started again
    // when it is shown.
    private var lobbyItemsJob: Job? = null
    private var filtersStateJob: Job? = null
    // The raw promotional shortcuts. loadShortcuts validates, filters and maps them into
    // personalizationStateBacking.
    internal var promotionalShortcuts = listOf<PromotionalShortcutDto>()
    // Declared as Any, but updateFilters(forceUpdate) casts it to List<Filter>. It must therefore
    // hold a List whenever that method can reach the Enabled branch.
    var selectedFilters: Any = emptyList<Any>()

    // The latest value from remoteFiltersHelper. Only the HasData subtypes enable the filters
    // button and supply the result count sent with ShowFilters.
    var filterState: FilterState = FilterState.Loading

    // Kotlin initializes properties from top to bottom, and hasStories reads tabType. This
    // declaration must therefore stay above filtersStateBacking, whose initializer calls
    // hasStories.
    private val tabType = CasinoTabType.fromTabCode(tab.code)
    // When lobbyCode is empty, buildPersonalizedLobbyData returns null. In that case every action
    // and analytics event built from it carries no personalized lobby data.
    var lobbyCode = ""
    var sectionSubtitle = ""
    // Actions held back while the tab is hidden. handlePostponableAction adds an action only if no
    // equal one is already queued.
    private val pendingActions = arrayListOf<Action>()

    var stories = listOf<StoryGroup>()
    // The lobby list state. It starts as Empty and becomes Loading when init starts the first
    // load. jackpotPoolsState is the same flow, exposed read-only.
    val listStateBacking = MutableStateFlow<LobbyState>(LobbyState.Empty)
    val jackpotPoolsState: StateFlow<LobbyState> = listStateBacking

    // Holds the StoriesState. It starts as Loading only when the cached configuration enables
    // stories for this tab's section id, and as Empty otherwise.
    internal val filtersStateBacking =
        MutableStateFlow(if (hasStories()) {
            StoriesState.Loading
        } else {
            StoriesState.Empty
        })
    val storiesState: StateFlow<StoriesState> = filtersStateBacking

    // The spotlight state. It starts with an empty card list.
    val shortcutsStateBacking: MutableStateFlow<SpotlightState> =
        MutableStateFlow(SpotlightState(emptyList(), true))
    val shortcutsState: StateFlow<SpotlightState> = shortcutsStateBacking

    // The quick filters bar state. It starts as Disabled when pixel-plus rules are enabled and as
    // FiltersLoading otherwise. updateFilters(forceUpdate) leaves these two states alone unless
    // the update is forced.
    val filtersState: MutableStateFlow<FiltersState> =
        MutableStateFlow(if (pixelPlusRules.isPixelPlusEnabled()) {
            FiltersState.Disabled
        } else {
            FiltersState.FiltersLoading
        })
    val filtersStateFlow: StateFlow<FiltersState> = filtersState.asStateFlow()

    // Stays null until loadShortcuts first runs. While it is null, the no-argument updateFilters
    // returns without touching the shortcut bar.
    private val personalizationStateBacking =
        MutableStateFlow<List<NavigationShortcut>?>(null)
    val personalizationState: StateFlow<List<NavigationShortcut>?> = personalizationStateBacking

    // The shortcut bar model. Both the combine collector in init and the no-argument updateFilters
    // write it, so the value shown is whichever of them wrote last.
    val lobbyFiltersState = MutableStateFlow(EMPTY_STATE)
    val uiState: StateFlow<LobbyShortcutsBarUiModel> = lobbyFiltersState

    // Starts as true. It is one of the five combine inputs, and the shortcut bar counts loading as
    // completed only after it turns false.
    internal val loadingBacking = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingBacking

    // The personalization enable status. It is LoadingState while the enable request runs and
    // SuccessState or ErrorState afterwards. updatePersonalizationItem copies it into the
    // PersonalizationEnable list item.
    val contentStateBacking = MutableStateFlow<LoadState>(LoadState.DefaultState.INSTANCE)

    // A MutableSharedFlow with the default settings has no replay and no buffer. emit suspends
    // until every current subscriber has taken the value, and with no subscriber the value is
    // dropped.
    val eventFlow = MutableSharedFlow<Action>()
    val events = eventFlow.asSharedFlow()

    sealed class BaseState {
        class Idle : BaseState()
    }

    // Built before the init block runs because init calls load() on it and collects its state. The
    // live-content flag comes from the tab type.
    val lobbyItemsManager =
        casinoLobbyItemsManagerFactory.create(tabType.isLiveContentProvider)

    // Starts four coroutines in viewModelScope. The first tracks login state and triggers the
    // first load. The second maps the manager's items into list state. The third mirrors the
    // remote filter state. The fourth combines everything into the shortcut bar and may rewrite
    // the list state.
    init {
        // Registers this object as a favourites availability listener. onCleared removes it by
        // comparing each entry's get() result with this object.
        favouritesHelper.addListener(this, favouritesHelper.availabilityListeners)
        // launchIn starts the user-state collector as a separate job and returns at once. Because
        // of that, the Loading state and load() run without waiting for any user state emission.
        viewModelScope.launch {
            sbCasinoUserHelper.userStateFlow.onEach {
                // Only an Update whose user is logged in sets isActive to true. Any other Update
                // falls into the else branch and leaves isActive unchanged.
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

            listStateBacking.value = LobbyState.Loading
            lobbyItemsManager.load()
        }

        // When init runs, lobbyItemsJob is still null, so this cancel call does nothing. It
        // mirrors the cancel-then-relaunch step in onVisibilityChanged.
        lobbyItemsJob?.cancel()
        lobbyItemsJob = viewModelScope.launch {
            // launchIn(this) makes the collector a child of lobbyItemsJob, so cancelling
            // lobbyItemsJob also stops this collection.
            lobbyItemsManager.state.onEach {
                val listState = mapToListState(it)
                listStateBacking.value = listState

                // jackpotPoolsState is the same flow as listStateBacking, so the visibility check
                // reads the state written just above. Stories are fetched only when this tab has
                // stories enabled in the configuration.
                if (hasStories() && resolveStoriesVisibility(jackpotPoolsState.value)) {
                    getStories()
                }
            }.launchIn(this)
        }

        filtersStateJob?.cancel()
        filtersStateJob = viewModelScope.launch {
            // Here launchIn uses viewModelScope, so the collector runs as its own job in that
            // scope rather than as a child of filtersStateJob. Cancelling filtersStateJob does not
            // stop it.
            remoteFiltersHelper.filterState.onEach {
                // Stored before mapping, so updateFilters and onShowAllFiltersClicked read the
                // newest remote state.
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

        // loadingCompleted is true only when loading is false and the content state is not
        // LoadingState. For example, loading=false with SuccessState gives true, while
        // loading=false with LoadingState gives false.
        viewModelScope.launch {
            // combine emits only after every one of the five sources has emitted at least once.
            // The category shortcuts are recomputed from the lobby items each time the list state
            // emits.
            combine(
                jackpotPoolsState.map { getCategoryShortCuts() },
                quickFiltersStore.sortedFilters,
                loading,
                jackpotPoolsState,
                contentStateBacking,
            ) { shortcuts, filters, loading, jackpotPoolsState, contentState ->
                SbLobbyModel(shortcuts, filters, jackpotPoolsState, (contentState is LoadState.LoadingState || loading).not())
            }.onEach {
                // The bar model records whether the first shortcut is a category. That same
                // shortcut is used below to decide whether the lobby code is still valid.
                val firstShortcut = it.navigationShortcuts.firstIsCategoryOrNull()
                val isFirstShortcutCategory = firstShortcut != null
                val jackpotPoolsState = it.jackpotPoolsUiState
                // The last flag is true only after loading has completed, at least one quick
                // filter exists and the user is logged in. An empty filter list keeps it false.
                val shortcutsUiModel = LobbyShortcutsBarUiModel(
                    it.navigationShortcuts,
                    isFirstShortcutCategory,
                    it.loadingCompleted && it.quickFilters.isNotEmpty() && userPreferences.isUserLoggedIn()
                )
                lobbyFiltersState.value = shortcutsUiModel

                // Set when loading has finished and the first category shortcut's selected filter
                // matches no quick-filter tag. In that case the shortcut's own id is used as the
                // code, not the current lobby code.
                val selectedInvalid =
                    it.loadingCompleted && firstShortcut != null && firstShortcut.selectedFilter !in it.quickFilters.map { filter -> filter.tag }

                val code = if (selectedInvalid) {
                    firstShortcut.id
                } else {
                    lobbyCode
                }

                // The branches below are checked in order. With no lobby items, the state comes
                // from the content state's empty mapping. When the code is still lobbyCode, the
                // current items are rebuilt with reset=false. Otherwise a fallback state is
                // chosen.
                val items = getLobbyItems()

                val state = when {
                    items.isEmpty() -> contentStateBacking.value.toEmptyState()
                    code == lobbyCode -> mapToListState(CasinoLobbyItemsManager.ItemsState.Normal(items, false))
                    else -> ((jackpotPoolsState as? LoadState.SuccessState)?.uiState?.data ?: contentStateBacking.value.toEmptyState())
                }

                // This write feeds back into jackpotPoolsState, which is one of the combined
                // sources. MutableStateFlow re-emits only when the new value differs from the
                // current one by equals, so an unchanged state does not trigger this collector
                // again.
                listStateBacking.value = state

            }.collect()
        }
    }

    // Removes every listener entry that resolves to this object before the scope is cleared, so
    // the favourites helper no longer calls back into a cleared view model.
    override fun onCleared() {
        favouritesHelper.availabilityListeners.removeAll { it.get() == this@CasinoProviderViewModel }
        super.onCleared()
    }

    // NoLobbyItems maps to Empty, and NoResults keeps its error message. For Normal, the items are
    // mapped to UI models when needed, the personalization item is adjusted, and the manager's
    // reset flag is passed through unchanged.
    internal suspend fun mapToListState(lobbyItems: CasinoLobbyItemsManager.ItemsState): LobbyState {

        return when (lobbyItems) {
            CasinoLobbyItemsManager.ItemsState.NoLobbyItems -> LobbyState.Empty
            is CasinoLobbyItemsManager.ItemsState.NoResults -> {
                LobbyState.NoResults(lobbyItems.errorMsg)
            }

            is CasinoLobbyItemsManager.ItemsState.Normal -> {
                // UI models are only built off the main thread when the list holds items that need them
                val items = lobbyItems.lobbyItems.let {
                    // The check looks for any CasinoViewModelMarker item. A list without one is
                    // returned as it is, with no thread switch.
                    if (it.any { item -> item is CasinoViewModelMarker }) {
                        withContext(dispatcherProvider.defaultDispatcher) {
                            WithUiModelsMapper(it, this@CasinoProviderViewModel)()
                        }
                    } else {
                        it
                    }
                }.updatePersonalizationItem()
                // updatePersonalizationItem has already run on these items, so the loaded state
                // reflects the current personalizationDisabled and contentStateBacking values.
                LobbyState.LobbyLoaded(items, lobbyItems.reset)
            }
        }
    }

    // The Close analytics event is sent only for an eligible user whose personalization is not yet
    // in SuccessState. The widget is then always hidden locally, but the toggle is stored through
    // the use case only for an eligible user. The analytics position is read before
    // updateSectionItems removes the item, so it still counts the item.
    fun onPersonalizationDismissed() {
        if (isUserEligible() && contentStateBacking.value !is LoadState.SuccessState) {
            analyticsEngine.onEvent(
                BonusAbuseOpenBetsAnalytics().apply {
                    eventName = "PersonalisationWidget"
                    properties.putString("event_category", "PersonalisationWidget")
                    properties.putString("event_action", "Close")
                    properties.putInteger(indexOfCategoryItem(), "casinoCategoryPosition")
                    properties.putString("lobbyCode", lobbyCode)
                },
            )
        }

        personalizationDisabled = true
        updateSectionItems()
        if (!isUserEligible()) return
        viewModelScope.launch {
            updatePersonalizationToggleUseCase(isDisabled = true, eventSource = null)
        }

    }

    // toList copies the current items before the work moves to the default dispatcher, so a later
    // list-state write cannot change the input while shortcuts are being built.
    private suspend fun getCategoryShortCuts(): List<NavigationShortcut.NavigationShortcutCategory> {
        val lobbyItems = getLobbyItems().toList()
        val categoryShortcuts = ArrayList<NavigationShortcut.NavigationShortcutCategory>()
        withContext(dispatcherProvider.defaultDispatcher) {
            addCategoryShortcuts(lobbyItems, categoryShortcuts)
        }
        return categoryShortcuts
    }

    // While actions are postponed the action is queued once; otherwise it runs right away.
    fun handlePostponableAction(action: Action) {
        // Two actions count as duplicates only if they are equal. Data objects and data classes
        // compare by value, and other Action classes compare by identity, so two separate
        // OpenProvider instances are both queued.
        if (actionsPostponed) {
            if (pendingActions.all { it != action }) {
                pendingActions.add(action)
            }
        } else {
            viewModelScope.launch {
                emitPostponableAction(action)
            }
        }
    }

    // Position right after the personalization item, or 0 when there is none
    fun indexOfCategoryItem(): Int {
        // Example: for the items [Banner, PersonalizationEnable, Slots], indexOfFirst returns 1,
        // so the result is 2. For a list with no such item, -1 + 1 gives 0.
        return getLobbyItems().indexOfFirst { it is CasinoComponent.PersonalizationEnable } + 1
    }

    // Only eligible users produce the View analytics event and the toggle use case call. The
    // position and lobby code are read at call time.
    fun onPersonalizationShown() {
        if (!isUserEligible()) return
        val position = indexOfCategoryItem()
        val code = lobbyCode
        val event: AnalyticsEvent = BonusAbuseOpenBetsAnalytics()
        event.eventName = "PersonalisationWidget"
        val properties = event.properties
        properties.putString("event_category", "PersonalisationWidget")
        properties.putString("event_action", "View")
        properties.putInteger(position, "casinoCategoryPosition")
        properties.putString("lobbyCode", code)
        analyticsEngine.onEvent(event)
        viewModelScope.launch { updatePersonalizationToggleUseCase(null, true) }
    }

    // The lobby data is null when lobbyItemId is -1 or lobbyCode is empty.
    fun onPlaySomethingClicked(lobbyItemId: Int) {
        viewModelScope.launch {
            eventFlow.emit(Action.ShowLobbyData(buildPersonalizedLobbyData(lobbyItemId)))
        }
    }

    // Sends a quick filter selection event and a lobby filter event carrying the single filter,
    // then emits ApplyQuickFilter.
    fun onQuickFilterClicked(filter: Filter) {
        val event = LobbyFilterEvent.LobbyFilterEventFactory.create("Quick Filter", filter.id)
        event.properties.putString("filter_state", "selected")
        analyticsEngine.onEvent(event)
        analyticsEngine.onEvent(LobbyFilterEvent.LobbyFilterEventFactory.createWithFilters("Lobby", listOf(filter)))

        viewModelScope.launch { eventFlow.emit(Action.ApplyQuickFilter(filter)) }
    }

    fun onRestoreUIStateSelected() {
        // Emits ShowAllGames only when the view model is not active, meaning no login update or
        // refresh has set isActive.
        if (!isActive) viewModelScope.launch { eventFlow.emit(Action.ShowAllGames) }
    }

    // The analytics action is the tab title. The optional shared view is passed on unchanged in
    // ShowView.
    fun onSearchClicked(sharedElement: View?) {
        val event: AnalyticsEvent = CasinoLobbyAnalytics()
        event.eventName = "CasinoLobbyClick"
        val properties = event.properties
        properties.putString("event_action", tab.title)
        properties.putString("event_category", "CasinoLobbyClick")
        properties.putString("event_label", "Search")
        analyticsEngine.onEvent(event)
        viewModelScope.launch { eventFlow.emit(Action.ShowView(sharedElement)) }
    }

    // The analytics label is the winning game's title. The winner itself goes out in
    // ShowTopWinner.
    fun onShareTopWinnerClicked(topWinner: TopWinner) {
        val game = topWinner.game
        val event: AnalyticsEvent = GamePlayAnalytics()
        event.eventName = "TopWinnersShareWin"
        val properties = event.properties
        properties.putString("event_action", "Share Icon")
        properties.putString("event_category", "TopWinnersShareWin")
        properties.putString("event_label", game.title)
        analyticsEngine.onEvent(event)
        viewModelScope.launch { eventFlow.emit(Action.ShowTopWinner(topWinner)) }
    }

    // The count sent with ShowFilters is numberOfResults when the remote filter state is a HasData
    // subtype, and 0 for every other state.
    fun onShowAllFiltersClicked() {
        val event: AnalyticsEvent = LobbyFilterEvent()
        event.eventName = "Casino_Lobby_Filter"
        val properties = event.properties
        properties.putString("event_category", "Casino Lobby Filter")
        properties.putString("event_action", "Filter Icon")
        if ("Lobby".hasText()) {
            properties.putString("event_label", "Lobby")
        }
        analyticsEngine.onEvent(event)
        viewModelScope.launch {
            val count = (filterState as? CasinoRemoteFiltersHelper.FilterState.HasData)?.numberOfResults ?: 0
            eventFlow.emit(Action.ShowFilters(count))
        }
    }

    // The provider position is reported as 0 for the see-more click. ShowLobbyItem carries the tab
    // id and the personalized lobby data.
    fun onShowAllGameProvidersClicked(lobbyItemId: Int) {
        analyticsEngine.onEvent(
            FirstDepositNotQualifiedAnalytics().apply {
                eventName = "CasinoProviderClicks"
                properties.putString("event_category", "Casino Provider Clicks")
                properties.putString("event_label", "")
                properties.putString("event_action", "See More")
                properties.putInteger(0, "providerPosition")
            }
        )
        viewModelScope.launch {
            eventFlow.emit(Action.ShowLobbyItem(tab.id, buildPersonalizedLobbyData(lobbyItemId)))
        }
    }

    // The analytics label joins the tab title and the section title with an underscore. For
    // example, the tab "Slots" and the title "Mega" give "Slots_Mega". The navigation is then left
    // to the suspending two-argument overload.
    fun onShowAllProviderJackpotsClicked(lobbyItemId: Int, slug: String, title: String) {
        analyticsEngine.onEvent(
            CasinoHeaderAnalytics().apply {
                eventName = "CasinoCategoryHeaderClick"
                properties.putString("event_category", "CasinoCategoryHeaderClick")
                properties.putString("event_action", "Title")
                properties.putString("event_label", "${tab.title}_$title")
            },
        )
        viewModelScope.launch {
            onShowAllProviderJackpotsClicked(slug, lobbyItemId)
        }
    }

    // Reports a VIEW_ALL tournaments event, then emits ShowFavourites.
    fun onShowAllTournamentSelected() {
        val analyticItem = CasinoTournamentsAnalyticsItem(
            _action = CasinoTournamentsAnalyticsEnums.Action.VIEW_ALL.value,
        )
        joinTournamentAnalytics(analyticItem)

        viewModelScope.launch {
            eventFlow.emit(Action.ShowFavourites)
        }
    }

    // The provider position is reported 1-based, so position 0 is sent as 1.
    fun onShowGameProviderClicked(gameProvider: GameProvider, position: Int, lobbyItemId: Int) {
        analyticsEngine.onEvent(
            FirstDepositNotQualifiedAnalytics().apply {
                eventName = "CasinoProviderClicks"
                properties.putString("event_category", "Casino Provider Clicks")
                properties.putString("event_label", gameProvider.name)
                properties.putString("event_action", "Provider Click")
                properties.putInteger(position + 1, "providerPosition")
            }
        )
        viewModelScope.launch {
            val lobbyData = buildPersonalizedLobbyData(lobbyItemId)
            eventFlow.emit(Action.OpenProvider(gameProvider, lobbyData))
        }
    }

    // Analytics are sent only when a Tournaments component is in the list. If no event matches the
    // id, the name and type are null, and the status is always "LIVE". TrackEvent is emitted
    // whether or not the component exists.
    fun onTournamentSelected(eventId: String) {
        val tournamentEvents = getLobbyItems()
            .filterIsInstance<CasinoComponent.Tournaments>()
            .firstOrNull()
            ?.events

        if (tournamentEvents != null) {
            val newEvent = tournamentEvents.find { it.id == eventId }

            val analyticItem = CasinoTournamentsAnalyticsItem(
                _action = CasinoTournamentsAnalyticsEnums.Action.MORE.value,
                _name = newEvent?.name,
                _status = "LIVE",
                _type = newEvent?.typeName,
            )
            joinTournamentAnalytics(analyticItem)
        }
        viewModelScope.launch {
            eventFlow.emit(Action.TrackEvent(eventId))
        }
    }

    // Sends the explore event for the lobby entry point, then runs the click handler object with
    // this view model and the slug inside a coroutine.
    fun onViewAllBetanoJackpotsGamesClicked(lobbyItemId: Int, slug: String) {

        val exploreAnalyticsEvent =
            BetanoJackpotsAnalytics.exploreEvent(
                entryPoint = BetanoJackpotsAnalytics.EntryPoint.LOBBY
            )
        analyticsEngine.onEvent(exploreAnalyticsEvent)

        viewModelScope.launch {
            OnViewAllBetanoJackpotsGamesClicked(
                lobbyItemId,
                this@CasinoProviderViewModel,
                slug
            ).run()
        }
    }

    // Rebuilds the shortcut bar chips from the personalization shortcuts. Category shortcuts are
    // dropped and local redirections become chips. The cached configuration must be a
    // CommonSbCasinoConfiguration, because the hard cast throws otherwise. This no-argument
    // version is separate from updateFilters(forceUpdate), which drives filtersState.
    private fun updateFilters() {
        val reorderedShortcuts = personalizationStateBacking.value ?: return

        val config = configuration.getCachedConfiguration() as CommonSbCasinoConfiguration
        val isEnabled = config.casinoConfiguration?.filtersConfig?.isEnabled ?: false
        val hasData = filterState is CasinoRemoteFiltersHelper.FilterState.HasData
        @Suppress("UNCHECKED_CAST")
        val iconsMap = CasinoTabIconMapper.tabIcons as Map<Int, ImageSource>
        // Example: a redirection with _id 3, a title and a NEW label becomes a chip with id "3",
        // the icon iconsMap[3] (or NoImage if that key is absent) and a new badge. A null _id
        // gives id "-1" and looks up key -1.
        val categories = reorderedShortcuts.map { shortcut ->
            when (shortcut) {
                is NavigationShortcut.NavigationShortcutCategory -> null

                is NavigationShortcut.NavigationShortcutLocalRedirection -> LobbyShortcutChipUiModel(
                    id = shortcut._id?.toString() ?: "-1",
                    label = shortcut.title,
                    icon = iconsMap[shortcut._id ?: -1] ?: ImageSource.NoImage.INSTANCE,
                    showNewBadge = shortcut.categoryLabel == CasinoCategoryLabel.NEW,
                    testTag = shortcut._testTag ?: ""
                )
            }
        }.filterNotNull()

        lobbyFiltersState.value = LobbyShortcutsBarUiModel(
            showFiltersButton = isEnabled,
            isFiltersButtonEnabled = hasData,
            chips = categories,
        )
    }

    // Marks loading and active, records the time, and launches content, stories, spotlight and,
    // when ignoreCache is set, personalized recommendations in parallel. Stories are skipped when
    // the section id is 0. Only the branch with no stories sets the stories state to Empty.
    internal fun refresh(ignoreCache: Boolean) {
        loadingBacking.value = true
        isActive = true
        if (!ignoreCache) loadingBacking.value = true
        lastRefreshTime = System.currentTimeMillis()

        viewModelScope.apply {
            launch { refreshTabContent(true) }

            if (hasStories()) {
                val storySectionId = tabType.storySectionId
                if (storySectionId != 0) {
                    launch { refreshStories(storySectionId) }
                }
            } else {
                filtersStateBacking.value = StoriesState.Empty
            }

            launch { RefreshSpotlightContent(this@CasinoProviderViewModel).run() }

            if (ignoreCache) {
                launch { RefreshPersonalizedRecommendations(this@CasinoProviderViewModel, PersonalizedRecommendationsRefreshPolicy.IGNORE_CACHE).run() }
            }
        }
    }

    // Reapplies the personalization rule to a loaded list and writes it back with reset=false. Any
    // state other than LobbyLoaded is left as it is.
    internal fun updateSectionItems() {
        val currentState = listStateBacking.value
        if (currentState !is LobbyState.LobbyLoaded) return

        val updatedItems = currentState.lobbyItems.updatePersonalizationItem()
        listStateBacking.value = LobbyState.LobbyLoaded(
            updatedItems,
            false
        )
    }

    // The sequence is lazy, so each shortcut passes the validator, the favourites filter and the
    // mapping in turn, and shortcuts that map to null are dropped. toList materializes the result,
    // and then updateFilters rebuilds the chips from it.
    internal fun loadShortcuts() {
        val filteredShortcuts = promotionalShortcuts.asSequence()
            .filter(PromotionalShortcutValidator())
            .filter(FavouritesPageShortcutFilter(this))
            .mapNotNull(NavigationShortcutMapper())

        personalizationStateBacking.value = filteredShortcuts.toList()
        updateFilters()
    }

    // A running timer only gets an immediate tick. Otherwise the timer starts only when the lobby
    // holds a Tournaments component with content and the user is eligible. The tick runs once at
    // once so the UI updates before the first timer emission.
    internal fun startTimerIfApplicable() {
        if (backgroundJob != null && !backgroundJob!!.isCancelled) {
            onClockTick()
            return
        }
        // Only a lobby with tournaments and an eligible user gets a running timer
        if (hasTimerItem() && isUserEligible()) {
            onClockTick()
            backgroundJob?.cancel()
            // collectLatest cancels a tick handler that is still running when the next tick
            // arrives, so slow ticks never pile up.
            backgroundJob = viewModelScope.launch {
                timer.getTimerFlow(
                ).collectLatest { TimerTickAction(this@CasinoProviderViewModel)() }
            }
        }
    }

    // True only when some Tournaments component reports content. An unloaded or empty list gives
    // false.
    internal fun hasTimerItem() =
        getLobbyItems()
            .any { it is CasinoComponent.Tournaments && it.hasContent() }

    // Eligible means logged in, or holding a valid session with the keep-logged-in preference set.
    internal fun isUserEligible() = sbCasinoUserHelper.isLoggedIn ||
            (sbCasinoUserHelper
                .hasValidSession() && userPreferences.isKeepLoggedIn())

    // Example: with PersonalizationEnable at index 2 and personalizationDisabled set, the item is
    // filtered out. If it is not disabled and the item's state differs from contentStateBacking, a
    // copy with the new state replaces index 2. If the states already match, or the item is
    // absent, the same list is returned.
    internal fun List<CasinoComponent>.updatePersonalizationItem(): List<CasinoComponent> {
        val index = indexOfFirst { it is CasinoComponent.PersonalizationEnable }
        if (index != -1) {
            if (personalizationDisabled) {
                return filterNot { it is CasinoComponent.PersonalizationEnable }
            } else {
                val item = get(index) as CasinoComponent.PersonalizationEnable
                if (item.state != contentStateBacking.value) {
                    val mutableList = toMutableList()
                    mutableList[index] = item.copy(state = contentStateBacking.value)
                    return mutableList
                }
            }
        }
        return this
    }

    // Returns false when there is no cached configuration, when it is not a
    // CommonSbCasinoConfiguration, or when its stories config or site locations are missing.
    private fun hasStories(): Boolean {
        val storySectionId = tabType.storySectionId
        return (configuration.getCachedConfiguration() as? CommonSbCasinoConfiguration)
            ?.storiesConfig
            ?.enabledSiteLocations
            ?.contains(storySectionId) ?: false
    }

    // Every state other than LobbyLoaded yields an empty list, so callers such as
    // indexOfCategoryItem and hasTimerItem see no items while loading or empty.
    internal fun getLobbyItems(): List<CasinoComponent> =
        listStateBacking.value.run { if (this is LobbyState.LobbyLoaded) lobbyItems else emptyList() }

    // No event is sent if either the tab title or the anchor is empty.
    private fun trackHeaderElementClicked(anchor: String) {
        val label = tab.title
        if (label.isEmpty() || anchor.isEmpty()) return
        val event = CasinoSubHeaderAnalytics().apply {
            eventName = "CasinoSubheader"
            properties.putString("event_category", "CasinoSubheader")
            properties.putString("event_action", label)
            properties.putString("event_label", anchor)
        }
        analyticsEngine.onEvent(event)
    }

    // The label has the form "<tab title>_<category title>". The emitted action carries the tab
    // id, the category and the personalized lobby data.
    fun onAllGamesOfCategorySelected(category: CasinoCategory, lobbyItemId: Int) {
        val tabName = tab.title
        val categoryTitle = category.title
        val event = CasinoHeaderAnalytics().apply {
            eventName = "CasinoCategoryHeaderClick"
            properties.putString("event_category", "CasinoCategoryHeaderClick")
            properties.putString("event_action", "Title")
            properties.putString("event_label", "${tabName}_$categoryTitle")
        }
        analyticsEngine.onEvent(event)
        viewModelScope.launch {
            eventFlow.emit(
                Action.CategorySelected(tab.id, category, buildPersonalizedLobbyData(lobbyItemId))
            )
        }
    }

    // The position is reported 1-based and never below 0. For example, -1 becomes 0, 0 becomes 1
    // and 4 becomes 5.
    fun onCategoryFromMoreCategoriesCollectionSelected(
        category: CasinoCategory,
        position: Int,
        lobbyItemId: Int
    ) {
        val tabName = tab.title
        val event = CasinoCollectionClicksAnalytics().apply {
            eventName = "CasinoCollectionClicks"
            properties.putString("event_category", "Casino Collection Clicks")
            properties.putString("event_action", category.title)
            properties.putInteger(max(0, position + 1), "categoryPosition")
            properties.putString("event_label", tabName)
        }
        analyticsEngine.onEvent(event)
        viewModelScope.launch {
            eventFlow.emit(
                Action.CategorySelected(tab.id, category, buildPersonalizedLobbyData(lobbyItemId))
            )
        }
    }


    // Converts a click origin into the game info analytics metadata, tagging it with the tab
    // title. For jackpot origins, a category is built from the slug and given the origin's
    // position. Both NoDataSource and EmptySource yield NoData.
    private fun toAnalyticsMetadata(
        origin: GameClickOrigin,
        china: PersonalizedLobbyData?
    ): CasinoGameInfoAnalyticsMetadataParcel = when (origin) {
        is GameClickOrigin.JackpotsSource -> {
            CasinoCategoryMapper.fakeCasinoCategoryJackpots(
                origin.slug,
                CasinoCategoryType.BETANO_JACKPOTS
            ).apply { this.position = origin.position }
                .let { jackpot ->
                    CasinoGameInfoAnalyticsMetadataParcel.Category(
                        category = jackpot,
                        callerLocation = tab.title,
                        categoryPosition = origin.position,
                        personalizedLobbyData = china
                    )
                }
        }

        is GameClickOrigin.CategoryClick -> CasinoGameInfoAnalyticsMetadataParcel.Category(
            category = origin.casinoCategory,
            callerLocation = tab.title,
            categoryPosition = origin.casinoCategory.position,
            personalizedLobbyData = china
        )

        is GameClickOrigin.CategoryCollectionSource -> CasinoGameInfoAnalyticsMetadataParcel.Category(
            providerJackpotCategory(
                slug = origin.slug,
                position = origin.position,
                title = origin.categoryName,
            ),
            callerLocation = tab.title,
            categoryPosition = origin.position,
            personalizedLobbyData = china
        )

        is GameClickOrigin.SingleVideoSource -> CasinoGameInfoAnalyticsMetadataParcel.SingleVideoThemed(
            callerLocation = tab.title,
            slug = origin.slug,
            position = origin.position,
            personalizedLobbyData = china
        )

        is GameClickOrigin.TopWinnersClick -> CasinoGameInfoAnalyticsMetadataParcel.TopWinners(
            callerLocation = tab.title,
            categoryPosition = origin.position,
            personalizedLobbyData = china
        )

        is GameClickOrigin.NoDataSource -> CasinoGameInfoAnalyticsMetadataParcel.NoData
        is GameClickOrigin.EmptySource -> CasinoGameInfoAnalyticsMetadataParcel.NoData
    }

    // Returns null when lobbyItemId is -1 or lobbyCode is empty. Example: lobbyCode "L1",
    // sectionSubtitle "Top" and id 7 give PersonalizedLobbyData("L1", "Top", "7").
    internal fun buildPersonalizedLobbyData(
        lobbyItemId: Int,
    ) =
        if (lobbyItemId != -1 && lobbyCode
                .isNotEmpty() == true
        ) PersonalizedLobbyData(lobbyCode, sectionSubtitle, lobbyItemId.toString()) else null

    // Without forceUpdate, the call is ignored while filters are loading or disabled.
    // areFiltersDisabled returning true forces Disabled. Otherwise the configuration's filters
    // flag decides between Enabled and Disabled. Enabled records whether the remote state has data
    // and a copy of the selected filters.
    internal fun updateFilters(forceUpdate: Boolean) {
        if (!forceUpdate && (filtersState.value is FiltersState.FiltersLoading || filtersState.value is FiltersState.Disabled)) {
            return
        }

        val filterEnablingRemoteConfig =
            pixelPlusRules.areFiltersDisabled() // this turns true if off
        if (filterEnablingRemoteConfig) {
            filtersState.value = FiltersState.Disabled
            return
        }

        val isFiltersEnabled =
            (configuration.getCachedConfiguration() as CommonSbCasinoConfiguration).casinoConfiguration?.filtersConfig?.isEnabled
                ?: false
        if (isFiltersEnabled) {
            filtersState.value =
                FiltersState.Enabled(
                    filterState is CasinoRemoteFiltersHelper.FilterState.HasData,
                    (selectedFilters as List<Filter>).toList()
                )
            return
        } else {
            filtersState.value = FiltersState.Disabled
        }
    }

    // The availability flag is not used. Any change re-runs the shortcut pipeline, whose
    // favourites filter reads this view model.
    override fun onAvailabilityChanged(available: Boolean) {
        loadShortcuts()
    }

    fun onBecauseYouPlayedInfoClicked() {
        viewModelScope.launch {
            eventFlow.emit(Action.PersonalizedInfoClicked)
        }
    }

    /**
     * When the screen becomes visible after being hidden, replays the postponed actions, refreshes the lobby
     * content if its cache has expired, refreshes stale top winners and personalized recommendations, starts
     * the timer if applicable and restarts the lobby items collection job.
     * Otherwise postpones actions and cancels the running jobs.
     */
    override fun onVisibilityChanged(
        source: LifecycleOwner,
        event: VisibilityEvent,
    ) {
        // A VISIBLE event acts only when actions were postponed, so a repeated VISIBLE does
        // nothing. Every other event postpones actions and stops the timer and the lobby items
        // collection. The filter and combine collectors keep running.
        when(event) {
            VisibilityEvent.VISIBLE -> {
                if (actionsPostponed) {
                    actionsPostponed = false
                    // The queue is copied and then cleared before the replay is launched. The
                    // coroutine gets its own list, and because actionsPostponed is already false,
                    // new actions are emitted directly rather than queued.
                    val delayedActions = mutableListOf<Action>()
                    delayedActions.addAll(pendingActions)
                    pendingActions.clear()
                    viewModelScope.launch { handlePostponedActions(delayedActions) }

                    // This path requires a cached configuration of type
                    // CommonSbCasinoConfiguration; otherwise the !! or the cast throws.
                    val configProvider = configuration.getCachedConfiguration()!! as CommonSbCasinoConfiguration
                    val lobbyCache = configProvider.casinoConfiguration?.lobbyCache

                    // Example: with expirationIntervalMinutes 5, the limit is 300000 ms. A refresh
                    // 400000 ms ago on an inactive tab triggers a reload, while one 200000 ms ago
                    // does not. A negative interval disables the check.
                    if (lobbyCache != null && lobbyCache.isEnabled && lobbyCache.expirationIntervalMinutes >= 0) {
                        if (!isActive && lastRefreshTime > 0 && (timeWrapper.currentTimeMillis() - lastRefreshTime) > TimeUnit.MINUTES.toMillis(lobbyCache.expirationIntervalMinutes.toLong())) {
                            Logger.log(4, "CasinoProviderViewModel", "Refreshing lobby content after cache expiration for tab:${tab.code}")
                            // The refresh time is updated before the reload is launched, so
                            // another visibility change shortly afterwards does not start a second
                            // reload.
                            lastRefreshTime = timeWrapper.currentTimeMillis()
                            viewModelScope.launch { refreshTabContent(false) }
                        }
                    }

                    viewModelScope.launch { refreshTopWinners(TopWinnersRefreshPolicy.IF_STALE) }
                    viewModelScope.launch { RefreshPersonalizedRecommendations(this@CasinoProviderViewModel, PersonalizedRecommendationsRefreshPolicy.IF_STALE).run() }
                    startTimerIfApplicable()
                    // The old collection is cancelled first so that only one collector writes the
                    // list state. The new one runs in the launched coroutine's scope, so
                    // cancelling lobbyItemsJob stops it again.
                    lobbyItemsJob?.cancel()
                    lobbyItemsJob = viewModelScope.launch { LobbyItemsCollectionJob(this@CasinoProviderViewModel)(this) }
                }
            }
            else -> {
                actionsPostponed = true
                backgroundJob?.cancel()
                lobbyItemsJob?.cancel()
            }
        }
    }

    fun onEnablePersonalizationClicked() {
        // Switching contentStateBacking to LoadingState before the use case runs means repeated
        // clicks during the request return here.
        if (
            contentStateBacking.value is LoadState.LoadingState ||
            contentStateBacking.value is LoadState.SuccessState
        ) return   // Ignored while enabling or once enabled

        val enableEvent = BonusAbuseOpenBetsAnalytics().apply {
            eventName = CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION
            properties.putString(ANALYTICS_EVENT_PROPERTY_CATEGORY, CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION)
            properties.putString(ANALYTICS_EVENT_PROPERTY_EVENT_ACTION, DK_CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION_ENABLE_ITEM_ACTION)
            properties.putInteger(indexOfCategoryItem(), ANALYTICS_EVENT_PROPERTY_CASINO_CATEGORY_POSITION)
            properties.putString(ANALYTICS_EVENT_PROPERTY_LOBBY_CODE, lobbyCode)
        }
        analyticsEngine.onEvent(enableEvent)

        // Example: SuccessResult with success=false maps to ErrorState, and any ErrorResult maps
        // to ErrorState. Only SuccessState sends the Success event. That event is sent before the
        // state is published, so its position still counts the personalization item.
        viewModelScope.launch {
            contentStateBacking.value = LoadState.LoadingState.INSTANCE
            val toggleResult = enablePersonalizationUseCase()
            val loadState = when (toggleResult) {
                is ToggleResult.SuccessResult -> {
                    if (toggleResult.success) LoadState.SuccessState.INSTANCE else LoadState.ErrorState.INSTANCE
                }

                is ToggleResult.ErrorResult -> {
                    LoadState.ErrorState.INSTANCE
                }
            }
            if (loadState is LoadState.SuccessState) {
                BonusAbuseOpenBetsAnalytics().apply {
                    eventName = CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION
                    properties.putString(ANALYTICS_EVENT_PROPERTY_CATEGORY, CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION)
                    properties.putString(ANALYTICS_EVENT_PROPERTY_EVENT_ACTION, DK_CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION_SUCCESS_ACTION)
                    properties.putInteger(indexOfCategoryItem(), ANALYTICS_EVENT_PROPERTY_CASINO_CATEGORY_POSITION)
                    properties.putString(ANALYTICS_EVENT_PROPERTY_LOBBY_CODE, lobbyCode)
                }.also {
                    analyticsEngine.onEvent(it)
                }
            }
            contentStateBacking.value = loadState
        }
    }

    // Every timer tick and every timer start emits DismissAction.
    fun onClockTick() {
        viewModelScope.launch { eventFlow.emit(Action.DismissAction) }
    }

    // The metadata and personalized data are built from the same origin and lobby item id for both
    // the analytics event and OpenGameInfo.
    fun onDisplayGameInfoSelected(lobbyItemId: Int, gameClickOrigin: GameClickOrigin, game: CasinoGameViewModel, forReal: Boolean) {
        val gameInfoMetaData = toAnalyticsMetadata(gameClickOrigin, buildPersonalizedLobbyData(lobbyItemId))
        analyticsEngine.onEvent(
            CasinoGameInfoAnalytics.CasinoGameInfoEventFactory.create(
                game,
                gameInfoMetaData,
                forReal,
            ),
        )
        viewModelScope.launch {
            eventFlow.emit(
                Action.OpenGameInfo(
                    game, toAnalyticsMetadata(gameClickOrigin, buildPersonalizedLobbyData(lobbyItemId)),
                ),
            )
        }
    }

    fun onHotColdInfoClicked() {
        viewModelScope.launch {
            eventFlow.emit(Action.ShowHotColdInfo)
        }
    }

    // The analytics event is sent inside the coroutine, just before the navigation action is
    // emitted.
    fun onDisplayBetanoJackpotsWinnersClicked() {
        viewModelScope.launch {
            analyticsEngine.onEvent(
                BetanoJackpotsAnalytics.winnersEvent(
                    entryPoint = BetanoJackpotsAnalytics.EntryPoint.LOBBY,
                    optedIn = isUserOptedInToBetanoJackpotsUseCase.isOptedOut,
                ),
            )
            eventFlow.emit(Action.NavigateToBetanoJackpotsWinners)
        }
    }

    fun onDisplayBetanoJackpotsInfoClicked() {
        viewModelScope.launch {
            analyticsEngine.onEvent(
                BetanoJackpotsAnalytics.aboutEvent(
                    entryPoint = BetanoJackpotsAnalytics.EntryPoint.LOBBY,
                    optedIn = isUserOptedInToBetanoJackpotsUseCase.isOptedOut,
                )
            )
            eventFlow.emit(Action.ShowBetanoJackpotsInfo)
        }
    }

    fun onJackpotPoolCardClicked(
        gameProvider: GameProvider,
        slug: String,
        jackpotPoolName: String,
        jackpotPoolCode: String,
        maxJackpotValue: String,
        componentCount: Int,
        lobbyItemId: Int,
    ) {
        analyticsEngine.onEvent(
            CasinoJackpotProviderThumbAnalytics().apply {
                eventName = "JackpotProviderThumb"
                // The provider position is 1-based and never below 0. For example, a
                // componentCount of 2 reports 3, and -1 reports 0. The maximum jackpot value is
                // sent as the click option.
                properties.apply {
                    putString("event_category", "Jackpot Provider Thumb")
                    putString("event_action", "Provider Selection")
                    putString("event_label", gameProvider.name)
                    putString("pageType", "Lobby")
                    // Positions are reported 1-based
                    putInteger(maxOf(0, componentCount + 1), "providerPosition")
                    if (jackpotPoolName != null) {
                        putString("jackpotPoolName", jackpotPoolName)
                    }
                    putString("clickOption", maxJackpotValue)
                }
            },
        )
        viewModelScope.launch {
            eventFlow.emit(
                Action.OpenProviderCategory(
                    providerJackpotCategory(slug, jackpotPoolCode = jackpotPoolCode, jackpotPoolName = jackpotPoolName),
                    gameProvider,
                    tab.id,
                    buildPersonalizedLobbyData(lobbyItemId),
                ),
            )
        }
    }

    // Uses the jackpot pool event factory with a "Lobby" page type, then emits the same
    // OpenProviderCategory action as a card click.
    fun onJackpotPoolTitleClicked(
        gameProvider: GameProvider,
        slug: String,
        jackpotPoolName: String,
        jackpotPoolCode: String,
        maxJackpotValue: String,
        componentCount: Int,
        lobbyItemId: Int,
    ) {
        val event = common.helpers.analytics.casinoJackpotPools.JackpotPoolEvent.JackpotPoolEventFactory.create(
            "Jackpot Pool Title Click",
            jackpotPoolName,
            gameProvider,
            componentCount,
            maxJackpotValue,
            "Lobby",
        )
        analyticsEngine.onEvent(event)
        viewModelScope.launch {
            eventFlow.emit(
                Action.OpenProviderCategory(
                    providerJackpotCategory(slug, jackpotPoolCode = jackpotPoolCode, jackpotPoolName = jackpotPoolName),
                    gameProvider,
                    tab.id,
                    buildPersonalizedLobbyData(lobbyItemId),
                ),
            )
        }
    }

    // The enter event is always sent with false. An eligible user gets the opt-in dialog, and any
    // other user gets ShowSearch.
    fun onJoinBetanoJackpotsClicked() {
        val event = BetanoJackpotsAnalytics.enterEvent(BetanoJackpotsAnalytics.EntryPoint.LOBBY, false)
        analyticsEngine.onEvent(event)
        if (isUserEligible()) {
            viewModelScope.launch {
                eventFlow.emit(Action.DisplayBetanoJackpotsOptInDialog)
            }
        } else {
            viewModelScope.launch {
                eventFlow.emit(Action.ShowSearch)
            }
        }
    }

    // ShowEmptyState is emitted in its own coroutine. After the join call returns, CloseAction
    // goes through handlePostponableAction whether or not the join succeeded, so it is queued if
    // the tab is hidden by then.
    fun onJoinTournamentClicked(eventId: String) {
        viewModelScope.launch { eventFlow.emit(Action.ShowEmptyState) }

        viewModelScope.launch {
            val isJoined = (joinCasinoUctEventUseCase.invoke(eventId)).also {
                handlePostponableAction(Action.CloseAction)
            }
            // On success, JOIN analytics are sent only if a Tournaments component is loaded, and
            // the tournament is refreshed in a new coroutine. On failure, only a log line is
            // written.
            if (isJoined) {
                // Analytics
                getLobbyItems().filterIsInstance<CasinoComponent.Tournaments>()
                    .firstOrNull()?.events?.let { events ->
                        val tournament = events.find { it.id == eventId }
                        joinTournamentAnalytics(
                            CasinoTournamentsAnalyticsItem(
                                _action = CasinoTournamentsAnalyticsEnums.Action.JOIN.value,
                                _name = tournament?.name,
                                _status = "LIVE",
                                _type = tournament?.typeName,
                            ),
                        )
                    }
                viewModelScope.launch {
                    refreshTournamentAfterJoin(eventId)
                }
            } else {
                Logger3.logInfo(4, "Error", "User could not join tournament (id = $eventId)")
            }
        }
    }

    // The tournament fields are written straight into the event's property values, including nulls
    // for an event that was not found.
    private fun joinTournamentAnalytics(item: CasinoTournamentsAnalyticsItem) {
        val event = CasinoTournamentsAnalytics.LobbySection().apply {
            properties.values.apply {
                put("event_action", item.action)
                put("event_label", item.name)
                put(CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_STATUS.value, item.status)
                put(CasinoTournamentsAnalyticsEnums.Keys.TOURNAMENT_TYPE.value, item.type)
            }
        }
        analyticsEngine.onEvent(event)
    }

    // Tracks the selected shortcut and emits the navigation action it maps to.
    fun onNavigationShortcutSelected(navigationShortcut: NavigationShortcut) {
        // Redirection ids are matched against PromotionalShortcuts values. A null id becomes -1,
        // which matches no entry and is logged.
        when (navigationShortcut) {
            is NavigationShortcut.NavigationShortcutCategory -> {
                trackHeaderElementClicked(navigationShortcut.title)
                viewModelScope.launch { eventFlow.emit(Action.CategorySelected(tab.id, navigationShortcut._category, null)) }
            }

            is NavigationShortcut.NavigationShortcutLocalRedirection -> with(navigationShortcut) {
                when (_id ?: -1) {
                    PromotionalShortcuts.TOURNAMENTS_HOMEPAGE.value -> {
                        trackHeaderElementClicked(title)
                        viewModelScope.launch { eventFlow.emit(Action.ShowSearch) }
                    }

                    PromotionalShortcuts.FAVOURITES_PAGE.value -> {
                        trackHeaderElementClicked(title)
                        viewModelScope.launch { eventFlow.emit(Action.SetPosition(tab.id)) }
                    }

                    // ScrollToPosition receives the shortcut's action metadata id, or -1 when it
                    // has none.
                    PromotionalShortcuts.LOYALTY.value -> {
                        trackHeaderElementClicked(title)
                        viewModelScope.launch {
                            eventFlow.emit(Action.ScrollToPosition(_actionMetadataId ?: -1))
                        }
                    }

                    // getCategoryShortCuts suspends, so the shortcuts are built inside the
                    // coroutine before ShowShortcuts is emitted.
                    PromotionalShortcuts.ALL_CATEGORIES.value -> {
                        trackHeaderElementClicked(title)
                        viewModelScope.launch {
                            eventFlow.emit(Action.ShowShortcuts(getCategoryShortCuts(), title))
                        }
                    }

                    PromotionalShortcuts.FOR_YOU.value -> {
                        trackHeaderElementClicked(title)
                        viewModelScope.launch { eventFlow.emit(Action.ShowDefaultLobby) }
                    }

                    // The header event uses the fixed label "My Wins" rather than the shortcut
                    // title.
                    PromotionalShortcuts.TOP_WINS.value -> {
                        trackHeaderElementClicked("My Wins")
                        viewModelScope.launch { eventFlow.emit(Action.ShowRecentlyPlayed) }
                    }

                    else -> {
                        Logger.log(4, "Error", "Unhandled action for shortcut with id ${_id ?: -1}")
                    }
                }
            }
        }
    }

    fun openGame(
        game: CasinoGameViewModel,
        gameClickOrigin: GameClickOrigin,
        position: Int,
        context: String? = null,
    ) {

        // Determine if slot is personalized
        var cp13nData: PersonalizedLobbyData?
        cp13nData = buildPersonalizedLobbyData(position)

        // The position is tried first as a lobby item id. Category and collection origins fall
        // back to their category id when that gives null. For example, position -1 gives null, and
        // category id 12 then gives data with the id "12" if lobbyCode is set.
        when (gameClickOrigin) {
            is GameClickOrigin.CategoryClick -> {
                if (cp13nData == null) {
                    cp13nData = buildPersonalizedLobbyData(gameClickOrigin.casinoCategory.id)
                }

                analyticsEngine.onEvent(
                    CasinoGameSelectEvent.factory.createCategoryEvent(
                        game,
                        gameClickOrigin.casinoCategory,
                        tab.title,
                        gameClickOrigin.casinoCategory.position,
                        cp13nData,
                        null,
                    ),
                )
            }

            is GameClickOrigin.TopWinnersClick -> {
                analyticsEngine.onEvent(
                    CasinoGameSelectEvent.factory.buildEvent(
                        game,
                        tab.title,
                        gameClickOrigin.position,
                        "Top Winners",
                        cp13nData,
                    ),
                )
            }

            is GameClickOrigin.CategoryCollectionSource -> {
                val category = providerJackpotCategory(
                    gameClickOrigin.slug,
                    position = gameClickOrigin.position,
                    title = gameClickOrigin.categoryName,
                )
                if (cp13nData == null) {
                    cp13nData = buildPersonalizedLobbyData(category.id)
                }

                analyticsEngine.onEvent(
                    CasinoGameSelectEvent.factory.createCategoryEvent(
                        game,
                        category,
                        tab.title,
                        category.position,
                        cp13nData,
                        context,
                    ),
                )
            }

            is GameClickOrigin.SingleVideoSource -> {
                // The section name sent for a single video click is the slug turned into a display
                // name.
                analyticsEngine.onEvent(
                    CasinoGameSelectEvent.factory.buildEvent(
                        game,
                        tab.title,
                        gameClickOrigin.position,
                        with(CasinoGameSelectEvent.factory) { gameClickOrigin.slug.toDisplayName() },
                        cp13nData,
                    ),
                )
            }

            is GameClickOrigin.NoDataSource -> {
                // Spotlight slot
                val data = gameClickOrigin.spotlightGameClickEvent
                // A spotlight click sends two events: the spotlight card's own tracker, and a game
                // select event at fixed position 1 with the spotlight type, subtitle, entry point
                // and banner type.
                analyticsEngine.onEvent(
                    event = data.buildAnalyticsTracker(tab.title),
                )

                val spotlightEvent = CasinoGameSelectEvent.factory.buildEvent(
                    game,
                    tab.title,
                    1,
                    "Spotlight",
                    cp13nData,
                    null,
                )
                val props = spotlightEvent.properties
                val spDto = data.spotlightCard
                props.putString(
                    "SpotlightType",
                    spDto.uiModelLabel(),
                )
                props.putString("spotlightSubtype", spDto.subTitle)
                props.putString(
                    "gameEntryPoint",
                    data.clickOrigin.clickOriginLabel(),
                )

                // The banner type is "Multiple Games" only for more than one game. Lists of 1 or 0
                // games both report "Single Game".
                val games = spDto.games
                props.putString(
                    "bannerType",
                    if (games.size > 1) "Multiple Games" else "Single Game",
                )

                analyticsEngine.onEvent(spotlightEvent)
            }

            is GameClickOrigin.JackpotsSource -> {
                // Jackpot section
                analyticsEngine.onEvent(
                    CasinoGameSelectEvent.factory.buildEvent(
                        game,
                        tab.title,
                        gameClickOrigin.position,
                        gameClickOrigin.slug.takeUnless { it.isBlank() }
                            ?.let { with(CasinoGameSelectEvent.factory) { it.toDisplayName() } } ?: "Lumora Jackpots",
                        cp13nData,
                    ),
                )
            }

            is GameClickOrigin.EmptySource -> {}
        }

        // The launch event is emitted after analytics on every path, including EmptySource, so
        // tracking never blocks or replaces opening the game.
        viewModelScope.launch {
            // EmptySource sends no analytics but still reaches this emit.
            eventFlow.emit(Action.LaunchGame(game))
        }
    }

    companion object {
        /**
         * The initial shortcut bar model, with no chips and the filters button hidden and
         * disabled.
         */
        val EMPTY_STATE = LobbyShortcutsBarUiModel(
            chips = listOf(),
            isFiltersButtonEnabled = false,
            showFiltersButton = false
        )
        /**
         * Event name and property keys shared by the personalization widget's Enable and Success
         * events.
         */
        private const val CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION = "PersonalisationWidget"
        private const val DK_CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION_ENABLE_ITEM_ACTION = "Enable"
        private const val DK_CASINO_LOBBY_PERSONALISATION_WIDGET_ACTION_SUCCESS_ACTION = "Success"
        private const val ANALYTICS_EVENT_PROPERTY_CATEGORY = "event_category"
        private const val ANALYTICS_EVENT_PROPERTY_EVENT_ACTION = "event_action"
        private const val ANALYTICS_EVENT_PROPERTY_CASINO_CATEGORY_POSITION = "casinoCategoryPosition"
        private const val ANALYTICS_EVENT_PROPERTY_LOBBY_CODE = "lobbyCode"
    }

    // The one-off actions the fragment's collector (CasinoProviderEventCollector) handles.
    sealed class Action {
        /**
         * Classes declared as data compare by value, and the others by identity. That difference
         * decides whether handlePostponableAction treats two queued actions as duplicates.
         */
        class OpenProvider(val provider: GameProvider?, val data: PersonalizedLobbyData?) : Action()
        class OpenCategoryWithProvider(val tabId: Int, val category: CasinoCategory, val data: PersonalizedLobbyData?) : Action()
        class OpenProviderCategory(
            val category: CasinoCategory,
            val provider: GameProvider,
            val tabId: Int,
            val data: PersonalizedLobbyData?,
        ) : Action()
        class LaunchGame(val game: CasinoGameViewModel) : Action()
        class CategorySelected(val position: Int, val category: CasinoCategory, val data: PersonalizedLobbyData?) : Action()
        object ShowFavourites : Action()
        class ShowView(val view: View?) : Action()
        class SetPosition(val position: Int) : Action()
        class ShowLobbyData(val data: PersonalizedLobbyData?) : Action()
        class ShowLobbyItem(val position: Int, val data: PersonalizedLobbyData?) : Action()
        class ScrollToPosition(val count: Int) : Action()
        object ShowSearch : Action()
        object ShowDefaultLobby : Action()
        object CloseAction : Action()
        object ShowEmptyState : Action()
        object DismissAction : Action()
        object ShowAllGames : Action()
        class ShowUnifiedOffer(val offer: UnifiedOfferActionDto, val origin: String = "") : Action()
        object ClearAction : Action()
        class TrackEvent(val eventId: String?) : Action()
        object ShowRecentlyPlayed : Action()
        class NavigateToStory(val data: StoryNavigationData) : Action()
        data object ShowHotColdInfo : Action()
        data object PersonalizedInfoClicked : Action()
        data object DisplayBetanoJackpotsOptInDialog : Action()
        data object NavigateToBetanoJackpotsWinners : Action()
        data object ShowBetanoJackpotsInfo : Action()
        data class ApplyQuickFilter(val filter: Filter) : Action()
        data class ShowFilters(val count: Int) : Action()
        class ShowShortcuts(
            val categoryShortcuts: List<NavigationShortcut.NavigationShortcutCategory>,
            val title: String,
        ) : Action()
        class ShowTopWinner(val topWinner: TopWinner) : Action()
        class OpenGameInfo(
            val game: CasinoGameViewModel,
            val analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel,
        ) : Action()
    }

    // Empty and Loading carry no items. getLobbyItems returns items only for LobbyLoaded, and
    // NoResults keeps the manager's error message.
    sealed class LobbyState {
        object Empty : LobbyState()
        object Loading : LobbyState()
        data class NoResults(val errorMsg: String) : LobbyState()
        /**
         * reset comes from the manager's Normal state. updateSectionItems and the combine
         * collector always write false.
         */
        data class LobbyLoaded(val lobbyItems: List<CasinoComponent>, val reset: Boolean) : LobbyState()
    }

    // Loading is the initial value when stories are enabled for the tab's section, and Empty is
    // the initial value otherwise.
    sealed class StoriesState {
        object Loading : StoriesState()
        object Empty : StoriesState()
        object Hidden : StoriesState()
        data class NormalStories(
            val storyGroupThumbnails: List<RecyclerItemDiff>,
        ) : StoriesState()
    }

    sealed class FiltersState {
        data object FiltersLoading : FiltersState()
        data object FiltersError : FiltersState()
        data object FiltersEmpty : FiltersState()
        /**
         * allFiltersAreAvailable is true when the remote filter state is a HasData subtype.
         * quickFilters is a copy of selectedFilters.
         */
        data class Enabled(
            val allFiltersAreAvailable: Boolean,
            val quickFilters: List<Filter>,
        ) : FiltersState()

        data object Disabled : FiltersState()
    }

    // One emission of the combine in init. loadingCompleted has already been derived from the
    // loading flag and the content state.
    private data class SbLobbyModel(
        val navigationShortcuts: List<NavigationShortcut.NavigationShortcutCategory>,
        val quickFilters: List<Filter>,
        val jackpotPoolsUiState: LobbyState,
        val loadingCompleted: Boolean,
    )

    // Origins without a list position report -1
    sealed class GameClickOrigin(val position: Int) {
        /**
         * Reported with the slug. A blank slug makes openGame fall back to a fixed default label.
         */
        class JackpotsSource(val slug: String, position: Int) : GameClickOrigin(position)

        /**
         * Uses the category's own position for analytics, and its id when the personalized data
         * has to be rebuilt.
         */
        class CategoryClick(val casinoCategory: CasinoCategory) : GameClickOrigin(-1)

        class CategoryCollectionSource(
            val categoryName: String,
            val slug: String,
            position: Int,
        ) : GameClickOrigin(position)

        /**
         * Wraps the spotlight click that supplies the card, the click origin and the card's own
         * tracker.
         */
        class NoDataSource(val spotlightGameClickEvent: SpotlightGameClickEvent) : GameClickOrigin(-1)

        class EmptySource(position: Int) : GameClickOrigin(position)

        class TopWinnersClick(position: Int) : GameClickOrigin(position)

        class SingleVideoSource(position: Int, val slug: String) : GameClickOrigin(position)
    }

    // value is matched against a redirection shortcut's _id in onNavigationShortcutSelected.
    // resourceId and testTag describe the shortcut's icon and test tag, and only TOP_WINS has a
    // lottie animation.
    enum class PromotionalShortcuts(
        val value: Int,
        @DrawableRes val resourceId: Int,
        val testTag: String,
        val lottieAnimation: String? = null,
    ) {
        TOURNAMENTS_HOMEPAGE(
            value = 1,
            resourceId = R.drawable.ic_tournament,
            testTag = "lobby_promo_tournaments"
        ),
        FAVOURITES_PAGE(
            value = 2,
            resourceId = R.drawable.ic_star_favourite_selected,
            testTag = "lobby_promo_favourites"
        ),
        LOYALTY(
            value = 3,
            resourceId = R.drawable.ic_loyalty_entry,
            testTag = "lobby_promo_loyalty"
        ),
        ALL_CATEGORIES(
            value = 4,
            resourceId = R.drawable.ic_casino_search_more_games,
            testTag = "lobby_promo_all_categories"
        ),
        FOR_YOU(
            value = 5,
            resourceId = R.drawable.ic_games_for_you_heart,
            testTag = "lobby_promo_for_you"
        ),
        TOP_WINS(
            value = 6,
            resourceId = R.drawable.ic_top_wins_coin,
            testTag = "lobby_promo_top_wins",
            lottieAnimation = "top_wins_coin.json"
        ),
        ;

        companion object {
            /**
             * Maps each value to its entry. The values 1 to 6 are unique, so no entry is lost;
             * with duplicate values, associateBy would keep the last one.
             */
            internal val map = PromotionalShortcuts.entries.associateBy { it.value }
        }
    }

}
