/*
 * Backs one casino lobby tab. Click handlers log an analytics event and then emit a one-shot
 * Action on a shared flow for the screen to act on. Lobby list, stories, shortcut, filter-bar and
 * loading state live in state flows. refresh starts independent coroutines in viewModelScope for
 * tab content, stories, spotlight and, when forced, personalized recommendations. Shortcut data
 * moves from promotionalShortcuts through loadShortcuts into _personalizedShortcuts, and
 * updateFilters then turns it into the chip bar held in _filters.
 */
package casino.presenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.enums.CasinoTabType
import casino.helpers.CasinoRemoteFiltersHelper
import casino.mappers.CasinoTabIconMapper
import casino.models.CasinoTab
import casino.viewModels.CasinoComponent
import casino.viewModels.NavigationShortcut
import com.jaltalin.navigation.arch.VisibilityObserver
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.casino.analytics.firstdepositnotqualified.FirstDepositNotQualifiedAnalytics
import com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository.PersonalizedRecommendationsRefreshPolicy
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.enums.CasinoCategoryLabel
import com.selrinix.casino.network.model.PromotionalShortcutDto
import com.selrinix.casino.ui.uimodels.ImageSource
import com.selrinix.casino.ui.uimodels.LobbyShortcutChipUiModel
import com.selrinix.casino.ui.uimodels.LobbyShortcutsBarUiModel
import common.helpers.analytics.betanoJackpots.BetanoJackpotsAnalytics
import common.helpers.analytics.casinoHeader.CasinoHeaderAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsItem
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.models.CommonSbCasinoConfiguration
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * One instance serves one tab, and the tab's id and title feed the analytics labels and the
 * emitted actions.
 */
