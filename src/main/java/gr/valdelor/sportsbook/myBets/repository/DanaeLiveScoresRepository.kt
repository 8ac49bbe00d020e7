/*
 * Exposes per-event live scores built from the data source's tick flow, and passes init, subscribe
 * and unsubscribe calls to that data source. While liveScoresPerEvent has at least one collector,
 * a job on this class's scope forwards content group changes to onInvocationChange, and the last
 * collector to finish cancels that job.
 */
package gr.valdelor.sportsbook.myBets.repository

import renlaFen.presentation.PresentationHelpers
import com.selrinix.sportsbook.betting_common.model.LiveScores
import com.selrinix.sportsbook.danae.domain.DanaeClockRepository
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class DanaeLiveScoresRepository(
    private val danaeContentDataSource: DanaeClockRepository,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    dispatcherProvider: DispatcherProvider,
    danaeLiveScoresMapper: PresentationHelpers
) {

    /**
     * SupervisorJob keeps one failed child, such as the forwarding job, from cancelling the scope
     * and later launches.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    private var methodInvocationChangesJob: Job? = null

    /**
     * Counts active collectors so the job stops only at the last one: A starts (1), B starts (2,
     * job relaunched), A ends (1, job kept), B ends (0, job cancelled).
     */
    private val activeCollectors = AtomicInteger(0)

    fun init() {
        scope.launch {
            danaeContentDataSource.initialize()
        }
    }

    fun subscribe(subscriber: String) = danaeContentDataSource.subscribe(subscriber)

    fun unsubscribe(subscriber: String, useDelay: Boolean) = danaeContentDataSource.unsubscribe(subscriber, useDelay)

    /**
     * flowOn moves the mapping, the distinct check and the start and completion hooks to the
     * default dispatcher, but the launched job still runs on the scope's main dispatcher.
     */
    val liveScoresPerEvent: Flow<Map<String, LiveScores?>> = with(danaeContentDataSource) {
        LiveScoresMapFlow(tickFlow, this@DanaeLiveScoresRepository).distinctUntilChanged()
            .onStart {
                // Forward method invocation changes to the data source while the flow is collected
                activeCollectors.incrementAndGet()
                // Cancelling before relaunching leaves at most one forwarding job, whatever the
                // number of collectors.
                methodInvocationChangesJob?.cancel()
                methodInvocationChangesJob = scope.launch {
                    realTimeConfigurationHelper.liveOverviewContentGroupChanges.collect { contentGroupState ->
                        if (!realTimeConfigurationHelper.liveOverviewContentConfig.isPaused()){
                            onInvocationChange(contentGroupState)
                        }
                    }
                }
            }
            .onCompletion {
                if (activeCollectors.decrementAndGet() == 0) {
                    methodInvocationChangesJob?.cancel()
                }
            }
    }.flowOn(dispatcherProvider.defaultDispatcher)

}
