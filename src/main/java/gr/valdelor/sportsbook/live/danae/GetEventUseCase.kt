/*
 * Maps one live event's data-source updates into a single state flow of loading, success or error
 * views. prepareAndStartCollecting points the shared holder at the event's flow, subscribes this
 * instance and starts a collector that writes into state. While liveEventData has collectors, a
 * separate job clears controllers on group changes. All jobs share one supervised scope on the
 * main dispatcher.
 */
package gr.valdelor.sportsbook.live.danae

import arch.states.ViewState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.util.concurrent.atomic.AtomicInteger

class GetEventUseCase(
  private val eventRepository: LiveEventStateHolder,
  private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
  private val dispatcherProvider: DispatcherProvider
) {

  private var collectingJob: Job? = null
  private var invocationChangesJob: Job? = null
  /**
   * Lets only the last finishing collector cancel the invocation job; with two collectors, one
   * leaving drops the count to 1 and the job keeps running.
   */
  private val collectorCount = AtomicInteger(0)

  private val coroutineScope =
    CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

  /**
   * The same id goes to every subscribe and unsubscribe call, so the data source sees this
   * instance as one subscriber.
   */
  private val subscriberId = "event_" + System.identityHashCode(this)

  private val state = MutableStateFlow<ViewState<*>>(ViewState.Loading())

  // Watches invocation changes while collected; an upstream error cancels the whole scope.
  val liveEventData by lazy {
    state
      .onStart { collectorCount.incrementAndGet(); startMethodInvocationChangesJob() }
      .onCompletion { if (collectorCount.decrementAndGet() == 0) invocationChangesJob?.cancel() }
      .catch { onLiveEventDataError() }
  }

  fun prepareAndStartCollecting(eventId: String) {
    // Set synchronously, before the launch, so observers drop the previous event's data at once.
    state.value = ViewState.Loading()

    coroutineScope.launch {
      // Stops the old collector before the flow is replaced, so the previous event no longer
      // writes to state.
      collectingJob?.cancel()

      eventRepository.flow =
        eventRepository.liveEventDanaeDataSource.observeEvent(eventId)
      eventRepository.liveEventDanaeDataSource.subscribe(eventId, subscriberId)

      collectingJob = coroutineScope.launch {
        eventRepository.flow?.collectLatest { liveEventHolder ->
          if (liveEventHolder.hasFinished) {
            // Checked first, so a finished event reports Error even when liveEvent is present.
            state.value = ViewState.Error(Exception("Event has finished"))
          } else if (liveEventHolder.liveEvent != null) {
            state.value = ViewState.Success(liveEventHolder)
          } else {
            state.value = ViewState.Loading()
          }
        }
      }
    }
  }

  fun subscribe(eventId: String) {
    eventRepository.liveEventDanaeDataSource.subscribe(eventId, subscriberId)
  }

  fun unsubscribe(eventId: String, force: Boolean) {
    eventRepository.liveEventDanaeDataSource.unsubscribe(eventId, subscriberId, force)

    // Only the collector stops; state keeps its last value.
    collectingJob?.cancel()
  }

  private fun startMethodInvocationChangesJob() {
    // Each new collector of liveEventData restarts this job, so at most one runs.
    invocationChangesJob?.cancel()

    invocationChangesJob = coroutineScope.launch {
      realTimeConfigurationHelper.liveEventGroupChanges.collect { invocationChange ->
        if (eventRepository.realTimeConfigurationHelper.liveOverviewConfig.enabled == true) {
          eventRepository.liveEventDanaeDataSource.clearControllers(invocationChange)
        }
      }
    }
  }

  private fun onLiveEventDataError() {
    // Cancels the scope's SupervisorJob, so any coroutine later launched in coroutineScope is
    // cancelled at once.
    coroutineScope.coroutineContext.cancel()
  }
}
