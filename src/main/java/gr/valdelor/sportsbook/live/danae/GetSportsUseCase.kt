/*
 * Keeps a state flow of live sports view states fed from the data source. initialCall resets the
 * state to Loading and launches onEventRemoved for the subscriber. It then replaces any earlier
 * collection of the source's updates flow with a new one that writes into sportsState, while
 * updateSubscription calls onEventUpdated and stops that collection. While at least one collector
 * of sportsData is active, live overview group changes are forwarded to the data source whenever
 * isDanaeHubReady is false. All of this work runs in one scope on the main dispatcher.
 */
package gr.valdelor.sportsbook.live.danae

import arch.states.ViewState
import common.helpers.coroutines.RealTimeConfigurationHelper
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class GetSportsUseCase(
    private val sportsDanaeDataSource: DanaeLiveListener,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    dispatcherProvider: DispatcherProvider
) {

    /**
     * With SupervisorJob, one failing child job does not cancel the scope or its other jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
    /**
     * Starts as Loading() and is reset to it on every initialCall, so collectors never see a
     * stale result from a previous subscriber.
     */
    val sportsState = MutableStateFlow<ViewState<*>>(ViewState.Loading())
    private var collectingJob: Job? = null
    private var methodChangesJob: Job? = null
    /**
     * Shared across collectors, so the last collector to finish stops forwarding, not the first.
     */
    private val collectorCount = AtomicInteger(0)

    val sportsData by lazy {
        sportsState
            .onStart {
                collectorCount.incrementAndGet()
                // A later collector restarts the one forwarding job instead of starting a second
                // one.
                methodChangesJob?.cancel()
                // Forwards invocation changes to the data source while the live overview is disabled
                methodChangesJob = scope.launch {
                    realTimeConfigurationHelper.liveOverviewGroupChanges.collect {
                        if (!realTimeConfigurationHelper.liveOverviewConfig.isDanaeHubReady()) {
                            sportsDanaeDataSource.onInvocationChanged(it)
                        }
                    }
                }
            }
            .onCompletion {
                // Forwarding stops once the last collection of sportsData ends.
                if (collectorCount.decrementAndGet() == 0) methodChangesJob?.cancel()
            }
    }

    fun initialCall(subscriberId: String) {
        sportsState.value = ViewState.Loading()
        scope.launch {
            sportsDanaeDataSource.onEventRemoved(subscriberId)
        }
        // Only one collection may write into sportsState at a time.
        collectingJob?.cancel()
        collectingJob = scope.launch {
            sportsDanaeDataSource.getUpdatesFlow().collectLatest {
                sportsState.value = it as ViewState<*>
            }
        }
    }

    fun updateSubscription(subscriberId: String, isOverview: Boolean) {
        sportsDanaeDataSource.onEventUpdated(subscriberId, isOverview)
        collectingJob?.cancel()
    }

}
