/*
 * Acts as the screen-level view model for the sportsbook. It derives the My Bets badge from the
 * open-bets count and the saved betslip, and it reports a blocked virtuals request through a
 * one-shot navigation-effect channel. It also keeps a real-time hub connection in step with the
 * live configuration. Callers start the work with startPolling: it starts the responsible-gaming
 * limits service and the live configuration service, and every configuration change then reruns
 * connectDanaeHub. That method configures the hub connection only the first time and starts it
 * only while it is disconnected. The nested Factory builds the view model from its thirteen
 * dependencies.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.enums.EnumsCommon.LIVE_EVENT_VISUALIZATIONS
import com.selrinix.virtuals.domain.usecase.VirtualsHostResolver
import common.helpers.ThemeDataStoreHelper
import common.helpers.TerritoryManager
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.services.responsible_gaming.limits.model.LimitAboveThreshold
import common.services.responsible_gaming.limits.use_case.ResponsibleGamingLimitsService
import common.views.bottom_nav_bar.BadgeStyle
import gr.valdelor.sportsbook.betcopilot.data.repository.BetCopilotDataStoreRepository
import gr.valdelor.sportsbook.betslip.repository.SaveBetslipRepository
import gr.valdelor.sportsbook.enums.BetTabType
import gr.valdelor.sportsbook.live.danae.AvailabilitiesTracker
import gr.valdelor.sportsbook.live.danae.DanaeLiveDependencies
import gr.valdelor.sportsbook.live.danae.layout.LiveLayoutConfigRepository
import gr.valdelor.sportsbook.myBets.usecase.BetsUseCase
import gr.valdelor.sportsbook.state.NavigationEffect
import gr.valdelor.sportsbook.state.ScreenAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import notificationCenter.features.customerMessages.presentation.CustomerMessagesCallbacks

/**
 * Every CustomerMessagesCallbacks member is forwarded to customerMessagesDelegate.
 * saveBetslipRepository is not kept as a property because only the badge initializer reads it.
 */
