/*
 * Drives the casino screen's UI state, starting from a default CasinoUiState and leaving most
 * behaviour to six registered delegates. At construction it puts the responsible-gaming limits
 * flow into state and keeps an isUserLoggedIn flag in step with the user helper. As a lifecycle
 * observer, it starts the live configuration service on each resume and cancels that job on pause.
 * Customer message callbacks are forwarded to the injected delegate, and onLimitSeen passes a
 * closed limit back to the limits service.
 */
package casino.viewModels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import casino.viewModels.delegate.DelegatingCoreViewModel
import casino.viewModels.delegate.appsFlyer.AppsFlyerViewModelDelegate
import casino.viewModels.delegate.bottomtabs.BottomTabChipViewModelDelegate
import casino.viewModels.delegate.bottomtabs.BottomTabsViewModelDelegate
import casino.viewModels.delegate.onBoardingTooltip.OnBoardingTooltipDelegate
import casino.viewModels.delegate.topnotification.TopNotificationViewModelDelegate
import casino.viewModels.delegate.virtual.VirtualViewModelDelegate
import com.selrinix.mvi.MviState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.SbCasinoUserHelper
import common.helpers.UserPreferences
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.services.responsible_gaming.limits.model.LimitAboveThreshold
import common.services.responsible_gaming.limits.use_case.ResponsibleGamingLimitsService
import gr.valdelor.sportsbook.ui.composables.AppGlobals
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import notificationCenter.features.customerMessages.presentation.CustomerMessagesCallbacks

class CasinoViewModel(
    val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    topNotificationViewModelDelegate: TopNotificationViewModelDelegate,
    bottomTabsViewModelDelegate: BottomTabsViewModelDelegate,
    appsFlyerViewModelDelegate: AppsFlyerViewModelDelegate,
    bottomTabChipViewModelDelegate: BottomTabChipViewModelDelegate,
    onBoardingTooltipViewModelDelegate: OnBoardingTooltipDelegate,
    virtualViewModelDelegate: VirtualViewModelDelegate,
    val dispatcherProvider: DispatcherProvider,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val responsibleGamingLimitsService: ResponsibleGamingLimitsService,
    private val userPreferences: UserPreferences,
    private val customerMessagesDelegate: CustomerMessagesCallbacks,
    casinoWarmUp: AppGlobals
) : DelegatingCoreViewModel<CasinoViewAction, CasinoUiState, CasinoAction>(CasinoUiState()),
    LifecycleEventObserver, CustomerMessagesCallbacks by customerMessagesDelegate {

    /**
     * Holds the job from the latest ON_RESUME so ON_PAUSE can cancel it; it stays null until the
     * first resume.
     */
    private var pollingJob: Job? = null
    /**
     * The flow is read once and placed in state rather than collected here, so the UI is left to
     * collect it.
     */
    private val limitsFlow = responsibleGamingLimitsService.limits

    init {
        updateState { copy(limitFlow = limitsFlow) }
        viewModelScope.launch {
            // Each emission overwrites isUserLoggedIn, and collection lasts as long as
            // viewModelScope.
            sbCasinoUserHelper.loggedInFlow.collectLatest {
                updateState { copy(isUserLoggedIn = it) }
            }
        }
        // Delegates are registered after the initial state updates above.
        registerDelegate(bottomTabChipViewModelDelegate)
        registerDelegate(bottomTabsViewModelDelegate)
        registerDelegate(topNotificationViewModelDelegate)
        registerDelegate(appsFlyerViewModelDelegate)
        registerDelegate(onBoardingTooltipViewModelDelegate)
        registerDelegate(virtualViewModelDelegate)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The job runs on the main dispatcher and is stored so a later pause can stop it.
                pollingJob = viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                    realTimeConfigurationHelper.startLiveConfigService()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                // The safe call means a pause before any resume does nothing.
                pollingJob?.cancel()
            }

            else -> {
            }
        }
    }

    /**
     * Any action that reaches this method is ignored.
     */
    override fun onUnhandledEvent(event: CasinoViewAction) {
        when (event as CasinoViewAction) {
            else -> {}
        }
    }

    fun onLimitSeen(limitClosed: LimitAboveThreshold) {
        // The call runs in a coroutine in viewModelScope, so it is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            responsibleGamingLimitsService.onLimitClosed(limitClosed)
        }
    }
}
