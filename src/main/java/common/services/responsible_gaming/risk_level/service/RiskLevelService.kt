/*
 * Watches the user's login state while a given lifecycle is resumed and, on a fresh login with
 * RGPA post actions enabled in the cached configuration, fetches risk-level configurations and
 * shows the first one as a sheet in the supplied container. `start` must run first: it stores the
 * container, launches collection on an IO-backed supervisor scope, and registers for foreground
 * and background events. Only one sheet is tracked in `currentDialog`, and showing a new one
 * dismisses the old. Background and foreground transitions are forwarded to that sheet, while
 * `setAction` posts a chosen action asynchronously and only logs the outcome.
 */
package common.services.responsible_gaming.risk_level.service

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.utils.concurrency.DispatcherProvider

import common.helpers.ForegroundDetector
import common.helpers.SbCasinoUserHelper
import common.helpers.LocalConfiguration
import common.models.RgpaPostActionsConfig
import common.services.responsible_gaming.risk_level.model.ActionType
import common.services.responsible_gaming.risk_level.model.RiskLevelAction
import common.services.responsible_gaming.risk_level.model.RiskLevelConfiguration
import common.services.responsible_gaming.risk_level.ui.ComposeSheetHost
import common.services.responsible_gaming.risk_level.ui.RiskLevelBottomSheetContent
import common.services.responsible_gaming.risk_level.ui.RiskLevelPopupView
import common.services.responsible_gaming.risk_level.ui.RiskLevelSheetCallbacks
import common.services.responsible_gaming.risk_level.ui.RiskLevelSliderView
import common.services.responsible_gaming.risk_level.use_cases.GetRiskLevelConfigurationUseCase
import common.services.responsible_gaming.risk_level.use_cases.SetRiskLevelActionUseCase