class SbViewModel(
    private val danaeSocketUseCase: DanaeLiveDependencies,
    private val liveAvailabilitiesSubscriptionUseCase: AvailabilitiesTracker,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val responsibleGamingLimitsService: ResponsibleGamingLimitsService,
    private val dispatcherProvider: DispatcherProvider,
    private val localConfiguration: TerritoryManager,
    private val liveLayoutConfigRepository: LiveLayoutConfigRepository,
    private val betsUseCase: BetsUseCase,
    saveBetslipRepository: SaveBetslipRepository,
    private val themeDataStoreHelper: ThemeDataStoreHelper,
    private val betCopilotDataStoreRepository: BetCopilotDataStoreRepository,
    private val customerMessagesDelegate: CustomerMessagesCallbacks,
    private val getVirtualsHostUseCase: VirtualsHostResolver,
) : ViewModel(), CustomerMessagesCallbacks by customerMessagesDelegate {

    var lastUrl: String? = null
    private var liveEventVisualization = LIVE_EVENT_VISUALIZATIONS.UNINITIALIZED
        private set
    /**
     * Read once when the view model is created; nothing in this class reassigns it afterwards.
     */
    var isThemeReady = themeDataStoreHelper.isThemeReady()
        private set

    /**
     * A rendezvous channel: send suspends until a collector takes the effect, and receiveAsFlow
     * hands each effect to a single collector instead of broadcasting it.
     */
    private val eventChannel: Channel<NavigationEffect> = Channel()
    val events = eventChannel.receiveAsFlow()

    private var pollingJob: Job? = null

    /**
     * The open-bets count takes priority over the saved betslip. With 3 open bets and a saved
     * betslip the badge is Count(3), with 0 bets and a saved betslip it is Dot, and with 0 bets
     * and none it is NoBadge. WhileSubscribed(5_000) keeps the upstream running for five seconds
     * after the last collector leaves.
     */
    val myBetsBadge: StateFlow<BadgeStyle> = combine(
        betsUseCase.openBetsCount,
        saveBetslipRepository.savedBetslip,
    ) { openBetsCount, savedBetslip ->
        when {
            openBetsCount > 0 -> BadgeStyle.Count(openBetsCount)
            savedBetslip != null -> BadgeStyle.Dot
            else -> BadgeStyle.NoBadge.INSTANCE
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = BadgeStyle.NoBadge.INSTANCE
    )

    val betsUpdates = betsUseCase.betsUpdates

    /**
     * replay = 1 lets a collector that subscribes late still receive the most recently chosen tab.
     */
    private val _selectedTabState = MutableSharedFlow<BetTabType>(replay = 1)
    val selectedTabState = _selectedTabState

    private val hubConnectionStatusListener: HubConnectionStatusListener = HubConnectionStatusListener()

    private val limitsFlow = responsibleGamingLimitsService.limits

    init {
        // The copilot data store is initialised on the IO dispatcher so this work stays off the
        // main thread.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            betCopilotDataStoreRepository.initCopilotDataStore()
        }

        viewModelScope.launch {
            // Keeps the live layout configuration collected for the lifetime of the view model
            liveLayoutConfigRepository.layoutConfigFlow.collect { }
        }
    }

    /**
     * Returns true, after sending an error toast, only when both virtuals and instant games are
     * disabled in the cached configuration. The !! throws if no configuration has been cached yet.
     */
    private suspend fun checkVirtualsAvailability(): Boolean {
        return if (!localConfiguration.getCachedConfiguration()!!.isVirtualsEnabled &&
            !localConfiguration.getCachedConfiguration()!!.isInstantGamesEnabled
        ) {
            // This call suspends until the UI collects events, which is why callers reach it from
            // inside a coroutine.
            eventChannel.send(NavigationEffect.ShowToastError())
            true
        } else {
            false
        }
    }

    fun dismissBetCopilotTooltip() {
        // Sets the tooltip flag to false in memory and then persists it, both on the IO
        // dispatcher.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            betCopilotDataStoreRepository.updateTooltipFlag(false)
            betCopilotDataStoreRepository.saveTooltipFlag(false)
        }
    }

    /**
     * Only OpenVirtuals has any effect; every other action is ignored.
     */
    fun handleEvent(event: ScreenAction) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            if (event is ScreenAction.OpenVirtuals) {
                checkVirtualsAvailability()
            }
        }
    }

    fun connectDanaeHub() {
        val hubHelper = danaeSocketUseCase.mySignalRContentHubHelper
        val model = danaeSocketUseCase.realTimeConfigurationHelper.liveOverviewConfig
        // A null or false centralized flag skips the hub entirely.
        if (model.centralized == true) {
            val config = danaeSocketUseCase.realTimeConfigurationHelper.lastDanaeConfig

            val url = danaeSocketUseCase.baseUrlResolver.invoke()
            // Every hub setting falls back to a default when the live configuration omits it; for
            // example, a null hubPath becomes "contenthub" and a null keep-alive becomes 30000 ms.
            val hubPath = config.hubPath ?: "contenthub"
            val reconnectIntervalMillis = config.hubReconnectIntervalMillis ?: 6000L
            val retryAttemptsForLogging = config.hubRetryAttemptsForLogging ?: 20
            val idleBeforeFirstRetryMillis = config.hubIdleBeforeFirstRetryMillis ?: 5000L
            val serverTimeoutMillis = config.hubServerTimeoutMillis ?: 60000L
            val keepAliveIntervalMillis = config.hubKeepAliveIntervalMillis ?: 30000L

            // Configuration happens only while no underlying connection exists, so later calls
            // triggered by config changes reuse the existing connection.
            if (hubHelper.connection.connection == null) {
                // The arguments are positional. A null from configurationProvider becomes an empty
                // string, and the retry count is widened to Long.
                hubHelper.connection.configure(
                    hubHelper.configurationProvider.invoke() ?: "",
                    hubPath,
                    false,
                    reconnectIntervalMillis,
                    retryAttemptsForLogging.toLong(),
                    idleBeforeFirstRetryMillis,
                    false,
                    serverTimeoutMillis,
                    keepAliveIntervalMillis,
                    emptyMap(),
                )
            }

            hubHelper.hubStatusListeners.add(hubConnectionStatusListener)

            // Starting is skipped when the connection is already up, which makes repeated calls
            // cheap.
            if (!hubHelper.connection.isConnected()) {
                hubHelper.connection.start()
            }
        }
    }

    fun shouldShowBetCopilotTooltip(): Boolean {
        // The tooltip shows only when both repository checks agree.
        return betCopilotDataStoreRepository.isTooltipShown && betCopilotDataStoreRepository.shouldShowTooltip()
    }

    fun onLimitSeen(limitClosed: LimitAboveThreshold) {
        // Tells the limits service the user has seen this limit, using the view model's scope.
        viewModelScope.launch {
            responsibleGamingLimitsService.onLimitClosed(limitClosed)
        }
    }

    fun setInitialSelectedMyBetsTab(tabType: BetTabType) {
        viewModelScope.launch {
            _selectedTabState.emit(tabType)
        }
    }


    fun startPolling() {
        // The limits service starts synchronously, before any coroutine is launched.
        responsibleGamingLimitsService.start()

        // registerListenerForRealTimeConfigChanges returns at once because it launches its own
        // collector directly in viewModelScope. That collector's lifetime is therefore tied to the
        // view model, not to pollingJob.
        pollingJob = viewModelScope.launch {
            registerListenerForRealTimeConfigChanges()
            realTimeConfigurationHelper.startLiveConfigService()
        }
    }

    private fun registerListenerForRealTimeConfigChanges() {
        viewModelScope.launch {
            // Each emitted configuration change reruns connectDanaeHub, so updated hub settings
            // and the centralized flag are re-evaluated.
            realTimeConfigurationHelper.configChanges.collect {
                connectDanaeHub()
            }
        }
    }

    fun observeLiveAvailabilities() {
        // On every callback from the hub connection's subscribe, the live availabilities
        // subscription is renewed.
        val onReconnected: () -> Unit = { liveAvailabilitiesSubscriptionUseCase.subscribe() }
        val model = danaeSocketUseCase.realTimeConfigurationHelper.liveOverviewConfig
        // As in connectDanaeHub, nothing is registered unless the live overview config is
        // explicitly centralized.
        if (model.centralized == true) {
            val hubHelper = danaeSocketUseCase.mySignalRContentHubHelper
            hubHelper.connection.subscribe { onReconnected() }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched here, including the layout and configuration
        // collectors.
        viewModelScope.cancel()
    }

    /**
     * The constructor order here differs from SbViewModel's (liveLayoutConfigRepository comes
     * fourth instead of seventh), so create passes the values in the view model's own order.
     */
    class Factory(
        private val danaeSocketUseCase: DanaeLiveDependencies,
        private val liveAvailabilitiesSubscriptionUseCase: AvailabilitiesTracker,
        private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
        private val liveLayoutConfigRepository: LiveLayoutConfigRepository,
        private val responsibleGamingLimitsService: ResponsibleGamingLimitsService,
        private val dispatcherProvider: DispatcherProvider,
        private val localConfiguration: TerritoryManager,
        private val betsHelper: BetsUseCase,
        private val saveBetslipRepository: SaveBetslipRepository,
        private val themeDataStoreHelper: ThemeDataStoreHelper,
        private val betCopilotDataStoreRepository: BetCopilotDataStoreRepository,
        private val customerMessagesDelegate: CustomerMessagesCallbacks,
        private val getVirtualsHostUseCase: VirtualsHostResolver,
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only SbViewModel or one of its supertypes is accepted; the unchecked cast to T
            // relies on this check.
            if (modelClass.isAssignableFrom(SbViewModel::class.java)) {
                return SbViewModel(
                    danaeSocketUseCase,
                    liveAvailabilitiesSubscriptionUseCase,
                    realTimeConfigurationHelper,
                    responsibleGamingLimitsService,
                    dispatcherProvider,
                    localConfiguration,
                    liveLayoutConfigRepository,
                    betsHelper,
                    saveBetslipRepository,
                    themeDataStoreHelper,
                    betCopilotDataStoreRepository,
                    customerMessagesDelegate,
                    getVirtualsHostUseCase,
                ) as T
            }
            // Reached for any other requested class.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
