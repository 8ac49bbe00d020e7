/*
 * Chooses between push-driven and polled token refreshes for a caller. A combined flow of login
 * state, push connection status and real-time config produces a PushTokensConfig. start() begins
 * polling, stores the callback and collects that flow. On each emission it relaunches or cancels a
 * collector of push token updates and sets the poll interval. The callback from the latest start()
 * call is the one that gets invoked.
 */
package common.helpers.pushtokens

import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.interfaces.UserHelperIf
import gr.valdelor.sportsbook.helpers.BetslipPandoraTokensPollingHelper
import gr.valdelor.sportsbook.helpers.EventExpandOptions
import gr.valdelor.sportsbook.models.PandoraTokensServiceConfig
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PandoraTokensUpdateHelper(
    private val pushPandoraTokensHelper: PushPandoraTokensHelper,
    private val pandoraTokensUpdatePollingHelper: BetslipPandoraTokensPollingHelper,
    userHelper: UserHelperIf,
    realTimeConfigurationHelper: RealTimeConfigurationHelper,
    dispatcherProvider: DispatcherProvider
) {
    /**
     * SupervisorJob keeps a failure in one launched job from cancelling the others in this scope.
     */
    private val scope =
        CoroutineScope(dispatcherProvider.defaultDispatcher + SupervisorJob())

    // Push updates are used only when logged in, connected and enabled in the config;
    // the polling interval follows from the same state.
    private val pandoraTokensConfig: StateFlow<PushTokensConfig> = combine(
        userHelper.loginStateFlow,
        pushPandoraTokensHelper.connectionStatusFlow,
        realTimeConfigurationHelper.liveStatusFlowCopy
    ) { isLoggedIn, isPushConnected, config ->
        val realTimeConfig = config ?: PandoraTokensServiceConfig()
        val isPushUpdateEnabled =
            isLoggedIn && isPushConnected && realTimeConfig.subscriptionUpdatesEnabled
        // For example, logged in and connected with subscription updates enabled picks
        // subscriptionPollingFrequencyMinutes; if any of the three is false,
        // pollingFrequencyMinutes is used.
        val intervalMinutes = if (isPushUpdateEnabled) {
            realTimeConfig.subscriptionPollingFrequencyMinutes
        } else {
            realTimeConfig.pollingFrequencyMinutes
        }
        // Minutes become milliseconds here, so 5 gives 300000.
        PushTokensConfig(isPushUpdateEnabled, intervalMinutes.minutes.inWholeMilliseconds)
    }.stateIn(
        scope,
        SharingStarted.WhileSubscribed(),
        PushTokensConfig(false, 5.minutes.inWholeMilliseconds)
    )

    /**
     * Outer collection job, replaced on each start() call.
     */
    private var startJob: Job? = null
    private var pushJob: Job? = null
    private var pushUpdateCallback: (() -> Unit)? = null

    fun start(
        updateProvider: EventExpandOptions,
        onPushPandoraTokensUpdate: () -> Unit
    ) {
        pandoraTokensUpdatePollingHelper.start(updateProvider)
        pushUpdateCallback = onPushPandoraTokensUpdate
        // Cancelling the previous collection keeps repeated start() calls from stacking collectors
        // of the config.
        startJob?.cancel()
        startJob = scope.launch {
            pandoraTokensConfig.collectLatest { config ->
                if (config.isPushEnabled) {
                    // Only one collector of push token updates runs at a time; it is restarted on
                    // each config emission that has push enabled.
                    pushJob?.cancel()
                    pushJob = scope.launch {
                        pushPandoraTokensHelper.tokenUpdatesFlow.collectLatest {
                            // The callback field is read at each update, so a later start() call's
                            // callback takes over.
                            pushUpdateCallback?.invoke()
                        }
                    }
                } else {
                    pushJob?.cancel()
                    pushJob = null
                }
                // The poll interval is set on every emission, whether push is on or off.
                pandoraTokensUpdatePollingHelper.pollInterval = config.pollingIntervalMillis
            }
        }
    }

}
