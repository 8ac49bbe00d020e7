/*
 * A Hilt view model for one casino tab that turns user taps into analytics events and navigation
 * actions, and derives UI state for filters, the personalization item and a tournament timer. The
 * assisted tab supplies the title, id and type used in analytics labels, emitted actions and the
 * stories check. Each click handler logs an event through AnalyticsEventListener and then emits an
 * Action on eventFlow from viewModelScope. The timer runs only while the loaded lobby holds
 * tournament content and the user is eligible, and its job is cancelled on ON_DESTROY.
 */
package casino.presenters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.extensions.providerJackpotCategory
import casino.helpers.CasinoRemoteFiltersHelper
import casino.helpers.PixelPlusRules
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.models.CasinoTab
import casino.viewModels.CasinoLobbyItem
import com.jaltalin.navigation.arch.VisibilityObserver
import com.selrinix.casino.data.mapper.CasinoCategoryMapper
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.ui.uimodels.LoadState
import com.selrinix.utils.concurrency.Timer
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.UserPreferences
import common.helpers.analytics.casinoCollectionClicks.CasinoCollectionClicksAnalytics
import common.helpers.analytics.casinoHeader.CasinoHeaderAnalytics
import common.helpers.analytics.casinoSlots.PersonalizedLobbyData
import common.helpers.analytics.casinoSubHeader.CasinoSubHeaderAnalytics
import common.models.CommonSbCasinoConfiguration
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = CasinoProviderViewModel.Factory::class)
class CasinoProviderViewModel @AssistedInject constructor(
    @Assisted private val tab: CasinoTab,
    private val configProvider: LocalConfiguration,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val analyticsTracker: AnalyticsEventListener,
    private val timer: Timer,
    private val featureToggles: PixelPlusRules,
    private val loginStatus: UserPreferences
) : ViewModel(), VisibilityObserver, CasinoFavouritesHelper.AvailabilityListener {

    /**
     * Lets Hilt build the view model with a runtime CasinoTab while every other constructor
     * argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(tab: CasinoTab): CasinoProviderViewModel
    }

    /**
     * Holds the timer collector; non-null and not cancelled means a timer is already running, so
     * startTimerIfApplicable only ticks once instead of launching again.
     */
    private var backgroundJob: Job? = null
    private val tabType = tab.type
    /**
     * While this stays empty, buildPersonalizedLobbyData returns null and click actions carry no
     * personalized lobby data.
     */
    private var lobbyCode: String = ""

    // Load state shown by the personalization lobby item
    protected val contentStateBacking = MutableStateFlow<LoadState>(LoadState.Loaded)

    /**
     * Only the LobbyLoaded state exposes lobby items; every other state reads as an empty list in
     * getLobbyItems.
     */
    private val jackpotPoolsState = MutableStateFlow<LobbyState>(LobbyState.LobbyUninitialized)

    /**
     * No replay is configured, so an action emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val eventFlow = MutableSharedFlow<Action>()

    /**
     * Ticks once immediately in both paths so the UI updates without waiting for the first timer
     * emission.
     */
    private fun startTimerIfApplicable() {
        if (backgroundJob != null && !backgroundJob!!.isCancelled) {
            onClockTick()
            return
        }
        // Only a lobby with tournaments and an eligible user gets a running timer
        if (hasTimerItem() && isUserEligible()) {
            onClockTick()
            backgroundJob?.cancel()
            backgroundJob = viewModelScope.launch {
                // collectLatest cancels an unfinished timerUpdate when the next tick arrives, so
                // slow updates never pile up.
                Timer.defaultTimerFlow(
                    timer
                ).collectLatest(::timerUpdate)
            }
        }
    }

    /**
     * False before the lobby loads, because getLobbyItems is empty then.
     */
    private fun hasTimerItem() =
        getLobbyItems()
            .any { it is CasinoLobbyItem.TournamentsComponent && it.hasContent() }

    /**
     * A user qualifies if logged in, or if they hold a valid session and chose to stay logged in.
     */
    private fun isUserEligible() = sbCasinoUserHelper.isLoggedIn ||
            (sbCasinoUserHelper
                .hasValidSession() && loginStatus.isKeepLoggedIn)

    private val _lobbyFiltersState: MutableStateFlow<FiltersState> =
        MutableStateFlow(FiltersState.FiltersLoading)
    val lobbyFiltersState: StateFlow<FiltersState> get() = _lobbyFiltersState

    /**
     * Both are read by updateFilters when filters are enabled; reading either before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedFilters: List<Filter>
    private lateinit var filterState: CasinoRemoteFiltersHelper.FilterState

    /**
     * Only ON_DESTROY is acted on; every other lifecycle event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Cancelling the timer job here stops the timer collector only; viewModelScope stays
                // active, so event emissions and a later timer start still run.
                backgroundJob?.cancel()
            }

            else -> { /* no-op */
            }
        }
    }

    private var personalizationDisabled = false


    /**
     * If personalization is disabled, the item is removed. Otherwise its state is synced with
     * contentStateBacking, for example [Header, PersonalizationEnable(Loading)] with backing
     * Loaded becomes a new list holding a copy set to Loaded. If nothing changes, the same list
     * instance is returned.
     */
    protected fun List<CasinoLobbyItem>.updatePersonalizationItem(): List<CasinoLobbyItem> {
        val index = indexOfFirst { it is CasinoLobbyItem.PersonalizationEnable }
        if (index != -1) {
            if (personalizationDisabled) {
                return filterNot { it is CasinoLobbyItem.PersonalizationEnable }
            } else {
                val item = get(index) as CasinoLobbyItem.PersonalizationEnable
                if (item.state != contentStateBacking.value) {
                    val mutableList = toMutableList()
                    mutableList[index] = item.copy(state = contentStateBacking.value)
                    return mutableList
                }
            }
        }
        return this
    }

    /**
     * Returns false when the cached configuration is not a CommonSbCasinoConfiguration or when any
     * link in the chain is null.
     */
    private fun hasStories(): Boolean {
        val storySectionId = tabType.storySectionId
        return (configProvider.getCachedConfiguration() as? CommonSbCasinoConfiguration)
            ?.storiesConfig
            ?.enabledSiteLocations
            ?.contains(storySectionId) ?: false
    }

    /**
     * Starts as Idle, the only BaseState subclass defined here.
     */
    private val _stateFlow = MutableStateFlow<BaseState>(CasinoProviderViewModel.BaseState.Idle)
    private val stateFlow: StateFlow<BaseState> get() = _stateFlow

    protected sealed class BaseState {
        data object Idle : BaseState()
    }

    protected fun getLobbyItems(): List<CasinoLobbyItem> =
        jackpotPoolsState.value.run { if (this is LobbyState.LobbyLoaded) lobbyItems else emptyList() }

    /**
     * Sends nothing when the tab title or the anchor is empty, so no event is ever logged with a
     * blank label.
     */
    private fun trackHeaderElementClicked(anchor: String) {
        val label = tab.title
        if (label.isEmpty() || anchor.isEmpty()) return
        val event = CasinoSubHeaderAnalytics().apply {
            eventName = "CasinoSubheader"
            properties.putString("event_category", "CasinoSubheader")
            properties.putString("event_action", label)
            properties.putString("event_label", anchor)
        }
        analyticsTracker.onEvent(event)
    }

    fun onAllGamesOfCategorySelected(category: CasinoCategory, lobbyItemId: Int) {
        val tabName = tab.title
        val categoryTitle = category.title
        val event = CasinoHeaderAnalytics().apply {
            eventName = "CasinoCategoryHeaderClick"
            properties.putString("event_category", "CasinoCategoryHeaderClick")
            properties.putString("event_action", "Title")
            // For tab "Slots" and category "New" the label is "Slots_New".
            properties.putString("event_label", "${tabName}_$categoryTitle")
        }
        analyticsTracker.onEvent(event)
        viewModelScope.launch {
            eventFlow.emit(
                Action.CategoryClicked(tab.id, category, buildPersonalizedLobbyData(lobbyItemId))
            )
        }
    }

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
            // Turns the zero-based position into a one-based one that is never negative: position
            // 2 becomes 3, and -5 becomes 0.
            properties.putInteger(max(0, position + 1), "categoryPosition")
            properties.putString("event_label", tabName)
        }
        analyticsTracker.onEvent(event)
        viewModelScope.launch {
            eventFlow.emit(
                Action.CategoryClicked(tab.id, category, buildPersonalizedLobbyData(lobbyItemId))
            )
        }
    }


    /**
     * Maps the click origin to a parcel. Jackpot and collection origins build a category from the
     * slug and position. A plain category click reuses the category's own position as gameIndex.
     * NoDataSource and EmptySource both yield NoData. The china value is passed unchanged into
     * every variant that carries personalized data.
     */
    private fun toAnalyticsMetadata(
        origin: GameClickOrigin,
        china: PersonalizedLobbyData?
    ): CasinoGameInfoAnalyticsMetadataParcel = when (origin) {
        is GameClickOrigin.JackpotsSource -> {
            // Builds a jackpot-typed category whose position is overwritten with the click
            // position, so both the category and gameIndex carry the same index.
            CasinoCategoryMapper.fakeCasinoCategoryJackpots(
                origin.slug,
                CasinoCategoryType.BETANO_JACKPOTS
            ).apply { this.position = origin.position }
                .let { jackpot ->
                    CasinoGameInfoAnalyticsMetadataParcel.Category(
                        casinoCategory = jackpot,
                        tabTitle = tab.title,
                        gameIndex = origin.position,
                        personalizedLobbyData = china
                    )
                }
        }

        is GameClickOrigin.CategoryClick -> CasinoGameInfoAnalyticsMetadataParcel.Category(
            casinoCategory = origin.category,
            tabTitle = tab.title,
            gameIndex = origin.category.position,
            personalizedLobbyData = china
        )

        is GameClickOrigin.CategoryCollectionSource -> CasinoGameInfoAnalyticsMetadataParcel.Category(
            providerJackpotCategory(
                slug = origin.slug,
                position = origin.position,
                name = origin.categoryName,
            ),
            tabTitle = tab.title,
            gameIndex = origin.position,
            personalizedLobbyData = china
        )

        is GameClickOrigin.SingleVideoSource -> CasinoGameInfoAnalyticsMetadataParcel.SingleVideoThemed(
            tabTitle = tab.title,
            slug = origin.slug,
            gameIndex = origin.position,
            personalizedLobbyData = china
        )

        is GameClickOrigin.TopWinnersClick -> CasinoGameInfoAnalyticsMetadataParcel.TopWinners(
            tabTitle = tab.title,
            gameIndex = origin.position,
            personalizedLobbyData = china
        )

        is GameClickOrigin.NoDataSource -> CasinoGameInfoAnalyticsMetadataParcel.NoData
        is GameClickOrigin.EmptySource -> CasinoGameInfoAnalyticsMetadataParcel.NoData
    }

    /**
     * A lobbyItemId of -1 means no item, and an empty lobbyCode also gives null. For id 7 with a
     * non-empty code, the result carries the code, sectionSubtitle and "7".
     */
    private fun buildPersonalizedLobbyData(
        lobbyItemId: Int,
    ) =
        if (lobbyItemId != -1 && lobbyCode
                .isNotEmpty() == true
        ) PersonalizedLobbyData(lobbyCode, sectionSubtitle, lobbyItemId.toString()) else null

    /**
     * Unless forced, this does nothing while filters are still loading or already disabled. The
     * remote toggle is checked first, then the cached configuration's filters flag.
     */
    private fun updateFilters(forceUpdate: Boolean) {
        if (!forceUpdate && (_lobbyFiltersState.value is FiltersState.FiltersLoading || _lobbyFiltersState.value is FiltersState.Disabled)) {
            return
        }

        val filterEnablingRemoteConfig =
            featureToggles.areFiltersDisabled() // this turns true if off
        if (filterEnablingRemoteConfig) {
            _lobbyFiltersState.value = FiltersState.Disabled
            return
        }

        // Unlike hasStories, this uses a hard cast, which throws ClassCastException if the cached
        // configuration is another type. A missing casinoConfiguration or filtersConfig counts as
        // disabled.
        val isFiltersEnabled =
            (configProvider.getCachedConfiguration() as CommonSbCasinoConfiguration).casinoConfiguration?.filtersConfig?.isEnabled
                ?: false
        if (isFiltersEnabled) {
            // hasData reflects whether the remote filter helper has returned data, and the
            // selected filters are copied so later changes to the source list do not leak into the
            // emitted state.
            _lobbyFiltersState.value =
                FiltersState.Enabled(
                    filterState is CasinoRemoteFiltersHelper.FilterState.HasData,
                    selectedFilters.toList()
                )
            return
        } else {
            _lobbyFiltersState.value = FiltersState.Disabled
        }
    }

    /**
     * Any availability change, true or false, reloads shortcuts.
     */
    override fun onAvailabilityChanged(available: Boolean) {
        loadShortcuts()
    }

    /**
     * Emits the action without logging analytics, unlike the category click handlers.
     */
    fun onBecauseYouPlayedInfoClicked() {
        viewModelScope.launch {
            eventFlow.emit(Action.PersonalizedInfoClicked)
        }
    }

    /**
     * Sent as the subtitle in PersonalizedLobbyData; it is empty unless assigned elsewhere.
     */
    private var sectionSubtitle: String = ""
}
