/*
 * Exposes a live event source's state as one flow and forwards content-group changes to that
 * source while the flow has collectors. startCollecting copies each source state into a shared
 * state flow, which sportsData exposes. Collector start and completion start or stop the
 * forwarding job. All work runs in one main-dispatcher scope whose SupervisorJob keeps one failing
 * child from cancelling the others.
 */
package gr.valdelor.sportsbook.live.danae

import arch.states.ViewState
import common.helpers.coroutines.RealTimeConfigurationHelper
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class GetSportsContentUseCase(
    private val danaeContentDataSource: LiveEventStateSource,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    dispatcherProvider: DispatcherProvider
) {
    /**
     * Holds Loading until startCollecting delivers the source's first state.
     */
    private val state = MutableStateFlow<ViewState<*>>(ViewState.Loading())

    // Invocation changes are only listened to while someone collects the sports data
    val sportsData: Flow<ViewState<*>> by lazy {
        state
            .onStart { restartInvocationChangesJob() }
            .onCompletion { cancelInvocationChangesJob() }
    }

    private var initialJob : Job? = null
    private var invocationChangesJob: Job? = null
    private val collectorCount = AtomicInteger(0)

    private val scope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    fun initialCall() {
        scope.launch {
            danaeContentDataSource.initialize()
        }
    }

    private fun restartInvocationChangesJob() {
        collectorCount.incrementAndGet()
        // The previous job is cancelled before the replacement starts, so each new collector
        // restarts forwarding.
        invocationChangesJob?.cancel()
        invocationChangesJob = scope.launch { startMethodInvocationChangesJob() }
    }

    private fun cancelInvocationChangesJob() {
        // With two collectors, the first to finish drops the count to 1 and forwarding continues;
        // only the last one stops it.
        if (collectorCount.decrementAndGet() == 0) invocationChangesJob?.cancel()
    }


    fun startCollecting() {
        scope.launch {
            danaeContentDataSource.stateFlow()
                .collectLatest { state -> this@GetSportsContentUseCase.state.value = state as ViewState<*> }
        }
    }

    private suspend fun startMethodInvocationChangesJob() {
        realTimeConfigurationHelper.liveOverviewContentGroupChanges
            .collect { subscriptionChange ->
                if (!realTimeConfigurationHelper.liveOverviewContentConfig.isSyncEnabled()) {
                    danaeContentDataSource.onInvocationChange(subscriptionChange)
                }
            }
    }
}