import gr.valdelor.sportsbook.databinding.DialogPopupRiskLevelBinding
import gr.valdelor.sportsbook.databinding.DialogSliderRiskLevelBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RiskLevelService(
    val context: Context,
    val dispatcherProvider: DispatcherProvider,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    val backgroundManager: ForegroundDetector,
    val localConfiguration: LocalConfiguration,
    val getRiskLevelConfigurationUseCase: GetRiskLevelConfigurationUseCase,
    val setRiskLevelActionUseCase: SetRiskLevelActionUseCase,
) : ForegroundDetector.ForegroundListener {

    var onMessageCallback: ((String) -> Unit)? = null
    var currentDialog: RiskLevelSheetCallbacks? = null

    var container: ViewGroup? = null

    /**
     * `SupervisorJob` keeps one failing child, such as a `setAction` call, from cancelling the
     * scope and its other coroutines.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher)

    /**
     * Runs on the IO scope under `collectLatest`, so a newer login value cancels an unfinished
     * call. For example, false then true shows a sheet, true then true does nothing, and true then
     * false dismisses the sheet.
     */
    private suspend fun onNewLoginState(isLoggedIn: Boolean) {
        // Only a transition from logged out to logged in triggers the RGPA flow
        val isNewSession = isLoggedIn && !lastLoginState
        // Updated before any early return, so every emission is recorded, including those that
        // show nothing.
        lastLoginState = isLoggedIn
        if (!isLoggedIn) {
            // Logging out dismisses whatever sheet is currently tracked.
            currentDialog?.onDismiss()
            return
        }
        if (!isNewSession) {
            return
        }
        val rgpaPostActionsConfig: RgpaPostActionsConfig? = localConfiguration.getCachedConfiguration().rgpaPostActionsConfig
        // A missing config and an `enabled` of null or false both stop here.
        if (rgpaPostActionsConfig?.enabled != true) {
            return
        }

        when (val result = getRiskLevelConfigurationUseCase()) {
            is GetRiskLevelConfigurationUseCase.GetRiskLevelConfigurationResult.GetRiskLevelConfigurationFailure -> {
                val message = "Failed with message ${result.message}"
                Logger3.logDebug("Rgpa", "Load RGPA actions failed $message", LoggerType.CONSOLE)
            }
            is GetRiskLevelConfigurationUseCase.GetRiskLevelConfigurationResult.GetRiskLevelConfigurationSuccess -> {
                val riskLevelConfigurations = result.configuration
                if (riskLevelConfigurations.isEmpty()) {
                    Logger3.logError("Rgpa", "No RGPA actions found", LoggerType.CONSOLE)
                    return
                }
                // Only the first configuration is shown, and any others in the list are ignored.
                val configuration = riskLevelConfigurations.first()
                // Views are created and attached on the main thread, so the call switches from IO
                // to the main dispatcher.
                withContext(dispatcherProvider.mainDispatcher) { showDialog(configuration) }
            }
        }
    }

    /**
     * Fire-and-forget: the caller is not told the result, and both outcomes are only logged. The
     * request carries the configuration's `actionId` and its action type's `value`.
     */
    fun setAction(configuration: RiskLevelConfiguration) {
        scope.launch {
            val action = RiskLevelAction(actionType = configuration.actionType.value)
            when (val result = setRiskLevelActionUseCase(configuration.actionId, action = action)) {
                is SetRiskLevelActionUseCase.SetRiskLevelActionResult.SetRiskLevelActionFailure -> {
                    val errorMessage = "Failed with message ${result.message}"
                    Logger3.logDebug("Rgpa", errorMessage, LoggerType.CONSOLE)
                }
                is SetRiskLevelActionUseCase.SetRiskLevelActionResult.SetRiskLevelActionSuccess -> {
                    Logger3.logError("Rgpa", "RGPA risk action set successfully", LoggerType.CONSOLE)
                }
            }
        }
    }

    /**
     * A non-null `definition` always takes the Compose sheet path, whatever the action type.
     * Otherwise the action type picks a popup or a slider view.
     */
    private fun showDialog(riskLevelConfiguration: RiskLevelConfiguration) {
        if (riskLevelConfiguration.definition != null) {
            val sheetHost = ComposeSheetHost(context)
            val onEffect = RiskLevelEffectHandler(service = this@RiskLevelService, configuration = riskLevelConfiguration)
            sheetHost.container = container
            if (riskLevelConfiguration.definition != null) {
                val view = ComposeView(context)
                view.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
                // Disposes the composition when the view leaves the window, so removing the sheet
                // releases it.
                view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                view.setContent {
                    RiskLevelBottomSheetContent(riskLevelConfiguration, onEffect, sheetHost).invoke(currentComposer, 0)
                }
                sheetHost.composeView = view
            }
            // The previous sheet is dismissed before being replaced, so at most one is tracked.
            // `onLoadingChanged(true)` is called here and in the other branches, and
            // `onEnterForeground` later calls it with false.
            currentDialog?.onDismiss()
            sheetHost.onLoadingChanged(true)
            currentDialog = sheetHost
            return
        }
        when (riskLevelConfiguration.actionType) {
            ActionType.POPUP_ACTION -> {
                val popupView = RiskLevelPopupView(context, null, 0)
                // `attachToRoot` true adds the inflated layout as a child of `popupView`.
                popupView.binding = DialogPopupRiskLevelBinding.inflate(LayoutInflater.from(context), popupView, true)
                popupView.apply {
                    bind(
                        configuration = riskLevelConfiguration,
                        onPrimaryOptionClick = SetActionNotifyCallbackAlt(this@RiskLevelService, riskLevelConfiguration),
                        onCloseClick = SetActionDismissAlt(this@RiskLevelService, riskLevelConfiguration),
                    )
                    currentDialog?.onDismiss()
                    onLoadingChanged(true)
                    currentDialog = this
                }
            }
            ActionType.SLIDER_ACTION -> {
                val sliderView = RiskLevelSliderView(context, null, 0)
                sliderView.binding = DialogSliderRiskLevelBinding.inflate(LayoutInflater.from(context), sliderView, true)
                sliderView.apply {
                    bind(
                        group = this@RiskLevelService.container,
                        configuration = riskLevelConfiguration,
                        onPrimaryOptionClick = SetActionNotifyCallback(this@RiskLevelService, riskLevelConfiguration),
                        onCloseClick = SetActionDismiss(this@RiskLevelService, riskLevelConfiguration),
                    )
                    currentDialog?.onDismiss()
                    onLoadingChanged(true)
                    currentDialog = this
                }
            }
            else -> {}
        }
    }

    /**
     * Calling this again launches a further collector and registers the listener a second time.
     */
    fun start(viewLifecycleOwner: Lifecycle, container: ViewGroup) {
        this.container = container
        scope.launch {
            // Collection runs only while the lifecycle is at least RESUMED. It is cancelled below
            // that state and restarted on resume. A true value seen again after resuming is not a
            // new session, because `lastLoginState` is already true.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                sbCasinoUserHelper.loggedInFlow.collectLatest { isLoggedIn ->
                    onNewLoginState(isLoggedIn)
                }
            }
        }
        backgroundManager.addListener(this)
    }

    override fun onEnterBackground() {
        // Going to the background calls `onConfirm` on the current sheet, if any.
        currentDialog?.onConfirm()
    }

    override fun onEnterForeground() {
        // Returning to the foreground calls `onLoadingChanged(false)` on the current sheet.
        currentDialog?.onLoadingChanged(false)
    }

    private companion object {
        /**
         * Held in the companion object, so it is shared by every instance in the process: a login
         * seen by one instance is not a new session for another. It starts false, so the first
         * true emission counts as a new session.
         */
        var lastLoginState = false
    }
}
