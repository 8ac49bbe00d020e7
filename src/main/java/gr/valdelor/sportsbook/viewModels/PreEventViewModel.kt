package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinix.sportsbook.preevent.presentation.model.PreEventLineupsSourceUiModel
import com.selrinix.sportsbook.preevent.presentation.model.PreEventPlayerMarketSourceUiModel
import com.selrinix.sportsbook.smartpicks.presentation.analytics.SmartPicksAnalyticsHolder
import com.selrinix.sportsbook.stararena.data.mapper.StarArenaMapper
import com.selrinix.sportsbook.stararena.domain.usecase.GetStarArenaDetailsUseCaseImpl
import com.selrinix.sportsbook.stararena.presentation.model.StarArenaUiModel
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.DefaultDataStoreHelper
import common.helpers.TerritoryManager
import common.models.DynamicComponentConfig
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.live.danae.helpers.SelectionOrderComparator
import common.helpers.assets.GetPreEventAssetsUseCase
import gr.valdelor.sportsbook.analytics.BettingActivityTracker
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPromptArea
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointDelegate
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointState
import gr.valdelor.sportsbook.live.danae.LineupsUseCase
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.preevent.presentation.PreEventDetailsDelegate
import gr.valdelor.sportsbook.preevent.presentation.PreEventLiveTransitionDelegate
import gr.valdelor.sportsbook.preeventpage.PreEventMarketUseCase
import gr.valdelor.sportsbook.preeventpage.PreEventScrollTarget
import gr.valdelor.sportsbook.preeventpage.SelectionClickAction
import gr.valdelor.sportsbook.helpers.DispatchingLambda
import gr.valdelor.sportsbook.smartpicks.presentation.SmartPicksUseCase
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The pre-event details screen's view model. Its behaviour lives in the R8 pieces of this package
 * (the `collectCleanArch*` state collectors, the click and event handlers): this class holds their
 * state and collaborators, and runs each details state through the collectors.
 */
