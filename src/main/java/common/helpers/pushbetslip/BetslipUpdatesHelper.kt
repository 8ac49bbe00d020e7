/*
 * Derives a betslip update config from three sources (login state, push enablement and live event
 * config) and uses it to switch betslip updates between a push subscription and the polling
 * timers. The config is a shared StateFlow. startPushBetslipIfEnabled collects it, forwards push
 * betslips to the stored listener, and feeds each new interval to the main polling timer.
 * pollingConfig keeps the last config handled, so each emission can be compared with the one
 * before it. restartPolling restarts the main timer, and also the collapsed timer while that is
 * marked active.
 */
package common.helpers.pushbetslip

import com.selrinix.logging.Logger
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.LocalConfiguration
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.interfaces.UserHelperIf
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.BetslipPollingTimer
import gr.valdelor.sportsbook.viewModels.CustomerPushConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BetslipUpdatesHelper(
  private val betslipUpdatePollingHelper: BetslipPollingTimer,
  private val collapsedBetslipPollingHelper: BetslipPollingTimer,
  private val pushBetslipHelper: PushBetslipProvider,
  private val localConfiguration: LocalConfiguration,
  private val userHelper: UserHelperIf,
  private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
  dispatcherProvider: DispatcherProvider,
) {

  private val pollingConfigFlow: StateFlow<PushBetslipConfig>
  /**
   * Starts with the cached interval (or 5000 ms) and both flags false, so the first emission can
   * never count as a lost connection.
   */
  private var pollingConfig = PushBetslipConfig(
    localConfiguration.getCachedConfiguration()?.betslipPollingInterval?.toLong()
      ?: 5000L,
    false,
    false
  )

  private var collapsedPollingActive = false

  private var pushListener: gr.valdelor.sportsbook.helpers.BetSlip? = null
  private var pushBetslipEnablementJob: Job? = null
  private var pushBetslipJob: Job? = null

  /**
   * SupervisorJob keeps a failure in one launched collector from cancelling the scope or the other
   * job.
   */
  private val coroutineScope =
    CoroutineScope(dispatcherProvider.defaultDispatcher + SupervisorJob())

  init {
    pollingConfigFlow =
      combine(
        userHelper.getLoginStateFlow(),
        pushBetslipHelper.pushEnabledFlow,
        realTimeConfigurationHelper.liveEventStatusFlow
      ) { isUserLoggedIn, isPushEnabled, subscriptionConfig ->
        val betslipSubscriptionConfig = subscriptionConfig?.betslipConfig ?: CustomerPushConfig().betslipConfig
        // A null live config falls back to the default CustomerPushConfig betslip settings.
        val isBetslipEnabled = isUserLoggedIn && betslipSubscriptionConfig.betslipEnabled
        PushBetslipConfig(
          if (isBetslipEnabled && isPushEnabled) {
            betslipSubscriptionConfig.betslipPollingIntervalMilliSeconds
          } else {
            localConfiguration.getCachedConfiguration()?.betslipPollingInterval?.toLong()
              ?: 5000L
          },
          isBetslipEnabled,
          isPushEnabled
        )
      }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = PushBetslipConfig(
          localConfiguration.getCachedConfiguration()?.betslipPollingInterval?.toLong()
            ?: 5000L,
          false,
          false
        )
      )
  }

  fun isPushBetslipEnabled() =
    pollingConfigFlow.value.isPushBetslipEnabled && pollingConfigFlow.value.isHubConnected

  fun restartPolling() {
    with(betslipUpdatePollingHelper) {
      val interval = pollingInterval
      startPolling(interval)
    }

    if (!collapsedPollingActive) return
    val collapsedInterval = localConfiguration.getCachedConfiguration()?.betslipConfiguration
      ?.collapsedBetslipLoggedOutPollingIntervalMillis ?: 0L
    with(collapsedBetslipPollingHelper) {
      // A missing configuration gives 0, which turns collapsed polling off and removes that timer
      // instead of restarting it.
      if (collapsedInterval <= 0) {
        collapsedPollingActive = false
        removePolling()
      } else {
        setPollingInterval(collapsedInterval, false)
        startPolling(pollingInterval)
      }
    }
  }


  fun startPushBetslipIfEnabled(pushListener: BetSlip) {
    // A second call while the collector is active is ignored, so the first listener stays in
    // place.
    if (pushBetslipEnablementJob?.isActive == true) return
    this.pushListener = pushListener

    pushBetslipEnablementJob = coroutineScope.launch {
      pollingConfigFlow.collectLatest { newPollingConfig ->
        if (newPollingConfig.isPushBetslipEnabled && newPollingConfig.isHubConnected) {
          this@BetslipUpdatesHelper.pushListener?.let { listener ->
            pushBetslipJob?.cancel()
            pushBetslipJob = coroutineScope.launch {
              pushBetslipHelper.betslipFlow.collectLatest {
                listener.addListener(it)
              }
            }
          }
        } else {
          pushBetslipJob?.cancel()
        }

        // The hub connection dropped while push betslip stayed enabled
        val connectionLost = (pollingConfig.isHubConnected && !newPollingConfig.isHubConnected)
        // Both the old and the new config must be enabled. For example, old {connected, enabled}
        // and new {disconnected, enabled} gives true, which is passed to the timer and logged.
        val wasEnabled = (pollingConfig.isPushBetslipEnabled && newPollingConfig.isPushBetslipEnabled)
        betslipUpdatePollingHelper.setPollingInterval(
          newPollingConfig.pollingIntervalMillis,
          connectionLost && wasEnabled
        )
        if (connectionLost && wasEnabled) {
          Logger.log(4, "HashInvalid", "Lost hub connection while push betslip is enabled: ${System.currentTimeMillis()}")
        }

        // Stored only after the comparisons, so the next emission is compared against this one.
        pollingConfig = newPollingConfig
      }
    }
  }

}
