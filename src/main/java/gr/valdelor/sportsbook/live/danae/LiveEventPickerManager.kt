/*
 * Drives the view state of a live event picker. restart resets the shared state flow to loading,
 * starts either the content load or the sports load, and replaces any earlier collection job with
 * a new one on a main-dispatcher scope. The picker is created lazily around the same state flow.
 */
package gr.valdelor.sportsbook.live.danae

import arch.states.ViewState
import common.helpers.coroutines.RealTimeConfigurationHelper
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LiveEventPickerManager(
    private val getSportsContentUseCase: GetSportsContentUseCase,
    private val getSportsUseCase: GetSportsUseCase,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    dispatcherProvider: DispatcherProvider
) {

    val stateFlow = MutableStateFlow<ViewState<SportContentResponse?>>(ViewState.Loading())
    val picker by lazy { PickerManager(stateFlow) }
    private var collectJob: Job? = null
    /**
     * With a SupervisorJob, a failing child does not cancel the scope, so later restarts can still
     * launch new jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    fun restart() {
        stateFlow.value = ViewState.Loading()

        when (isLiveEnabled()) {
            true -> getSportsContentUseCase.initialCallContent()
            false -> getSportsUseCase.initialCall("liveEventPicker")
        }

        // Cancelling first means that repeated restarts leave only one collection running.
        collectJob?.cancel()
        collectJob = scope.launch {
            startCollectingPicker()
        }
    }

    private fun isLiveEnabled(): Boolean {
        return with(realTimeConfigurationHelper.liveOverviewContentConfig) {
            // Either flag being exactly true enables live, so null status with true fallback gives
            // true, while both null give false.
            _danaeStatus == true || _fallbackPollEnabled == true
        }
    }
}