class PreEventViewModel internal constructor(
    val savedStateHandle: SavedStateHandle,
    val territoryManager: TerritoryManager,
    val dispatcherProvider: DispatcherProvider,
    val assetsUseCase: GetPreEventAssetsUseCase,
    val lineupsUseCase: LineupsUseCase,
    val preferences: DefaultDataStoreHelper,
    val analyticsEventListener: AnalyticsEventListener,
    val liveTransitionDelegate: PreEventLiveTransitionDelegate,
    internal val getStarArenaDetailsUseCase: GetStarArenaDetailsUseCaseImpl,
    val starArenaMapper: StarArenaMapper,
    val detailsDelegate: PreEventDetailsDelegate,
    val smartPicksUseCase: SmartPicksUseCase,
    private val smartPicksAnalyticsHolder: SmartPicksAnalyticsHolder,
    private val bettingActivityTracker: BettingActivityTracker,
    preEventMarketFactory: PreEventMarketUseCase.PreEventMarketUseCaseFactory,
    betCopilotEntrypointFactory: BetCopilotEntrypointDelegate.Factory,
) : ViewModel() {

    /** One-off events the fragment handles (links, toasts, error dialogs). */
    sealed interface PreEventUiEvent {
        data class OpenLinkEvent(val url: String) : PreEventUiEvent
        data class ShowToastEvent(val message: String) : PreEventUiEvent
        data class ShowErrorDialogEvent(val message: String?, val onLearnMore: (() -> Unit)?) : PreEventUiEvent
    }

    /** Where the page was asked to go when it opened (a deep link to a player's markets). */
    sealed interface PreEventDetailsNavigationCommand {
        data class PlayerFilterCommand(@JvmField val playerId: String?) : PreEventDetailsNavigationCommand
    }

    /** Where the bet copilot entry point stands on the current tab. */
    sealed interface CopilotEntrypointState {
        data class Positioned(val position: Int) : CopilotEntrypointState
        data object Found : CopilotEntrypointState
        data object NotFound : CopilotEntrypointState
    }

    /** Where the bet copilot entry point is drawn. */
    sealed interface Placement {
        data object Header : Placement
        data class Indexed(val index: Int) : Placement
        data object Footer : Placement
    }

    enum class InsightsAnalyticsType { SWIPE }

    // Details state
    val uiState: StateFlow<PreEventDetailsDelegate.State> =
        detailsDelegate.uiState.stateIn(viewModelScope, SharingStarted.Eagerly, PreEventDetailsDelegate.State.Initial)

    // Theming
    var lastThemingKey: String? = null
    val _themingState = MutableStateFlow<PreEventThemingUiModel?>(null)
    val theming: StateFlow<PreEventThemingUiModel?> = _themingState

    // Insights
    var lastTeamLogosKey: String? = null
    val _insightTeamLogos = MutableStateFlow<Map<Long, String?>>(emptyMap())
    val _insightState = MutableStateFlow<List<Any>>(emptyList())

    // Dynamic components: smart picks and the bet copilot entry point
    var lastDynamicKey: String? = null
    var lastSmartPicksEventId: String? = null
    var smartPicksJob: Job? = null
    var smartPicksCollectorJob: Job? = null
    var betEntrypointJob: Job? = null
    val dynamicComponents = MutableStateFlow<List<PreEventDynamicComponent>>(emptyList())
    val betCopilotEntrypointDelegate: BetCopilotEntrypointDelegate =
        betCopilotEntrypointFactory.create26(BetCopilotPromptArea.PREEVENT, viewModelScope)
    internal val betCopilotHeaderState = MutableStateFlow<BetCopilotEntrypointState>(BetCopilotEntrypointState.Hidden)

    // Tabs and the star arena entry point
    var currentTabIndex: Int = 0
    var currentTabName: String = ""
    var lastTabKey: String? = null
    var starArenaJob: Job? = null
    val _starArenaEntryPoint = MutableStateFlow<StarArenaUiModel?>(null)
    val starArenaEntryPoint: StateFlow<StarArenaUiModel?> = _starArenaEntryPoint

    // Lineups
    var lastLineupsSource: PreEventLineupsSourceUiModel? = null

    // Player markets
    var lastSource: PreEventPlayerMarketSourceUiModel? = null
    var revision: Long = 0
    val playersSectionFilter = MutableStateFlow<SubTabFilterModel?>(null)

    // Deep link to a player
    var playerDeepLinkHandled: Boolean = false
    val preEventPlayerFilterState = MutableStateFlow<String?>(null)
    val pendingDetailsNavigationCommand = MutableStateFlow<PreEventDetailsNavigationCommand?>(null)
    val detailsNavigationCommand: PreEventDetailsNavigationCommand?
        get() = pendingDetailsNavigationCommand.value

    val pendingScrollTarget = MutableStateFlow<PreEventScrollTarget?>(null)

    val _uiEvents = MutableSharedFlow<PreEventUiEvent>()
    val uiEvents: SharedFlow<PreEventUiEvent> = _uiEvents

    val preEventMarketUseCase: PreEventMarketUseCase = preEventMarketFactory.create(
        SelectionClickAction(this),
        DispatchingLambda(10),
        ViewModelActionHandler4(this, ViewModelActionHandler4.HANDLER_TYPE_PREEVENT_EXPAND_COLLAPSE),
        ViewModelEventHandler(this, 1),
        ViewModelClickHandler(this, 1),
    )

    fun getSmartPicksAnalyticsHolder(): SmartPicksAnalyticsHolder = smartPicksAnalyticsHolder

    internal fun getBettingActivityTracker(): BettingActivityTracker = bettingActivityTracker

    suspend fun onExpandCollapseClickAction(options: MarketHeaderOptions) = applyExpandCollapseOptions(options)

    fun onPlayerMarketFilterClickAction(filter: PlayerMarketFilter) = trackPlayerMarketFilterClick(filter)

    suspend fun onMarketNoteClick(note: MarketNote) = emitMarketNoteEvent(note)

    suspend fun setupSmartPicks(eventId: String) = SetupSmartPicksCoroutine(this, eventId).invoke()

    /** The dynamic components the configuration places on a tab of a sport (position, name). */
    fun componentsFor(tabType: String, sportId: String): List<DynamicComponentConfig> =
        territoryManager.getCachedConfiguration()?.preEventSettingsConfig
            ?.eventDetailsComponentsSettings
            ?.find { it.sportId == sportId }
            ?.tabs
            ?.get(tabType)
            ?.components
            .orEmpty()

    /** Stops the entry point's subscription and takes it off the header and the list. */
    fun clearCopilotEntrypoint() {
        betEntrypointJob?.cancel()
        betCopilotHeaderState.value = BetCopilotEntrypointState.Hidden
        removeComponent(AdapterViewType.TYPE_PRE_EVENT_BET_COPILOT_ENTRY_POINT)
    }

    /** Removes the dynamic component of the given adapter type. */
    fun removeComponent(type: AdapterViewType) {
        dynamicComponents.update { components -> components.filter { it.adapterViewPart.viewType != type } }
    }

    /** Adds a dynamic component, replacing one of the same adapter type. */
    fun addComponent(component: PreEventDynamicComponent) {
        dynamicComponents.update { components ->
            (components.filter { it.adapterViewPart.viewType != component.adapterViewPart.viewType } + component)
                .sortedWith(SelectionOrderComparator(1))
        }
    }

    private val playerMarketsCollector = PlayerMarketsCollector(this)

    init {
        viewModelScope.launch {
            uiState.collect { state ->
                collectCleanArchTheming(state)
                collectCleanArchInsightTeamLogos(state)
                collectCleanArchDynamicComponents(state)
                collectCleanArchTabIndex(state)
                collectCleanArchLineups(state)
                collectCleanArchPlayerDeepLink(state)
                playerMarketsCollector(state)
            }
        }
    }
}