class CasinoProviderViewModel(
    private val tab: CasinoTab,
    private val configProvider: TerritoryManager,
    private val analyticsEventListener: AnalyticsEventListener,
    private val favouritesHelper: CasinoFavouritesHelper,
    private val clock: TimeRemaining,
) : ViewModel(), CasinoFavouritesHelper.AvailabilityListener, VisibilityObserver {

    companion object {
        /**
         * The bar starts with no chips, filters disabled and no data, and stays that way until
         * updateFilters replaces it.
         */
        private val EMPTY_STATE = LobbyShortcutsBarUiModel(
            emptyList(),
            false,
            false,
        )
    }

    /**
     * Gives each tab its own view model, so state is never shared between tabs.
     */
    interface Factory {
        fun create(tab: CasinoTab): CasinoProviderViewModel
    }

    /**
     * Raw input for loadShortcuts; while it is empty, loadShortcuts publishes an empty list.
     */
    private var promotionalShortcuts: List<PromotionalShortcutDto> = emptyList()

    /**
     * Only checked for HasData, which sets the third flag of the bar model.
     */
    private var filterState: CasinoRemoteFiltersHelper.FilterState = CasinoRemoteFiltersHelper.FilterState.Idle
    /**
     * Wall-clock milliseconds of the latest refresh; 0 means refresh has not run yet.
     */
    var lastRefreshTime: Long = 0L
    /**
     * Set to true by refresh.
     */
    var isActive: Boolean = false

    /**
     * Computed once from the tab id; refresh reads its storySectionId.
     */
    internal val tabType = CasinoTabType.fromId(tab.id)

    private val _listState = MutableStateFlow<LobbyState>(LobbyState.Idle)
    private val _storiesState = MutableStateFlow<StoriesState>(StoriesState.Idle)
    /**
     * Null means the shortcuts have not been loaded, and updateFilters then does nothing. An empty
     * list instead produces an empty chip bar.
     */
    private val _personalizedShortcuts = MutableStateFlow<List<NavigationShortcut>?>(null)
    private val _filters = MutableStateFlow(EMPTY_STATE)
    /**
     * Starts true so the screen shows loading before the first refresh finishes.
     */
    private val _isLoading = MutableStateFlow(true)

    /**
     * Created with no replay and no buffer, so an action emitted while nothing is collecting is
     * dropped rather than delivered later.
     */
    private val eventFlow: MutableSharedFlow<Action> = MutableSharedFlow()
    val events: SharedFlow<Action> = eventFlow

    // Position right after the personalization item, or 0 when there is none
    fun indexOfCategoryItem(): Int {
        // For example, a personalization item at index 2 gives 3, and no such item gives -1 + 1 =
        // 0.
        return getLobbyItems().indexOfFirst { it is CasinoComponent.PersonalizationEnableComponent } + 1
    }

    fun onShowAllGameProvidersClicked(lobbyItemId: Int) {
        // The "See More" click is always reported at providerPosition 0 with an empty label,
        // unlike single-provider clicks.
        analyticsEventListener.onEvent(
            FirstDepositNotQualifiedAnalytics(
                name = "CasinoProviderClicks",
                category = "Casino Provider Clicks",
                label = "",
                action = "See More",
                providerPosition = 0,
            )
        )
        // emit is a suspend call, so it and the lobby-data build run in a coroutine.
        viewModelScope.launch {
            eventFlow.emit(Action.ShowLobbyItem(tab.id, buildPersonalizedLobbyData(lobbyItemId)))
        }
    }

    fun onShowAllProviderJackpotsClicked(lobbyItemId: Int, slug: String, title: String) {
        // The label joins the tab title and the section title with an underscore, for example
        // "Slots_Megaways".
        analyticsEventListener.onEvent(
            CasinoHeaderAnalytics(
                eventName = "CasinoCategoryHeaderClick",
                action = "Title",
                label = "${tab.title}_$title",
            ),
        )
        viewModelScope.launch {
            onShowAllProviderJackpotsClickedCoroutine(lobbyItemId, slug)
        }
    }

    fun onShowAllTournamentSelected() {
        val analyticItem = CasinoTournamentsAnalyticsItem(
            action = CasinoTournamentsAnalyticsEnums.Action.VIEW_ALL.value,
        )
        analyticsEventListener.onEvent(
            CasinoTournamentsAnalytics.LobbySection(analyticItem)
        )

        viewModelScope.launch {
            // After the VIEW_ALL tournament event is logged, the action emitted is ShowFavourites.
            eventFlow.emit(Action.ShowFavourites)
        }
    }

    fun onShowGameProviderClicked(gameProvider: GameProvider, position: Int, lobbyItemId: Int) {
        analyticsEventListener.onEvent(
            FirstDepositNotQualifiedAnalytics(
                name = "CasinoProviderClicks",
                category = "Casino Provider Clicks",
                label = gameProvider.name,
                action = "Provider Click",
                providerPosition = position + 1,
            )
        )
        viewModelScope.launch {
            val lobbyData = buildPersonalizedLobbyData(lobbyItemId)
            eventFlow.emit(Action.OpenProvider(gameProvider, lobbyData))
        }
    }

    fun onTournamentSelected(eventId: String) {
        // Only the first TournamentsComponent is searched. With none, no analytics event is sent,
        // but TrackEvent is still emitted.
        val tournamentEvents = getLobbyItems()
            .filterIsInstance<CasinoComponent.TournamentsComponent>()
            .firstOrNull()
            ?.events

        if (tournamentEvents != null) {
            // If no event matches the id, name and type are sent as null while status stays
            // "LIVE".
            val newEvent = tournamentEvents.find { it.id == eventId }

            val analyticItem = CasinoTournamentsAnalyticsItem(
                action = CasinoTournamentsAnalyticsEnums.Action.MORE.value,
                name = newEvent?.name,
                status = "LIVE",
                type = newEvent?.typeName,
            )
            analyticsEventListener.onEvent(
                CasinoTournamentsAnalytics.LobbySection(analyticItem)
            )
        }
        viewModelScope.launch {
            eventFlow.emit(Action.TrackEvent(eventId))
        }
    }

    fun onViewAllBetanoJackpotsGamesClicked(lobbyItemId: Int, slug: String) {

        val exploreAnalyticsEvent =
            BetanoJackpotsAnalytics.exploreEvent(
                entryPoint = BetanoJackpotsAnalytics.EntryPoint.LOBBY
            )
        analyticsEventListener.onEvent(exploreAnalyticsEvent)

        viewModelScope.launch {
            onViewAllBetanoJackpotsGamesClickedCoroutine(
                lobbyItemId,
                slug
            )
        }
    }

    private fun updateFilters() {
        // Exits without touching _filters until loadShortcuts has published a list.
        val reorderedShortcuts = _personalizedShortcuts.value ?: return

        // Assumes the cached configuration is a CommonSbCasinoConfiguration, because any other
        // type makes this cast throw.
        val config = configProvider.getCachedConfiguration() as CommonSbCasinoConfiguration
        // A missing configuration, filters config or flag at any level counts as disabled.
        val isEnabled = config.casinoConfiguration?.filtersConfig?.isEnabled ?: false
        val hasData = filterState is CasinoRemoteFiltersHelper.FilterState.HasData
        val iconsMap = CasinoTabIconMapper.tabIcons
        // Category shortcuts map to null and are removed, so only local redirections become chips.
        // A null id gives chip id "-1" and icon key -1. For example, id 7 with no entry in the
        // icon map gives chip "7" with NoImage.
        val categories = reorderedShortcuts.map { shortcut ->
            when (shortcut) {
                is NavigationShortcut.NavigationShortcutCategory -> null

                is NavigationShortcut.NavigationShortcutLocalRedirection -> LobbyShortcutChipUiModel(
                    id = shortcut.id?.toString() ?: "-1",
                    title = shortcut.title,
                    icon = iconsMap[shortcut.id ?: -1] ?: ImageSource.NoImage.INSTANCE,
                    showNewBadge = shortcut.categoryLabel == CasinoCategoryLabel.NEW,
                    testTag = shortcut.testTag ?: ""
                )
            }
        }.filterNotNull()

        _filters.value = LobbyShortcutsBarUiModel(
            categories,
            isEnabled,
            hasData,
        )
    }

    internal fun refresh(ignoreCache: Boolean) {
        _isLoading.value = true
        isActive = true
        if (!ignoreCache) _isLoading.value = true
        // Recorded before any coroutine starts, so it marks when the refresh was requested, not
        // when it finished.
        lastRefreshTime = System.currentTimeMillis()

        // Each launch is a child of viewModelScope, so the jobs run in parallel and are cancelled
        // when the view model is cleared. Inside each one, this is that coroutine's own scope.
        viewModelScope.apply {
            launch { refreshTabContent(this, ignoreCache = true) }

            // A tab without stories is set to Empty right away. A tab with stories but a section
            // id of 0 launches nothing and keeps its current stories state.
            if (hasStories()) {
                val storySectionId = tabType.storySectionId
                if (storySectionId != 0) {
                    launch { refreshStories(this, storySectionId) }
                }
            } else {
                _storiesState.value = StoriesState.Empty
            }

            launch { refreshSpotlightContent(this) }

            // Personalized recommendations are refetched only on a forced refresh, and then always
            // bypass the cache.
            if (ignoreCache) {
                launch { refreshPersonalizedRecommendations(this, PersonalizedRecommendationsRefreshPolicy.IGNORE_CACHE) }
            }
        }
    }

    private fun updateSectionItems() {
        val currentState = _listState.value
        // Does nothing unless the lobby has loaded, so Idle and other states are left alone.
        if (currentState !is LobbyState.LobbyLoaded) return

        val updatedItems = updatePersonalizationItem(currentState.lobbyItems)
        // The rebuilt state always has isPersonalized = false.
        _listState.value = LobbyState.LobbyLoaded(
            lobbyItems = updatedItems,
            isPersonalized = false
        )
    }

    private fun loadShortcuts() {
        // The sequence is lazy: each shortcut is validated, then checked by the favourites filter,
        // then mapped, and toList collects the results. Shortcuts that fail validation never reach
        // the favourites filter.
        val filteredShortcuts = promotionalShortcuts.asSequence()
            .filter(PromotionalShortcutValidator())
            .filter(FavouritesPageShortcutFilter(this))
            .map(NavigationShortcutMapper())

        _personalizedShortcuts.value = filteredShortcuts.toList()
        // Must run after the assignment above, because updateFilters reads
        // _personalizedShortcuts.value.
        updateFilters()
    }

    private sealed class BaseState {
        object Idle : BaseState()
    }

}
